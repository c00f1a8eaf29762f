/*
 * Robolectric tests of the hover game, opened from the main screen's fourth navigation button
 * through Harness. They touch the three columns, check the score label "current/best", and read
 * the columns' private position and level and the activity's sound pool by reflection. They cover
 * scoring, the lost game, the top of a column, the speed levels and what a pause keeps or resets.
 */
package com.selvoro.game.hover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.selvoro.talking.Harness;
import com.selvoro.talking.a3headeddragon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameHoverTest {
	private ActivityController<GameHoverActivity> controller;
	private GameHoverActivity activity;

	@Before
	public void open() {
		controller = Harness.open(R.id.ImageViewNavigationMain4, GameHoverActivity.class);
		activity = controller.get();
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	private void assertLabel(int current, int best) {
		// The label is the highscore string, a space, then current and best joined by a slash,
		// e.g. "... 200/200".
		assertEquals(activity.getString(R.string.game_hover_highscore) + " " + current + "/" + best,
				((TextView) activity.findViewById(R.id.TextViewGameHoverHighscore)).getText().toString());
	}

	private View column(int id) {
		return activity.findViewById(id);
	}

	private int position(int column) {
		// Columns are indexed 0 left, 1 middle, 2 right, as the touches and positions below line
		// up.
		return Harness.field(((GameHoverField[]) Harness.field(activity, "gameHoverField"))[column], "position");
	}

	@Test
	public void touchesScoreADrainedColumnLosesAndTheBestSurvivesAPause() {
		Harness.touch(column(R.id.ImageViewGameHoverTouchMiddle));
		assertLabel(100, 100);
		Harness.touch(column(R.id.ImageViewGameHoverTouchMiddle));
		assertLabel(200, 200);
		// After this third touch the test expects a lost game, the middle column back at 0 and a
		// best of 300, so the touch still scored 100.
		Harness.touch(column(R.id.ImageViewGameHoverTouchLeft));
		View animation = activity.findViewById(R.id.ImageViewGameHoverAnimation);
		Harness.await("the lost game", () -> animation.getVisibility() == View.VISIBLE);
		assertEquals(0, position(1));
		assertTrue(shadowOf((SoundPool) Harness.field(activity, "sound")).wasResourcePlayed(R.raw.doing0));
		assertLabel(0, 300);
		controller.pause().resume();
		assertLabel(0, 300);
	}

	@Test
	public void theTopImageScoresNothing() {
		for (int i = 0; i < 5; i++) {
			Harness.touch(column(R.id.ImageViewGameHoverTouchRight));
		}
		// Five touches leave position 4 and 400 points: the fifth, at the top, adds neither.
		assertEquals(4, position(2));
		assertLabel(400, 400);
	}

	@Test
	public void everyTwentyTouchesQuickenTheDrainUpToTheLastSpeedAndAResumeStartsSlowAgain() {
		View left = column(R.id.ImageViewGameHoverTouchLeft);
		GameHoverField field = ((GameHoverField[]) Harness.field(activity, "gameHoverField"))[0];
		for (int i = 1; i <= 200; i++) {
			Harness.touch(left);
			if (i == 19 || i == 20) {
				// The level is the touch count divided by 20 in integer arithmetic: 19 gives 0, 20
				// gives 1.
				assertEquals("after " + i, i / 20, (int) Harness.field(field, "level"));
			}
		}
		// Two hundred touches would give 10 by that rule; the test expects the level to stop at 7.
		assertEquals(7, (int) Harness.field(field, "level"));
		controller.pause().resume();
		assertEquals(0, (int) Harness.field(field, "level"));
	}

	@Test
	public void aPauseStopsTheDrain() {
		Harness.touch(column(R.id.ImageViewGameHoverTouchLeft));
		controller.pause();
		// Sleeps 1.5 s and idles the main looper; the left column must keep its position 1 and no
		// loss animation may show.
		Harness.pause(1500);
		assertEquals(1, position(0));
		assertEquals(View.GONE, activity.findViewById(R.id.ImageViewGameHoverAnimation).getVisibility());
	}
}
