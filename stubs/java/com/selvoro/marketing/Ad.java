/* Stand-in for the maker's marketing library Ad: a banner slot that only tracks its state, shows nothing. */
package com.selvoro.marketing;

import android.app.Activity;
import android.widget.LinearLayout;

public class Ad {
	private final Activity activity;
	private final LinearLayout layout;
	private String state = "created";

	public Ad(Activity activity, LinearLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	public void start(long refreshSeconds) {
		state = "running";
	}

	public void resume() {
		state = "running";
	}

	public void pause() {
		state = "paused";
	}

	public void stop() {
		state = "stopped";
	}

	public void destroy(boolean clear) {
		state = "destroyed";
	}

	public String getState() {
		return state;
	}
}
