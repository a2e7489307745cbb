/*
 * Parses a remote XML listing into wallpaper records, each holding the raw src, an array of tags
 * and an integer count. Unlike the other services it adds no base address and needs no Activity:
 * the caller passes the full listing URL. As elsewhere, failures are printed and swallowed, and
 * the records gathered so far are returned.
 */
package com.belvilin.app.xml;

import com.belvilin.app.xml.data.ListWallpaperData;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ServiceListWallpaper {
	/**
	 * Tags are split on commas, so "sea,sky" becomes two tags. The count must parse as an integer:
	 * an empty or non-numeric count throws, and the catch returns only the records built before
	 * that element.
	 */
	public static ArrayList<ListWallpaperData> getAllList(String urls) throws Exception {

		ArrayList<ListWallpaperData> lsWallpaper = new ArrayList<ListWallpaperData>();
		try {
			URL url = new URL(urls);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Reject DTDs so remote XML cannot pull in external entities
			try {
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url.openStream()));
			doc.getDocumentElement().normalize();
			if (doc.getElementsByTagName("url") != null) {
				NodeList nodeList = doc.getElementsByTagName("url");
				if (nodeList.getLength() > 0) {
					for (int i = 0; i < nodeList.getLength(); i++) {
						Element websiteElement = (Element) nodeList.item(i);
						String srcXml = websiteElement.getAttribute("src");
						String tagXml = websiteElement.getAttribute("tags");
						String countXml = websiteElement.getAttribute("count");
						if (srcXml != null && tagXml != null && countXml != null) {
							String arrayOfString[] = tagXml.split(",");
							ListWallpaperData ls = new ListWallpaperData(
									srcXml,
									arrayOfString,
									Integer.parseInt(countXml));
							lsWallpaper.add(ls);
						}
					}
					// Returned once every url element has been read; an empty listing or a caught
					// exception reaches the final return with the same list.
					return lsWallpaper;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWallpaper;
	}
}
