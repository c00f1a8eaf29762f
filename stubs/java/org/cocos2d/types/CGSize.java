/* Stand-in for the cocos2d engine's CGSize: a plain width/height pair. */
package org.cocos2d.types;

public class CGSize {
	public float width, height;

	public CGSize() {
	}

	public static CGSize make(float width, float height) {
		CGSize s = new CGSize();
		s.width = width;
		s.height = height;
		return s;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
