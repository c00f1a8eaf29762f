package com.selvoro.particleengine;

/**
 * Particle settings.
 */
public class Particles {

	/** Pool size of a particle system. */
	public static float maxParticles = 60;
}
