package com.selvoro.particle;

import com.selvoro.particleengine.Particles;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;

/**
 * Endless flame emitter fired straight up. Every value below is fixed at construction, so
 * instances differ only in what callers change afterwards, such as position and angle.
 */
public class FlameParticleSystem extends CCQuadParticleSystem {
	/** Set the angle property for the particle system to start. */
	public static final float ANGLE = 90.f;
	public static final float START_PARTICLE_SIZE = 100;
	/**
	 * -1 makes the system emit until stopSystem is called instead of for a fixed time.
	 */
	private static final float DURATION = -1.0f;
	private static final int BLEND_FUNC_SOURCE = GL10.GL_SRC_ALPHA;
	private static final int BLEND_FUNC_DESTINATION = GL10.GL_ONE;
	private static final String TEXTURE_FILE_NAME = "particle/particle.png";
	// 0 selects gravity mode, anything else radius mode
	private static float EMITTER_TYPE = 0.0f;

	/**
	 * Particles shrink from 100 ± 10 to 70 ± 4 in size. setScale later scales the node as a whole.
	 */
	private static final float START_PARTICLE_SIZE_VARIANCE = 10;
	private static final float FINISH_PARTICLE_SIZE = 70;
	private static final float FINISH_PARTICLE_SIZE_VARIANCE = 4;
	
	/**
	 * The color fades from yellow (0.9, 0.9, 0.05) to red (1, 0.1, 0.05), fully opaque at both
	 * ends.
	 */
	private static final float START_COLOR_RED = 0.9f;
	private static final float START_COLOR_GREEN = 0.9f;
	private static final float START_COLOR_BLUE = 0.05f;
	private static final float START_COLOR_ALPHA = 1.0f;

	private static final float START_COLOR_VARIANCE_RED = 0;
	private static final float START_COLOR_VARIANCE_GREEN = 0;
	private static final float START_COLOR_VARIANCE_BLUE = 0;
	private static final float START_COLOR_VARIANCE_ALPHA = 0;

	private static final float FINISH_COLOR_RED = 1;
	private static final float FINISH_COLOR_GREEN = 0.1f;
	private static final float FINISH_COLOR_BLUE = 0.05f;
	private static final float FINISH_COLOR_ALPHA = 1.0f;

	private static final float FINISH_COLOR_VARIANCE_RED = 0.1f;
	private static final float FINISH_COLOR_VARIANCE_GREEN = 0.1f;
	private static final float FINISH_COLOR_VARIANCE_BLUE = 0;
	private static final float FINISH_COLOR_VARIANCE_ALPHA = 0;
	
	private static final float MAX_PARTICLES = -1;
	/**
	 * Particles live 0.6 ± 0.1 s, so 0.5 to 0.7 s. At SPEED 500 that is roughly 250 to 350 units
	 * of travel before acceleration.
	 */
	private static final float PARTICLE_LIFESPAN = 0.6f;
	private static final float PARTICLE_LIFESPAN_VARIANCE = 0.1f;

	private static final float SOURCE_POSITION_VARIANCEX = 0.0f;
	private static final float SOURCE_POSITION_VARIANCEY = 0.0f;
	
	/**
	 * With ANGLE 90 this spreads emission between 80 and 100 degrees.
	 */
	private static final float ANGLE_VARIANCE = 10;
	
	//gravity 
	private static final float GRAVITYX = 0.0f;
	private static final float GRAVITYY = 0.0f;
	
	//speed of particles 
    private static final float SPEED = 500.f;                                          
    private static final float SPEED_VARIANCE = 0.0f;
    
	//radial acceleration
	private static final float RADIAL_ACCELERATION = 10.0f;
	private static final float RADIAL_ACCEL_VARIANCE = 5.0f;

	//tangential acceleration
	private static final float TANGENTIAL_ACCELERATION = 0.0f;
	private static final float TANGENTIAL_ACCEL_VARIANCE = 0.0f;
	
	//rotation of each particle 
	private static final float ROTATION_START = 0;	
	private static final float ROTATION_START_VARIANCE = 0;
	private static final float ROTATION_END = 0;
	private static final float ROTATION_END_VARIANCE = 0.0f;
	

	//Mode B: radius mode
	private static final float MAX_RADIUS = 10.0f;					//Maximum Radius at which a particle is drawn when rotating
	/**
	 * Radius-mode values, read only when EMITTER_TYPE is non-zero.
	 */
	private static final float MAX_RADIUS_VARIANCE = 2.0f;		//Variance of Maximum Radius at which a particle is drawn when rotating
	private static final float MIN_RADIUS = 0.0f;					//Minumum Radius at which a particle is drawn when rotating
	private static final float ROTATE_PER_SECOND = 0.0f;			//Numbers of degress to rotate a particle around the source pos per second
	private static final float ROTATE_PER_SECOND_VARIANCE = 0.0f; //Variance in degrees for rotatePerSecond
		
