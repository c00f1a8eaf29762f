/* Stand-in for the maker's marketing library Ad: a banner slot that shows nothing. */
package com.selvoro.marketing;

import android.app.Activity;
import android.widget.LinearLayout;

public class Ad {

	public Ad(Activity activity, LinearLayout layout) {
	}

	public void start(long refreshSeconds) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void stop() {
	}

	public void destroy(boolean clear) {
	}
}
