/* Stand-in for the cocos2d engine's CCParticleSystem: keeps whether it is active and its angle; takes the other settings and emits nothing. */
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor4F;

/**
 * Keeps only the particle count, the angle and an active flag that resetSystem and stopSystem
 * switch; unlike the cocos2d engine's system, it never emits, updates or draws particles.
 */
public class CCParticleSystem extends CCNode {
	protected float angle, angleVar;
	protected float duration;
	protected float life, lifeVar;
	protected float emissionRate;
	protected int totalParticles;
	protected CGPoint posVar = new CGPoint();
	protected ccColor4F startColor = new ccColor4F();
	protected ccColor4F startColorVar = new ccColor4F();
	protected ccColor4F endColor = new ccColor4F();
	protected ccColor4F endColorVar = new ccColor4F();

	private boolean active = true;

	public CCParticleSystem(int totalParticles) {
		this.totalParticles = totalParticles;
	}

	/** Lit again: the system counts as emitting. */
	public void resetSystem() {
		active = true;
	}

	/** Put out: the system counts as not emitting. */
	public void stopSystem() {
		active = false;
	}

	public boolean isActive() {
		return active;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public float getAngle() {
		return angle;
	}

	public ccBlendFunc getBlendFunc() {
		// This stub always gives null, whatever setBlendFunc was handed, whereas the engine
		// returns the blend function the system holds.
		return null;
	}

	// Settings that only shape what is drawn: taken and not kept.

	public void setBlendFunc(ccBlendFunc blendFunc) {
	}

	public void setEmitterMode(int mode) {
	}

	public void setGravity(CGPoint gravity) {
	}

	public void setSpeed(float value) {
	}

	public void setSpeedVar(float value) {
	}

	public void setRadialAccel(float value) {
	}

	public void setRadialAccelVar(float value) {
	}

	public void setTangentialAccel(float value) {
	}

	public void setTangentialAccelVar(float value) {
	}

	public void setStartRadius(float value) {
	}

	public void setStartRadiusVar(float value) {
	}

	public void setEndRadius(float value) {
	}

	public void setRotatePerSecond(float value) {
	}

	public void setRotatePerSecondVar(float value) {
	}

	public void setStartSpin(float value) {
	}

	public void setStartSpinVar(float value) {
	}

	public void setEndSpin(float value) {
	}

	public void setEndSpinVar(float value) {
	}

	public void setStartSize(float value) {
	}

	public void setStartSizeVar(float value) {
	}

	public void setEndSize(float value) {
	}

	public void setEndSizeVar(float value) {
	}

	public void setTexture(CCTexture2D texture) {
	}

	public void setAutoRemoveOnFinish(boolean autoRemoveOnFinish) {
	}

	public void setBlendAdditive(boolean blendAdditive) {
	}
}
