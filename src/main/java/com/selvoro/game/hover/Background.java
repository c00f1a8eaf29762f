/*
 * Decodes a drawable at its native pixel size, without density scaling, into a 16-bit RGB_565
 * bitmap with no alpha channel, and shows it in the given ImageView.
 */
package com.selvoro.game.hover;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Background {

	public static void setResource (ImageView imageView, int id) {
		BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options ();
		bitmapFactoryOptions.inScaled = false;
		bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		imageView.setImageBitmap (BitmapFactory.decodeResource (imageView.getContext ().getResources (), id, bitmapFactoryOptions));
	}
}
