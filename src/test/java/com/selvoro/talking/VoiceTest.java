/*
 * Checks the voice feature through the animation the main screen shows. A microphone level of
 * 12000 must bring listen animation 66, and a level of 100 then a talk animation 0 to 2, whose
 * playback runs above the input sample rate. Ten seconds later wait animation 65 must return. Low
 * input, or the voice preference switched off, must leave animation 65 in place.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.selvoro.talking.a3headeddragon.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

	private static MainActivity waiting() {
		MainActivity activity = Harness.launch().get();
		Harness.awaitWaitLoop(activity);
		return activity;
	}

	@Test
	public void loudVoiceIsRecordedAndPlayedBackPitchedUp() {
		// A thread-safe list, because audio data can arrive off the test thread.
		List<Integer> rates = new CopyOnWriteArrayList<Integer>();
		// Each buffer written to an AudioTrack records that track's sample rate, which shows the
		// rate used for playback.
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> rates.add(track.getSampleRate()));
		MainActivity activity = waiting();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ImageViewMainTalk).getVisibility());

		Harness.microphone = 12000;
		Harness.await("the listen animation", () -> Harness.animation(activity) == 66);
		Harness.microphone = 100;
		Harness.await("a talk animation", () -> Harness.animation(activity) >= 0 && Harness.animation(activity) <= 2);
		int talk = Harness.animation(activity);
		// The talk animation number indexes Voice.AUDIO_FREQUENCY_OUT, so animations 0, 1 and 2
		// each have their own output rate.
		assertTrue(rates.toString(), rates.contains(Voice.AUDIO_FREQUENCY_OUT[talk]));
		assertTrue(Voice.AUDIO_FREQUENCY_OUT[talk] > Voice.AUDIO_FREQUENCY_IN);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(65, Harness.animation(activity));
	}

	@Test
	public void quietInputNeverRecordsAndASwitchedOffVoiceNeverListens() {
		MainActivity activity = waiting();
		// With the default microphone level the screen must stay in animation 65 for 1.5 s.
		Harness.pause(1500);
		assertEquals(65, Harness.animation(activity));

		// Writes the default shared preferences file, packageName plus "_preferences", so the next
		// launch reads voice as off.
		Harness.app().getSharedPreferences(Harness.app().getPackageName() + "_preferences", Context.MODE_PRIVATE)
				.edit().putBoolean(Voice.PREFERENCE_VOICE, false).commit();
		MainActivity deaf = waiting();
		// With voice off the talk icon is hidden, and even a level of 12000 leaves animation 65.
		assertEquals(View.GONE, deaf.findViewById(R.id.ImageViewMainTalk).getVisibility());
		Harness.microphone = 12000;
		Harness.pause(1000);
		assertEquals(65, Harness.animation(deaf));
	}
}
