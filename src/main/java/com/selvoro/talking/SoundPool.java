package com.selvoro.talking;

import android.content.Context;

/**
 * SoundPool holding one sample per animation sequence: the raw resource sound<sequence>, where
 * one exists.
 */
public class SoundPool extends android.media.SoundPool {

	private int[] soundIds;
	private int lastStreamId;

	public SoundPool(Context context, int count, int streamType, int maxStreams, int srcQuality) {
		super(maxStreams, streamType, srcQuality);

		soundIds = new int[count];
		for (int sequence = 0; sequence < count; sequence++) {
			int resId = context.getResources().getIdentifier("sound" + sequence, "raw", context.getPackageName());
			if (resId != 0) {
				soundIds[sequence] = load(context, resId, 1);
			}
		}
	}

	// play the sound of a sequence (loops endlessly when autoStop is set)
	public void play(int sequence, boolean autoStop) {
		if (sequence >= 0 && sequence < soundIds.length && soundIds[sequence] != 0) {
			lastStreamId = play(soundIds[sequence], (float) 1.0, (float) 1.0, 1, !autoStop ? 0 : -1, (float) 1.0);
		}
	}

	// stop the last sound
	public void stop() {
		stop(lastStreamId);
	}
}
