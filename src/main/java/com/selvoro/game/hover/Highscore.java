/*
 * Tracks the current run's score and the best score, and rewrites the TextView as "label
 * current/best" on every change. increaseHighscore raises the best score whenever the current one
 * passes it. read and save load and store only the best score, in a private preferences file named
 * from the package name and game id.
 */
package com.selvoro.game.hover;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.selvoro.talking.a3headeddragon.R;

public class Highscore {
    private static final String PREFERENCES_HIGHSCORE = "Highscore";
    private int bestHighscore = 0;
	private int currentHighscore = 0;
	private TextView textView;
	private SharedPreferences sharedPreferences;

	Highscore (TextView textView, String gameId) {
		this.textView = textView;
		sharedPreferences = textView.getContext ().getSharedPreferences (textView.getContext ().getPackageName () + "_" + gameId + "_preferences", Context.MODE_PRIVATE);
	}

	void increaseHighscore (int points) {
		currentHighscore += points;
		if (currentHighscore > bestHighscore)
			bestHighscore = currentHighscore;
		setLayout ();
	}

	void read () {
		bestHighscore = sharedPreferences.getInt (PREFERENCES_HIGHSCORE, 0);
		setLayout ();
	}

	void save () {
		SharedPreferences.Editor editor = sharedPreferences.edit ();
		editor.putInt (PREFERENCES_HIGHSCORE, bestHighscore);
		// commit writes synchronously; its success result is ignored.
		editor.commit ();
	}

	void reset () {
		currentHighscore = 0;
		setLayout ();
	}

	private void setLayout () {
		textView.setText (textView.getContext ().getString (R.string.game_hover_highscore) + " " + currentHighscore + "/" + bestHighscore);
	}
}
