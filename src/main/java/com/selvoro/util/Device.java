package com.selvoro.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device properties.
 */
public class Device {

	/**
	 * @return True on a large or extra large screen.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
