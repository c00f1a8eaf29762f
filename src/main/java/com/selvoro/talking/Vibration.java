package com.selvoro.talking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

/**
 * Short vibration for each started sequence, switched in the settings screen.
 */
public class Vibration {

	/** Preference key of the vibration switch. */
	public static final String PREFERENCE_VIBRATION = "preference_vibration";
	/** Vibration length in ms. */
	public static final long DURATION = 200;

	private Vibrator vibrator;
	private SharedPreferences sharedPreferences;
	private boolean enabled = true;

	public Vibration(Context context, SharedPreferences sharedPreferences) {
		this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		this.sharedPreferences = sharedPreferences;
		readPreferences();
	}

	// read the vibration switch (on by default)
	public void readPreferences() {
		enabled = sharedPreferences.getBoolean(PREFERENCE_VIBRATION, true);
	}

	// vibrate briefly, except for the long wait, listen and talk sequences
	public void vibrate(int sequence) {
		if (!enabled || vibrator == null || sequence == Animations.ANIMATION_WAIT || sequence == Animations.ANIMATION_LISTEN) {
			return;
		}
		for (int talk : Animations.ANIMATION_TALK) {
			if (sequence == talk) {
				return;
			}
		}
		vibrator.vibrate(DURATION);
	}

	public void stop() {
		if (vibrator != null) {
			vibrator.cancel();
		}
	}
}
