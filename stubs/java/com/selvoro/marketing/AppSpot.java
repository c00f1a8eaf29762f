/* Stand-in for the maker's marketing library AppSpot: an app promotion spot that shows nothing. */
package com.selvoro.marketing;

import android.app.Activity;
import android.widget.ImageView;

public class AppSpot {

	public AppSpot(Activity activity, ImageView imageView, String callBy) {
	}

	public void start(long delay) {
	}

	public void stop() {
	}
}
