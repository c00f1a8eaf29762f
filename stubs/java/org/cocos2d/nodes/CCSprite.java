/* Stand-in for the cocos2d engine's CCSprite: reads only the image size from the assets, draws nothing. */
package org.cocos2d.nodes;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private final CGSize contentSize;

	private CCSprite(CGSize contentSize) {
		this.contentSize = contentSize;
	}

	/**
	 * Unlike cocos2d, which loads a texture, this reads only the image bounds; unreadable files
	 * give size zero.
	 */
	public static CCSprite sprite(String path) {
		return new CCSprite(readSize(path));
	}

	private static CGSize readSize(String path) {
		Context context = CCDirector.sharedDirector().getContext();
		if (context == null) return CGSize.make(0, 0);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return CGSize.make(0, 0);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) return CGSize.make(0, 0);
		return CGSize.make(options.outWidth, options.outHeight);
	}

	public CGSize getContentSize() {
		return contentSize;
	}
}
