/*
 * Exercises MainActivity in Robolectric: the pad grid, looped and vocal playback, the stop and
 * menu buttons, the microphone recorder, screen rebuilds and ad calls. The static helpers are
 * shared with the other test classes. launch starts the activity from the launcher intent, press
 * clicks a dialog button and drains the main looper, id resolves resources by name, and player
 * reads the private field mp<pad> by reflection. Ad calls are observed as log lines under the
 * StartAppAd tag, in call order.
 */
package dj.remix.music.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ToggleButton;

import create.dj.music.pads.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * These are the toggle pads that loop a track: pads 1 to 30 and 35 to 39. Pads 31 to 34 are
	 * vocal pads and are left out. The tests treat each run of five consecutive entries as a group
	 * in which only one pad plays.
	 */
	static final int[] LOOP_PADS = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
			21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 35, 36, 37, 38, 39 };

	/** Starts MainActivity the way the launcher does, from the manifest's MAIN/LAUNCHER entry. */
	static MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// This asserts that the manifest's launcher entry resolves to MainActivity before the
		// activity is built.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so views are laid out and
		// onResume work has run.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Presses a dialog button; the dialog hands the press on through the main looper. */
	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int id(MainActivity activity, String type, String name) {
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}

	static MediaPlayer player(MainActivity activity, int pad) {
		// This depends on the field names mp1 to mp39. The tests expect null whenever a pad is not
		// playing.
		return ReflectionHelpers.getField(activity, "mp" + pad);
	}

	private static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		// Each ad call logs its own name under this tag, so the list records the calls in order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Before
	public void knowTheTracks() {
		// The media player shadow needs info for each data source, so every track is given a 250
		// ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
	}

	@Test
	public void launchShowsEveryPadKeepsScreenOnAndStartsAdsAndRater() {
		MainActivity activity = launch();
		Rect shown = new Rect();
		for (int pad = 1; pad <= 39; pad++) {
			View view = activity.findViewById(id(activity, "id", "a" + pad));
			// The visible rectangle must match the full view height and be non-zero, so no pad is
			// clipped off screen.
			assertTrue("a" + pad, view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.height() > 0);
		}
		assertTrue(activity.findViewById(R.id.stopbutton).isShown());
		assertTrue(activity.findViewById(R.id.butonmenu).isShown());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(List.of("init YOUR_STARTAPP_APP_ID", "loadAd", "showSplash", "onResume"), adCalls());
		// Exactly one launch has been counted toward the rating prompt.
		assertEquals(1, activity.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
	}

	@Test
	public void loopPadsPlayTheirTrackLoopedOnePerGroup() {
		MainActivity activity = launch();
		for (int i = 0; i < LOOP_PADS.length; i++) {
			int pad = LOOP_PADS[i];
			((ToggleButton) activity.findViewById(id(activity, "id", "a" + pad))).setChecked(true);
			MediaPlayer player = player(activity, pad);
			assertTrue(player.isPlaying() && player.isLooping());
			// Pads above 30 skip the four vocal numbers: pad 35 plays dj31 and pad 39 plays dj35,
			// while pad 7 plays dj7.
			int track = pad > 30 ? pad - 4 : pad;
			assertEquals(id(activity, "raw", "dj" + track), shadowOf(player).getSourceResId());
			// A nonzero i % 5 means the entry is not first in its group of five, so checking it
			// must uncheck the previous pad and release its player. For example, i = 6 (pad 7)
			// turns off pad 6.
			if (i % 5 > 0) {
				int previous = LOOP_PADS[i - 1];
				assertFalse(((ToggleButton) activity.findViewById(id(activity, "id", "a" + previous))).isChecked());
				assertNull(player(activity, previous));
			}
		}
		// The last pad of each group stays playing: indices 4, 9 and so on up to 34, which are
		// pads 5, 10, 15, 20, 25, 30 and 39.
		for (int i = 4; i < LOOP_PADS.length; i += 5) {
			assertTrue(player(activity, LOOP_PADS[i]).isPlaying());
		}
		MediaPlayer last = player(activity, 39);
		((ToggleButton) activity.findViewById(R.id.a39)).setChecked(false);
		assertNull(player(activity, 39));
		// Unchecking a pad both clears the field and releases the player, leaving it in the END
		// state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
	}

	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// The touch lands at (0, 0) with no meta state. Down and up share one timestamp, so no
		// gesture timing is involved.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
	}

	@Test
	public void vocalPadsPlayOnceOnReleaseAndStopEachOtherOnPress() {
		MainActivity activity = launch();
		ImageView a31 = activity.findViewById(R.id.a31);
		ImageView a34 = activity.findViewById(R.id.a34);
		// Pressing a vocal pad only swaps its image; playback waits for the release.
		touch(a31, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.purple2, shadowOf(a31.getDrawable()).getCreatedFromResId());
		assertNull(player(activity, 31));
		touch(a31, MotionEvent.ACTION_UP);
		MediaPlayer vocal = player(activity, 31);
		assertTrue(vocal.isPlaying());
		assertFalse(vocal.isLooping());
		assertEquals(R.raw.vocal1, shadowOf(vocal).getSourceResId());
		assertEquals(R.drawable.purple1, shadowOf(a31.getDrawable()).getCreatedFromResId());

		// Pressing a different vocal pad releases the playing vocal at once, before that pad is
		// released.
		touch(a34, MotionEvent.ACTION_DOWN);
		assertNull(player(activity, 31));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(vocal).getState());
		touch(a34, MotionEvent.ACTION_UP);
		assertEquals(R.raw.vocal4, shadowOf(player(activity, 34)).getSourceResId());
	}

	@Test
	public void stopButtonSilencesEveryPadAndShowsAnAd() {
		MainActivity activity = launch();
		for (int pad : new int[] { 1, 14, 35 }) {
			((ToggleButton) activity.findViewById(id(activity, "id", "a" + pad))).setChecked(true);
		}
		ImageView a32 = activity.findViewById(R.id.a32);
		touch(a32, MotionEvent.ACTION_DOWN);
		touch(a32, MotionEvent.ACTION_UP);
		assertTrue(activity.frameAnimation.isRunning());
		// The log is cleared so that only the stop button's ad calls are compared.
		ShadowLog.clear();

		activity.findViewById(R.id.stopbutton).performClick();
		for (int pad : LOOP_PADS) {
			assertFalse(((ToggleButton) activity.findViewById(id(activity, "id", "a" + pad))).isChecked());
		}
		for (int pad : new int[] { 1, 14, 35, 32 }) {
			assertNull(player(activity, pad));
		}
		assertFalse(activity.frameAnimation.isRunning());
		assertEquals(List.of("showAd", "loadAd"), adCalls());
	}

	@Test
	public void menuButtonShowsAndHidesTheMenu() {
		MainActivity activity = launch();
		View menu = activity.findViewById(R.id.menu);
		ToggleButton button = activity.findViewById(R.id.butonmenu);
		assertEquals(View.INVISIBLE, menu.getVisibility());
		button.performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(500, menu.getAnimation().getDuration());
		Animation comeIn = menu.getAnimation();
		button.performClick();
		assertEquals(View.INVISIBLE, menu.getVisibility());
		// Hiding the menu runs a different animation object from the one used to show it.
		assertNotSame(comeIn, menu.getAnimation());
	}

	@Test
	public void recorderRecordsTheMicToAFileAndStops() {
		MainActivity activity = launch();
		View start = activity.findViewById(R.id.btnStart);
		View stop = activity.findViewById(R.id.btnStop);
		// Stop with nothing recording must leave no recorder behind and show no toast.
		stop.performClick();
		assertNull(ReflectionHelpers.getField(activity, "recorder"));
		assertNull(ShadowToast.getLatestToast());

		start.performClick();
		assertEquals("Audio recording started", ShadowToast.getTextOfLatestToast());
		MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
		ShadowMediaRecorder shadow = shadowOf(recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.MPEG_4, shadow.getOutputFormat());
		File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecorder");
		assertTrue(folder.isDirectory());
		// The recording goes to a digits-only name ending in .mp4, inside the AudioRecorder folder
		// of external storage.
		assertTrue(shadow.getOutputPath(), shadow.getOutputPath().matches(folder.getAbsolutePath() + "/\\d+\\.mp4"));

		// Start during a recording releases the current recorder and begins a new one, so the
		// shadow is read again for the new recorder.
		start.performClick();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
		shadow = shadowOf((MediaRecorder) ReflectionHelpers.getField(activity, "recorder"));
		stop.performClick();
		assertEquals("Registration is saved on sd card", ShadowToast.getTextOfLatestToast());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
		assertNull(ReflectionHelpers.getField(activity, "recorder"));
	}

	/** A microphone that is busy while {@link #busy} is set and never captures data, so stop fails as on a device. */
	@Implements(MediaRecorder.class)
	public static class SilentMic extends ShadowMediaRecorder {
		/**
		 * start() checks this flag, and the test sets it to make the microphone busy.
		 */
		static boolean busy;

		@Implementation
		protected void start() {
			if (busy) {
				throw new RuntimeException("start failed.");
			}
			super.start();
		}

		@Implementation
		protected void stop() {
			// Stop always throws, as a device recorder does when it captured no data.
			throw new RuntimeException("stop failed.");
		}
	}

	@Test
	@Config(shadows = SilentMic.class)
	public void recorderSaysSoWhenTheMicIsBusyOrCapturedNothing() {
		MainActivity activity = launch();
		SilentMic.busy = true;
		activity.findViewById(R.id.btnStart).performClick();
		// A failed start shows "Recording failed" and keeps no recorder.
		assertEquals("Recording failed", ShadowToast.getTextOfLatestToast());
		assertNull(ReflectionHelpers.getField(activity, "recorder"));

		SilentMic.busy = false;
		activity.findViewById(R.id.btnStart).performClick();
		MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
		ShadowToast.reset();
		activity.findViewById(R.id.btnStop).performClick();
		// A failed stop shows no toast, but the recorder is still released.
		assertNull(ShadowToast.getLatestToast());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
	}

	@Test
	public void rebuiltScreenReleasesTheOldLoopAndRecordingAndPlaysTheLoopAgain() {
		// The controller is kept so that recreate() can destroy this instance and build a new one.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		((ToggleButton) activity.findViewById(R.id.a7)).setChecked(true);
		activity.findViewById(R.id.btnStart).performClick();
		MediaPlayer loop = player(activity, 7);
		MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");

		MainActivity rebuilt = controller.recreate().get();
		// Recreating must release the old instance's loop and recorder, while the new instance
		// plays pad 7 again.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(loop).getState());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		assertTrue(player(rebuilt, 7).isPlaying());
	}

	@Test
	public void adImagesShowAnAdAndLoadTheNext() {
		MainActivity activity = launch();
		for (int image : new int[] { R.id.imageView1, R.id.imageView2, R.id.ImageView01 }) {
			// The log is cleared for each image, so each click on its own must show an ad and then
			// load the next.
			ShadowLog.clear();
			activity.findViewById(image).performClick();
			assertEquals(List.of("showAd", "loadAd"), adCalls());
		}
	}
}
