/*
 * Checks the back-key dialog against a local HTTP server bound to the port and path of the
 * exit_apps_url resource, serving the bytes of stubs/exit_apps.json. Setup empties the static app
 * list so each test fetches afresh, and it runs AsyncTask work inline on the calling thread. The
 * helper back() presses back and then drains the main looper, so onPostExecute has shown the
 * dialog before anything is asserted.
 */
package dj.remix.music.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.sun.net.httpserver.HttpServer;

import create.dj.music.pads.R;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GetJsonTest {
	@Before
	public void emptyListAndDirectBackgroundWork() {
		// apps is static and outlives a test, so a list left over from an earlier test would skip
		// the fetch.
		MainActivity.apps.clear();
		// Runnable::run executes doInBackground immediately on the calling thread, so the request
		// finishes before back() idles the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Every media source gets a 250 ms length with no preparation delay, so the players that
		// pads create can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
	}

	private static AlertDialog back(MainActivity activity) {
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) activity.dialog;
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backReleasesPadsListsTheServedAppsOnceAndExitFinishes() throws Exception {
		URL setting = new URL(RuntimeEnvironment.getApplication().getString(R.string.exit_apps_url));
		byte[] body = Files.readAllBytes(Paths.get("stubs/exit_apps.json"));
		AtomicInteger requests = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", setting.getPort()), 0);
		server.createContext(setting.getPath(), exchange -> {
			// The request count proves that two back presses caused only one fetch.
			requests.incrementAndGet();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		MainActivity activity = MainActivityTest.launch();
		AlertDialog dialog;
		try {
			((ToggleButton) activity.findViewById(R.id.a1)).setChecked(true);
			// The first back press happens while pad a1 is playing. Pressing Cancel keeps the
			// activity, yet pad 1's player must already be gone.
			MainActivityTest.press(back(activity), DialogInterface.BUTTON_NEGATIVE);
			assertNull(MainActivityTest.player(activity, 1));
			// This second back press finds the list filled and makes no request, which the count
			// of 1 checks after the server stops.
			dialog = back(activity);
		} finally {
			server.stop(0);
		}
		assertEquals(1, requests.get());
		ListView list = dialog.getListView();
		// The served file holds three entries, and the first row shows its name.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Drum Pads", list.getAdapter().getItem(0));
		// The third row opens its own link, confirming that rows and links line up by index.
		shadowOf(list).performItemClick(2);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.beatmaker", store.getDataString());

		// The third back press still reuses the cached list, and Exit then finishes the activity.
		dialog = back(activity);
		MainActivityTest.press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithNothingServedStillOffersExitAndCancelKeepsThePads() {
		// No server is started, so the fetch fails, the error is swallowed, and the dialog still
		// shows with zero rows.
		MainActivity activity = MainActivityTest.launch();
		AlertDialog dialog = back(activity);
		assertEquals(0, dialog.getListView().getAdapter().getCount());
		MainActivityTest.press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// Because the list stayed empty, this back press fetches again, fails again, and still
		// offers Exit.
		MainActivityTest.press(back(activity), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
