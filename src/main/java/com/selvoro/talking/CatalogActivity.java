/*
 * Shows a three-column grid of drawable thumbnails named from a category prefix and lets the user
 * drill down through it. Tapping a tile whose name has no "_1" child launches MainActivity with an
 * extra built from that name and finishes; otherwise the grid reloads one level deeper. Back
 * climbs one level until the starting category. Numbered navigation views switch the grid's root
 * category or open other activities, and the ad helper follows the activity lifecycle.
 */
package com.selvoro.talking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvoro.game.hover.GameHoverActivity;
import com.selvoro.marketing.Ad;
import com.selvoro.marketing.TubeOverviewActivity;
import com.selvoro.marketing.VideoAd;
import com.selvoro.particle.ParticleActivity;
import com.selvoro.talking.a3headeddragon.R;

import java.util.ArrayList;

/**
 * Catalog.
 */
public class CatalogActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	/** Extra category. */
	public static final String EXTRA_CATEGORY = "Category";
	
	private Ad ad;
	private Navigation navigation;
	/**
	 * Current drawable name prefix, such as "thumb_2"; each new ImageAdapter reads it when it is
	 * built.
	 */
	private String category;
	/**
	 * Level at which back leaves the activity instead of climbing.
	 */
	private String categoryStart;
	private GridView gridView;
	/** BitmapFactory options. */
	private BitmapFactory.Options bitmapFactoryOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catalog);
		
		// Without the extra, the prefix is empty and the grid looks up "_1", "_2" and so on.
		categoryStart = getIntent().getStringExtra(EXTRA_CATEGORY) == null ? "" : getIntent().getStringExtra(EXTRA_CATEGORY);
		category = categoryStart;

		bitmapFactoryOptions = new BitmapFactory.Options();
		// Decodes thumbnails at their stored pixel size, with no density scaling.
		bitmapFactoryOptions.inScaled = false;

		gridView = (GridView) findViewById(R.id.GridViewCatalog);
		gridView.setAdapter(new ImageAdapter(this));
		gridView.setNumColumns(3);
		gridView.setOnItemClickListener(this);
		
		navigation = new Navigation(this);
		navigation.setCategory(0);
		
		// Finds views by id name ImageViewNavigationMain1 upward and stops at the first name
		// without an id; onClick handles numbers 1 to 7.
		for (String prefix : new String[] { "Main" }) {
			for (int i = 1; i < 99; i++) {
				int identifier = getResources().getIdentifier("ImageViewNavigation" + prefix + i, "id", getPackageName());
				if (identifier == 0) {
					break;
				}
				findViewById(identifier).setOnClickListener(this);
			}
		}
		
		ad = new Ad(this, (LinearLayout) findViewById(R.id.LinearLayoutCategoryAd));
	}

	@Override
	protected void onStart() {
		super.onStart();
		ad.start(60);
		System.gc();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ad.resume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ad.pause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ad.stop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ad.destroy(false);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tag is the drawable name set in getView, such as "thumb_3".
		category = view.getTag().toString();

		// A tile is a leaf when no drawable named tag plus "_1" exists: "thumb_3" is a leaf if
		// "thumb_3_1" is missing.
		if (getResources().getIdentifier(category + "_1", "drawable", getPackageName()) == 0) {
			Intent intent = new Intent(this, MainActivity.class);
			
			// Must be tested before the clothing prefix, because "thumb_bg..." also starts with
			// "thumb" and would otherwise take the clothing branch.
			if (category.startsWith(Background.CATEGORY_BACKGROUND)) {
				intent.putExtra(CatalogActivity.EXTRA_CATEGORY, category);
			}
			else if (category.startsWith(Garderobe.CATEGORY_CLOTHING)) {
				// getItemId strips the first "thumb" and maps "_1".."_4" to 0..3, so "thumb_3"
				// selects pool entry 2.
				intent.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_GARDEROBE_POOL[
				                         Garderobe.getItemId(Garderobe.CATEGORY_CLOTHING, category)]);
			}
			
			startActivity(intent);
			finish();
		}
		else {
			// The new adapter rebuilds its list from the category just set, one level deeper.
			gridView.setAdapter(new ImageAdapter(this));
		}
	}
	
	@Override
	public void onBackPressed() {
		if (category.equals(categoryStart)) {
			super.onBackPressed();
		}
		else {
			// Drops the last "_" segment: "thumb_2_3" becomes "thumb_2".
			category = category.substring(0, category.lastIndexOf("_"));
			gridView.setAdapter(new ImageAdapter(this));
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.ImageViewNavigationMain1:
				intent = new Intent(this, MainActivity.class);
				intent.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_DANCE);
				startActivity(intent);
				finish();
				break;
				
			case R.id.ImageViewNavigationMain2:
				intent = new Intent(this, MainActivity.class);
				intent.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_MAGIC);
				startActivity(intent);
				finish();
				break;		

			case R.id.ImageViewNavigationMain3:
				// Resets both fields, so back from this root leaves the activity.
				category = categoryStart = Garderobe.CATEGORY_CLOTHING;
				gridView.setAdapter(new ImageAdapter(this));
				break;

			case R.id.ImageViewNavigationMain4:
				 startActivity(new Intent(this, GameHoverActivity.class));
				 finish();
				break;

			case R.id.ImageViewNavigationMain5:
				category = categoryStart = Background.CATEGORY_BACKGROUND;
				gridView.setAdapter(new ImageAdapter(this));
				break;
				
			case R.id.ImageViewNavigationMain6:
				startActivity(new Intent(this, ParticleActivity.class));
				finish();
				break;
				
			case R.id.ImageViewNavigationMain7:
				intent = new Intent(this, VideoAd.class);
				intent.putExtra("ExtraActivityTarget", TubeOverviewActivity.class.getName());
				startActivity(intent);
				finish();
				break;
		}
	}
	
	/**
	 * Image adapter for catalog.
	 */
	public class ImageAdapter extends BaseAdapter {
		
		/**
		 * Drawable names in display order; each name is resolved to an id again in getView.
		 */
		private ArrayList<String> imagePool = new ArrayList<String>();
		
		private Context context;
		
		public ImageAdapter(Context context) {
			this.context = context;
			
			// Collects category_1, category_2 and so on up to _998, stopping at the first missing
			// name, so a gap ends the list.
			for (int i = 1; i < 999; i++) {
				String identifierRaw = category + "_" + i;
				int identifier = getResources().getIdentifier(identifierRaw, "drawable", getPackageName());				
				
				if (identifier == 0) {
					break;
				}
				
				imagePool.add(identifierRaw);
			}
		}
		
		@Override
		public int getCount() {
			return imagePool.size();
		}

		@Override
		public Object getItem(int position) {
			// Items are identified by the view tag instead, so item and id are not used.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			// Only new views get layout and scale settings; recycled views keep theirs.
			if (convertView == null) {
				imageView = new ImageView(context);
				imageView.setAdjustViewBounds(true);
				imageView.setLayoutParams(new GridView.LayoutParams(
						GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.WRAP_CONTENT));
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
			else {
				imageView = (ImageView) convertView;
			}
			
			// onItemClick reads this tag back; the bitmap is decoded again on every call.
			imageView.setTag(imagePool.get(position));
			imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier(imagePool.get(position), "drawable", getPackageName()),
					bitmapFactoryOptions));
			return imageView;
		}
	}
}
