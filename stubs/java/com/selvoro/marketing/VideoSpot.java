/* Stand-in for the maker's marketing library VideoSpot: a video promotion spot that shows nothing. */
package com.selvoro.marketing;

import android.widget.ImageView;

public class VideoSpot {
	private final ImageView imageView;
	private boolean started;

	public VideoSpot(ImageView imageView) {
		this.imageView = imageView;
	}

	public void start() {
		started = true;
	}

	public boolean isStarted() {
		return started;
	}
}
