/* Stand-in for the maker's marketing library UserInfos: builds URL parameters from the package, language and SDK level. */
package com.selvoro.marketing;

import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class UserInfos {
	public static String UserParams(Context context) {
		return "package=" + encode(context.getPackageName())
				+ "&lang=" + encode(Locale.getDefault().getLanguage())
				+ "&sdk=" + Build.VERSION.SDK_INT;
	}

	private static String encode(String value) {
		if (value == null) return "";
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
