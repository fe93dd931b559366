/*
 * Drives challenge mode through the real screens. Each run boots past the monthly check with
 * MenusTest, chooses mode entry 1 to reach the stage map (scene 8), and starts a stage by tapping
 * the map. Boards are replaced between frames with CasualGameTest's lay and moved with its drag.
 * Outcomes are read from GlovalParams, SaveData and the shared preferences. STAGE_1 is stage 1
 * written in CasualGameTest.board()'s text form, so after a retry or a give-up the board can be
 * compared with one string.
 */
package com.lorsatix;

import static com.lorsatix.CasualGameTest.drag;
import static com.lorsatix.CasualGameTest.empty;
import static com.lorsatix.CasualGameTest.lay;
import static com.lorsatix.CasualGameTest.pile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The challenge: the stage map and the stages, played from the title behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

	/** Stage 1 as the stage table lays it out, every card face up. */
	static final String STAGE_1 = "53+ 53+ 53+ |56+ 56+ 56+ |54+ 54+ 54+ ||56+ |53+ |54+ |||||||";

	private Play play = new Play();

	@After
	public void stop() throws Exception {
		play.stop();
	}

	static void stageMap(Play play) {
		MenusTest.modeSelect(play);
		MenusTest.choose(play, 1);
		assertEquals(8, play.gp().m_nNowSceneId);
	}

	/** Taps the map: the stage under the cursor starts. */
	static void startStage(Play play) {
		play.tap(270, 240);
		// Scene 7 with state 1 means the stage is laid out and waiting for a move.
		play.until(() -> play.gp().m_nNowSceneId == 7 && GlovalParams.ST_PARM[15] == 1);
	}

	@Test
	public void theMapOffersTheClearedStagesAndTheNextOne() {
		// Stored and committed before boot so that the map loads stage 0 as cleared and offers
		// index 1 as well.
		MenusTest.saved().edit()
				.putInt("stage_clear_0", 1).commit();
		stageMap(play);
		assertEquals(0, GlovalParams.ST_PARM[8]);
		// With two stages open, the cursor wraps: right goes from 0 to 1, right again goes back to
		// 0, and left from 0 goes to 1.
		play.tap(435, 235);
		assertEquals(1, GlovalParams.ST_PARM[8]);
		play.tap(435, 235);
		assertEquals(0, GlovalParams.ST_PARM[8]);
		play.tap(120, 235);
		assertEquals(1, GlovalParams.ST_PARM[8]);

		startStage(play);
		assertEquals(1, GlovalParams.ST_PARM[2]);
		assertEquals(1, GlovalParams.ST_PARM[14]);
		assertEquals("[53, 32, 30, 56, 56]", java.util.Arrays.toString(CasualGameTest.cards(GlovalParams.Base_Card[0])));
		assertEquals(1, GlovalParams.Base_Card[0].card_isFace(0));
	}

	@Test
	public void stageOneClearedInThreeMovesSavesItsRecordsAndOpensTheNext() {
		stageMap(play);
		// With nothing cleared only index 0 exists, so the right arrow leaves the cursor where it
		// is.
		play.tap(435, 235);	// locked: only stage 1 can be chosen
		assertEquals(0, GlovalParams.ST_PARM[8]);
		startStage(play);
		assertEquals(STAGE_1, CasualGameTest.board());

		for (int column = 4; column < 7; column++) {	// each last blob joins its three
			// Column 4's 56 goes onto column 1, column 5's 53 onto column 0 and column 6's 54 onto
			// column 2; each move makes four blobs of one colour, which vanish, and the wait
			// allows state 1 (play on) or state 4 (cleared).
			drag(play, column, 0, new int[] { 1, 0, 2 }[column - 4]);
			play.until(() -> GlovalParams.ST_PARM[15] == 1 || GlovalParams.ST_PARM[15] == 4);
		}
		play.until(() -> GlovalParams.ST_PARM[15] == 4);
		// The extra frames let the clear screen finish before the tap that leaves it.
		play.frames(20);
		play.tap(240, 400);
		play.until(() -> play.gp().m_nNowSceneId == 8);

		assertEquals(1, SaveData.m_nStageClears[0]);
		assertEquals(1, SaveData.m_nMedalCounts[0]);
		// Three moves were made, so three is recorded as the fewest.
		assertEquals(3, SaveData.m_nMinHandCounts[0]);
		assertTrue(SaveData.m_nCharangeHighScores[0] > 10000);
		assertTrue(SaveData.m_nClearTimes[0] > 0);
		assertEquals(1, MenusTest.saved().getInt("stage_clear_0", 0));
		// After a clear the cursor moves to the newly opened stage, and two open stages make the
		// right arrow wrap to 0.
		assertEquals(1, GlovalParams.ST_PARM[8]);
		play.tap(435, 235);
		assertEquals(0, GlovalParams.ST_PARM[8]);
	}

	/** Five blobs of a colour, four of them joined by a move: the one left can never vanish. */
	static void fiveBlobsFourGo(Play play) {
		// Column 3 holds three 54s; column 5 and column 6 each hold a 54 on top of a card.
		Trump[] columns = { pile(), pile(), pile(), pile(54, 54, 54), pile(), pile(9, 54), pile(20, 54) };
		lay(play, columns, pile(), pile(), empty(4));
		drag(play, 6, 1, 4);
		// State 5 is the stage-over state; the 32 frames and the tap bring up the choices that the
		// caller taps next.
		play.until(() -> GlovalParams.ST_PARM[15] == 5);
		play.frames(32);
		play.tap(240, 700);
	}

	@Test
	public void aColourLeftShortOfFourEndsTheStageAndRetryLaysItOutAgain() {
		stageMap(play);
		startStage(play);
		fiveBlobsFourGo(play);
		play.tap(271, 179);	// retry
		play.until(() -> GlovalParams.ST_PARM[15] == 1);
		// Retry rebuilds the stage from its table, not from the board that lay put in place.
		assertEquals(STAGE_1, CasualGameTest.board());

		fiveBlobsFourGo(play);
		play.tap(271, 289);	// stage map
		assertEquals(8, play.gp().m_nNowSceneId);
		// Stage 1 was not cleared, so the map cursor stays on index 0.
		assertEquals(0, GlovalParams.ST_PARM[8]);
	}

	@Test
	public void aStageSavedMidwayKeepsItsRecordAndComesBackWithItsMoves() throws Exception {
		// A best of three moves is stored before boot so that the later check shows a midway save
		// leaves it unchanged.
		MenusTest.saved().edit().putInt("ch_min_hand_count0", 3).commit();
		stageMap(play);
		startStage(play);
		// One move: column 4's 56 joins column 1's three, and the wait is for the four to vanish.
		drag(play, 4, 0, 1);
		play.until(() -> GlovalParams.Base_Card[1].card_length() == 0);
		play.tap(44, 770);
		play.tap(274, 358);
		play.tap(274, 388);	// save
		assertEquals(3, SaveData.m_nMinHandCounts[0]);
		play.tap(240, 400);

		play.stop();	// the phone restarts the app
		play = MenusTest.modeSelect(new Play());
		play.tap(240, 337);
		play.tap(274, 488);	// resume
		play.until(() -> play.gp().m_nNowSceneId == 7 && GlovalParams.ST_PARM[15] == 1);
		// The one move made before the save is restored as the move count.
		assertEquals(1, GlovalParams.HandNum);
		assertEquals(3, SaveData.m_nMinHandCounts[0]);
	}

	@Test
	public void givingUpAndRetryingReloadsTheStage() {
		stageMap(play);
		startStage(play);
		drag(play, 4, 0, 1);
		play.until(() -> GlovalParams.Base_Card[1].card_length() == 0);
		play.tap(44, 770);
		play.tap(274, 458);
		// Giving up at (274,458) and then choosing to deal again at (274,318) reloads the stage.
		play.tap(274, 318);
		play.until(() -> GlovalParams.ST_PARM[15] == 1);
		assertEquals(STAGE_1, CasualGameTest.board());
	}
}
