/*
 * Runs the main screen of the talking character. Taps on touch areas, navigation buttons, voice
 * events and incoming intents are turned into animation sequence numbers and passed to
 * playAnimation. That method stops the previous voice, vibration and sounds, adds
 * sequence-specific effects (voice playback, dance music, an animal sound), and then plays sound,
 * vibration and frame animation for the number. The frame animation's finish callback chains the
 * next sequence, so dance steps and the magic and animal-voice follow-ups keep playing until
 * control falls back to the looping wait animation. The dance object's music flag and the
 * replaceable mediaPlayer are the state shared between these paths.
 */
package com.selvoro.talking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selvoro.game.hover.GameHoverActivity;
import com.selvoro.marketing.Ad;
import com.selvoro.marketing.AppList;
import com.selvoro.marketing.AppSpot;
import com.selvoro.marketing.AppSpotIntern;
import com.selvoro.marketing.FrameWall;
import com.selvoro.marketing.Postad;
import com.selvoro.marketing.Rating;
import com.selvoro.marketing.TalkingsToolbar;
import com.selvoro.marketing.TubeOverviewActivity;
import com.selvoro.marketing.UserInfos;
import com.selvoro.marketing.VideoAd;
import com.selvoro.marketing.VideoSpot;
import com.selvoro.particle.ParticleActivity;
import com.selvoro.settings.MyApplication;
import com.selvoro.talking.a3headeddragon.R;

