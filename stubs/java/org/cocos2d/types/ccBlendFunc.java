/* Stand-in for the cocos2d engine's ccBlendFunc: keeps the source and destination blend factors. */
package org.cocos2d.types;

public class ccBlendFunc {
	public int src, dst;

	public ccBlendFunc(int src, int dst) {
		this.src = src;
		this.dst = dst;
	}
}
