package com.selvoro.talking;

import com.selvoro.talking.a3headeddragon.R;

/**
 * Dance controller.
 */
public class Dance {

	/** Identifier for the values. */
	static final int DANCE1 = 0;
	static final int DANCE2 = 1;
	static final int DANCE3 = 2;
	static final int DANCE4 = 3;
	static final int DANCE5 = 4;
	static final int DANCE6 = 5;
	static final int DANCE7 = 6;

	/** Dance values. */
	private final int[] dances = new int[] { 
			DANCE1,
			DANCE2,
			DANCE3,
			DANCE4,
			DANCE5,
			DANCE6,
			DANCE7 };

	/** Music mapping to dance values. */
	private final int[] sound = new int[] { 
			R.raw.dance1,
			R.raw.dance2,
			R.raw.dance3,
			R.raw.dance4,
			R.raw.dance5,
			R.raw.dance6,
			R.raw.dance7 };

	/** Sequence array. */
	private Sequence[] sequences;

	/** Current dance value. */
	private int dance;

	/** Music play status. */
	private boolean musicPlaying;

	/**
	 * Constructor.
	 */
	Dance() {
		sequences = new Sequence[dances.length];
		dance = DANCE1;
		
		for (int i : dances) {
			sequences[i] = new Sequence(dances[i] + 1);
		}
	}

	/**
	 * Set dance value.
	 * 
	 * @param dance Dance value.
	 */
	void setValue(int dance) {
		this.dance = dance;
		sequences[dance].reset();
	}

	/**
	 * Get dance value.
	 * 
	 * @return Value of the dance.
	 */
	int getValue() {
		return dance;
	}

	/**
	 * Set music play status.
	 * 
	 * @param musicPlaying True when music is playing.
	 */
	void setMusicPlaying(boolean musicPlaying) {
		this.musicPlaying = musicPlaying;
	}

	/**
	 * Get music play status.
	 * 
	 * @return Status of music playing.
	 */
	boolean isMusicPlaying() {
		return musicPlaying;
	}

	/**
	 * Get current dance sound.
	 * 
	 * @return Sound of the dance.
	 */
	int getSound() {
		return sound[dance];
	}

	/**
	 * Get current dance sequence.
	 * 
	 * @return Dance sequence.
	 */
	Sequence getSequence() {
		return sequences[dance];
	}

	/**
	 * Check if dance animation.
	 * 
	 * @param animation Animation value.
	 * @return True if animation is dance.
	 */
	boolean isDanceAnimation(int animation) {
		return animation >= 3
				&& animation <= 48;
	}
}
