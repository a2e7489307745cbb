/*
 * Fetches remote XML wallpaper listings and turns each url element's src attribute into a list
 * entry. Both methods open a URL and parse it with a DOM builder that rejects DTDs. They then walk
 * the url elements in document order and put a base address from Utils.getUrlPicture in front of
 * each src. getAllList requests a listing the caller names and points entries at a small-image
 * path, while getHDList picks a category listing at random. Fetch and parse failures are printed
 * and swallowed, so callers get an empty or partial list rather than an exception.
 */
package com.belvilin.app.xml;

import android.app.Activity;

import com.belvilin.app.image.Utils;
import com.belvilin.app.xml.data.ListWallpaperDetailData;
import com.belvilin.app.xml.data.ListWallpaperHDData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ServiceListSourceWallpaper {
	
	/**
	 * Requests urls followed directly by source, with no separator inserted, so urls must already
	 * end where source should begin. Each entry holds the full small-image address and the raw
	 * src. For src "a.jpg" the address is the picture base plus "/android/small2/a.jpg".
	 */
	public static ArrayList<ListWallpaperDetailData> getAllList(String urls , String source , Activity ac)throws Exception {

		ArrayList<ListWallpaperDetailData> lsWall = new ArrayList<ListWallpaperDetailData>();

		String urlWall = Utils.getUrlPicture(ac) + "/android/small2/";
		try {
			String resultUrl = urls + source;

			URL url = new URL(resultUrl);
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
						if (srcXml != null) {
							ListWallpaperDetailData ls = new ListWallpaperDetailData(
									urlWall + srcXml, srcXml);
							lsWall.add(ls);
						}
					}
					// Returns as soon as the loop finishes. The final return covers a listing with
					// no url elements or a caught exception; both hand back the same list object,
					// which may be empty or partly filled.
					return lsWall;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWall;
	}
	
	/**
	 * A fresh random value picks the category URL on every call, so two calls can return different
	 * sets. Entries point under "/android/" rather than the small-image path, and each keeps its
	 * raw src next to the full address.
	 */
	public static ArrayList<ListWallpaperHDData> getHDList(Activity ac)throws Exception {
	
		
		ArrayList<ListWallpaperHDData> lsWall = new ArrayList<ListWallpaperHDData>();

		Random generator = new Random();
		int iRan = generator.nextInt(2); 
		String urlSource = null;
		switch (iRan) {
		case 0:
			urlSource = Utils.getUrlPicture(ac) + "/android/index.php?cat=Ultra%20HD%20for%20Width%202";
			break;
		case 1:
			urlSource = Utils.getUrlPicture(ac) + "/android/index.php?cat=Ultra%20HD%20for%20Width%201";
			break;
		case 2:
			urlSource = Utils.getUrlPicture(ac) + "/android/index.php?cat=Ultra%20HD%20for%20Height";
			break;
		default:
			urlSource = Utils.getUrlPicture(ac) + "/android/index.php?cat=Ultra%20HD%20for%20Width%202";
			break;
		}
		
		String urlWall = Utils.getUrlPicture(ac) + "/android/";
		try {
			URL url = new URL(urlSource);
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
						if (srcXml != null) {
							ListWallpaperHDData ls = new ListWallpaperHDData(
									urlWall + srcXml, srcXml);
							lsWall.add(ls);
						}
					}
					// Same early return as in getAllList; an empty listing or a caught exception
					// falls through to the final return with whatever was added.
					return lsWall;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWall;
	}
}
