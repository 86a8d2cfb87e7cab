/*
 * Reads and writes string settings in one private SharedPreferences file named after
 * MainActivity's simple class name, and derives a language flag from the stored Version value. The
 * writer and the reader must use the same file name for values to round-trip.
 */
package com.welvodor.learningkoreanbasiclite;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class MyUtilities {

	public static boolean IsMyanmarVersion(Context context) {
		boolean isMyanmarVersion = false;

		
			// This is true only when Version holds something other than English. A missing key
			// reads as "", so a fresh install reports false.
			if (!TextUtils.equals(new MyUtilities().getPreferenceValue(context, "Version"), "English")
					&& !TextUtils.equals(new MyUtilities().getPreferenceValue(context, "Version"), "")) {
				isMyanmarVersion = true;
			}
			else{
				isMyanmarVersion = false;
			}
		
		
		return isMyanmarVersion;
	}

	void storePreferenceKeyValue(Context context, String preferenceKey,
			String data) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(preferenceKey, data);
		// commit writes synchronously, so a following getPreferenceValue sees the new value.
		editor.commit();
	}
	
	public String getPreferenceValue(Context context,
			String preferenceKey) {
		SharedPreferences preferences = context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
		String value = preferences.getString(preferenceKey, "");
		// A missing key and an empty stored value both come back as "", so callers never receive
		// null.
		if (!TextUtils.equals(value, "") && !TextUtils.equals(value, null)) {
			return value;
		} else {
			value = "";
		}
		return value;
	}
}
