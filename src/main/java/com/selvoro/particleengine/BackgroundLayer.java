/*
 * A cocos2d colour layer that fills with the given colour and shows one background image sprite,
 * scaled by the screen density and pinned to the bottom centre of the display.
 */
package com.selvoro.particleengine;

import com.selvoro.particle.ParticleActivity;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

public class BackgroundLayer extends CCColorLayer {

	public static final int TYPE_FIT = 0;
	public static final int TYPE_CENTER_CROP = 1;

	private CCSprite sprite;
	
	public BackgroundLayer(ccColor4B color, String background, int type) {
		super(color);
		sprite = CCSprite.sprite(background);
		sprite.setScale(ParticleActivity.density);
		// With the sprite's default centre anchor, half the scaled height puts its bottom edge at
		// y 0: content height 480 at density 2 gives y 480 for a 960-high sprite.
		sprite.setPosition(CGPoint.ccp(
				CCDirector.sharedDirector().displaySize().getWidth() / 2,
				sprite.getContentSize().getHeight() / 2 * ParticleActivity.density));
		addChild(sprite);
	}
}
