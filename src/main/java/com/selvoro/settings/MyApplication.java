package com.selvoro.settings;

import android.app.Application;

/**
 * The application. The free build shows its ads and the quit dialog.
 */
public class MyApplication extends Application {

	/** Ads are shown. */
	public static boolean Ads = true;
}
