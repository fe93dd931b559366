/*
 * Robolectric tests that drive the game activity's launch through Play: a refused monthly
 * certification check, a failed connection, and a launch with the check flag cleared that reaches
 * the title scene. Each test uses its own Play, which is stopped after the test.
 */
package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Play play = new Play();

	@After
	public void stop() throws Exception {
		play.stop();
	}

	@Test
	public void theCheckIsRefusedAndTheDialogOpensTheAddress() throws Exception {
		Play.serve();
		play.launch().surface();
		play.until(() -> Play.dialog() != null);

		boolean progressShown = false;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// The `|=` keeps any earlier hit, so one ProgressDialog that was shown and has since
			// closed is enough.
			progressShown |= d instanceof ProgressDialog && !d.isShowing();
		}
		assertTrue("progress dialog shown and closed", progressShown);
		AlertDialog dialog = Play.dialog();
		assertTrue(Play.text(dialog).contains("今月の認証が確認できませんでした。"));
		assertTrue(play.activity.monthly_check_flag);

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work queued by the click before the started intent and finishing state
		// are read.
		play.idle();
		Intent site = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://certification.example/info", site.getDataString());
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void withNoServerTheNetworkErrorClosesTheApp() throws Exception {
		int closedPort;
		// The socket binds a free port and is closed at once, so nothing listens there and the
		// proxied request should fail to connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		Play.proxy(closedPort);
		play.launch().surface();
		play.until(() -> Play.dialog() != null);

		AlertDialog dialog = Play.dialog();
		assertTrue(Play.text(dialog).startsWith("通信エラー"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		play.idle();
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void behindTheCheckTheBootCountsTheLaunchLoadsTheDataAndReachesTheTitle() {
		MenusTest.saved().edit()
				.putInt("app_run_count", 4).putInt("play_time_all", 123).commit();
		play.launch();
		// The flag is cleared between launch and surface, and the test then expects the title
		// scene to be reached.
		play.activity.monthly_check_flag = false;
		play.surface();
		play.until(() -> play.gp().m_nNowSceneId == 1);
		play.frames(2);

		// The saved count was 4, so 5 shows the boot added one; play time keeps its saved 123.
		assertEquals(5, SaveData.m_nAppliRunCount);
		assertEquals(123, SaveData.m_nPlayTimeAll);
		assertTrue(play.gp().m_MpBgms[GlovalParams.SND_BGM_TITLE].isPlaying());
	}
}
