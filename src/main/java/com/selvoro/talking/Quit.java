/*
 * Sends a POST in the background and, back on the main thread, opens the address the server
 * answers. doInBackground writes params[1] as UTF-8 to the url in params[0] and returns the
 * reply's first line trimmed, or null on any IOException. onPostExecute does nothing on null;
 * otherwise it opens an answer that looks like an address, then finishes the activity when the
 * constructor's flag asks for it.
 */
package com.selvoro.talking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the parameters to the url ({url, parameters}) and opens the address that it answers.
 */
public class Quit extends AsyncTask<String, Void, String> {

	/**
	 * Bounds the connect and each read at 10 s, so a stalled server ends in null.
	 */
	private static final int TIMEOUT = 10000;

	private Activity activity;
	private boolean finish;

	public Quit(Activity activity, boolean finish) {
		this.activity = activity;
		this.finish = finish;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStream outputStream = connection.getOutputStream();
			outputStream.write(params[1].getBytes("UTF-8"));
			outputStream.close();

			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String answer = reader.readLine();
			reader.close();
			connection.disconnect();
			// An empty reply gives "", which opens nothing but still lets the finish happen.
			return answer == null ? "" : answer.trim();
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String answer) {
		// a failed request leaves the activity as it is
		if (answer == null) {
			return;
		}
		if (answer.matches("(?i)(https?|market)://\\S+")) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(answer)));
		}
		if (finish) {
			activity.finish();
		}
	}
}
