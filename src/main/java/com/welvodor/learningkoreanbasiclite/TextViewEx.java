/*
 * Adds a setText overload that takes a justify flag. On API 26 and later it turns inter-word
 * justification on or off; on older releases it only sets the text.
 */
package com.welvodor.learningkoreanbasiclite;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for paragraphs that can be justified to both edges.
 */
public class TextViewEx extends TextView {

	public TextViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setText(String text, boolean justify) {
		super.setText(text);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			setJustificationMode(justify ? Layout.JUSTIFICATION_MODE_INTER_WORD
					: Layout.JUSTIFICATION_MODE_NONE);
		}
	}
}
