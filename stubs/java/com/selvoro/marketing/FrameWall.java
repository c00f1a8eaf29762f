/* Stand-in for the maker's marketing library FrameWall: a plain screen showing its name. */
package com.selvoro.marketing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FrameWall extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getClass().getSimpleName());
		setContentView(text);
	}
}
