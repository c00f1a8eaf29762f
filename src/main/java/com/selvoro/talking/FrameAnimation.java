package com.selvoro.talking;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.selvoro.talking.a3headeddragon.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Frame Animation.
 * Place animation frames in numbered folders inside the assets folder (Example: assets/anims/main/0/image0.png)
 */

public class FrameAnimation {
	
	/** Root asset folder of the animations. */
	private static final String MAIN_FOLDER = "anims";
	/** Plays from first to last frame. */
	public static final int ONE_TIME = 1;
	/** Plays in an infinite loop from first to last frame. */
	public static final int LOOP = -1;
	/** Plays back and forth from first to last frame. */
	public static final int PINGPONG = -2;
	/** Plays back from last to first frame. */
	public static final int REVERSE = -3;
	
	public static final int FRAME_BASE = 30;
	/** Dump animations. */
	private static boolean DUMP = false;
	
	public interface OnFrameAnimationListener {
		public void onSlide(int slide);
		public void onResourceLoaded();
		public void onAnimationFinish(int animationIndex);
	}
	
	private Context context;	
	private Activity activity;
	private Timer timer;
	private final Handler handler = new Handler();
	private String path;
	/** BitmapFactory options. */
	private BitmapFactory.Options bitmapFactoryOptions;
	private ImageView imageView;
	private OnFrameAnimationListener onFrameAnimationListener;
	
	private ArrayList<List<String>> imagePool = new ArrayList<List<String>>();
	private int animationPlaying = -1;
	private boolean resourceLoaded = false;
	
	/**
	 * Constructor.
	 * 
	 * @param activity Activity that runs in conjunction
	 * @param imageView The image view to display the animation
	 * @param path Animations path
	 */
	public FrameAnimation(Activity activity , ImageView imageView, String path) {
		this.activity = activity;
		this.imageView = imageView;
		this.path = MAIN_FOLDER + File.separator + path;
		
		if (this.path.endsWith(File.separator)) {
			this.path = this.path.substring(0, this.path.length() - 1);
		}
		
		this.context = imageView.getContext();
		
		bitmapFactoryOptions = new BitmapFactory.Options();
		bitmapFactoryOptions.inScaled = false;
		bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
	}
	
	/**
	 * Load animations.
	 */
	public void loadResource() {
		
		//skip already loaded resources
		if (resourceLoaded) {
			return;
		}
		
		resourceLoaded = true;
		
		if (!path.equals(MAIN_FOLDER + "/main") || DUMP) {
			
			List<String> stringList;
			try {
				stringList = Arrays.asList(context.getAssets().list(path));
			} catch (IOException e) {
				stringList = null;
			}
			
			Collections.sort(stringList, new Comparator<String>() {
	
				@Override
				public int compare(String lhs, String rhs) {
					return Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs));
				}
			});
			
