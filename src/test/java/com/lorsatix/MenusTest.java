/*
 * Exercises the title screen and the screens it opens, and provides the static helpers that the
 * other game tests use to get there. boot launches the activity, clears monthly_check_flag itself
 * and then gives the view its surface. It waits until the title (scene 1) shows its touch prompt.
 * modeSelect then taps once more, and choose steps the mode cursor to an entry before picking it.
 * Settings are checked both in SaveData and in the "lorsatix" shared preferences. A second Play
 * after stop() shows what survives a restart of the app.
 */
package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Vibrator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The title and the screens it opens, run from the start behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	private Play play = new Play();

	@After
	public void stop() throws Exception {
		play.stop();
	}

	/** Boots behind the check (the test's own call) and waits for the title's touch prompt. */
	static Play boot(Play play) {
		play.launch();
		// This must run after launch, when the activity exists, and before surface, which starts
		// the loop thread that reads the flag.
		play.activity.monthly_check_flag = false;
		play.surface();
		play.until(() -> play.gp().m_nNowSceneId == 1 && GlovalParams.ST_PARM[6] == 1);
		return play;
	}

	/** From the title's touch prompt to mode select. */
	static Play modeSelect(Play play) {
		boot(play).tap(240, 500);
		assertEquals(2, GlovalParams.ST_PARM[6]);
		return play;
	}

	/** Moves the mode cursor to an entry with the right arrow, then chooses it. */
	static void choose(Play play, int entry) {
		// The right arrow wraps through entries 0 to 4, so any entry in that range is reached
		// within four taps.
		while (GlovalParams.ST_PARM[7] != entry) {
			play.tap(430, 330);
		}
		play.tap(240, 337);
	}

	static boolean titleMusic(Play play) {
		return play.gp().m_MpBgms[GlovalParams.SND_BGM_TITLE].isPlaying();
	}

	static SharedPreferences saved() {
		// Private-mode preferences under the name "lorsatix"; a test can write to them before boot
		// to control what the game loads.
		return RuntimeEnvironment.getApplication().getSharedPreferences("lorsatix", Context.MODE_PRIVATE);
	}

	@Test
	public void titleArrowsSoundAndExitConfirm() throws Exception {
		modeSelect(play);
		// From entry 0 the left arrow wraps to 4, and the right arrow wraps from 4 back to 0.
		play.tap(40, 330);
		assertEquals(4, GlovalParams.ST_PARM[7]);
		play.tap(430, 330);
		assertEquals(0, GlovalParams.ST_PARM[7]);

		// The lower-left button clears m_bIsVolume, saves it as is_volume and stops the title
		// music.
		play.tap(44, 770);
		assertFalse(SaveData.m_bIsVolume);
		assertFalse(saved().getBoolean("is_volume", true));
		assertFalse(titleMusic(play));

		// The lower-right button opens the exit confirmation (state 3); the tap at (270,488)
		// returns to the prompt.
		play.tap(436, 770);
		assertEquals(3, GlovalParams.ST_PARM[6]);
		play.tap(270, 488);
		assertEquals(1, GlovalParams.ST_PARM[6]);
		assertEquals(1, play.gp().m_nNowSceneId);

		play.stop();
		// A fresh launch reads the saved volume setting, so the music stays off.
		play = boot(new Play());
		play.frames(3);
		assertFalse(SaveData.m_bIsVolume);
		assertFalse(titleMusic(play));
	}

	@Test
	public void optionsVibrationSiteAndBack() {
		modeSelect(play);
		choose(play, 2);
		assertEquals(4, play.gp().m_nNowSceneId);

		play.tap(300, 190);
		assertTrue(SaveData.m_bIsVibrate);
		assertTrue(saved().getBoolean("is_vibrate", false));
		Vibrator vibrator = (Vibrator) play.activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Turning vibration on gives one 1000 ms pulse.
		assertEquals(1000, shadowOf(vibrator).getMilliseconds());

		play.tap(300, 300);
		// The site button starts an ACTION_VIEW intent, which Robolectric records instead of
		// opening.
		Intent site = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://portal.example/", site.getDataString());

		play.tap(300, 410);
		assertEquals(1, play.gp().m_nNowSceneId);
		choose(play, 2);
		play.tap(44, 770);
		assertEquals(1, play.gp().m_nNowSceneId);
	}

	@Test
	public void helpPagesWrapBothWaysAndBackToTheTitle() {
		modeSelect(play);
		choose(play, 3);
		assertEquals(5, play.gp().m_nNowSceneId);
		// The asserted page numbers show that the help pages wrap at both ends.
		play.tap(150, 470);
		assertEquals(20, GlovalParams.ST_PARM[4]);
		play.tap(360, 470);
		play.tap(360, 470);
		assertEquals(1, GlovalParams.ST_PARM[4]);
		play.tap(260, 565);
		assertEquals(1, play.gp().m_nNowSceneId);
	}

	@Test
	public void recordsShowTheSavedLaunchCountAndPageBothWays() throws Exception {
		boot(play);
		play.stop();
		play = modeSelect(new Play());
		// The second boot reads the count saved by the first and adds one.
		assertEquals(2, SaveData.m_nAppliRunCount);
		choose(play, 4);
		assertEquals(6, play.gp().m_nNowSceneId);
		play.tap(150, 505);
		assertEquals(4, GlovalParams.ST_PARM[4]);
		play.tap(360, 505);
		play.tap(360, 505);
		assertEquals(1, GlovalParams.ST_PARM[4]);
		play.tap(44, 770);
		assertEquals(1, play.gp().m_nNowSceneId);
	}

	@Test
	public void leavingStopsTheMusicAndTheClockComingBackGoesOnLandscapeAsksToExit() throws Exception {
		CasualGameTest.startCasual(play, 1, false, false);
		play.frames(2);
		assertTrue(play.gp().m_MpBgms[GlovalParams.SND_BGM_GAME].isPlaying());
		// Leaving the app stops the game music and holds the clock, so GM_DATA[0] does not change
		// during the 300 ms sleep.
		play.pause();
		assertFalse(play.gp().m_MpBgms[GlovalParams.SND_BGM_GAME].isPlaying());
		int time = GlovalParams.GM_DATA[0];
		Thread.sleep(300);
		assertEquals(time, GlovalParams.GM_DATA[0]);
		play.resume();
		play.frames(3);
		assertTrue(play.gp().m_MpBgms[GlovalParams.SND_BGM_GAME].isPlaying());
		assertTrue(GlovalParams.GM_DATA[0] > time);

		Thread first = play.activity.m_SA_thread;
		// The surface is recreated at once; the old loop thread must end within 5 seconds so that
		// only one loop is left running.
		play.view.surfaceDestroyed(play.view.getHolder());
		play.view.surfaceCreated(play.view.getHolder());	// at once, while the first loop sleeps
		first.join(5000);
		assertFalse("one loop runs", first.isAlive());

		// Rotating to landscape shows the exit confirmation titled 終了確認 and stops the music.
		play.landscape();
		assertEquals("終了確認", shadowOf(Play.dialog()).getTitle());
		assertFalse(play.gp().m_MpBgms[GlovalParams.SND_BGM_GAME].isPlaying());
	}

	@Test
	public void aSilentRingerMutesTheMusic() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// The silent ringer is set before boot because the ringer mode is read when gameStart
		// calls fncGetManorMode.
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		boot(play).frames(3);
		assertTrue(SaveData.m_bIsVolume);
		assertFalse(titleMusic(play));
	}
}
