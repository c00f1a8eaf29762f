/* Stand-in for the maker's marketing library TalkingsToolbar: a toolbar that adds nothing and does not scroll. */
package com.selvoro.marketing;

import android.app.Activity;
import android.widget.LinearLayout;

public class TalkingsToolbar {

	public TalkingsToolbar(Activity activity, LinearLayout layout) {
	}

	public void scrollBottomAndTop() {
	}
}
