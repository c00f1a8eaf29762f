/*
 * Runs Quit against a local HTTP server that stores the posted body and answers with an address.
 * The test checks that Quit posted the given parameters, opened the answered address with a view
 * intent and finished the activity. After the server is stopped, a second Quit must start nothing
 * and leave its activity open.
 */
package com.selvoro.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {

	@Test
	public void answeredAddressOpensAndFinishesAFailedRequestLeavesTheActivity() throws Exception {
		ByteArrayOutputStream posted = new ByteArrayOutputStream();
		// Port 0 lets the system pick a free port, which is read back for the URL below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			try (InputStream body = exchange.getRequestBody()) {
				body.transferTo(posted);
			}
			// The answer ends in a newline, yet the intent's data must equal the address without
			// it, so Quit must trim the response.
			byte[] answer = "https://apps.example/more\n".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/quit";
		try {
			MainActivity activity = Harness.launch().get();
			// get blocks until the background work ends; idling the main looper then runs the
			// main-thread follow-up that starts the intent.
			new Quit(activity, true).execute(url, "pl=y&a=1").get(10, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("pl=y&a=1", posted.toString("UTF-8"));
			Intent view = shadowOf(Harness.app()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("https://apps.example/more", view.getDataString());
			assertTrue(activity.isFinishing());

			MainActivity offline = Harness.launch().get();
			// With the server stopped the request cannot connect, which must lead to no intent and
			// no finish.
			server.stop(0);
			new Quit(offline, true).execute(url, "pl=y").get(20, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(shadowOf(Harness.app()).getNextStartedActivity());
			assertFalse(offline.isFinishing());
		} finally {
			// Stopping in finally frees the port even when an assertion fails first.
			server.stop(0);
		}
	}
}
