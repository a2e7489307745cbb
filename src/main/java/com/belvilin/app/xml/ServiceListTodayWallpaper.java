/*
 * Loads daily wallpaper listings from a remote "today" index, in which each day number names its
 * own listing. getDayList fetches the index, collects the day numbers found in each src, and picks
 * one either by days elapsed or at random. getAllList and getRandomList call it first and then
 * fetch that day's listing, so each costs two network requests. getSelectDate and getFixRandomList
 * skip the index and request a given day or a fixed one. Every method prints and swallows
 * exceptions and returns what it has built so far.
 */
package com.belvilin.app.xml;

import android.app.Activity;

import com.belvilin.app.image.Utils;
import com.belvilin.app.xml.data.ListWallpaperRandomData;
import com.belvilin.app.xml.data.ListWallpaperTodayData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ServiceListTodayWallpaper {
	
	/**
	 * The day comes from getDayList(false), which advances with the count of elapsed days, so the
	 * listing loaded changes from one day to the next. Entries keep only the full address under
	 * "/android/"; the raw src is not stored.
	 */
	public static ArrayList<ListWallpaperTodayData> getAllList(Activity ac)throws Exception {

		ArrayList<ListWallpaperTodayData> lsWall = new ArrayList<ListWallpaperTodayData>();
		
		String urls = Utils.getUrlPicture(ac) + "/android/index.php?cat=today-" + getDayList(false,ac);
		String urlWall = Utils.getUrlPicture(ac) + "/android/";	
		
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
						if (srcXml != null ) {
							ListWallpaperTodayData ls = new ListWallpaperTodayData(
									urlWall + srcXml);
							lsWall.add(ls);
						}
					}
					return lsWall;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWall;
	}
	
	/**
	 * numberDate goes straight into the category name, so 5 requests "today-5". Nothing checks
	 * that the day appears in the index. A listing with no url elements, or a failed request,
	 * yields an empty list.
	 */
	public static ArrayList<ListWallpaperTodayData> getSelectDate( long numberDate ,Activity ac)throws Exception {

		ArrayList<ListWallpaperTodayData> lsWall = new ArrayList<ListWallpaperTodayData>();
		
		String urls = Utils.getUrlPicture(ac) + "/android/index.php?cat=today-" + numberDate;
		
		String urlWall = Utils.getUrlPicture(ac) + "/android/";	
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
						if (srcXml != null ) {
							ListWallpaperTodayData ls = new ListWallpaperTodayData(
									urlWall + srcXml);
							lsWall.add(ls);
						}
					}
					return lsWall;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWall;
	}
	
	/**
	 * Works like getAllList, but the day is drawn at random from the index, so repeated calls can
	 * load different days.
	 */
	public static ArrayList<ListWallpaperRandomData> getRandomList(Activity ac)throws Exception {

		ArrayList<ListWallpaperRandomData> lsWall = new ArrayList<ListWallpaperRandomData>();
		String urls = Utils.getUrlPicture(ac) + "/android/index.php?cat=today-" + getDayList(true,ac);
		String urlWall = Utils.getUrlPicture(ac) + "/android/";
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
						if (srcXml != null) {
							ListWallpaperRandomData ls = new ListWallpaperRandomData(urlWall + srcXml);
							lsWall.add(ls);
						}
					}
					return lsWall;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWall;
	}
	
	public static ArrayList<ListWallpaperRandomData> getFixRandomList(Activity ac)throws Exception {

		ArrayList<ListWallpaperRandomData> lsWall = new ArrayList<ListWallpaperRandomData>();
		// Requests the same day listing on every call, without consulting the index.
		String urls = Utils.getUrlPicture(ac) + "/android/index.php?cat=today-" + 8;
		String urlWall = Utils.getUrlPicture(ac) + "/android/";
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
						if (srcXml != null) {
							ListWallpaperRandomData ls = new ListWallpaperRandomData(urlWall + srcXml);
							lsWall.add(ls);
						}
					}
					return lsWall;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return lsWall;
	}
	
	/**
	 * Returns 1 when the index cannot be fetched or parsed, or has no url elements, because
	 * dayNumber only changes after every src has been read.
	 */
	public static Integer getDayList(boolean random ,Activity ac)throws Exception {

		Integer dayNumber = 1;
		
		ArrayList<Integer> arrayList = new ArrayList<Integer>();
		
		String urls = Utils.getUrlPicture(ac) + "/android/index.php?cat=today";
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

						// The second slash-separated part of src must be an integer; for src
						// "x/12/y.jpg" this adds 12. A src without such a part throws, and the
						// catch returns the default 1, discarding the days already collected.
						arrayList.add(Integer.parseInt(srcXml.split("/")[1]));
					}
					if (arrayList != null && arrayList.size() > 0) {
						// Sorting puts the days in ascending order, so the elapsed-day rotation
						// steps through them numerically whatever order the document lists them
						// in.
						Collections.sort(arrayList);
						if (random) {
							Random generator = new Random();
							// nextInt's bound is exclusive, so the index falls between 0 and size
							// minus 2.
							dayNumber = arrayList.get(generator.nextInt(arrayList
									.size() - 1));
						} else {
							// Both calendars start from the current time and only the reference
							// date fields are overwritten, so their difference is close to a whole
							// number of days.
							Calendar thatDay = Calendar.getInstance();
							thatDay.set(Calendar.DAY_OF_MONTH, 28);
							thatDay.set(Calendar.MONTH, 8);
							thatDay.set(Calendar.YEAR, 2011);
							Calendar today = Calendar.getInstance();
							// Whole days elapsed since the reference date, truncated by integer
							// division. Partial days are dropped. The pick wraps round the list.
							long days = (today.getTimeInMillis() - thatDay
									.getTimeInMillis()) / (1000L * 60L * 60L * 24L); // Milliseconds
																						// to
																						// days
							dayNumber = arrayList.get((int) ((days + 1) % arrayList.size()));
						}
					}
					// Returned after the index has been read. If the list stayed empty the default
					// 1 is kept, though this branch is only reached when url elements exist.
					return dayNumber;
				}
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
		return dayNumber;
	}
}
