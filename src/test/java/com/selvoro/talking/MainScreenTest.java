/*
 * Drives the main screen under Robolectric and checks what a user would see or hear. Touch zones
 * start numbered animations with sounds and vibration, and the settings switch turns vibration
 * off. The back-button dialog leads to rating, more apps or closing. Navigation icons pass through
 * VideoAd to other screens, and a low music volume brings a toast and a delayed pulse on the
 * app-list icon. Every test starts from Harness.launch, and the touch tests first wait for the
 * wait loop before touching.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.SwitchPreference;
import android.widget.ImageView;

import com.selvoro.game.hover.GameHoverActivity;
import com.selvoro.marketing.FrameWall;
import com.selvoro.marketing.Postad;
import com.selvoro.marketing.Rating;
import com.selvoro.marketing.TubeOverviewActivity;
import com.selvoro.marketing.VideoAd;
import com.selvoro.particle.ParticleActivity;
import com.selvoro.talking.a3headeddragon.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.res.android.Registries;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Takes a controller whose activity is already created, waits until that activity reaches the
	 * wait loop, and returns it.
	 */
	private static MainActivity waiting(ActivityController<MainActivity> controller) {
		Harness.awaitWaitLoop(controller.get());
		return controller.get();
	}

	private static boolean vibrating() {
		// Asks the Robolectric shadow of the system vibrator, so it tells only whether some
		// vibration is running, not which pattern.
		return shadowOf((Vibrator) Harness.app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
	}

	@Test
	public void touchPlaysItsSequenceWithSoundAndVibrationThenWaits() {
		MainActivity activity = waiting(Harness.launch());
		// Reads the activity's private sound pools by field name through Harness, so renaming
		// soundPool or soundAnimal breaks this test.
		android.media.SoundPool sounds = Harness.field(activity, "soundPool");
		android.media.SoundPool animals = Harness.field(activity, "soundAnimal");

		// Touch zone 2 must run animation 58, play sound58 and vibrate.
		assertTrue(Harness.touch(activity.findViewById(R.id.ViewMainTouch2)));
		assertEquals(58, Harness.animation(activity));
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.sound58));
		assertTrue(vibrating());
		Harness.awaitWaitLoop(activity);

		// Clearing the record first means indexes 0 and 1 below refer only to what the touch on
		// zone 1 produced.
		Harness.FINISHED.clear();
		Harness.touch(activity.findViewById(R.id.ViewMainTouch1));
		assertEquals(54, Harness.animation(activity));
		// Either animal sound passes here, and below either 55 or 56 passes as the animation that
		// follows 54.
		assertTrue(shadowOf(animals).wasResourcePlayed(R.raw.animal0) || shadowOf(animals).wasResourcePlayed(R.raw.animal1));
		Harness.awaitWaitLoop(activity);
		assertEquals(54, (int) Harness.FINISHED.get(0));
		assertTrue(Harness.FINISHED.toString(), Harness.FINISHED.get(1) == 55 || Harness.FINISHED.get(1) == 56);

		// Counts Robolectric's native asset objects before and after a second of frames; a growing
		// count means image streams are opened and not closed.
		int open = openAssets();
		Harness.pause(1000);
		int stillOpen = openAssets();
		assertTrue("frames leave asset streams open: " + open + " then " + stillOpen, stillOpen <= open);

		// Plays a sound effect whose name matches no resource; the test passes as long as this
		// does not throw.
		SoundBaseFx unnamed = new SoundBaseFx(activity, 1, AudioManager.STREAM_MUSIC, 100, new String[] {"no_such_sound"});
		unnamed.play(SoundBaseFx.TYPE_BASE, SoundBaseFx.RANDOM, false);
	}

	private static int openAssets() {
		// Reaches into Robolectric's native asset registry by field name; the map's size is the
		// number of asset objects still registered.
		return ((Map<?, ?>) Harness.field(Registries.NATIVE_ASSET_REGISTRY, "nativeObjToIdMap")).size();
	}

	@Test
	public void vibrationSwitchedOffInTheSettingsStopsVibrating() {
		ActivityController<MainActivity> controller = Harness.launch();
		MainActivity activity = waiting(controller);
		// The options icon must start UserPreferencesActivity, which Harness.follow hands back for
		// the switch change below.
		activity.findViewById(R.id.ImageViewMainOptions).performClick();
		UserPreferencesActivity settings = Harness.follow(UserPreferencesActivity.class).get();
		// Pausing and resuming the main screen around the switch change stands for leaving to the
		// settings and coming back, where the new vibration setting must take effect.
		controller.pause();
		((SwitchPreference) settings.findPreference(Vibration.PREFERENCE_VIBRATION)).setChecked(false);
		controller.resume();

		// Zone 3 runs animation 59; with vibration off the vibrator must stay idle.
		Harness.touch(activity.findViewById(R.id.ViewMainTouch3));
		assertEquals(59, Harness.animation(activity));
		assertFalse(vibrating());
	}

	@Test
	public void quitDialogShowsRatingOnceThenPostadMoreAppsStaysCancelCloses() {
		// Tasks sent to the AsyncTask executor are collected here instead of run, so the neutral
		// button's request can be counted without any network.
		List<Runnable> requests = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(requests::add);
		MainActivity activity = Harness.launch().get();

		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Negative button: the dialog closes and the activity keeps running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		activity.onBackPressed();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Neutral button: exactly one background request is queued, the dialog closes and the
		// activity stays open.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, requests.size());
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		// The first positive answer leads to Rating and finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Harness.follow(Rating.class);
		assertTrue(activity.isFinishing());

		// A second launch in the same test must lead to Postad instead, so Rating is offered only
		// on the first quit.
		MainActivity again = Harness.launch().get();
		again.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Harness.follow(Postad.class);
		assertTrue(again.isFinishing());
	}

	@Test
	public void navigationReachesTheOtherScreensThroughVideoAd() {
		MainActivity activity = Harness.launch().get();
		// Each row pairs a navigation icon with the activity that VideoAd must hand on to.
		Object[][] targets = {{R.id.ImageViewNavigationMain4, GameHoverActivity.class},
				{R.id.ImageViewNavigationMain6, ParticleActivity.class},
				{R.id.ImageViewNavigationMain7, TubeOverviewActivity.class}};
		for (Object[] target : targets) {
			activity.findViewById((Integer) target[0]).performClick();
			// The VideoAd stub starts its target and finishes in onCreate, so the next started
			// intent names the target screen.
			VideoAd videoAd = Harness.follow(VideoAd.class).get();
			assertTrue(videoAd.isFinishing());
			Intent next = shadowOf(Harness.app()).getNextStartedActivity();
			assertEquals(((Class<?>) target[1]).getName(), next.getComponent().getClassName());
		}
		// The app-list icon must open FrameWall directly.
		activity.findViewById(R.id.ImageViewMainAppList).performClick();
		Harness.follow(FrameWall.class);
	}

	@Test
	public void lowVolumeShowsTheToastAndTheAppListPulsesAfterThreeSeconds() {
		AudioManager audio = (AudioManager) Harness.app().getSystemService(Context.AUDIO_SERVICE);
		// Music volume 5 gives no toast and volume 1 gives the increase-volume toast, so the
		// threshold lies between those two levels.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		MainActivity loud = Harness.launch().get();
		assertNull(ShadowToast.getLatestToast());

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		MainActivity quiet = Harness.launch().get();
		assertEquals(quiet.getString(R.string.toast_volume_increase), ShadowToast.getTextOfLatestToast());

		ImageView appList = quiet.findViewById(R.id.ImageViewMainAppList);
		// After 1.5 s of main-looper time the app-list icon has no animation, and after 3.5 s it
		// has exactly one, so the pulse must start in between.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(shadowOf(appList).getAnimations().isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals(1, shadowOf(appList).getAnimations().size());
	}
}
