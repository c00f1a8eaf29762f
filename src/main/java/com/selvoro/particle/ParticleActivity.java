/*
 * Runs a screen with three flame particle emitters drawn by a cocos2d scene over a background.
 * Flames light one after another when the screen starts, and tapping a touch area toggles its
 * flame. After a flame is lit and its sound has played, voice listening starts; when the voice
 * limit is reached, every burning flame is put out. The arrays flameParticleSystem and
 * currentState are indexed by the same flame number, and timer callbacks post their work through
 * the handler so that state changes happen on the UI thread.
 */
package com.selvoro.particle;

import android.app.Activity;
import android.content.Intent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvoro.game.hover.GameHoverActivity;
import com.selvoro.marketing.Ad;
import com.selvoro.marketing.TubeOverviewActivity;
import com.selvoro.marketing.VideoAd;
import com.selvoro.particleengine.BackgroundLayer;
import com.selvoro.particleengine.Voice;
import com.selvoro.talking.Animations;
import com.selvoro.talking.Background;
import com.selvoro.talking.CatalogActivity;
import com.selvoro.talking.Garderobe;
import com.selvoro.talking.MainActivity;
import com.selvoro.talking.Navigation;
import com.selvoro.talking.a3headeddragon.R;
import com.selvoro.util.Device;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class ParticleActivity extends Activity implements View.OnTouchListener, View.OnClickListener {
	private static final int STATUS_STOP = 0; private static final int STATUS_RUNNING = 1;
	/**
	 * density is static because FlameParticleSystem reads it in its constructor to scale itself,
	 * so it must be set in onCreate before onStart builds the flames.
	 */
	public static float density, heightObject;
	private final int items = 3;
	private CCGLSurfaceView gLSurfaceView;
	private CCScene scene = CCScene.node();
	/**
	 * Flame i is drawn by flameParticleSystem[i], and currentState[i] records whether it is
	 * burning; the arrays are filled in onStart.
	 */
	private FlameParticleSystem[] flameParticleSystem = new FlameParticleSystem[items];
	private int currentState[] = new int[items];
	/**
	 * timer[0] lights the flames in sequence at start; timer[1] holds the pending delay before
	 * voice listening begins.
	 */
	private Timer timer[] = new Timer[2];
	private final Handler handler = new Handler();
	private OrientationEventListener orientationEventListener;
	private Navigation navigation;
	private Voice voice;
    private Ad ad;
    
	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.particle);
        
        density = getResources().getDisplayMetrics().density;
 
        // Each touch area's tag must parse to a flame index from 0 to items - 1, because onTouch
        // uses it to index the arrays.
        findViewById(R.id.ViewParticleTouch1).setOnTouchListener(this);
        findViewById(R.id.ViewParticleTouch2).setOnTouchListener(this);
        findViewById(R.id.ViewParticleTouch3).setOnTouchListener(this);

        gLSurfaceView = new CCGLSurfaceView(this);
        final FrameLayout frameLayout = (FrameLayout)findViewById(R.id.FrameLayoutParticle);
        frameLayout.setOnTouchListener(this);
        frameLayout.addView(gLSurfaceView, 0);
        
        SoundEngine.sharedEngine().preloadEffect(this, R.raw.particle_flame);

        ad = new Ad(this, (LinearLayout)findViewById(R.id.LinearLayoutParticleAd));
        
        orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_FASTEST) {
			@Override
			public void onOrientationChanged(int iOrientation) {
		        // The sensor angle is shifted by the display rotation and wrapped into 0..359, for
		        // example rotation 90 with sensor 300 gives 390 - 360 = 30.
		        if (iOrientation == ORIENTATION_UNKNOWN) return;
		            // convert the device orientation into screen coordinates
		            switch (getWindowManager().getDefaultDisplay().getRotation()) {
		            case Surface.ROTATION_90: iOrientation += 90; break;
		            case Surface.ROTATION_180: iOrientation += 180; break;
		            case Surface.ROTATION_270: iOrientation += 270; break;
		            }
		            if (iOrientation >= 360) iOrientation -= 360;
		            // Only tilts near upright, below 70 or above 290 degrees, steer the flames; 10
		            // degrees sets the emit angle to 100, just off the default straight-up 90.
		            if (iOrientation < 70 || iOrientation > 290) {
		            	for(int i = 0; i < items; i++) {
		    	        	if(currentState[i] == STATUS_RUNNING) flameParticleSystem[i].setAngle(iOrientation + 90.f);		    	        	
		    	        }
			        }
		    }
		};
        
        navigation = new Navigation(this);
        navigation.setCategory(0);
        String navs[] = { "Main" };
        for(String nav : navs) {
	        // Wires navigation images named ImageViewNavigationMain1, Main2 and so on, stopping at
	        // the first name with no resource id (getIdentifier returns 0).
	        for(int i = 1; i < 99; i++) {
	        	int id = getResources().getIdentifier("ImageViewNavigation" + nav + i, "id", getPackageName());
	        	if(id == 0) break;
	        	findViewById(id).setOnClickListener(this);
	        }
        }

        voice = new Voice();
        voice.setOnVoiceListener(new Voice.OnVoiceListener() {
			@Override
			public void OnLimitReached() {
				// When the voice limit is reached, every burning flame is stopped and marked
				// stopped, then listening ends.
				for(int i = 0; i < items; i++) {
		        	if(currentState[i] == STATUS_RUNNING) {
		        		currentState[i] = STATUS_STOP;
		        		flameParticleSystem[i].stopSystem();
		        	}
		        }
				voice.stop();
			}
		});
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
    
    @Override
	protected void onStart() {
		super.onStart();

		CCDirector.sharedDirector().attachInView(gLSurfaceView);
		CCDirector.sharedDirector().setDeviceOrientation(1); // portrait
		CCDirector.sharedDirector().setDisplayFPS(false); // show Frames Per Second
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		// The scene is built after runWithScene, and onStop removes all its children, so each
		// start rebuilds the background and flames.
		CCDirector.sharedDirector().runWithScene(scene);
		
		String imageBackground = "particle/background.jpg";
		if(Device.isTablet(this)) imageBackground = "particle/background_tablet.jpg";
		scene.addChild(new BackgroundLayer(ccColor4B.ccc4(0, 0, 0, 0), imageBackground, BackgroundLayer.TYPE_CENTER_CROP));

		final CGSize size = CCDirector.sharedDirector().displaySize();
		final float height = size.getHeight() / 2;
		// Flames are spaced evenly across the width; with a width of 480 the spacing is 480 / 4 =
		// 120, giving x positions 120, 240 and 360 at half the height.
		float distance = size.getWidth() / (items + 1);
		
		float distanceX = distance;
		for(int i = 0; i < items; i++) {
			flameParticleSystem[i] = FlameParticleSystem.create();
			flameParticleSystem[i].setPosition(distanceX, height);
			// Flames start stopped so that the timer below can light them one at a time.
			flameParticleSystem[i].stopSystem();
			currentState[i] = STATUS_STOP;
			scene.addChild(flameParticleSystem[i]);
			distanceX += distance;
		}
		
		ad.start(60);
		
		if(orientationEventListener.canDetectOrientation()) orientationEventListener.enable();
		
		// light the flames one after another
		timer[0] = new Timer();
		// After 500 ms, and then every 300 ms, the next flame is lit on the UI thread; counter
		// values 0 to 2 light flames, and value 3 cancels the timer.
		timer[0].schedule(new TimerTask() {
			private int counter = 0;
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						// counter is changed only inside the posted Runnable, so each tick sees
						// the previous tick's increment.
						if(counter < 3) startFlame(counter);
						else {
							timer[0].cancel();
							
							System.gc();
						}
						counter++;
					}
				});
			}
		}, 500, 300);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
		
		ad.resume();
	}

	@Override
	protected void onPause(){
		super.onPause();
		CCDirector.sharedDirector().pause();
		// Stops the looping flame effect so its sound does not continue while the screen is
		// hidden.
		SoundEngine.sharedEngine().stopEffect(this, R.raw.particle_flame);
		
		ad.pause();
	}

	@Override
	protected void onStop() {
		super.onStop();

		voice.stop();
		// Both timers are cancelled so that no delayed lighting or listening runs after the
		// director has ended.
		for(Timer t : timer) if(t != null) t.cancel();
		for(FlameParticleSystem fParticleSystem : flameParticleSystem) {
			fParticleSystem.stopSystem();
		}
		scene.removeAllChildren(true);
		orientationEventListener.disable();
		CCDirector.sharedDirector().end();
		
		ad.stop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		voice.release();
		ad.destroy(false);
	}
	
	/**
	 * Does nothing if the flame is already burning. Otherwise it cancels any pending listen and
	 * stops listening, so that the flame's own sound is not heard as voice input. It then relights
	 * the emitter and plays the sound.
	 */
	private void startFlame(int item) {
		if(currentState[item] != STATUS_RUNNING) {
			currentState[item] = STATUS_RUNNING;
			if(timer[1] != null) timer[1].cancel();
			if(voice.isListening()) voice.stop();
			
        	flameParticleSystem[item].resetSystem();
        	SoundEngine.sharedEngine().playEffect(this, R.raw.particle_flame);
        	
        	// start listening once the flame sound is over
        	timer[1] = new Timer();
        	// timer[1] is replaced each time a flame is lit, so listening begins 2500 ms after the
        	// most recently lit flame.
        	timer[1].schedule(new TimerTask() {
        		public void run() {
        			handler.post(new Runnable() {
    					public void run() {
    						if(!voice.isListening()) voice.listen();
    					}
    				});
        		}
        	}, 2500);
        }
	}
	
	/**
	 * Once no flame is burning, stops both the pending and the active voice listening, because
	 * there is nothing left to put out.
	 */
	private void checkVoiceStop() {
		boolean isStop = true;
		for(int i = 0; i < items; i++) {
        	if(currentState[i] == STATUS_RUNNING) {
        		isStop = false;
        		break;
        	}
        }
		if(isStop) {
			if(timer[1] != null) timer[1].cancel();
			voice.stop();
		}
	}

	@Override
	public boolean onTouch(View view, final MotionEvent event) {
		switch(event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	// Only ACTION_DOWN toggles the touched flame. Later events of the same gesture are
        	// consumed by returning true, so the flame is not toggled again.
        	final int item = Integer.valueOf(view.getTag().toString());
        	if(currentState[item] == STATUS_RUNNING) {
        		currentState[item] = STATUS_STOP;
        		flameParticleSystem[item].stopSystem();
        		checkVoiceStop();
        	} else startFlame(item);
        	
        	System.gc();
        	break;
		}

		return true;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent;
		switch(view.getId()) {
		// Each navigation target starts its screen and finishes this one, so onStop and onDestroy
		// release the director, the voice and the ad.
		case R.id.ImageViewNavigationMain1: intent = new Intent(this, MainActivity.class); intent.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_DANCE); startActivity(intent); finish(); break;
		case R.id.ImageViewNavigationMain2: intent = new Intent(this, MainActivity.class); intent.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_MAGIC); startActivity(intent); finish(); break;
		case R.id.ImageViewNavigationMain3: intent = new Intent(this, CatalogActivity.class); intent.putExtra(CatalogActivity.EXTRA_CATEGORY, Garderobe.CATEGORY_CLOTHING); startActivity(intent); finish(); break;
		case R.id.ImageViewNavigationMain4: startActivity(new Intent(this, GameHoverActivity.class)); finish(); break;
		case R.id.ImageViewNavigationMain5: intent  = new Intent(this, CatalogActivity.class); intent.putExtra(CatalogActivity.EXTRA_CATEGORY, Background.CATEGORY_BACKGROUND); startActivity(intent); finish(); break;
		case R.id.ImageViewNavigationMain7: intent = new Intent(this, VideoAd.class); intent.putExtra("ExtraActivityTarget", TubeOverviewActivity.class.getName()); startActivity(intent); finish(); break;
		}
	}
}
