package com.selvoro.talking;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

/**
 * SoundPool holding one list of loaded sample ids per filename prefix. The list index is the type
 * (TYPE_BASE 0, TYPE_FX 1).
 */
public class SoundBaseFx extends android.media.SoundPool {

	
    public static final int RANDOM = -1;
    public static final int TYPE_BASE = 0;
    public static final int TYPE_FX = 1;
        
    private int lastBaseStreamId;
   
	private ArrayList<ArrayList<Integer>> soundFiles = new ArrayList<ArrayList<Integer>>();
    private String[] preFilename;
	 	
    
	public SoundBaseFx(Context context, int maxStreams, int streamType, int srcQuality, String[] preFilename) {
		super(maxStreams, streamType, srcQuality);
		
		// Copied so that later changes to the caller's array do not change the lookup.
		this.preFilename = preFilename.clone();

		loadResource(context);
		
	}

	// load sound resources
	private void loadResource(Context context) {

		// load resource based on preset file name
		for (int i=0; i<preFilename.length; i++) {
			
			ArrayList<Integer> soundFilesTemp = new ArrayList<Integer>();
			// 999 is a limit
			for (int l=0; l<999; l++) {
				int resId = context.getResources().getIdentifier(preFilename[i]+l, "raw", context.getPackageName());
				if (resId != 0) {
					// SoundPool loads asynchronously, so a sample played before its load finishes
					// may stay silent.
					soundFilesTemp.add(load(context, resId, 1));
				} else {
					break;
				}
			}
			
			soundFiles.add(soundFilesTemp);
			
		}
		
	}

	// play sound
	// @param StreamType: Type of sound - base, fx
	// @param StreamPosition: sound position in stream list 
	public void play(int streamType, int streamPosition, boolean autoStop) {
		// Only RANDOM or a valid index plays. An empty list plays nothing, which also keeps
		// nextInt(0) from being called. The type must be a valid list index.
		if (streamPosition >= RANDOM && streamPosition < soundFiles.get(streamType).size()
				&& !soundFiles.get(streamType).isEmpty()) {
			// random sound of defined stream type
			if (streamPosition == RANDOM) {
				streamPosition = new Random().nextInt(soundFiles.get(streamType).size());
			}

			// start sound (loops endlessly when autoStop is set)
			int id = play(soundFiles.get(streamType).get(streamPosition), 1.0f, 1.0f, 1, !autoStop?0:-1, 1.0f);
			
			// last base stream id
			if (streamType == TYPE_BASE) {
				// Only base streams are tracked, so stop() halts only the latest TYPE_BASE sound,
				// never an FX sound.
				lastBaseStreamId = id;
			}
		}
	}

	// stop the last base sound
	public void stop() {
		stop(lastBaseStreamId);
	}

}
