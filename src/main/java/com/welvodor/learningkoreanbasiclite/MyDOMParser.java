/*
 * Turns remote XML into an RSSFeed of RSSItem objects and copies remote files into app storage.
 * parseXml loads the whole document into a DOM tree, then walks each item element's children and
 * sends the text of known tags to the matching setters. The feed is a field, so calling parseXml
 * twice on one instance appends the second batch to the first. Every failure is caught and
 * dropped, leaving the caller with whatever was parsed up to that point.
 */
package com.welvodor.learningkoreanbasiclite;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MyDOMParser {
	private RSSFeed _feed = new RSSFeed();
	/**
	 * Reads the XML at the given URL into a DOM tree, then parses its
	 * item elements into the RSSFeed.
	 * 
	 * @param url address of the XML data
	 * @param context unused
	 * @return the feed holding all parsed items
	 */
	public RSSFeed parseXml(String url, Context context) {
		// A malformed URL leaves this null. openStream below then throws inside the second try,
		// and the method returns the feed unchanged.
		URL news_url = null;
		try {
			news_url = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputStream in = news_url.openStream();
			Document doc;
			try {
				doc = db.parse(new InputSource(in));
			} finally {
				in.close();
			}
			doc.getDocumentElement().normalize();
			// Retrieving all item nodes
			NodeList items = doc.getElementsByTagName("item");
			// Iterating through all the nodes and extracting the required
			// parameters.
			for (int i = 0; i < items.getLength(); i++) {
				Node item = items.item(i);
				RSSItem rssItem = new RSSItem();
				
				NodeList properties = item.getChildNodes();
				for(int j = 0; j < properties.getLength(); j++) {
					String nodeName = properties.item(j).getNodeName();
					Node firstChild = properties.item(j).getFirstChild();
					// Only the first child's text is taken. An empty element yields null and is
					// skipped, so an item missing a tag keeps that field unset.
					String nodeValue = firstChild == null ? null : firstChild.getNodeValue();
					if(nodeValue != null){
					if ("title".equals(nodeName)) {
						rssItem.setTitle(nodeValue);
					} else if ("description".equals(nodeName)) {
						rssItem.setDescription(nodeValue);
					} else if ("image".equals(nodeName)) {
						rssItem.setImage(nodeValue);
					} else if ("link".equals(nodeName)) {
						rssItem.setLink(nodeValue);
					} else if ("status".equals(nodeName)) {
						rssItem.setStatus(nodeValue);
					} else if ("freePro".equals(nodeName)) {
						rssItem.setfreePro(nodeValue);
					} else if ("pubDate".equals(nodeName)) {
						// Strips the " +0000" zone suffix from the date text before storing it.
						rssItem.setDate(nodeValue.replace(" +0000",""));
					} 
				}
				}
				
				// The item is added even when none of its tags matched, so the feed holds one
				// entry per item element.
				_feed.addItem(rssItem);
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return _feed;
	}
	/**
	 * Deletes any earlier copy in internal storage, then streams the body to disk in 1024-byte
	 * chunks until read returns -1. Any exception ends the method silently, so the caller cannot
	 * tell a finished download from a partial or absent one.
	 */
	public void DownloadFromUrl(String url, String fileName, Context context) {
		  try {
		      File file = new File(context.getFilesDir(), fileName);
		      if(file.exists())
		      file.delete();

		      URL RssUrl = new URL(url);
		      URLConnection ucon = RssUrl.openConnection();
		      ucon.connect();

		     ucon.getContentLength();

		     //download the file
		     InputStream input = new BufferedInputStream(RssUrl.openStream(),8192);
		     FileOutputStream output = new FileOutputStream (file.getPath());

		     byte data[] = new byte[1024];
		     int count;
		     while ((count = input.read(data)) != -1) {
		       output.write(data, 0, count);
		     }
		     output.flush();
		     output.close();
		     input.close();
		  } catch(Exception e) {
		      e.getMessage();
		  }
		}
	}
