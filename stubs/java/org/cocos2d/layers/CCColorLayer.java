/* Stand-in for the cocos2d engine's CCColorLayer: a plain node that draws nothing. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCNode {
	public CCColorLayer(ccColor4B color) {
	}
}