import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener, View.OnTouchListener,
		MediaPlayer.OnCompletionListener {
	
	private SoundPool soundPool;
	private SoundBaseFx soundAnimal;
	private MediaPlayer mediaPlayer;
	private FrameAnimation frameAnimation;
	private Garderobe garderobe;
	private Background background;
	private Vibration vibration;
	private Voice voice;
	private Ad ad;
	/**
	 * Slot 0 is filled in onCreate when ads are enabled, and slot 1 only when AppSpotIntern is
	 * unavailable; null slots are skipped in onStart and onStop.
	 */
	private AppSpot[] appSpots = new AppSpot[2];
	private AppSpotIntern appSpotIntern;
	private VideoSpot videoSpot;
	private SharedPreferences sharedPreferences;
	private Navigation navigation;
	private Dance dance;
	private TalkingsToolbar toolbar;

	/* Touch view event */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN starts a sequence, and the view's tag must hold an integer string or
		// valueOf throws. Returning true consumes the whole gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			playAnimation(Integer.valueOf(v.getTag().toString()),
					FrameAnimation.ONE_TIME, false);
		}
		return true;
	}

	/* Call action buttons */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ImageViewMainOptions) {
			startActivity(new Intent(this, UserPreferencesActivity.class));
		} else if (v.getId() == R.id.ImageViewMainAppList) {

			// Below API 16 the app list opens AppList with a caller extra; from API 16 on,
			// FrameWall is opened instead.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				Intent intent = new Intent(this, AppList.class);
				intent.putExtra("CallBy", "Talking");
				startActivity(intent);
			} else {
				startActivity(new Intent(this, FrameWall.class));
			}

		} else {

			// All dance buttons only set this flag, so the music reset and the first dance step
			// run once, after the switch.
			boolean setDance = false;

			switch (v.getId()) {

			// This button both swaps the bar to the dance row and starts the first dance.
			case R.id.ImageViewNavigationMain1:
				navigation.setCategory(Navigation.DANCE);
				setDance = true;
				dance.setValue(Dance.DANCE1);
				break;
			case R.id.ImageViewNavigationMain2:
				playAnimation(Animations.ANIMATION_MAGIC, FrameAnimation.ONE_TIME, false);
				break;
			case R.id.ImageViewNavigationMain3:
				Intent intentCategoryClothing = new Intent(this, CatalogActivity.class);
				intentCategoryClothing.putExtra(CatalogActivity.EXTRA_CATEGORY, Garderobe.CATEGORY_CLOTHING);
				startActivity(intentCategoryClothing);
				break;
			case R.id.ImageViewNavigationMain4:
				// The game, particle and tube buttons start VideoAd rather than their target,
				// passing the target activity's class name in the "ExtraActivityTarget" extra.
				Intent intentGameHover = new Intent(this, VideoAd.class);
				intentGameHover.putExtra("ExtraActivityTarget", GameHoverActivity.class.getName());
				startActivity(intentGameHover);
				break;
			case R.id.ImageViewNavigationMain5:
				Intent intentCategoryWallpaper = new Intent(this, CatalogActivity.class);
				intentCategoryWallpaper.putExtra(CatalogActivity.EXTRA_CATEGORY, Background.CATEGORY_BACKGROUND);
				startActivity(intentCategoryWallpaper);
				break;
			case R.id.ImageViewNavigationMain6:
				Intent intentParticle = new Intent(this, VideoAd.class);
				intentParticle.putExtra("ExtraActivityTarget", ParticleActivity.class.getName());
				startActivity(intentParticle);
				break;
			case R.id.ImageViewNavigationMain7:
				Intent intentTube = new Intent(this, VideoAd.class);
				intentTube.putExtra("ExtraActivityTarget", TubeOverviewActivity.class.getName());
				startActivity(intentTube);
				break;

			// This button only swaps back to the main row; a running dance is not stopped here.
			case R.id.ImageViewNavigationDance1:
				navigation.setCategory(Navigation.MAIN);
				break;
			case R.id.ImageViewNavigationDance2:
				setDance = true;
				dance.setValue(Dance.DANCE1);
				break;
			case R.id.ImageViewNavigationDance3:
				setDance = true;
				dance.setValue(Dance.DANCE2);
				break;
			case R.id.ImageViewNavigationDance4:
				setDance = true;
				dance.setValue(Dance.DANCE3);
				break;
			case R.id.ImageViewNavigationDance5:
				setDance = true;
				dance.setValue(Dance.DANCE4);
				break;
			case R.id.ImageViewNavigationDance6:
				setDance = true;
				dance.setValue(Dance.DANCE5);
				break;
			case R.id.ImageViewNavigationDance7:
				setDance = true;
				dance.setValue(Dance.DANCE6);
				break;
			case R.id.ImageViewNavigationDance8:
				setDance = true;
				dance.setValue(Dance.DANCE7);
				break;
			}

			// Clearing the music flag first makes playAnimation's dance branch release the old
			// player and start the newly chosen dance's music.
			if (setDance) {
				dance.setMusicPlaying(false);
				playAnimation(dance.getSequence().getAnimation(), FrameAnimation.ONE_TIME, false);
			}

		}
	}

	/* On CREATE */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// content view
		setContentView(R.layout.main);

		// user preferences
		sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);

		// vibration
		vibration = new Vibration(this, sharedPreferences);

		// app list
		ImageView imageViewAppList = (ImageView) findViewById(R.id.ImageViewMainAppList);
		if (MyApplication.Ads) {
			imageViewAppList.setImageResource(com.selvoro.marketing.R.drawable.applist);
			imageViewAppList.setOnClickListener(this);
		}

		// background
		background = new Background((ImageView) findViewById(R.id.ImageViewMainBackground));

		// frame animation
		frameAnimation = new FrameAnimation(this, (ImageView) findViewById(R.id.ImageViewMainAnimation), "main");
		frameAnimation.setOnFrameAnimationListener(new FrameAnimation.OnFrameAnimationListener() {
			@Override
			public void onResourceLoaded() {
			}

			// on slide
			@Override
			public void onSlide(int sequence) {
			}

			// on finished
			@Override
			public void onAnimationFinish(int sequence) {
				// While the dance music flag is set, each finished step advances the sequence and
				// plays the next one. Once onCompletion clears the flag, the dance ends in the
				// wait loop.
				if (dance.isDanceAnimation(sequence)) {
					if (dance.isMusicPlaying()) {
						dance.getSequence().increment();
						playAnimation(dance.getSequence().getAnimation(), FrameAnimation.ONE_TIME, false);
					} else {
						playAnimation(Animations.ANIMATION_WAIT, FrameAnimation.LOOP, false);
					}
				} else if (sequence == Animations.ANIMATION_ANIMAL_VOICE) {
					// The animal voice and magic sequences are each followed by one sequence
					// picked at random from their pool. That pick then ends in the else branch and
					// returns to waiting.
					playAnimation(
							Animations.ANIMATION_ANIMAL_VOICE_POOL[new Random().nextInt(Animations.ANIMATION_ANIMAL_VOICE_POOL.length)],
							FrameAnimation.ONE_TIME, false);
				} else if (sequence == Animations.ANIMATION_MAGIC) {
					playAnimation(
							Animations.ANIMATION_MAGIC_POOL[new Random().nextInt(Animations.ANIMATION_MAGIC_POOL.length)], FrameAnimation.ONE_TIME, false);
				} else if (garderobe.isGarderobeAnimation(sequence)) {
					// A finished garderobe sequence is always followed by the angry garderobe
					// sequence.
					playAnimation(Animations.ANIMATION_GARDEROBE_ANGRY, FrameAnimation.ONE_TIME, false);
				}  else {
					playAnimation(Animations.ANIMATION_WAIT, FrameAnimation.LOOP, false);
				}
			}
		});
		// Resources are loaded only after the listener is attached, so the onResourceLoaded
		// callback cannot be missed.
		frameAnimation.loadResource();

		// prepare sounds
		soundPool = new SoundPool(this, Animations.ANIMATION_COUNT, AudioManager.STREAM_MUSIC, 3, 100);
		// With prefixes "" and "animal", slot TYPE_BASE loads raw resources named 0, 1, … and slot
		// TYPE_FX loads animal0, animal1, …, each run stopping at the first missing name.
		soundAnimal = new SoundBaseFx(this, 1, AudioManager.STREAM_MUSIC, 100, new String[] {"", "animal"});
		// This placeholder player lets stopSounds and the dance branch call isPlaying and release
		// before any dance music exists.
		mediaPlayer = new MediaPlayer();

		// load voice sound ids
		voice = new Voice(this, (ImageView) findViewById(R.id.ImageViewMainTalk));
		voice.setOnVoiceListener(new Voice.OnVoiceListener() {
			@Override
			public void OnPlayStart(int sequence) {
				
			}

			@Override
			public void OnRecordStart() {
				// Recording shows the looping listen sequence. Stopping the recording requests
				// talk variant 0, which playAnimation swaps for a random talk variant with
				// matching voice playback.
				playAnimation(Animations.ANIMATION_LISTEN, FrameAnimation.LOOP, false);
			}

			@Override
			public void OnRecordStop() {
				playAnimation(Animations.ANIMATION_TALK[0], FrameAnimation.LOOP, false);
			}

			@Override
			public void OnPlayStop(int sequence) {
				playAnimation(Animations.ANIMATION_WAIT, FrameAnimation.LOOP, false);
			}

			@Override
			public void OnError() {
				
			}
		});

		// user preferences
		ImageView iv = (ImageView) findViewById(R.id.ImageViewMainOptions);
		iv.setOnClickListener(this);

		// touch areas add touch listener
		garderobe = new Garderobe();
		// Touch areas are found by name: ViewMainTouch1, ViewMainTouch2, … up to 98. The scan
		// stops at the first missing id, so the ids must be numbered without gaps.
		for (int i = 1; i < 99; i++) {
			int resId = getResources().getIdentifier("ViewMainTouch" + i,
					"id", getPackageName());
			if (resId != 0) {
				View v = findViewById(resId);
				v.setOnTouchListener(this);
			} else {
				break;
			}
		}

		// navigation
		navigation = new Navigation(this);
		// Starts on the main button row with the dance row hidden.
		navigation.setCategory(Navigation.MAIN);

		// add click listener
		for (String string : new String[] { "Main", "Dance" }) {
			// The same gap-free scan runs over ImageViewNavigationMain1… and then
			// ImageViewNavigationDance1…, sending every found button to onClick.
			for (int i = 1; i < 99; i++) {
				int resId = getResources().getIdentifier(
						"ImageViewNavigation" + string + i, "id",
						getPackageName());
				if (resId != 0) {
					View v = findViewById(resId);
					v.setOnClickListener(this);
				} else {
					break;
				}
			}
		}

		//	dance
		dance = new Dance();

		// ad
		ad = new Ad(this, (LinearLayout) findViewById(R.id.LinearLayoutMainAd));

		// video ad
		videoSpot = new VideoSpot((ImageView) findViewById(R.id.ImageViewMainVideoList));

		// app spot
		if (MyApplication.Ads) {

			appSpots[0] = new AppSpot(this, (ImageView) findViewById(R.id.ImageViewMainAppSpot), "TalkingMain1");

		}

		// app spot intern
		ImageView ivAppSpotIntern = (ImageView) findViewById(R.id.ImageViewMainAppSpotIntern);
		if (MyApplication.Ads) {

			String callBy = "TalkingMain2";

			// The second spot uses AppSpotIntern when it is available; otherwise a regular AppSpot
			// takes the same view and caller tag in appSpots[1].
			if (AppSpotIntern.isAvailable(this)) {
				appSpotIntern = new AppSpotIntern(this, ivAppSpotIntern, callBy);	
			} else {
				appSpots[1] = new AppSpot(this, ivAppSpotIntern, callBy);
			}

		} else {
			// Without ads this second spot is hidden entirely.
			ivAppSpotIntern.setVisibility(View.GONE);
		}

		// screen always on, no screen dimm
		this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// audio volume regulator
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// toolbar
		toolbar = new TalkingsToolbar(this, (LinearLayout) findViewById(R.id.LinearLayoutToolbarGame));

		// start UI effect
		final Handler pulseHandler = new Handler();
		Runnable pulseRun = new Runnable() {
			@Override
			public void run() {
				startPulsingButtons();
			}
		};
		// The pulse effect on the app list button starts 3 seconds after creation.
		pulseHandler.postDelayed(pulseRun, 3000L);
	}

	/* On START */
	@Override
	public void onStart() {
		super.onStart();

		// ads
		videoSpot.start();
		ad.start(60L);
		for (AppSpot appSpot: appSpots) {
			if (appSpot != null) {
				appSpot.start(500L);
			}
		}
		if (appSpotIntern != null) {
			appSpotIntern.start(500L);	
		}
		// Runs on every start, so a low volume is reported each time the screen returns to the
		// foreground.
		checkVolume();

		// toolbar
		toolbar.scrollBottomAndTop();
	}


	/* On ON NEW INTENT */
	@Override 
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// set selected category picture
		if (intent.getStringExtra(CatalogActivity.EXTRA_CATEGORY) != null) {
			background.setImage(Garderobe.getItemId(Background.CATEGORY_BACKGROUND, intent.getStringExtra(CatalogActivity.EXTRA_CATEGORY)));
		}

		// play
		int animation = intent.getIntExtra(Animations.EXTRA_ANIMATION, Animations.NO_ANIMATION);
		// Without an animation extra the start sequence plays. The dance extra behaves like the
		// first main button, and any other value is played as a one-time sequence.
		if (animation == Animations.NO_ANIMATION) {
			playAnimation(Animations.ANIMATION_START, FrameAnimation.ONE_TIME, false);
		} else if (animation == Animations.ANIMATION_DANCE) {
			navigation.setCategory(Navigation.DANCE);
			dance.setValue(Dance.DANCE1);
			dance.setMusicPlaying(false);
			playAnimation(dance.getSequence().getAnimation(), FrameAnimation.ONE_TIME, false);
		} else{
			playAnimation(animation, FrameAnimation.ONE_TIME, false);
		}
	}

	/* On RESUME */
	@Override
	protected void onResume() {
		super.onResume();

		// read user preferences again
		voice.readPreferences();
		vibration.readPreferences();

		// resume frame animation
		if (frameAnimation.currentAnimation() == Animations.NO_ANIMATION) {
			playAnimation(Animations.ANIMATION_START, FrameAnimation.ONE_TIME, false);
		}

		ad.resume();
	}

	/* On PAUSE */
	@Override
	protected void onPause() {
		super.onPause();

		// stop actions
		voice.stop();
		vibration.stop();
		// NO_ANIMATION is passed as the sequence, so stopSounds stops the media player unless that
		// value counts as a dance sequence.
		stopSounds(Animations.NO_ANIMATION);
		frameAnimation.stop();

		ad.pause();
	}

	/* On STOP */
	@Override
	public void onStop() {
		super.onStop();

		// stop advertising
		ad.stop();
		for (AppSpot appSpot: appSpots) {
			if (appSpot != null) {
				appSpot.stop();
			}
		}
		if (appSpotIntern != null) {
			appSpotIntern.stop();
		}
	}

	/* On DESTROY */
	@Override
	public void onDestroy() {
		super.onDestroy();

		// sound pool release object
		soundPool.release();
		soundAnimal.release();
		mediaPlayer.release();
		
		// voice
		voice.release();

		// advertising destroy
		ad.destroy(false);		
	}

	/* On BackButton (exit app dialog (quit activity dialog)) */
	@Override
	public void onBackPressed() {

		// The quit dialog appears only when ads are enabled; otherwise back keeps its default
		// behaviour.
		if (MyApplication.Ads) {
			// alert dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.all_quit_title);
			builder.setMessage(R.string.all_quit_text);
			builder.setPositiveButton(R.string.all_quit_btn_positive, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// Confirming quits through checkout, which shows the rating or post ad and
					// then finishes.
					checkout();
				}
			});
			builder.setNeutralButton(R.string.all_quit_btn_neutral, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// more apps
					new Quit(MainActivity.this, false).execute(
							new String[] { "https://apps.example/android/ad/quit/more_apps.pl",
									"pl=y&" + UserInfos.UserParams(MainActivity.this).toString()});
					// Besides starting the Quit task with pl=y plus the UserInfos parameters, this
					// button closes the dialog and the activity stays open.
					dialog.cancel();
				}
			});
			builder.setNegativeButton(R.string.all_quit_btn_negative, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();
				}
			});
			// create and show dialog
			builder.create().show();	
		} else {
			super.onBackPressed();
		}
	}

	/* Show rating once, otherwise the post ad, then finish */
	private void checkout() {

		// preferences
		SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences",
				Context.MODE_PRIVATE);

		// check rating
		if (preferences.getBoolean("ShowRating", true)) {
			// start rating activity
			startActivity(new Intent(this, Rating.class));
			// write preference to make rating once
			SharedPreferences.Editor edit = preferences.edit();
			// The missing key defaults to true, so only the first checkout shows the rating.
			// commit writes the flag synchronously before finish, and later checkouts show Postad.
			edit.putBoolean("ShowRating", false);
			edit.commit();

		} else {
			// start post ad
			startActivity(new Intent(this, Postad.class));
		}

		// finish activity
		finish();
	}

	/* User volume check */
	private void checkVolume() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);

		// A music-stream volume index of 0 or 1 counts as too quiet and triggers the toast.
		if (currentVolume < 2) {
			Toast.makeText(this, R.string.toast_volume_increase, Toast.LENGTH_LONG).show();
		}
	}

	/* Start animation */
	private void playAnimation(int sequence, int repetitions, boolean autoStop) {

		// stop last actions
		stopAnimation(sequence);

		// listen for voice
		if (sequence == Animations.ANIMATION_WAIT) {
			// Returning to the wait sequence re-arms voice listening.
			voice.listen(false);
		} else if(sequence == Animations.ANIMATION_LISTEN) {

		} else if (sequence == Animations.ANIMATION_TALK[0] || sequence == Animations.ANIMATION_TALK[1] 
				|| sequence == Animations.ANIMATION_TALK[2]) {
			// The random index picks both the talk sequence and its output frequency, so
			// AUDIO_FREQUENCY_OUT needs at least as many entries as ANIMATION_TALK. For example, a
			// random value of 2 plays ANIMATION_TALK[2] at AUDIO_FREQUENCY_OUT[2].
			int random = new Random().nextInt(Animations.ANIMATION_TALK.length);
			sequence = Animations.ANIMATION_TALK[random];
			voice.play(voice.getLastVoiceID(), Voice.AUDIO_FREQUENCY_OUT[random], 0);

		} else if(dance.isDanceAnimation(sequence)) {
			// Music starts only when the flag is clear, so later steps of the same dance keep the
			// running track. The flag is set first, the old player is stopped and released, and a
			// new one is created for the dance's sound.
			if (!dance.isMusicPlaying()) {
				dance.setMusicPlaying(true);
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(this, dance.getSound());
				mediaPlayer.start();
				// The completion listener clears the music flag, which ends the chain in
				// onAnimationFinish.
				mediaPlayer.setOnCompletionListener(this);

			}
		} else if (sequence == Animations.ANIMATION_ANIMAL_VOICE) {
			soundAnimal.play(SoundBaseFx.TYPE_FX, SoundBaseFx.RANDOM, false);
		}

		// play sound, vibration, animation
		soundPool.play(sequence, autoStop);
		vibration.vibrate(sequence);
		frameAnimation.play(sequence, repetitions);
	}

	/* Stop animation */
	private void stopAnimation(int sequence) {
		// Voice is left running for listen and talk sequences, so a recording can flow into its
		// playback. Vibration and sounds are always stopped.
		if (sequence != Animations.ANIMATION_LISTEN && sequence != Animations.ANIMATION_TALK[0] && sequence != Animations.ANIMATION_TALK[1]
				&& sequence != Animations.ANIMATION_TALK[2]) {
			voice.stop();
		}

		vibration.stop();
		stopSounds(sequence);
	}

	/* Stop all sounds */
	private void stopSounds(int sequence) {
		soundPool.stop();
		soundAnimal.stop();
		// The media player keeps playing across dance steps and is stopped only when a non-dance
		// sequence starts.
		if (!dance.isDanceAnimation(sequence) && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
	}

	/* Music end event */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Only the flag changes here; the current step finishes, and its finish callback then
		// switches to the wait loop.
		dance.setMusicPlaying(false);
	}


	/* Pulsing images */
	private void startPulsingButtons() {

		// Called from the delayed runnable posted in onCreate.
		UiToolbox uit = new UiToolbox(this);

		uit.setImagePulse((ImageView) findViewById(R.id.ImageViewMainAppList), 30000L);
		uit.startImagePulse();

	}

}
