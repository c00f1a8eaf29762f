/*
 * Robolectric tests of the main screen's magic and dance buttons and of the Sequence class. The
 * screen tests launch through Harness, read the played animations from its finished list and the
 * dance track from the private media player. MOVES lists each dance's moves and REPEATED those of
 * them allowed to repeat. The Sequence test walks whole sequences for dances 1 to 7 and checks
 * their round structure and run lengths.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.selvoro.talking.a3headeddragon.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MagicDanceTest {

	/** Each dance's moves and, of those, the ones that may repeat, as Sequence.java lays them out. */
	private static final int[][] MOVES = { { 3, 4, 6, 7 }, { 8, 11, 12 }, { 20, 22, 23, 24, 25, 26 },
			{ 27, 28, 30, 31 }, { 32, 35, 36, 37, 38 }, { 39, 42, 43 }, { 44, 45, 47, 48 } };
	/**
	 * Row n matches row n of MOVES; only these moves may appear up to three times in a row, the
	 * rest once.
	 */
	private static final int[][] REPEATED = { { 7 }, { 12 }, { 24, 25, 26 }, { 31 }, { 36, 37, 38 }, { 43 }, { 48 } };

	private static Set<Integer> set(int[] values) {
		return Arrays.stream(values).boxed().collect(Collectors.toSet());
	}

	private ActivityController<MainActivity> main;

	@After
	public void quiet() {
		Harness.quiet(main);
	}

	private MainActivity launch() {
		main = Harness.launch();
		return main.get();
	}

	/**
	 * Waiting for 65 keeps the start animations from mixing with the animations under test.
	 */
	private MainActivity waiting() {
		MainActivity activity = launch();
		Harness.awaitWaitLoop(activity);
		return activity;
	}

	private static void click(MainActivity activity, int id) {
		// performClick returns true only when the view has a click listener, so a button without
		// one fails here.
		assertTrue(activity.findViewById(id).performClick());
	}

	@Test
	public void main2PlaysMagicThenAMagicPoolAnimationThenWaits() {
		MainActivity activity = waiting();
		int before = Harness.FINISHED.size();
		click(activity, R.id.ImageViewNavigationMain2);
		// The magic animation, 67, starts at once on the click.
		assertEquals(67, Harness.animation(activity));
		// Waits for exactly two finished animations: 67, then one from 60 to 63, before the wait
		// loop, 65, resumes.
		Harness.await("magic to end", () -> Harness.FINISHED.size() >= before + 2 && Harness.animation(activity) == 65);
		List<Integer> played = Harness.FINISHED.subList(before, Harness.FINISHED.size());
		assertEquals(played.toString(), 2, played.size());
		assertEquals(67, (int) played.get(0));
		assertTrue(played.toString(), played.get(1) >= 60 && played.get(1) <= 63);
	}

	@Test
	public void main1DancesDance1ToItsTrackThenWaitsAndDance1ShowsTheMainBar() {
		MainActivity activity = waiting();
		// The start's button pulse (due at 3 s) moves Robolectric's clock on by seconds: get it done.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Set<Integer> moves = set(MOVES[0]);
		int before = Harness.FINISHED.size();
		click(activity, R.id.ImageViewNavigationMain1);
		// Dancing swaps the main navigation bar for the dance bar.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearLayoutNavigationDance).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.LinearLayoutNavigationMain).getVisibility());
		assertTrue(moves.contains(Harness.animation(activity)));
		MediaPlayer player = Harness.field(activity, "mediaPlayer");
		assertEquals(R.raw.dance1, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());

		// Halfway through, the track plays on and the next move is dance 1's; then past the end
		// while that move runs. Frame passes move the clock on a little by themselves, so the
		// checks keep well clear of the track's exact end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Harness.TRACK_MS / 2));
		assertTrue(player.isPlaying());
		int moved = Harness.FINISHED.size();
		// Waits for the move running at the halfway mark to end and a next one to start.
		Harness.await("a next move", () -> Harness.FINISHED.size() > moved);
		int last = Harness.animation(activity);
		assertTrue(moves.contains(last));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Harness.TRACK_MS));
		assertFalse(player.isPlaying());
		// Once the track has stopped, the move still running is the last one; it is not cut short,
		// and the wait loop follows it.
		assertEquals(last, Harness.animation(activity));
		Harness.awaitWaitLoop(activity);
		List<Integer> danced = Harness.FINISHED.subList(before, Harness.FINISHED.size());
		assertTrue(danced.toString(), moves.containsAll(danced));
		assertEquals(last, (int) danced.get(danced.size() - 1));

		// Dance1 on the dance bar brings the main bar back.
		click(activity, R.id.ImageViewNavigationDance1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearLayoutNavigationMain).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.LinearLayoutNavigationDance).getVisibility());
	}

	@Test
	public void dance2To8PickDances1To7WithTheirTracks() {
		MainActivity activity = launch();
		click(activity, R.id.ImageViewNavigationMain1);
		int[] buttons = { R.id.ImageViewNavigationDance2, R.id.ImageViewNavigationDance3, R.id.ImageViewNavigationDance4,
				R.id.ImageViewNavigationDance5, R.id.ImageViewNavigationDance6, R.id.ImageViewNavigationDance7,
				R.id.ImageViewNavigationDance8 };
		int[] tracks = { R.raw.dance1, R.raw.dance2, R.raw.dance3, R.raw.dance4, R.raw.dance5, R.raw.dance6, R.raw.dance7 };
		for (int i = 0; i < buttons.length; i++) {
			// Button Dance(i + 2) picks dance i + 1: its track is dance(i + 1) and its first move
			// comes from MOVES[i].
			click(activity, buttons[i]);
			MediaPlayer player = Harness.field(activity, "mediaPlayer");
			assertEquals("dance " + (i + 1), tracks[i], shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying());
			assertTrue("dance " + (i + 1), set(MOVES[i]).contains(Harness.animation(activity)));
		}
	}

	@Test
	public void sequencesRepeatOneRoundOfTheirOwnMoves50TimesWithRunsOfOneToThree() {
		int longest = 0;
		for (int value = 1; value <= 7; value++) {
			Set<Integer> moves = set(MOVES[value - 1]);
			Set<Integer> repeated = set(REPEATED[value - 1]);
			// Twenty trials per dance, so the test does not rest on one random order.
			for (int trial = 0; trial < 20; trial++) {
				Sequence sequence = new Sequence(value);
				List<Integer> pool = new ArrayList<Integer>();
				// -1 ends a sequence; the 10000 bound turns an endless sequence into a failure.
				for (int move = sequence.getAnimation(); move != -1; move = sequence.getAnimation()) {
					pool.add(move);
					sequence.increment();
					assertTrue("no end", pool.size() < 10000);
				}
				// The pool must split into 50 equal rounds, each the same as the first; e.g. 250
				// moves give rounds of 5.
				int round = pool.size() / 50;
				String first = pool.subList(0, round).toString();
				assertEquals(first, 50 * round, pool.size());
				for (int r = 1; r < 50; r++) {
					assertEquals(pool.subList(0, round), pool.subList(r * round, (r + 1) * round));
				}
				assertEquals(moves, new HashSet<Integer>(pool.subList(0, round)));
				int runs = 0;
				// Counts runs of equal moves: j moves past the run that starts at i, then i jumps
				// to j.
				for (int i = 0, j; i < pool.size(); i = j, runs++) {
					for (j = i; j < pool.size() && pool.get(j).equals(pool.get(i)); j++) {
					}
					int length = j - i;
					assertTrue(first, length <= (repeated.contains(pool.get(i)) ? 3 : 1));
					longest = Math.max(longest, length);
				}
				// One run per move per round means each move forms a single run in every round,
				// and no round ends on the move the next one starts with.
				assertEquals(first, 50 * moves.size(), runs);
			}
		}
		// Over all 140 sequences at least one run of three must occur, so the upper bound is
		// reached.
		assertEquals(3, longest);
		// Value 0 names no dance, and its first animation is already -1.
		assertEquals(-1, new Sequence(0).getAnimation());
	}
}
