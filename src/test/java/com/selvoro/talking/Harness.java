package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selvoro.marketing.VideoAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app the way the launcher does and follows what it plays. */
public final class Harness {

	/** Length of every placeholder track, as the host reports it. */
	public static final int TRACK_MS = 3000;

	/** The main screen's animations that have played out, in order, since the last launch. */
	public static List<Integer> FINISHED = new ArrayList<Integer>();

	/** The level of every sample that the microphone hears, as fast as a device hears it. */
	public static volatile short microphone;

	private Harness() {
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static ActivityController<MainActivity> launch() {
		microphone = 0;
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
				pause(size * 1000L / Voice.AUDIO_FREQUENCY_IN, false);
				Arrays.fill(data, offset, offset + size, microphone);
				return size;
			}
		});
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
		FrameAnimation frameAnimation = field(controller.get(), "frameAnimation");
		FrameAnimation.OnFrameAnimationListener listener = field(frameAnimation, "onFrameAnimationListener");
		List<Integer> finished = new ArrayList<Integer>();
		FINISHED = finished;
		frameAnimation.setOnFrameAnimationListener(new FrameAnimation.OnFrameAnimationListener() {
			@Override
			public void onSlide(int slide) {
				listener.onSlide(slide);
			}

			@Override
			public void onResourceLoaded() {
				listener.onResourceLoaded();
			}

			@Override
			public void onAnimationFinish(int animation) {
				finished.add(animation);
				listener.onAnimationFinish(animation);
			}
		});
		return controller.start().postCreate(null).resume().visible();
	}

	/** Opens a screen from the main screen's navigation bar, through VideoAd where the app goes through it. */
	public static <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
		ActivityController<MainActivity> main = launch();
		main.get().findViewById(button).performClick();
		main.pause().stop();
		if (screen != CatalogActivity.class) {
			follow(VideoAd.class);
		}
		return follow(screen);
	}

	/** Stops a launch's animation timers, which would otherwise run on into later tests. */
	public static void quiet(ActivityController<MainActivity> main) {
		if (main != null) {
			main.get().finish();
			main.pause();
		}
	}

	/** Starts the activity that the app asked for last, as the host would. */
	public static <T extends Activity> ActivityController<T> follow(Class<T> type) {
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static int animation(Activity activity) {
		return ((FrameAnimation) field(activity, "frameAnimation")).currentAnimation();
	}

	/** Lets the main looper and the app's timers run until the condition holds. */
	public static void await(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			pause(10);
		}
	}

	/** Lets the app run until the main screen plays its wait loop, 65. */
	public static void awaitWaitLoop(Activity activity) {
		await("the wait loop", () -> animation(activity) == 65);
	}

	public static void pause(long ms) {
		pause(ms, true);
	}

	private static void pause(long ms, boolean idle) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		if (idle) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static boolean touch(View view) {
		long now = SystemClock.uptimeMillis();
		return view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				view.getWidth() / 2f, view.getHeight() / 2f, 0));
	}
}
