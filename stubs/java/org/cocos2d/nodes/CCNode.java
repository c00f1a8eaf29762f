/* Stand-in for the cocos2d engine's CCNode: keeps children, position and scale, draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;

public class CCNode {
	protected final List<CCNode> children = new ArrayList<CCNode>();
	private final CGPoint position = new CGPoint();
	private float scale = 1.0f;

	public void addChild(CCNode child) {
		children.add(child);
	}

	/**
	 * Ignores cleanup; cocos2d would also stop the removed children's actions and schedules.
	 */
	public void removeAllChildren(boolean cleanup) {
		children.clear();
	}

	public void setPosition(float x, float y) {
		position.set(x, y);
	}

	public void setPosition(CGPoint point) {
		position.set(point.x, point.y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
}
