package com.selvoro.talking;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.selvoro.talking.a3headeddragon.R;

/**
 * Settings screen: voice listening and vibration switches, stored in the default preferences.
 */
public class UserPreferencesActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
