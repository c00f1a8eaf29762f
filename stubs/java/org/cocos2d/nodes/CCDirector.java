/* Stand-in for the cocos2d engine's CCDirector: keeps the attached view, runs and draws nothing. */
package org.cocos2d.nodes;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();

	private View view;

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		this.view = view;
	}

	/** The attached view's context, or null when no view is attached. */
	public Context getContext() {
		return view == null ? null : view.getContext();
	}

	public CGSize displaySize() {
		if (view == null) return CGSize.make(0, 0);
		if (view.getWidth() > 0 && view.getHeight() > 0) {
			return CGSize.make(view.getWidth(), view.getHeight());
		}
		// not laid out yet: fall back to the screen size
		DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
		return CGSize.make(metrics.widthPixels, metrics.heightPixels);
	}

	public void setDeviceOrientation(int orientation) {
	}

	public void setDisplayFPS(boolean displayFPS) {
	}

	public void setAnimationInterval(double interval) {
	}

	public void runWithScene(CCScene scene) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void end() {
		view = null;
	}
}
