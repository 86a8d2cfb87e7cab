/*
 * Serializable holder for one feed entry. Package code fills the seven string fields through
 * setters, while outside code can only read the title back. Fields that are never set stay null.
 */
package com.welvodor.learningkoreanbasiclite;

import java.io.Serializable;

/**
 * One item of an RSS feed (fields package-private, read within the package).
 */
public class RSSItem implements Serializable {
	/**
	 * Declared explicitly, so the serial form does not depend on a computed class hash.
	 */
	private static final long serialVersionUID = 1L;
	String title;
	String description;
	String image;
	String link;
	String status;
	String freePro;
	String date;

	void setTitle(String title) {
		this.title = title;
	}

	void setDescription(String description) {
		this.description = description;
	}

	void setImage(String image) {
		this.image = image;
	}

	void setLink(String link) {
		this.link = link;
	}

	void setStatus(String status) {
		this.status = status;
	}

	void setfreePro(String freePro) {
		this.freePro = freePro;
	}

	void setDate(String date) {
		this.date = date;
	}

	public String getTitle() {
		return title;
	}
}
