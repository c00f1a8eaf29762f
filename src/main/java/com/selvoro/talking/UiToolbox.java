package com.selvoro.talking;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * UI effects.
 */
public class UiToolbox {

	/** Length of one grow or shrink in ms. */
	private static final long PULSE = 500;

	private Activity activity;
	private ImageView imageView;
	private long duration;

	public UiToolbox(Activity activity) {
		this.activity = activity;
	}

	// image to pulse and how long (ms)
	public void setImagePulse(ImageView imageView, long duration) {
		this.imageView = imageView;
		this.duration = duration;
	}

	// grow and shrink the image, repeated, for the given time, then stop
	public void startImagePulse() {
		if (imageView == null || activity.isFinishing()) {
			return;
		}
		ScaleAnimation pulse = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		pulse.setDuration(PULSE);
		pulse.setRepeatMode(Animation.REVERSE);
		pulse.setRepeatCount((int) Math.max(0, duration / PULSE - 1));
		imageView.startAnimation(pulse);
	}
}
