/* Stand-in for the cocos2d engine's CCParticleSystem: keeps its settings and whether it is active, emits nothing. */
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor4F;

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

	private ccBlendFunc blendFunc;
	private int emitterMode;
	private CGPoint gravity = new CGPoint();
	private float speed, speedVar;
	private float radialAccel, radialAccelVar;
	private float tangentialAccel, tangentialAccelVar;
	private float startRadius, startRadiusVar, endRadius;
	private float rotatePerSecond, rotatePerSecondVar;
	private float startSpin, startSpinVar, endSpin, endSpinVar;
	private float startSize, startSizeVar, endSize, endSizeVar;
	private CCTexture2D texture;
	private boolean autoRemoveOnFinish;
	private boolean blendAdditive;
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

	public void setBlendFunc(ccBlendFunc blendFunc) {
		this.blendFunc = blendFunc;
	}

	public ccBlendFunc getBlendFunc() {
		return blendFunc;
	}

	public void setEmitterMode(int mode) {
		emitterMode = mode;
	}

	public void setGravity(CGPoint gravity) {
		this.gravity = gravity;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setSpeedVar(float speedVar) {
		this.speedVar = speedVar;
	}

	public void setRadialAccel(float radialAccel) {
		this.radialAccel = radialAccel;
	}

	public void setRadialAccelVar(float radialAccelVar) {
		this.radialAccelVar = radialAccelVar;
	}

	public void setTangentialAccel(float tangentialAccel) {
		this.tangentialAccel = tangentialAccel;
	}

	public void setTangentialAccelVar(float tangentialAccelVar) {
		this.tangentialAccelVar = tangentialAccelVar;
	}

	public void setStartRadius(float startRadius) {
		this.startRadius = startRadius;
	}

	public void setStartRadiusVar(float startRadiusVar) {
		this.startRadiusVar = startRadiusVar;
	}

	public void setEndRadius(float endRadius) {
		this.endRadius = endRadius;
	}

	public void setRotatePerSecond(float rotatePerSecond) {
		this.rotatePerSecond = rotatePerSecond;
	}

	public void setRotatePerSecondVar(float rotatePerSecondVar) {
		this.rotatePerSecondVar = rotatePerSecondVar;
	}

	public void setStartSpin(float startSpin) {
		this.startSpin = startSpin;
	}

	public void setStartSpinVar(float startSpinVar) {
		this.startSpinVar = startSpinVar;
	}

	public void setEndSpin(float endSpin) {
		this.endSpin = endSpin;
	}

	public void setEndSpinVar(float endSpinVar) {
		this.endSpinVar = endSpinVar;
	}

	public void setStartSize(float startSize) {
		this.startSize = startSize;
	}

	public void setStartSizeVar(float startSizeVar) {
		this.startSizeVar = startSizeVar;
	}

	public void setEndSize(float endSize) {
		this.endSize = endSize;
	}

	public void setEndSizeVar(float endSizeVar) {
		this.endSizeVar = endSizeVar;
	}

	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
	}

	public void setAutoRemoveOnFinish(boolean autoRemoveOnFinish) {
		this.autoRemoveOnFinish = autoRemoveOnFinish;
	}

	public void setBlendAdditive(boolean blendAdditive) {
		this.blendAdditive = blendAdditive;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public float getAngle() {
		return angle;
	}
}
