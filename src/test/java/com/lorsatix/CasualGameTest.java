package com.lorsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The casual game, played from the title behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class CasualGameTest {

	private Play play = new Play();

	@After
	public void stop() throws Exception {
		play.stop();
	}

	/** A pile from the first card up; a negative value is a card lying face down. */
	static Trump pile(int... cards) {
		Trump pile = new Trump();
		for (int card : cards) {
			pile.card_setLast(Math.abs(card));
			if (card > 0) {
				pile.card_face(pile.card_length() - 1);
			}
		}
		return pile;
	}

	static int[] cards(Trump pile) {
		int[] cards = new int[pile.card_length()];
		for (int i = 0; i < cards.length; i++) {
			cards[i] = pile.card_check(i);
		}
		return cards;
	}

	/** Lays out the board between two frames: columns, stock, waste and foundations. */
	static void lay(Play play, Trump[] columns, Trump stock, Trump waste, Trump[] foundations) {
		play.frames(1);
		GlovalParams.Close_Card = stock;
		GlovalParams.Open_Card = waste;
		for (int i = 0; i < 4; i++) {
			GlovalParams.Finish_Card[i] = foundations[i];
		}
		for (int i = 0; i < 7; i++) {
			GlovalParams.Base_Card[i] = columns[i];
		}
		play.frames(2);
	}

	static Trump[] empty(int n) {
		Trump[] piles = new Trump[n];
		for (int i = 0; i < n; i++) {
			piles[i] = pile();
		}
		return piles;
	}

	/** Drags the card at a row (from 0) of a column, and the cards below it, onto another column. */
	static void drag(Play play, int column, int row, int toColumn) {
		play.drag(58 * column + 50, 195 + 25 * row, 58 * toColumn + 50, 300);
	}

	static void dragToFoundation(Play play, int column, int row, int foundation) {
		play.drag(58 * column + 50, 195 + 25 * row, 250 + 58 * foundation, 100);
	}

	/** Title, casual game, level select: level, blobs, three cards, then start; waits for play. */
	static Play startCasual(Play play, int level, boolean blobs, boolean three) {
		MenusTest.modeSelect(play);
		MenusTest.choose(play, 0);
		assertEquals(2, play.gp().m_nNowSceneId);
		play.tap(286, 115 + 70 * level);
		play.tap(294, 319);
		if (blobs) {
			play.tap(286, 115);
		}
		if (three) {
			play.tap(286, 185);
			play.tap(286, 185);
		}
		play.tap(286, 255);
		play.tap(286, 255);
		play.until(() -> play.gp().m_nNowSceneId == 7 && GlovalParams.ST_PARM[15] == 1);
		return play;
	}

	static int score() {
		return GlovalParams.ST_PARM[16];
	}

	@Test
	public void theDealLaysSevenColumnsAndLeavesTheStock() {
		GlovalParams gp = new GlovalParams(RuntimeEnvironment.getApplication());
		GlovalParams.ST_PARM[11] = 1;	// 中辛
		GlovalParams.ST_PARM[12] = 1;	// ぷよなし
		gp.GameInit(0);
		for (int i = 0; i < 7; i++) {
			Trump column = GlovalParams.Base_Card[i];
			assertEquals(i + 1, column.card_length());
			for (int j = 0; j < i; j++) {
				assertEquals(0, column.card_isFace(j));
			}
			assertEquals(1, column.card_isFace(i));
		}
		assertEquals(24, GlovalParams.Close_Card.card_length());

		// 甘口 with blobs: four blobs more in the stock, every column face up, no group ready
		GlovalParams.ST_PARM[11] = 0;
		GlovalParams.ST_PARM[12] = 0;
		gp.GameInit(0);
		assertEquals(28, GlovalParams.Close_Card.card_length());
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j <= i; j++) {
				assertEquals(1, GlovalParams.Base_Card[i].card_isFace(j));
			}
		}
		assertFalse(gp.PuyoVanish());

		// the shuffle may leave a card in its place: 60 decks with none would be a 1 in 10^26 chance
		boolean stayed = false;
		for (int n = 0; n < 60 && !stayed; n++) {
			Trump deck = new Trump();
			deck.card_initialize(1);
			for (int i = 0; i < 52; i++) {
				stayed |= deck.card_check(i) == i + 1;
			}
		}
		assertTrue(stayed);
	}

	@Test
	public void levelSelectStepsBackAndStartsTheChosenGame() throws Exception {
		MenusTest.modeSelect(play);
		MenusTest.choose(play, 0);
		play.tap(286, 185);
		assertEquals(1, GlovalParams.ST_PARM[8]);
		play.tap(294, 319);
		assertEquals(1, GlovalParams.ST_PARM[7]);
		play.tap(44, 770);
		assertEquals(0, GlovalParams.ST_PARM[7]);
		play.tap(44, 770);
		assertEquals(1, play.gp().m_nNowSceneId);

		play.stop();
		play = startCasual(new Play(), 2, true, true);
		assertEquals(0, GlovalParams.ST_PARM[2]);
		assertEquals(2, GlovalParams.ST_PARM[11]);
		assertEquals(0, GlovalParams.ST_PARM[12]);
		assertEquals(1, GlovalParams.ST_PARM[13]);
		assertEquals(28, GlovalParams.Close_Card.card_length());
		play.tap(60, 50);	// three cards at a time
		assertEquals(3, GlovalParams.Open_Card.card_length());
		assertEquals(25, GlovalParams.Close_Card.card_length());

		lay(play, new Trump[] { pile(), pile(), pile(), pile(), pile(), pile(), pile(-20, 7) },
				pile(-45, -6, -5), pile(), empty(4));
		play.tap(60, 50);
		int drawn = drawing(play).length();
		play.drag(150, 100, 400, 300);	// the fan's top onto the column: the card left on top shows below the one under it
		assertEquals(2, GlovalParams.Open_Card.card_length());
		assertFalse(drawing(play).substring(drawn).contains("at (120,32)"));
	}

	/** What the screen has drawn so far, as Robolectric's default graphics mode records it. */
	static String drawing(Play play) {
		return shadowOf(((Play.Screen) play.view.getHolder()).bitmap).getDescription();
	}

	@Test
	public void cardsMoveByTheRulesAndUndoTakesBackAMove() {
		startCasual(play, 1, false, false);
		play.frames(10);
		assertTrue("the clock runs", GlovalParams.GM_DATA[0] > 0);

		Trump[] columns = {
				pile(39), pile(-5, 7, 32), pile(47), pile(22), pile(), pile(25, 14), pile(42) };
		Trump[] foundations = { pile(), pile(), pile(), pile(40, 41) };
		lay(play, columns, pile(-10, -29), pile(), foundations);
		int start = score();

		drag(play, 1, 1, 3);	// 7 and 6 onto a 9: back
		assertEquals(3, GlovalParams.Base_Card[1].card_length());
		assertEquals(1, GlovalParams.Base_Card[3].card_length());
		assertEquals(start, score());

		drag(play, 1, 1, 2);	// 7 and 6 onto an 8 of the other colour
		play.frames(3);
		assertEquals("[47, 7, 32]", java.util.Arrays.toString(cards(GlovalParams.Base_Card[2])));
		assertEquals(1, GlovalParams.Base_Card[1].card_isFace(0));
		assertEquals(start - 10, score());

		drag(play, 5, 0, 4);	// a queen onto an empty column: back
		assertEquals(0, GlovalParams.Base_Card[4].card_length());
		play.until(() -> GlovalParams.Finish_Card[1].card_length() == 1);	// the ace was sent home
		drag(play, 0, 0, 4);	// a king onto an empty column
		assertEquals(39, GlovalParams.Base_Card[4].card_checkLast());
		int beforeUndo = score();
		play.tap(436, 770);
		assertEquals(0, GlovalParams.Base_Card[4].card_length());
		assertEquals(39, GlovalParams.Base_Card[0].card_checkLast());
		assertEquals(beforeUndo - 500, score());

		dragToFoundation(play, 6, 0, 3);	// the 3 follows the 2 of its suit
		assertEquals(3, GlovalParams.Finish_Card[3].card_length());

		play.tap(60, 50);	// the stock turns one card
		assertEquals(29, GlovalParams.Open_Card.card_checkLast());
		play.tap(240, 770);	// so does its button
		assertEquals(0, GlovalParams.Close_Card.card_length());
		play.tap(60, 50);	// an empty stock turns over again
		assertEquals(2, GlovalParams.Close_Card.card_length());
		assertEquals(0, GlovalParams.Open_Card.card_length());
	}

	@Test
	public void theHardLevelRefusesUndoAndTurnsTheStockOverOnce() {
		startCasual(play, 2, false, false);
		lay(play, new Trump[] { pile(39), pile(), pile(), pile(), pile(), pile(), pile() },
				pile(-10), pile(), empty(4));
		drag(play, 0, 0, 1);
		assertEquals(39, GlovalParams.Base_Card[1].card_checkLast());
		play.tap(436, 770);
		assertEquals(39, GlovalParams.Base_Card[1].card_checkLast());

		play.tap(60, 50);
		play.tap(60, 50);	// the first turn over
		assertEquals(1, GlovalParams.ST_PARM[15]);
		play.tap(60, 50);
		play.tap(60, 50);	// the second: the game is over
		assertEquals(5, GlovalParams.ST_PARM[15]);
	}

	@Test
	public void allFiftyTwoHomeClearsTheGameAndSavesTheRecords() {
		startCasual(play, 1, false, false);
		Trump[] foundations = new Trump[4];
		for (int suit = 0; suit < 4; suit++) {
			foundations[suit] = pile();
			for (int rank = 1; rank <= (suit == 3 ? 12 : 13); rank++) {
				foundations[suit].card_setLast(suit * 13 + rank);
			}
			foundations[suit].card_faceAll();
		}
		lay(play, new Trump[] { pile(52), pile(), pile(), pile(), pile(), pile(), pile() },
				pile(), pile(), foundations);
		int time = GlovalParams.GM_DATA[0];
		dragToFoundation(play, 0, 0, 3);
		play.until(() -> GlovalParams.ST_PARM[15] == 4);
		play.frames(20);
		play.tap(240, 400);
		play.until(() -> play.gp().m_nNowSceneId == 2);

		assertEquals(1, SaveData.m_nClearCounts[1]);
		assertTrue(SaveData.m_nShortClearTimeHours[1] >= time);
		assertTrue(SaveData.m_nHighScores[1] > 10000);
		assertEquals(1, MenusTest.saved().getInt("clear_count_1", 0));
	}

	@Test
	public void blobsGoOnAnyCardTakeNothingAndVanishInFoursWithChains() {
		startCasual(play, 1, true, false);
		Trump[] columns = { pile(53, 53, 53, 54), pile(54), pile(54, 54), pile(), pile(9, 53), pile(20), pile(53) };
		Trump[] foundations = { pile(53), pile(53), pile(53), pile(40) };
		lay(play, columns, pile(-10), pile(), foundations);

		drag(play, 5, 0, 1);	// a card onto a blob: back
		assertEquals(1, GlovalParams.Base_Card[5].card_length());
		drag(play, 6, 0, 5);	// a blob onto a card of any rank
		assertEquals(53, GlovalParams.Base_Card[5].card_checkLast());

		int start = score();
		drag(play, 5, 1, 1);	// the fourth of its colour: they vanish, and the blobs that fall in after them
		play.until(() -> GlovalParams.Base_Card[2].card_length() == 0 && GlovalParams.ST_PARM[15] == 1);
		assertEquals(0, GlovalParams.Base_Card[0].card_length());
		assertEquals(start - 10 + 120 + 360, score());
		assertEquals(2, SaveData.m_nMaxChainValue);
		assertEquals(8, SaveData.m_nPuyoDeleteCount);

		dragToFoundation(play, 4, 1, 3);	// four blobs on the foundation tops vanish too
		play.until(() -> GlovalParams.Finish_Card[0].card_length() == 0);
		assertEquals(40, GlovalParams.Finish_Card[3].card_checkLast());
		assertEquals(12, SaveData.m_nPuyoDeleteCount);
	}

	/** Every pile of the board as text, with the faces (+) of all but the waste, which shows them all. */
	static String board() {
		StringBuilder text = new StringBuilder();
		Trump[] piles = new Trump[13];
		System.arraycopy(GlovalParams.Base_Card, 0, piles, 0, 7);
		System.arraycopy(GlovalParams.Finish_Card, 0, piles, 7, 4);
		piles[11] = GlovalParams.Close_Card;
		piles[12] = GlovalParams.Open_Card;
		for (Trump pile : piles) {
			for (int i = 0; i < pile.card_length(); i++) {
				text.append(pile.card_check(i)).append(pile.card_isFace(i) == 1 && pile != piles[12] ? "+ " : " ");
			}
			text.append('|');
		}
		return text.toString();
	}

	@Test
	public void theMenuVibratesOpensHelpAndGivesUp() {
		startCasual(play, 1, false, false);
		String board = board();
		play.tap(44, 770);
		assertEquals(6, GlovalParams.ST_PARM[15]);
		play.tap(274, 158);
		assertTrue(SaveData.m_bIsVibrate);
		assertTrue(MenusTest.saved().getBoolean("is_vibrate", false));

		play.tap(274, 258);
		assertEquals(5, play.gp().m_nNowSceneId);
		play.tap(360, 470);
		play.tap(44, 770);
		assertEquals(7, play.gp().m_nNowSceneId);
		assertEquals(board, board());
		play.tap(44, 770);
		assertEquals(1, GlovalParams.ST_PARM[15]);

		play.tap(44, 770);
		play.tap(274, 458);
		assertEquals(8, GlovalParams.ST_PARM[15]);
		play.tap(274, 318);	// deal again
		play.until(() -> GlovalParams.ST_PARM[15] == 1);
		assertEquals(10000, score());
		assertEquals(24, GlovalParams.Close_Card.card_length());
		assertEquals(1, SaveData.m_nGiveUpCount);

		play.tap(44, 770);
		play.tap(274, 458);
		play.tap(274, 398);	// level select
		assertEquals(2, play.gp().m_nNowSceneId);

		play.tap(44, 770);	// help from the title now goes back to the title
		play.until(() -> GlovalParams.ST_PARM[6] == 1);
		play.tap(240, 500);
		MenusTest.choose(play, 3);
		play.tap(44, 770);
		assertEquals(1, play.gp().m_nNowSceneId);
	}

	@Test
	public void aSavedGameComesBackAsItWasOrMakesWayForANewOne() throws Exception {
		startCasual(play, 0, true, false);
		play.tap(60, 50);
		play.tap(60, 50);
		play.tap(44, 770);
		play.tap(274, 358);
		assertEquals(7, GlovalParams.ST_PARM[15]);
		play.tap(274, 388);	// save
		String board = board();
		int score = score();
		int time = GlovalParams.GM_DATA[0];
		int undo = GlovalParams.BackCount;
		play.tap(240, 400);
		assertEquals(1, play.gp().m_nNowSceneId);

		play.stop();	// the phone restarts the app
		GlovalParams.Base_Card = empty(7);
		GlovalParams.Finish_Card = empty(4);
		GlovalParams.Close_Card = pile();
		GlovalParams.Open_Card = pile();
		play = MenusTest.modeSelect(new Play());
		assertEquals(5, GlovalParams.ST_PARM[7]);
		play.tap(240, 337);
		play.tap(274, 488);	// resume
		play.until(() -> play.gp().m_nNowSceneId == 7 && GlovalParams.ST_PARM[15] == 1);
		assertEquals(board, board());
		assertEquals(score, score());
		assertTrue(GlovalParams.GM_DATA[0] >= time);
		assertEquals(undo, GlovalParams.BackCount);
		assertEquals(0, GlovalParams.ST_PARM[11]);
		assertEquals(0, GlovalParams.ST_PARM[12]);
		assertFalse(MenusTest.saved().getBoolean("is_interrupt", true));

		play.tap(44, 770);
		play.tap(274, 358);
		play.tap(274, 388);
		play.tap(240, 400);
		play.until(() -> GlovalParams.ST_PARM[6] == 1);
		play.tap(240, 500);
		MenusTest.choose(play, 0);	// a new game instead
		assertEquals(5, GlovalParams.ST_PARM[6]);
		play.tap(274, 488);
		assertEquals(2, play.gp().m_nNowSceneId);
		assertFalse(SaveData.m_bInterruptFlag);
	}
}
