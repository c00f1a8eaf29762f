package com.selvoro.talking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Controller for changing the animation background.
 */
public class Background {

	/** Category background for catalog. */
	public static final String CATEGORY_BACKGROUND = "thumb_bg";

	/** Type of background default. */
	public static final int IMAGE_MODE_DEFAULT = 1;

	private ImageView imageView;

	private int position;

	private Context context;
	/** Bitmap factory configuration. */
	private BitmapFactory.Options bitmapFactoryOptions;

	private ArrayList<Integer> imagePool = new ArrayList<Integer>();

	/**
	 * Constructor.
	 * 
	 * @param imageView Background imageView.
	 */
	Background(ImageView imageView) {
		this.imageView = imageView;
		context = imageView.getContext();

		bitmapFactoryOptions = new BitmapFactory.Options();
		bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		bitmapFactoryOptions.inScaled = false;

		loadResource();
		reset();
	}

	/**
	 * Collect the resource ids of all background drawables.
	 */
	private void loadResource() {
		
		for (int i = 0; i < 999; i++) {
			int identifier = imageView.getContext().getResources()
					.getIdentifier("background" + i, "drawable", imageView.getContext().getPackageName());
			
			if (identifier == 0) {
				break;
			}
			
			imagePool.add(identifier);
		}
	}

	/**
	 * Set background image by position.
	 * 
	 * @param position Position of the background.
	 */
	public void setImage(int position) {
		if(position < 0 || position >= imagePool.size()){
			return;
		}
		
		this.position = position;
		imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), imagePool
				.get(position), bitmapFactoryOptions));
	}

	/**
	 * Get current position.
	 * 
	 * @return Position of the background.
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Reset current image to default.
	 */
	public void reset() {
		setImage(Background.IMAGE_MODE_DEFAULT);
	}
}
