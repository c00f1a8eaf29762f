/* Stand-in for the cocos2d engine's CCColorLayer: keeps its colour, draws nothing. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCNode {
	private final ccColor4B color;

	public CCColorLayer(ccColor4B color) {
		this.color = color;
	}
}
