/*
 * Runs one lane of the game. Each ACTION_DOWN on the touch view moves the lane image one step up a
 * pool of drawables and restarts a repeating timer that steps it back down. Timer ticks run on the
 * Timer's own thread and are posted through the Handler, so image changes happen on the Handler's
 * thread. A tick that reaches step 0 stops the timer and reports a loss, while each step up
 * reports points. Every 20 touches raise the level, which shortens the tick interval.
 */
package com.selvoro.game.hover;

import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.selvoro.talking.SoundBaseFx;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GameHoverField implements View.OnTouchListener {
	private ImageView imageView;
	private SoundBaseFx sound;
	private BitmapFactory.Options bitmapFactoryOptions;
	private Handler handler;
	private Timer timer;
	private ArrayList<Integer> imagePool;
	private int position;
	private int imagePoolSize;
    private final int points = 100;
    private int level = 0;
    /**
     * Tick period in milliseconds for each level; the level index is clamped to the last entry, so
     * play stays at 100 ms once level 7 is reached.
     */
    private int [] LEVEL_SPEED = new int [] {800, 700, 600, 500, 400, 300, 200, 100};
    private int levelLimitTouch = 20;
    private int levelTouched = 0;
    private OnGameListener onGameListener;
    private boolean isPlayingSound = false;

	GameHoverField (ImageView imageView, View view, String nameResource) {
		// The Handler binds to the thread running this constructor, the UI thread when lanes are
		// built in onCreate.
		handler = new Handler ();
		imagePool = new ArrayList<Integer> ();
		position = 0;

		this.imageView = imageView;
		sound = new SoundBaseFx (imageView.getContext (), 1, AudioManager.STREAM_MUSIC, 100, new String[] {"game_hover"});
		bitmapFactoryOptions = new BitmapFactory.Options ();
		bitmapFactoryOptions.inScaled = false;
		view.setOnTouchListener (this);
		loadResource (nameResource);
	}

    private void loadResource (String nameResource) {
		// Collects ids until the first missing index; imagePoolSize is the count found, and
		// setImage needs at least one image.
		for (int i = 0; i < 999; i++) {
			int id = imageView.getContext ().getResources ().getIdentifier ("game_hover_" + nameResource + i, "drawable", imageView.getContext ().getPackageName ());
			if (id == 0)
				break;
			imagePool.add (id);
		}
		imagePoolSize = imagePool.size ();
	}

	void setImage (int position) {
		imageView.setImageBitmap (BitmapFactory.decodeResource (imageView.getContext ().getResources (), imagePool.get (position), bitmapFactoryOptions));
	}

	int increase () {
		// At the top step the position stays at imagePoolSize - 1 and no points are given; with 5
		// images, touches while at position 4 score nothing.
		if (++position >= imagePoolSize)
			position = imagePoolSize - 1;
        else {
            onGameListener.OnGameTouched (points);
        }
		return position;
	}

	int decrease () {
		if (--position < 0)
			position = 0;
		return position;
	}

	void startTimer () {
		// Cancels the previous timer so every touch restarts the countdown with a full first
		// delay; a cancelled Timer cannot be rescheduled, hence a new one below.
		stopTimer ();
        levelTouched++;

        // The 20th touch resets the counter and moves level 0 to 1, cutting the interval from 800
        // to 700 ms.
        if (levelTouched >= levelLimitTouch) {
            levelTouched = 0;
            level++;

            if (level >= LEVEL_SPEED.length)
                level = LEVEL_SPEED.length - 1;
        }

		timer = new Timer ();
		timer.schedule (new TimerTask () {
			@Override
			public void run () {
				handler.post (new Runnable () {
					public void run () {
						int position = decrease ();
						setImage(position);
                        // Stopping the timer at step 0 keeps later ticks, which would stay at 0,
                        // from reporting the loss again.
                        if (position == 0) {
                            stopTimer ();
                            onGameListener.OnGameLost();
                            sound.stop();
                            isPlayingSound = false;
                        }
					}
				});
			}
        }, LEVEL_SPEED [level], LEVEL_SPEED [level]);
	}

	void stopTimer () {
		if (timer != null)
			timer.cancel ();
	}

    void reset () {
        stop ();
        position = 0;
        setImage (position);
        level = 0;
        levelTouched = 0;
    }

    void stop () {
        stopTimer ();
        sound.stop ();
        isPlayingSound = false;
    }

	void destroy () {
		sound.release ();
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction () == MotionEvent.ACTION_DOWN) {
			setImage (increase ());
			startTimer ();
            if (!isPlayingSound) {
                isPlayingSound = true;
                sound.play(SoundBaseFx.TYPE_BASE, 0, true);
            }
		}
		// The event is not consumed here, so the view's own touch handling still runs.
		return false;
	}

	public void setOnGameListener(OnGameListener onGameListener) {
		this.onGameListener = onGameListener;
	}

	public interface OnGameListener {
		public void OnGameLost ();
		public void OnGameTouched (int points);
	}
}
