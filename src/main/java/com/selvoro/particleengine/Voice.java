/*
 * Watches the microphone for loud input. listen() schedules a task that starts 200 ms later,
 * records 8 kHz mono 16-bit PCM and checks every sample read against a threshold. Each time one
 * reaches it, a callback is posted to the Handler, which belongs to the thread that constructed
 * this object. The volatile flag, cleared by stop(), ends the read loop, after which the task
 * stops and releases the recorder.
 */
package com.selvoro.particleengine;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class Voice {

	/**
	 * Compared with raw signed 16-bit samples (max 32767), so only positive peaks at or above it
	 * count.
	 */
	public static final int AMPLITUDE_LIMIT = 20000;
	public static final int AUDIO_FREQUENCY_IN = 8000;
	public static final int CHANNEL_CONFIGURATION = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	public static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

	protected volatile boolean isListening = false;
	private OnVoiceListener onVoiceListener;
	private Handler handler = new Handler();
	
	public interface OnVoiceListener {
		public void OnLimitReached();
	}
	
	private Timer[] timer = new Timer[1];

	public void listen() {
		// Cancelling drops a task that has not started yet; a task already recording keeps looping
		// while the flag stays true.
		if (timer[0] != null) {
			timer[0].cancel();
		}
		isListening = true;
		timer[0] = new Timer();
		timer[0].schedule(new TimerTask() {
			
			@Override
			public void run() {
				int bufferSize = AudioRecord.getMinBufferSize(AUDIO_FREQUENCY_IN,
						CHANNEL_CONFIGURATION, AUDIO_ENCODING);

				AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
						AUDIO_FREQUENCY_IN, CHANNEL_CONFIGURATION, AUDIO_ENCODING, bufferSize);

				audioRecord.startRecording();

				short[] buffer = new short[bufferSize];
				// This first buffer is read but never scanned.
				audioRecord.read(buffer, 0, bufferSize);

				while (isListening) {
					
					int bufferReadResult = audioRecord.read(buffer, 0, buffer.length);
					
					for (int i = 0; i < bufferReadResult; i++) {
						
						if (buffer[i] >= AMPLITUDE_LIMIT) {
							handler.post(new Runnable() {
								
								@Override
								public void run() {
									onVoiceListener.OnLimitReached();
								}
							});
							// Leaves only the sample scan, so each read posts at most one callback
							// and recording continues.
							break;
						}
					}
				}
				audioRecord.stop();
				audioRecord.release();
			}
		}, 200);
	}

	public void stop() {
		// The recorder is stopped by the task itself once its current read returns and the loop
		// sees the flag.
		isListening = false;
	}

	public void release() {
		stop();
		for (Timer t : timer) {
			if (t != null) {
				t.cancel();
			}
		}
	}
	
	public boolean isListening() {
		return isListening;
	}
	
	public void setOnVoiceListener(OnVoiceListener onVoiceListener) {
		this.onVoiceListener = onVoiceListener;
	}
}
