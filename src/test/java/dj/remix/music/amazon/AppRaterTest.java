/*
 * Drives the rating prompt through real launches, checking the latest AlertDialog after each one.
 * Each MainActivityTest.launch builds a new activity, and that build is what counts a launch
 * toward the prompt.
 */
package dj.remix.music.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	private MainActivity activity;

	/**
	 * This makes LAUNCHES_UNTIL_PROMPT minus one launches that must show no dialog, then one more
	 * that must show the prompt. With the threshold of 3, that is two silent launches and the
	 * prompt on the third. Only the last activity is kept, because the started intent is read from
	 * it.
	 */
	private AlertDialog launchUntilPrompt() {
		for (int i = 1; i < AppRater.LAUNCHES_UNTIL_PROMPT; i++) {
			MainActivityTest.launch();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		activity = MainActivityTest.launch();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		return prompt;
	}

	@Test
	public void rateOpensTheStorePageAndEndsThePrompts() {
		AlertDialog prompt = launchUntilPrompt();
		MainActivityTest.press(prompt, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=create.dj.music.pads", store.getDataString());
		MainActivityTest.launch();
		// The latest dialog being the same object proves the next launch built no new prompt.
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void remindMeLaterAsksAgainAndNoThanksEndsThePrompts() {
		AlertDialog prompt = launchUntilPrompt();
		MainActivityTest.press(prompt, DialogInterface.BUTTON_NEUTRAL);
		MainActivityTest.launch();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// Remind me later stores nothing, so the very next launch builds a fresh prompt.
		assertTrue(again != prompt && again.isShowing());
		MainActivityTest.press(again, DialogInterface.BUTTON_NEGATIVE);
		// No thanks must start no activity, unlike Rate.
		assertNull(shadowOf(activity).getNextStartedActivity());
		MainActivityTest.launch();
		assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
	}
}
