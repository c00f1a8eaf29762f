/* Stand-in for the cocos2d engine's CCQuadParticleSystem: the particle system with nothing more, draws nothing. */
package org.cocos2d.particlesystem;

public class CCQuadParticleSystem extends CCParticleSystem {
	public CCQuadParticleSystem(int totalParticles) {
		super(totalParticles);
	}
}
