/*
 * Switches the navigation bar between the main and dance button rows by showing the layout whose
 * index equals the category and hiding the other. MAIN and DANCE double as indexes into the layout
 * array.
 */
package com.selvoro.talking;

import android.app.Activity;
import android.widget.LinearLayout;

import com.selvoro.talking.a3headeddragon.R;

public class Navigation {

	public static final int MAIN = 0;
	public static final int DANCE = 1;
	
	private int category = MAIN;
	
	private LinearLayout[] linearLayout = new LinearLayout[2];
	
	public Navigation(Activity activity) {
		// main
		linearLayout[MAIN] = (LinearLayout) activity.findViewById(R.id.LinearLayoutNavigationMain);
		
		// dance
		linearLayout[DANCE] = (LinearLayout) activity.findViewById(R.id.LinearLayoutNavigationDance);
	}
	
	
	/**
	 * @return Category
	 */
	public int getCategory() {
		return category;
	}
	
	
	/**
	 * @param category MAIN or DANCE
	 */
	public void setCategory(int category) {
		this.category = category;
		
		// A category other than 0 or 1 is still stored, but every row is hidden because no index
		// matches.
		for (int i=0; i< linearLayout.length; i++) {
			// make layout visible
			if (i == category) {
				linearLayout[i].setVisibility(LinearLayout.VISIBLE);
			// hide needless layouts
			} else {
				linearLayout[i].setVisibility(LinearLayout.GONE);
			}
		}
	}
}
