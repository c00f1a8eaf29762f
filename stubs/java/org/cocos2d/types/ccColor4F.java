/* Stand-in for the cocos2d engine's ccColor4F: an RGBA colour of floats. */
package org.cocos2d.types;

public class ccColor4F {
	public float r, g, b, a;
}
