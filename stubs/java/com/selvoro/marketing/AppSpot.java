/* Stand-in for the maker's marketing library AppSpot: an app promotion spot that shows nothing. */
package com.selvoro.marketing;

import android.app.Activity;
import android.widget.ImageView;

public class AppSpot {
	private final Activity activity;
	private final ImageView imageView;
	private final String callBy;
	private boolean running;

	public AppSpot(Activity activity, ImageView imageView, String callBy) {
		this.activity = activity;
		this.imageView = imageView;
		this.callBy = callBy;
	}

	public void start(long delay) {
		running = true;
	}

	public void stop() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}
}
