/* Stand-in for the maker's marketing library VideoAd: shows no video and goes straight on to the target activity. */
package com.selvoro.marketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class VideoAd extends Activity {
	public static final String EXTRA_ACTIVITY_TARGET = "ExtraActivityTarget";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String target = getIntent().getStringExtra(EXTRA_ACTIVITY_TARGET);
		if (target != null) {
			startActivity(new Intent().setClassName(this, target));
		}
		finish();
	}
}
