/* Stand-in for the maker's marketing library VideoSpot: a video promotion spot that shows nothing. */
package com.selvoro.marketing;

import android.widget.ImageView;

public class VideoSpot {

	public VideoSpot(ImageView imageView) {
	}

	public void start() {
	}
}
