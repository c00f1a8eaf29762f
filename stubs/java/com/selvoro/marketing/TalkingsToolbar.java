/* Stand-in for the maker's marketing library TalkingsToolbar: a toolbar that adds nothing and does not scroll. */
package com.selvoro.marketing;

import android.app.Activity;
import android.widget.LinearLayout;

public class TalkingsToolbar {
	private final Activity activity;
	private final LinearLayout layout;

	public TalkingsToolbar(Activity activity, LinearLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	public void scrollBottomAndTop() {
	}
}
