/*
 * Holds a row title and an icon value, both set in the constructor; only the title has a getter.
 */
package com.welvodor.learningkoreanbasiclite;

/**
 * One drawer row: a title and its icon.
 */
public class RowItem2 {
	private String title;
	private int icon;

	public RowItem2(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}
}
