/* Part of the stand-in for the maker's marketing library: the plain screen that its activities show. */
package com.selvoro.marketing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class PlainScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getClass().getSimpleName());
		setContentView(text);
	}
}
