/* Stand-in for the cocos2d engine's CCTexture2D: holds only its image path. */
package org.cocos2d.opengl;

public class CCTexture2D {
	private final String path;

	public CCTexture2D(String path) {
		this.path = path;
	}
}
