/* Stand-in for the maker's marketing library AppSpotIntern: the internal promotion spot, never available here. */
package com.selvoro.marketing;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public class AppSpotIntern {

	public AppSpotIntern(Activity activity, ImageView imageView, String callBy) {
	}

	/** The internal spot source is not there, so callers fall back to AppSpot. */
	public static boolean isAvailable(Context context) {
		return false;
	}

	public void start(long delay) {
	}

	public void stop() {
	}
}
