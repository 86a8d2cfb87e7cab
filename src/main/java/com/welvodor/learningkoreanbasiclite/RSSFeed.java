/*
 * Collects parsed RSSItem objects in insertion order. addItem appends from within the package, and
 * getItem reads by index, throwing IndexOutOfBoundsException outside 0 to size-1.
 */
package com.welvodor.learningkoreanbasiclite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The items read from an RSS feed, in document order.
 */
public class RSSFeed implements Serializable {
	private static final long serialVersionUID = 1L;
	final List<RSSItem> items = new ArrayList<RSSItem>();

	void addItem(RSSItem item) {
		items.add(item);
	}

	public RSSItem getItem(int location) {
		return items.get(location);
	}
}
