package com.selvoro.talking;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens on the microphone, records a voice louder than the limit until a second of silence and
 * plays the recording back at a higher sample rate, so it comes back pitched up.
 */
public class Voice {

	public static final int AMPLITUDE_LIMIT = 5000;
	public static final int AUDIO_FREQUENCY_IN = 8000;
	/** One output sample rate per talk sequence, all above AUDIO_FREQUENCY_IN. */
	public static final int[] AUDIO_FREQUENCY_OUT = {11025, 12000, 13000};
	public static final int CHANNEL_CONFIGURATION = AudioFormat.CHANNEL_IN_MONO;
	public static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
	/** Preference key of the voice listening switch. */
	public static final String PREFERENCE_VOICE = "preference_voice";
	/** Samples under the limit that end a recording: one second. */
	private static final int SILENCE = AUDIO_FREQUENCY_IN;
	/** Longest recording: ten seconds. */
	private static final int MAX_RECORDING = AUDIO_FREQUENCY_IN * 10;

	public interface OnVoiceListener {
		public void OnPlayStart(int sequence);
		public void OnRecordStart();
		public void OnRecordStop();
		public void OnPlayStop(int sequence);
		public void OnError();
	}

	private Context context;
	private ImageView talkView;
	private final Handler handler = new Handler();
	private OnVoiceListener onVoiceListener;
	private Timer timer;
	/** Each listen gets its own number; a loop runs while its number is the current one. */
	private volatile int session = 0;
	private boolean enabled = true;
	private AudioTrack audioTrack;
	private Runnable playStop;
	private int lastVoiceId = -1;
	private byte[] lastVoice;

	public Voice(Context context, ImageView talkView) {
		this.context = context;
		this.talkView = talkView;
		readPreferences();
	}

	// read the voice listening switch (on by default)
	public void readPreferences() {
		SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences",
				Context.MODE_PRIVATE);
		enabled = preferences.getBoolean(PREFERENCE_VOICE, true);
	}

	// start listening, at once or 200 ms late so that a stopped loop can end first
	public void listen(boolean immediately) {
		if (!enabled) {
			return;
		}
		final int current = ++session;
		talkView.setVisibility(View.VISIBLE);

		if (timer == null) {
			timer = new Timer();
		}
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				record(current);
			}
		}, immediately ? 0 : 200);
	}

	// listening loop: a loud sample starts a recording, a second of silence ends it
	private void record(final int current) {
		int bufferSize = AudioRecord.getMinBufferSize(AUDIO_FREQUENCY_IN, CHANNEL_CONFIGURATION, AUDIO_ENCODING);
		AudioRecord audioRecord;
		try {
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AUDIO_FREQUENCY_IN,
					CHANNEL_CONFIGURATION, AUDIO_ENCODING, bufferSize);
			audioRecord.startRecording();
		} catch (RuntimeException e) {
			audioRecord = null;
		}
		if (audioRecord == null || audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
			if (audioRecord != null) {
				audioRecord.release();
			}
			post(current, new Runnable() {
				@Override
				public void run() {
					talkView.setVisibility(View.GONE);
					onVoiceListener.OnError();
				}
			});
			return;
		}

		short[] buffer = new short[bufferSize / 2];
		ByteArrayOutputStream recording = null;
		int silence = 0;

		while (current == session) {
			int read = audioRecord.read(buffer, 0, buffer.length);
			if (read <= 0) {
				continue;
			}
			boolean loud = false;
			for (int i = 0; i < read && !loud; i++) {
				loud = Math.abs(buffer[i]) >= AMPLITUDE_LIMIT;
			}
			if (recording == null) {
				if (loud) {
					recording = new ByteArrayOutputStream();
					silence = 0;
					post(current, new Runnable() {
						@Override
						public void run() {
							onVoiceListener.OnRecordStart();
						}
					});
				} else {
					continue;
				}
			}
			// 16 bit little endian, as AudioTrack takes it
			for (int i = 0; i < read; i++) {
				recording.write(buffer[i]);
				recording.write(buffer[i] >> 8);
			}
			silence = loud ? 0 : silence + read;
			if (silence >= SILENCE || recording.size() / 2 >= MAX_RECORDING) {
				final byte[] voice = recording.toByteArray();
				post(current, new Runnable() {
					@Override
					public void run() {
						talkView.setVisibility(View.GONE);
						lastVoice = voice;
						lastVoiceId++;
						onVoiceListener.OnRecordStop();
					}
				});
				break;
			}
		}
		audioRecord.stop();
		audioRecord.release();
	}

	// run on the main thread, unless the loop has been stopped meanwhile
	private void post(final int current, final Runnable runnable) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (current == session && onVoiceListener != null) {
					runnable.run();
				}
			}
		});
	}

	public int getLastVoiceID() {
		return lastVoiceId;
	}

	// play a recording at the given sample rate
	public void play(int voiceId, int frequency, final int sequence) {
		stopPlaying();
		playStop = new Runnable() {
			@Override
			public void run() {
				stopPlaying();
				onVoiceListener.OnPlayStop(sequence);
			}
		};
		if (voiceId != lastVoiceId || lastVoice == null || lastVoice.length == 0) {
			handler.post(playStop);
			return;
		}
		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, AudioFormat.CHANNEL_OUT_MONO,
				AUDIO_ENCODING, lastVoice.length, AudioTrack.MODE_STATIC);
		audioTrack.write(lastVoice, 0, lastVoice.length);
		audioTrack.play();
		onVoiceListener.OnPlayStart(sequence);
		handler.postDelayed(playStop, lastVoice.length / 2 * 1000L / frequency);
	}

	private void stopPlaying() {
		if (playStop != null) {
			handler.removeCallbacks(playStop);
			playStop = null;
		}
		if (audioTrack != null) {
			if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
				audioTrack.stop();
			}
			audioTrack.release();
			audioTrack = null;
		}
	}

	// end listening, recording and playback
	public void stop() {
		session++;
		talkView.setVisibility(View.GONE);
		stopPlaying();
	}

	public void release() {
		stop();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void setOnVoiceListener(OnVoiceListener onVoiceListener) {
		this.onVoiceListener = onVoiceListener;
	}
}
