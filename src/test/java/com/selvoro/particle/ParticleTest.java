/*
 * Robolectric tests of the particle screen, opened through the sixth navigation button. Flames
 * light one after another with a flame sound each, a touch toggles a flame, a loud microphone puts
 * all out, a tilt steers only lit flames, and putting the last flame out leaves the voice not
 * listening. The flame array, the orientation listener and the voice are read by reflection, and
 * the sound engine's shared pool is checked through its shadow.
 */
package com.selvoro.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.OrientationEventListener;

import com.selvoro.particleengine.Voice;
import com.selvoro.talking.Harness;
import com.selvoro.talking.a3headeddragon.R;

import java.util.Arrays;

import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class ParticleTest {
	private ActivityController<ParticleActivity> controller;
	private ParticleActivity activity;
	private FlameParticleSystem[] flames;
	private ShadowSoundPool pool;

	@Before
	public void open() {
		controller = Harness.open(R.id.ImageViewNavigationMain6, ParticleActivity.class);
		activity = controller.get();
		flames = Harness.field(activity, "flameParticleSystem");
		pool = shadowOf((SoundPool) Harness.field(SoundEngine.sharedEngine(), "pool"));
		// Forgets sounds played while opening, so playback counts below start at zero.
		pool.clearPlayed();
	}

	@After
	public void close() {
		// Drops the microphone source a test installed so later tests do not hear it.
		ShadowAudioRecord.clearSource();
		controller.pause().stop().destroy();
	}

	private int lit() {
		return (int) Arrays.stream(flames).filter(FlameParticleSystem::isActive).count();
	}

	private void touch(int id) {
		Harness.touch(activity.findViewById(id));
	}

	@Test
	public void flamesLightInTurnToggleByTouchAndABlowPutsThemOut() {
		assertEquals(0, lit());
		Harness.await("the first flame", () -> lit() > 0);
		assertTrue(flames[0].isActive());
		assertEquals(1, lit());
		Harness.await("all flames", () -> lit() == 3);
		// Three lightings give three flame playbacks; the later touch that puts a flame out adds
		// none, and relighting makes it four.
		assertEquals(3, pool.getResourcePlaybacks(R.raw.particle_flame).size());

		touch(R.id.ViewParticleTouch2);
		assertFalse(flames[1].isActive());
		assertEquals(2, lit());
		touch(R.id.ViewParticleTouch2);
		assertEquals(3, lit());
		assertEquals(4, pool.getResourcePlaybacks(R.raw.particle_flame).size());

		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
				// Every sample sits exactly at the particle engine's amplitude limit, so the test
				// expects a level equal to the limit to count as a blow.
				Arrays.fill(buffer, offset, offset + size, (short) Voice.AMPLITUDE_LIMIT);
				return size;
			}
		});
		Harness.await("the blow", () -> lit() == 0);
	}

	@Test
	public void aTiltWithin70DegreesOfUprightSteersOnlyBurningFlames() {
		Harness.await("all flames", () -> lit() == 3);
		touch(R.id.ViewParticleTouch3);
		OrientationEventListener tilt = Harness.field(activity, "orientationEventListener");
		tilt.onOrientationChanged(30);
		// An orientation of 30 gives an angle of 120, and 330 gives 420, so the angle moves with
		// the raw reading; the third flame, put out, keeps its default angle.
		assertEquals(120, flames[0].getAngle(), 0);
		assertEquals(120, flames[1].getAngle(), 0);
		assertEquals(FlameParticleSystem.ANGLE, flames[2].getAngle(), 0);
		// The unknown reading, 70, 180 and 290 all leave the angle alone, so both 70 and 290 fall
		// outside the accepted window.
		for (int outside : new int[] {OrientationEventListener.ORIENTATION_UNKNOWN, 70, 180, 290}) {
			tilt.onOrientationChanged(outside);
			assertEquals("at " + outside, 120, flames[0].getAngle(), 0);
		}
		tilt.onOrientationChanged(330);
		assertEquals(420, flames[0].getAngle(), 0);
	}

	@Test
	public void puttingTheLastFlameOutStopsTheWaitingListen() {
		Harness.await("all flames", () -> lit() == 3);
		touch(R.id.ViewParticleTouch1);
		touch(R.id.ViewParticleTouch2);
		touch(R.id.ViewParticleTouch3);
		// Four seconds after the last flame goes out, the voice must not be listening.
		Harness.pause(4000);
		Voice voice = Harness.field(activity, "voice");
		assertFalse(voice.isListening());

		voice.listen();
		voice.stop();
		Harness.pause(500);
		// The listen starts 200 ms late; a stop within that delay must still keep it from
		// starting.
		assertFalse("a stop within the listen's first 200 ms", voice.isListening());
	}
}
