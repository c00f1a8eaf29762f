/*
 * Opens three screens in turn from the main navigation bar, clicks all seven of each screen's own
 * navigation icons, and compares the destinations with a fixed list per screen. A destination is
 * written as the class name plus the Animation extra when there is one, or "-" when the click
 * started nothing.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvoro.game.hover.GameHoverActivity;
import com.selvoro.marketing.VideoAd;
import com.selvoro.particle.ParticleActivity;
import com.selvoro.talking.a3headeddragon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** Opens a screen from the main screen's navigation bar and clicks each of its own buttons. */
	private static List<String> reached(int button, Class<? extends Activity> screen) {
		// Robolectric only records started intents, so the same screen object takes all seven
		// clicks.
		ActivityController<? extends Activity> controller = Harness.open(button, screen);
		List<String> reached = new ArrayList<String>();
		for (int i = 1; i <= 7; i++) {
			Activity activity = controller.get();
			// The ids ImageViewNavigationMain1 to ImageViewNavigationMain7 are looked up by name,
			// so each screen's layout must contain all seven.
			activity.findViewById(activity.getResources().getIdentifier("ImageViewNavigationMain" + i, "id",
					activity.getPackageName())).performClick();
			// Taking the next started intent also removes it from Robolectric's queue, so each
			// click is judged on its own.
			Intent next = shadowOf(Harness.app()).getNextStartedActivity();
			reached.add(next == null ? "-" : next.getComponent().getClassName()
					+ (next.hasExtra("Animation") ? next.getIntExtra("Animation", 0) : ""));
		}
		// The dance row of the bar must be hidden on all three screens.
		assertEquals(View.GONE, controller.get().findViewById(R.id.LinearLayoutNavigationDance).getVisibility());
		// The screen is destroyed before the next one is opened.
		controller.pause().stop().destroy();
		return reached;
	}

	@Test
	public void eachScreensNavigationBarReachesTheOthers() {
		String main = MainActivity.class.getName();
		String catalog = CatalogActivity.class.getName();
		String hover = GameHoverActivity.class.getName();
		String particle = ParticleActivity.class.getName();
		String video = VideoAd.class.getName();
		// For the catalog screen, icons 1 and 2 go to MainActivity with Animation 999 and 67.
		// Icons 3 and 5 start nothing, 4 opens hover, 6 opens particle, and 7 goes through
		// VideoAd.
		assertEquals(Arrays.asList(main + 999, main + 67, "-", hover, "-", particle, video),
				reached(R.id.ImageViewNavigationMain3, CatalogActivity.class));
		assertEquals(Arrays.asList(main + 999, main + 67, catalog, "-", catalog, particle, video),
				reached(R.id.ImageViewNavigationMain4, GameHoverActivity.class));
		assertEquals(Arrays.asList(main + 999, main + 67, catalog, hover, catalog, "-", video),
				reached(R.id.ImageViewNavigationMain6, ParticleActivity.class));
	}
}
