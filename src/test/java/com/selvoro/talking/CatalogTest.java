/*
 * Robolectric tests of the catalog screen. The main screen's third and fifth buttons open it with
 * a "Category" extra, its grid items are read through their view tags, and a tapped item finishes
 * the catalog and starts MainActivity with an extra. The tests feed that intent back through
 * newIntent and follow what the main screen plays or shows, using the finished-animation list that
 * Harness keeps.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.selvoro.talking.a3headeddragon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

	private ActivityController<MainActivity> main;

	@After
	public void quiet() {
		// Harness.quiet skips a null controller, so the test that builds the catalog on its own
		// needs no launch.
		Harness.quiet(main);
	}

	private ActivityController<MainActivity> waiting() {
		main = Harness.launch();
		// Waits for the wait loop, 65, so a click is not taken during the start animations.
		Harness.awaitWaitLoop(main.get());
		return main;
	}

	private static CatalogActivity open(MainActivity main, int button, String category) {
		assertTrue(main.findViewById(button).performClick());
		// follow takes the next started activity off the app's queue, checks its class and builds
		// it fully.
		CatalogActivity catalog = Harness.follow(CatalogActivity.class).get();
		assertEquals(category, catalog.getIntent().getStringExtra("Category"));
		return catalog;
	}

	private static List<String> items(CatalogActivity catalog) {
		GridView grid = catalog.findViewById(R.id.GridViewCatalog);
		ListAdapter adapter = grid.getAdapter();
		List<String> tags = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh item view; its tag holds the
			// item's name.
			tags.add(adapter.getView(i, null, grid).getTag().toString());
		}
		return tags;
	}

	/** Taps a grid item and returns the intent it sends back to MainActivity. */
	private static Intent tap(CatalogActivity catalog, int position) {
		GridView grid = catalog.findViewById(R.id.GridViewCatalog);
		// The position also serves as the item id; performItemClick returns true only when a click
		// listener took it.
		assertTrue(grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position));
		assertTrue(catalog.isFinishing());
		Intent intent = shadowOf(Harness.app()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void main3PicksClothesThatPlayTheirGarderobeAnimationThen53() {
		waiting();
		CatalogActivity catalog = open(main.get(), R.id.ImageViewNavigationMain3, "thumb");
		assertEquals(Arrays.asList("thumb_1", "thumb_2", "thumb_3", "thumb_4"), items(catalog));
		Intent back = tap(catalog, 1);
		// The second item, thumb_2, sends animation 50 back.
		assertEquals(50, back.getIntExtra("Animation", -1));

		// Counts finished animations first so only those played after this intent are compared.
		int before = Harness.FINISHED.size();
		main.newIntent(back);
		assertEquals(50, Harness.animation(main.get()));
		// The main screen plays 50 and then 53 before it returns to the wait loop, 65.
		Harness.await("53 into the wait loop",
				() -> Harness.FINISHED.size() >= before + 2 && Harness.animation(main.get()) == 65);
		assertEquals(Arrays.asList(50, 53), Harness.FINISHED.subList(before, Harness.FINISHED.size()));
	}

	@Test
	public void main5PicksTheWallpaperShown() {
		waiting();
		CatalogActivity catalog = open(main.get(), R.id.ImageViewNavigationMain5, "thumb_bg");
		assertEquals(Arrays.asList("thumb_bg_1", "thumb_bg_2", "thumb_bg_3"), items(catalog));
		Intent back = tap(catalog, 2);
		// A wallpaper item sends its own name back under the same "Category" key.
		assertEquals("thumb_bg_3", back.getStringExtra("Category"));

		main.newIntent(back);
		ImageView background = main.get().findViewById(R.id.ImageViewMainBackground);
		// The third wallpaper item sets the background from background2, checked through the
		// bitmap's source resource.
		assertEquals(R.drawable.background2, shadowOf(((BitmapDrawable) background.getDrawable()).getBitmap())
				.getCreatedFromResId());
		// After the wallpaper pick the main screen plays animation 67.
		assertEquals(67, Harness.animation(main.get()));
	}

	@Test
	public void catalogNavigationSwitchesCategoryInPlaceAndBackLeaves() {
		// Built straight from an intent without the main screen, so main stays null for the
		// teardown.
		CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class,
				new Intent(Harness.app(), CatalogActivity.class).putExtra("Category", "thumb_bg")).setup().get();
		GridView grid = catalog.findViewById(R.id.GridViewCatalog);
		assertEquals(3, grid.getAdapter().getCount());
		// The navigation buttons reload the grid in place, four items for clothes and three for
		// wallpapers, without finishing the catalog.
		assertTrue(catalog.findViewById(R.id.ImageViewNavigationMain3).performClick());
		assertEquals(4, grid.getAdapter().getCount());
		assertTrue(catalog.findViewById(R.id.ImageViewNavigationMain5).performClick());
		assertEquals(3, grid.getAdapter().getCount());
		assertFalse(catalog.isFinishing());
		catalog.onBackPressed();
		assertTrue(catalog.isFinishing());
	}
}
