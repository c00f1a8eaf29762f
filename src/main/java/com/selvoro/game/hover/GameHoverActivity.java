/*
 * Runs a three-lane tapping game. Three GameHoverField lanes report touches and losses back
 * through OnGameListener. The activity adds the points to a Highscore label. On a loss it resets
 * every lane, plays a one-shot "doing" frame animation with a sound, and clears the current score.
 * Lifecycle callbacks drive the shared state: onResume reloads the stored best score and resets
 * the lanes, onPause saves the best score and halts timers, animation and sounds, and onDestroy
 * releases the sound players. The ad view is started, resumed, paused, stopped and destroyed in
 * step with the activity, and each navigation icon opens another screen and finishes this one.
 */
package com.selvoro.game.hover;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvoro.marketing.Ad;
import com.selvoro.marketing.TubeOverviewActivity;
import com.selvoro.marketing.VideoAd;
import com.selvoro.particle.ParticleActivity;
import com.selvoro.talking.Animations;
import com.selvoro.talking.CatalogActivity;
import com.selvoro.talking.FrameAnimation;
import com.selvoro.talking.Garderobe;
import com.selvoro.talking.MainActivity;
import com.selvoro.talking.Navigation;
import com.selvoro.talking.SoundBaseFx;
import com.selvoro.talking.a3headeddragon.R;

