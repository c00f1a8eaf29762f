/*
 * Launches the main screen and checks that it starts on background1. Once it reaches the wait
 * loop, exactly two animations must have finished: 67 first, then one of 60 to 63.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.selvoro.talking.a3headeddragon.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startPlaysMagicIntoTheWaitLoop() {
		MainActivity activity = Harness.launch().get();
		ImageView background = activity.findViewById(R.id.ImageViewMainBackground);
		// The bitmap's creating resource id shows which background was loaded, since the drawable
		// itself carries no id.
		assertEquals(R.drawable.background1, Shadows.shadowOf(((BitmapDrawable) background.getDrawable()).getBitmap())
				.getCreatedFromResId());

		Harness.awaitWaitLoop(activity);
		List<Integer> finished = Harness.FINISHED;
		// Putting the list in the messages shows the actual sequence when a check fails.
		assertEquals(finished.toString(), 2, finished.size());
		assertEquals(67, (int) finished.get(0));
		assertTrue(finished.toString(), finished.get(1) >= 60 && finished.get(1) <= 63);
	}
}
