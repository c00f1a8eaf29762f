/* Stand-in for the cocos2d engine's SoundEngine: hands effects on to an android SoundPool. */
package org.cocos2d.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();

	private SoundPool pool;
	/** resId to the pool's sound id */
	private final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
	/** resId to the stream id of the last play */
	private final HashMap<Integer, Integer> streamIds = new HashMap<Integer, Integer>();

	public static SoundEngine sharedEngine() {
		return engine;
	}

	private SoundPool pool() {
		if (pool == null) pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		return pool;
	}

	public synchronized void preloadEffect(Context context, int resId) {
		if (!soundIds.containsKey(resId)) {
			soundIds.put(resId, pool().load(context, resId, 1));
		}
	}

	public synchronized void playEffect(Context context, int resId) {
		preloadEffect(context, resId);
		int streamId = pool().play(soundIds.get(resId), 1, 1, 1, 0, 1);
		streamIds.put(resId, streamId);
	}

	public synchronized void stopEffect(Context context, int resId) {
		Integer streamId = streamIds.remove(resId);
		if (streamId != null && pool != null) pool.stop(streamId);
	}
}