			for (String animationFolder : stringList) {
				try {
					imagePool.add(Arrays.asList(context.getAssets().
							list(path + File.separator + animationFolder)));
					
				} catch (IOException e) {}
			}
				
			
			//dump unique arrays for copy
			if (DUMP) {
				for (List<String> dumpList : imagePool) {
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append("imagePool.add(Arrays.asList(new String[]{");
					
					for (Iterator<String> iterator = dumpList.iterator(); iterator.hasNext();) {
						String content = iterator.next();
						
						if (iterator.hasNext()) {
							stringBuilder.append("\"" + content + "\",");
						}
						else {
							stringBuilder.append("\"" + content + "\"");
						}
					}
					
					stringBuilder.append("}));");
					Log.v("test", stringBuilder.toString());
				}
			}
		}
		else {
			Animations.dumpAnimsMain(imagePool);
		}
	}
	
	/**
	 * Loads animations in the background.
	 */
	public void loadResourceBackground() {
		if (!resourceLoaded) {			
			final ProgressDialog progressDialog = ProgressDialog.show(context, "", context.getString(R.string.frameanimation_loading));
	
			(new Thread(new Runnable() {
				
				@Override
				public void run() {
					loadResource();
					
					if (!activity.isFinishing() && onFrameAnimationListener != null) {
						handler.post(new Runnable() {
							
							@Override
							public void run() {
								progressDialog.cancel();
								onFrameAnimationListener.onResourceLoaded();
							}
						});
					}
				}
			})).start();
		}
		else {
			if (!activity.isFinishing() && onFrameAnimationListener != null) {
				onFrameAnimationListener.onResourceLoaded();
			}
		}
	}
	
	/**
	 * Play an animation.
	 * @param animation Animation to play
	 * @param repeats One of {@link #ONE_TIME}, {@link #LOOP}, {@link #REVERSE} or {@link #PINGPONG} or the
	 * 		   number of times to cycle/repeat the animation
	 */
	public void play(final int animation , final int repeats) {
		
		if (animation >= imagePool.size() || repeats == 0) {
			if (!activity.isFinishing() && onFrameAnimationListener != null) {
				onFrameAnimationListener.onAnimationFinish(animation);
			}
			return;
		}
		
		//build bidirectional array
		final int sizeAnimation = imagePool.get(animation).size();
		
		final ArrayList<ArrayList<String>> animationPool = new ArrayList<ArrayList<String>>();
		final ArrayList<String> imagePoolForward = new ArrayList<String>(sizeAnimation);		
		final ArrayList<String> imagePoolReverse = new ArrayList<String>(sizeAnimation);

		for (String image : imagePool.get(animation)) {
			imagePoolForward.add(image);
			imagePoolReverse.add(image);
		}
		
		animationPool.add(imagePoolForward);
		Collections.reverse(imagePoolReverse);
		animationPool.add(imagePoolReverse);
		
		stop();
		animationPlaying = animation;
		
		timer = new Timer();
		timer.schedule(new TimerTask() {
			private int direction = 0;
			private int framePosition = 0;
			private int counter = 1;

			@Override
			public void run() {
				handler.post(new Runnable() {

					@Override
					public void run() {
						
						if (framePosition > -1) {
							
							if (repeats == REVERSE) {
								direction = 1;
							}
							
							try (InputStream stream = context.getAssets().open(
									path + File.separator + animation + File.separator + animationPool.get(direction).get(framePosition))) {
								imageView.setImageBitmap(BitmapFactory.decodeStream(stream, null, bitmapFactoryOptions));
							} catch (IOException e) { }
							
							if (!activity.isFinishing() && onFrameAnimationListener != null) {
								onFrameAnimationListener.onSlide(framePosition);
							}
							
							if (++framePosition >= sizeAnimation) {
								if (repeats == LOOP || counter < repeats) {
									framePosition = 0;
									
									if (repeats != LOOP) {
										counter++;
									}
								}
								else {
									
									if (repeats == PINGPONG) {
										direction = direction == 0 ? 1 : 0;
										framePosition = 1;
									}
									else {
										framePosition = -1;
										
										if (!activity.isFinishing() && onFrameAnimationListener != null) {
											onFrameAnimationListener.onAnimationFinish(animation);
										}
									}
								}
							}
						}
					}
				});
			}
		}, 0, Animations.ANIMATION_INTERVAL);
	}

	/**
	 * Stop the current playing animation.
	 */
	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		
		animationPlaying = -1;
		
		System.gc();
	}
	
	/**
	 * Get the current animation playing.
	 * @return animation
	 */
	public int currentAnimation() {
		return animationPlaying;
	}
	
	/**
	 * Set the visibility state of the animation view.
	 */
	public void setVisibility(int visibility) {
		imageView.setVisibility(visibility);
	}
	
	/**
	 * Controls how the image should be resized or moved to match the size of the ImageView.
	 * @see android.widget.ImageView#setScaleType(android.widget.ImageView.ScaleType)
	 */
	public void setScaleType(ImageView.ScaleType scaleType) {
		imageView.setScaleType(scaleType);
	}
	
	public void setOnFrameAnimationListener(OnFrameAnimationListener onFrameAnimationListener) {
		this.onFrameAnimationListener = onFrameAnimationListener;
	}
}