	/**
	 * particles is the pool size and also sets the emission rate as totalParticles / life. For
	 * example, 60 / 0.6 = 100 per second, so a full pool turns over in one average lifespan.
	 */
	protected FlameParticleSystem(int particles) {
		super(particles);

		angle = ANGLE;
		angleVar = ANGLE_VARIANCE;

		setBlendFunc(new ccBlendFunc(BLEND_FUNC_SOURCE, BLEND_FUNC_DESTINATION));

		// duration
		duration = DURATION;
		// Gravity Mode
		if (EMITTER_TYPE == 0.0f){ 
			// Mode 0 is gravity mode. Only the setters in this branch take effect.
			setEmitterMode(0);

	    	// gravity
			CGPoint gravity = new CGPoint();
			gravity.set(GRAVITYX, GRAVITYY);
			setGravity(gravity);
			
			// speed of particles
			setSpeed(SPEED);
			setSpeedVar(SPEED_VARIANCE);
				
			// radial acceleration
			setRadialAccel(RADIAL_ACCELERATION);
			setRadialAccelVar(RADIAL_ACCEL_VARIANCE);
			 
			// tangential acceleration
			setTangentialAccel(TANGENTIAL_ACCELERATION);
			setTangentialAccelVar(TANGENTIAL_ACCEL_VARIANCE);

		}else{
			//Radius Mode
			setEmitterMode(1);

			//maximum Radius at which a particle is drawn when rotating
			setStartRadius(MAX_RADIUS);
			setStartRadiusVar(MAX_RADIUS_VARIANCE);

			// minimum radius
			setEndRadius(MIN_RADIUS);

			//numbers of degress to rotate a particle around the source pos per second
			setRotatePerSecond(ROTATE_PER_SECOND);
			setRotatePerSecondVar(ROTATE_PER_SECOND_VARIANCE);
		}        	
		
    	//source position variance        	
    	CGPoint var = new CGPoint();
    	var.set(SOURCE_POSITION_VARIANCEX,SOURCE_POSITION_VARIANCEY);
    	// Zero variance, so every particle starts at the node's position.
    	posVar = var;
    	
    	//Start and end rotation of each particle. At the start is set to 0 and at the end as well.    	
    	setStartSpin(ROTATION_START);
		// All spin values are zero, so particles never rotate.
		setStartSpinVar(ROTATION_START_VARIANCE);
		setEndSpin(ROTATION_END);
		setEndSpinVar(ROTATION_END_VARIANCE);        	
    	
    	//life of particles 
    	life = PARTICLE_LIFESPAN;
    	lifeVar = PARTICLE_LIFESPAN_VARIANCE;    	
    	
		//size, in pixels 
		setStartSize(START_PARTICLE_SIZE);
		setStartSizeVar(START_PARTICLE_SIZE_VARIANCE);
		setEndSize(FINISH_PARTICLE_SIZE);
		setEndSizeVar(FINISH_PARTICLE_SIZE_VARIANCE);   
			
		//emits per second
		emissionRate = totalParticles/life;

		// color of particles
        // start color
        startColor.r = START_COLOR_RED;	
		startColor.g = START_COLOR_GREEN;
		startColor.b = START_COLOR_BLUE;
		startColor.a = START_COLOR_ALPHA;		
		startColorVar.r = START_COLOR_VARIANCE_RED;	
		startColorVar.g =  START_COLOR_VARIANCE_GREEN;
		startColorVar.b =  START_COLOR_VARIANCE_BLUE;
		startColorVar.a = START_COLOR_VARIANCE_ALPHA;
		// final color
        endColor.r = FINISH_COLOR_RED;	
		endColor.g = FINISH_COLOR_GREEN;
		endColor.b = FINISH_COLOR_BLUE;
		endColor.a = FINISH_COLOR_ALPHA;		
		endColorVar.r = FINISH_COLOR_VARIANCE_RED;	
		endColorVar.g =  FINISH_COLOR_VARIANCE_GREEN;
		endColorVar.b =  FINISH_COLOR_VARIANCE_BLUE;
		endColorVar.a = FINISH_COLOR_VARIANCE_ALPHA; 
		
		// texture
    	this.setTexture(CCTextureCache.sharedTextureCache().addImage(TEXTURE_FILE_NAME));
		
		//particle system
		setAutoRemoveOnFinish(false);

		// blend mode, additive
		setBlendAdditive(true);
        
     // scale
		setScale(ParticleActivity.density);
	}

	@Override
	public void setBlendFunc(ccBlendFunc blendFunc) {

	}

	@Override
	public ccBlendFunc getBlendFunc() {
		return null;
	}

	/**
	 * Same as create, typed as CCNode for callers that only add it to a scene.
	 */
	public static CCNode node() {
		return create();
	}

	public static FlameParticleSystem create() {
		// The float limit is truncated to int for the pool size, so 59.9 becomes 59.
		return new FlameParticleSystem((int)Particles.maxParticles);
	}
}