public class GameHoverActivity extends Activity implements View.OnClickListener, GameHoverField.OnGameListener, FrameAnimation.OnFrameAnimationListener {
	private static final String GAME_ID = "GameHover";
	/**
	 * The game always uses three lanes; onCreate fills indices 0, 1 and 2 as left, middle and
	 * right.
	 */
	private GameHoverField [] gameHoverField = new GameHoverField[3];
	private SoundBaseFx sound;
	private ImageView imageViewAnimation;
	private Highscore highscore;
	private FrameAnimation frameAnimation;
	/**
	 * Id given to frameAnimation.play; onAnimationFinish compares against it to know when to hide
	 * the animation view.
	 */
	private final int animationDoing = 0;
    private Navigation navigation;
    private Ad ad;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_hover);

		Background.setResource ((ImageView) findViewById (R.id.ImageViewGameHoverBackground), R.drawable.background1);
		imageViewAnimation = (ImageView) findViewById (R.id.ImageViewGameHoverAnimation);
		imageViewAnimation.setOnClickListener (this);
		frameAnimation = new FrameAnimation (this, imageViewAnimation, "doing");
		frameAnimation.setOnFrameAnimationListener (this);
		frameAnimation.loadResource ();
		sound = new SoundBaseFx (this, 1, AudioManager.STREAM_MUSIC, 100, new String[] {"", "doing"});

        // Add listener to navigation
        navigation = new Navigation(this);
        navigation.setCategory(0);
        String[] navs = new String [] {
                "Main"
        };
        for (String nav : navs) {
            // Probes ImageViewNavigationMain1, Main2 and so on until getIdentifier returns 0, so
            // numbering must be contiguous from 1; the first missing number ends the scan, which
            // stops at 98 at most.
            for(int i = 1; i < 99; i++) {
                final int id = getResources().getIdentifier("ImageViewNavigation" + nav + i, "id", getPackageName());
                if (id == 0)
                    break;
                findViewById(id).setOnClickListener(this);
            }
        }

        // Each lane gets the ImageView it draws into plus a separate view that receives its
        // touches; the name picks drawables game_hover_<name>0, game_hover_<name>1 and so on.
        gameHoverField [0] = new GameHoverField ((ImageView) findViewById (R.id.ImageViewGameHoverLeft), findViewById (R.id.ImageViewGameHoverTouchLeft), "left");
		gameHoverField [0].setOnGameListener (this);
		gameHoverField [1] = new GameHoverField ((ImageView) findViewById (R.id.ImageViewGameHoverMiddle), findViewById (R.id.ImageViewGameHoverTouchMiddle), "middle");
		gameHoverField [1].setOnGameListener (this);
		gameHoverField [2] = new GameHoverField ((ImageView) findViewById (R.id.ImageViewGameHoverRight), findViewById (R.id.ImageViewGameHoverTouchRight), "right");
		gameHoverField [2].setOnGameListener (this);

		// GAME_ID is part of the preferences file name, so this game's best score is stored apart
		// from others.
		highscore = new Highscore ((TextView) findViewById (R.id.TextViewGameHoverHighscore), GAME_ID);

        ad = new Ad (this, (LinearLayout) findViewById (R.id.LinearLayoutGameHoverAd));
        // Makes the hardware volume keys adjust the music stream that the game sounds play on.
        setVolumeControlStream (AudioManager.STREAM_MUSIC);
	}

    @Override
    protected void onStart() {
        super.onStart();
        ad.start (60L);
    }

    @Override
	protected void onResume() {
		super.onResume();
		// read loads the stored best score and reset zeroes the current run; both refresh the
		// label, so it shows "0/best" on return.
		highscore.read ();
		highscore.reset ();
        for (GameHoverField gHoverField : gameHoverField) {
            gHoverField.reset();
        }
		// Hides any loss animation still showing from before the pause.
		imageViewAnimation.setVisibility (View.GONE);
        ad.resume ();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving in onPause stores the best score before the activity can be stopped or its
		// process killed.
		highscore.save ();
		frameAnimation.stop ();
        for (GameHoverField gField : gameHoverField) {
            gField.stop ();
        }
        ad.pause ();
	}

    @Override
    protected void onStop () {
        super.onStop ();
        ad.stop ();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Lane sound players are released only here, since lanes are reset rather than rebuilt on
        // resume.
        for (GameHoverField gField : gameHoverField) {
            gField.destroy ();
        }
        sound.release ();
        ad.destroy (false);
	}

	/**
	 * Reached from any lane's loss callback; resetting all lanes, not only the one that lost,
	 * restarts the whole game together with the score.
	 */
	private void playLost () {
        for (GameHoverField gField : gameHoverField) {
            gField.reset ();
        }
		imageViewAnimation.setVisibility (View.VISIBLE);
		// Plays once; onAnimationFinish hides the view again when this id completes.
		frameAnimation.play (animationDoing, FrameAnimation.ONE_TIME);
		sound.play (SoundBaseFx.TYPE_FX, 0, false);
		highscore.reset ();
	}

    @Override
    public void onClick(View view) {
        // Each branch opens another screen and calls finish(), so the game is not left on the back
        // stack. Other ids, such as the animation view that also uses this listener, match no case
        // and do nothing.
        switch (view.getId()) {
            case R.id.ImageViewNavigationMain1:
                Intent intentDance = new Intent(this, MainActivity.class);
                intentDance.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_DANCE);
                startActivity(intentDance);
                finish();
            break;
            case R.id.ImageViewNavigationMain2:
                Intent intentMagic = new Intent(this, MainActivity.class);
                intentMagic.putExtra(Animations.EXTRA_ANIMATION, Animations.ANIMATION_MAGIC);
                startActivity(intentMagic);
                finish();
            break;
            case R.id.ImageViewNavigationMain3:
                Intent intentCategoryClothing = new Intent(this, CatalogActivity.class);
                intentCategoryClothing.putExtra(CatalogActivity.EXTRA_CATEGORY, Garderobe.CATEGORY_CLOTHING);
                startActivity(intentCategoryClothing);
                finish();
            break;
            case R.id.ImageViewNavigationMain5:
                Intent intentCategoryWallpaper = new Intent(this, CatalogActivity.class);
                intentCategoryWallpaper.putExtra(CatalogActivity.EXTRA_CATEGORY, com.selvoro.talking.Background.CATEGORY_BACKGROUND);
                startActivity(intentCategoryWallpaper);
                finish();
                break;
            case R.id.ImageViewNavigationMain6:
                startActivity(new Intent(this, ParticleActivity.class));
                finish();
            break;
            case R.id.ImageViewNavigationMain7:
                Intent intent = new Intent(this, VideoAd.class);
                // The activity to reach after the video is passed by class name in the
                // "ExtraActivityTarget" extra.
                intent.putExtra("ExtraActivityTarget", TubeOverviewActivity.class.getName());
                startActivity(intent);
                finish();
            break;
        }
    }

	@Override
	public void OnGameLost() {
		playLost ();
	}

	@Override
	public void OnGameTouched(int points) {
		// Called once per successful step up in a lane, with 100 points each time.
		highscore.increaseHighscore (points);
	}

	@Override
	public void onAnimationFinish(int id) {
		// Only the "doing" animation hides the view.
		if (id == animationDoing)
			imageViewAnimation.setVisibility (View.GONE);
	}

	@Override
	public void onResourceLoaded() {
	}

	@Override
	public void onSlide(int id) {
	}
}
