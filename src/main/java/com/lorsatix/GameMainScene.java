/*
 * Runs the in-game screen of a card game in which card values 1 to 52 are drawn as suited cards
 * and values of 53 and up are drawn from the IMG_PUYO sheets. fncUpdateScene advances one frame of
 * a state machine whose step number is GlovalParams.ST_PARM[15]: it reads touch positions, moves
 * cards between the static piles Close_Card, Open_Card, Hand_Card, Base_Card, Finish_Card and
 * Move_Card, and writes score and SaveData records. fncDrawScene then paints the board and the
 * overlay for the same step. All of that state is static in GlovalParams and SaveData and outlives
 * this object, so the order of writes between the two methods matters. fncInitScene must run
 * before either of them, since it fills gameImage.
 */
package com.lorsatix;

import static com.lorsatix.GlovalParams.*;

public class GameMainScene extends BaseScene implements GameMainDefine {

	/**
	 * Holds every bitmap this scene draws, indexed by the IMG_* constants. It is null until
	 * fncLoadImage runs, and fncReleaseScene nulls its slots again, so fncDrawScene can only work
	 * between fncInitScene and fncReleaseScene.
	 */
	private Image[] gameImage;




	/**
	 * Only hands gp to BaseScene; no images are loaded and no game state is touched until
	 * fncInitScene runs.
	 */
	public GameMainScene(GlovalParams gp) {
		super(gp);
	}

	/**
	 * Prepares the scene for play. The game over retry button and the first give-up button also
	 * re-enter it. It parks the state machine at step 0 and clears the frame and wait counters. It
	 * then either resumes an interrupted game, keeping the saved board and emptying only the cards
	 * in flight, or starts a new deal through Gp.GameInit. Images are loaded after the board is
	 * set up, and the sound flags are set last so the first update frame starts the game music.
	 */
	@Override
	public void fncInitScene() {

		// ST_PARM[0] receives 15 here; the update code writes other values into it just before
		// each scene change.
		GlovalParams.ST_PARM[0] = 15;
		// Step 0 makes fncUpdateScene run fncStepReady and makes fncDrawScene show the ready
		// images.
		GlovalParams.ST_PARM[15] = 0;

		// ST_PARM[4] is the frame counter for the ready, clear and game over steps, and ST_PARM[7]
		// is the wait counter for game over and the menus. Both must start from 0 or the ready
		// countdown and the game over delay would be cut short.
		GlovalParams.ST_PARM[4] = 0;
		GlovalParams.ST_PARM[7] = 0;

		// The records step treats ST_PARM[8] == 0 as its first page; the clear and give-up paths
		// overwrite it with a cursor position.
		GlovalParams.ST_PARM[8] = 0;

		// Automatic sends to the foundations only begin after the player's first press in the play
		// step, so every new or resumed game starts with this off.
		m_bIsAutoSendAnime = false;

		// Resume an interrupted game, otherwise start a new one
		if(SaveData.m_bInterruptFlag) {

			// All four Move_Card slots are replaced, their positions set to -1 and their speeds to
			// 0, so no card is left flying toward a foundation when the resumed board appears.
			for(int ii=0;ii<4;ii++) {
				GlovalParams.Move_Card[ii] = new Trump();

				Gp.m_dMoveCardX[ii] = -1.0f;
				Gp.m_dMoveCardY[ii] = -1.0f;
				Gp.m_dSpeed[ii] = 0.0f;
			}

			// The flag is cleared before fncInterruptSave is called, so the copy it saves no
			// longer marks the game as interrupted.
			SaveData.m_bInterruptFlag = false;
			SaveData.fncInterruptSave();

		} else {
			// Only a new game starts these counts at 0; a resumed one keeps what GameLoad restored.
			GlovalParams.HandNum	= 0;

			// HardLevel counts how many times the stock has been turned over when ST_PARM[11] is 2
			// and ST_PARM[2] is 0. fncGetCardDraw ends the game when it reaches 2, so a new deal
			// must start it at 0.
			GlovalParams.HardLevel = 0;

			// ST_PARM[2] selects the game mode. Mode 1 takes separate paths throughout this class:
			// no automatic sends, the ZanPuyoCheck test in fnStepAutoCard, and stage select scene
			// 8 instead of scene 2.
			Gp.GameInit(GlovalParams.ST_PARM[2]);
		}

		// fncLoadImage allocates a new array on every call, so re-entering fncInitScene from a
		// retry or give-up reloads every bitmap.
		fncLoadImage();

		// m_bBgmLoopFlag re-arms the one-shot music switch of the clear and game over steps.
		// m_bIsSndPlay lets the default music branch start the game BGM on the next update.
		m_bBgmLoopFlag = true;
		m_bIsSndPlay = true;

		// Requests a collection after the images are allocated; the VM may ignore it.
		System.gc();

	}

	/**
	 * Creates a fresh array of GAME_MAIN_IMAGE_MAX slots and decodes each resource into its IMG_*
	 * slot through Gp.m_context. A slot whose index is not assigned below stays null, so any IMG_*
	 * constant added to the draw code needs a matching line here.
	 */
	private void fncLoadImage() {

		// GAME_MAIN_IMAGE_MAX is one past the highest index set below.
		gameImage = new Image[GAME_MAIN_IMAGE_MAX];

		gameImage[IMG_BG_GAME] = new Image(Gp.m_context, R.drawable.bg_game);
		gameImage[IMG_AREA_YAMA] = new Image(Gp.m_context, R.drawable.area_yama);
		gameImage[IMG_AREA_KUMI] = new Image(Gp.m_context, R.drawable.area_kumi);
		gameImage[IMG_AREA_BG] = new Image(Gp.m_context, R.drawable.area_ba);
		gameImage[IMG_AREA_SCORE] = new Image(Gp.m_context, R.drawable.area_score);
		gameImage[IMG_M_TIME] = new Image(Gp.m_context, R.drawable.m_time);
		gameImage[IMG_CARD_KUMI] = new Image(Gp.m_context, R.drawable.card_kumi);
		gameImage[IMG_CARD_OMOTE] = new Image(Gp.m_context, R.drawable.card_omote);
		gameImage[IMG_CARD_NUM] = new Image(Gp.m_context, R.drawable.card_num);
		gameImage[IMG_CARD_MARK_S] = new Image(Gp.m_context, R.drawable.card_mark_s);
		gameImage[IMG_CARD_MARK_L] = new Image(Gp.m_context, R.drawable.card_mark_l);
		gameImage[IMG_PUYO] = new Image(Gp.m_context, R.drawable.puyo);
		gameImage[IMG_PUYO_KIE] = new Image(Gp.m_context, R.drawable.puyo_kie);
		gameImage[IMG_CARD_URA] = new Image(Gp.m_context, R.drawable.card_ura);
		gameImage[IMG_CARD_URA2] = new Image(Gp.m_context, R.drawable.card_ura2);
		gameImage[IMG_CARD_URA3] = new Image(Gp.m_context, R.drawable.card_ura3);
		gameImage[IMG_CARD_YAMA] = new Image(Gp.m_context, R.drawable.card_yama);
		gameImage[IMG_PUYO_TUNAGI] = new Image(Gp.m_context, R.drawable.puyo_tunagi);
		gameImage[IMG_CURSOR_4] = new Image(Gp.m_context, R.drawable.cursor_4);
		gameImage[IMG_M_RENSA] = new Image(Gp.m_context, R.drawable.m_rensa);

		// The five ready pieces and IMG_M_GO are only drawn in step 0; the switch from one to the
		// other happens when ST_PARM[4] reaches 10.
		gameImage[IMG_M_READY1] = new Image(Gp.m_context, R.drawable.m_ready1);
		gameImage[IMG_M_READY2] = new Image(Gp.m_context, R.drawable.m_ready2);
		gameImage[IMG_M_READY3] = new Image(Gp.m_context, R.drawable.m_ready3);
		gameImage[IMG_M_READY4] = new Image(Gp.m_context, R.drawable.m_ready4);
		gameImage[IMG_M_READY5] = new Image(Gp.m_context, R.drawable.m_ready5);
		gameImage[IMG_M_GO] = new Image(Gp.m_context, R.drawable.m_go);
		gameImage[IMG_M_NUMBER2] = new Image(Gp.m_context, R.drawable.m_number2);
		gameImage[IMG_M_NUMBER] = new Image(Gp.m_context, R.drawable.m_number);

		// The ten clear pieces are placed each frame from the row of GlovalParams.StageClearPos
		// chosen by the clear counter ST_PARM[4].
		gameImage[IMG_M_CLEAR1] = new Image(Gp.m_context, R.drawable.m_clear1);
		gameImage[IMG_M_CLEAR2] = new Image(Gp.m_context, R.drawable.m_clear2);
		gameImage[IMG_M_CLEAR3] = new Image(Gp.m_context, R.drawable.m_clear3);
		gameImage[IMG_M_CLEAR4] = new Image(Gp.m_context, R.drawable.m_clear4);
		gameImage[IMG_M_CLEAR5] = new Image(Gp.m_context, R.drawable.m_clear5);
		gameImage[IMG_M_CLEAR6] = new Image(Gp.m_context, R.drawable.m_clear6);
		gameImage[IMG_M_CLEAR7] = new Image(Gp.m_context, R.drawable.m_clear7);
		gameImage[IMG_M_CLEAR8] = new Image(Gp.m_context, R.drawable.m_clear8);
		gameImage[IMG_M_CLEAR9] = new Image(Gp.m_context, R.drawable.m_clear9);
		gameImage[IMG_M_CLEAR10] = new Image(Gp.m_context, R.drawable.m_clear10);

		// The clear window, score label and character image make up the step 4 result panel drawn
		// with the StageClearPos pieces.
		gameImage[IMG_WINDOW_CLEAR] = new Image(Gp.m_context, R.drawable.window_clear);
		gameImage[IMG_M_SCORE] = new Image(Gp.m_context, R.drawable.m_score);
		gameImage[IMG_CURSOR_1] = new Image(Gp.m_context, R.drawable.cursor_1);
		gameImage[IMG_FOCUS_CARD] = new Image(Gp.m_context, R.drawable.focus_card);
		gameImage[IMG_FOCUS_PUYO] = new Image(Gp.m_context, R.drawable.focus_puyo);
		gameImage[IMG_CHARA_CLEAR] = new Image(Gp.m_context, R.drawable.chara_clear);
		gameImage[IMG_M_BATAN] = new Image(Gp.m_context, R.drawable.m_batan);
		// IMG_BG_OPTION is the full-screen backdrop for the game over choices, the menu, the
		// records page, the give-up page and the saved message.
		gameImage[IMG_BG_OPTION] = new Image(Gp.m_context, R.drawable.bg_option);
		gameImage[IMG_M_KETTEI] = new Image(Gp.m_context, R.drawable.m_kettei);
		gameImage[IMG_M_OVER] = new Image(Gp.m_context, R.drawable.m_over);

		// The positions at which fncDrawScene draws IMG_WAKU_3A match the touch boxes tested in
		// fncUpdateScene for steps 5 to 8.
		gameImage[IMG_WAKU_3B] = new Image(Gp.m_context, R.drawable.waku_3b);
		gameImage[IMG_WAKU_3A] = new Image(Gp.m_context, R.drawable.waku_3a);
		gameImage[IMG_M_OPTION] = new Image(Gp.m_context, R.drawable.m_option);
		gameImage[IMG_CURSOR_2] = new Image(Gp.m_context, R.drawable.cursor_2);
		gameImage[IMG_OPTION_3] = new Image(Gp.m_context, R.drawable.option_3);
		gameImage[IMG_OPTION_1] = new Image(Gp.m_context, R.drawable.option_1);
		gameImage[IMG_OPTION_4] = new Image(Gp.m_context, R.drawable.option_4);
		gameImage[IMG_OPTION_2] = new Image(Gp.m_context, R.drawable.option_2);

		gameImage[IMG_OPTION_5] = new Image(Gp.m_context, R.drawable.option_5);
		gameImage[IMG_OPTION_6] = new Image(Gp.m_context, R.drawable.option_6);
		gameImage[IMG_OPTION_7] = new Image(Gp.m_context, R.drawable.option_7);
		gameImage[IMG_M_HOZON] = new Image(Gp.m_context, R.drawable.m_hozon);

		gameImage[IMG_WAKU_64] = new Image(Gp.m_context, R.drawable.waku_64);
		gameImage[IMG_M_GIVEUP] = new Image(Gp.m_context, R.drawable.m_giveup);
		gameImage[IMG_WAKU_44] = new Image(Gp.m_context, R.drawable.waku_44);
		gameImage[IMG_WAKU_128] = new Image(Gp.m_context, R.drawable.waku_128);

		// IMG_SOFT_KEY is a sheet; fncDrawScene cuts 88 by 58 cells from it by source position for
		// the menu, draw and undo keys on the row at y 742.
		gameImage[IMG_SOFT_KEY] = new Image(Gp.m_context, R.drawable.softkey);

		gameImage[IMG_OPTION_8] = new Image(Gp.m_context, R.drawable.option_8);

		gameImage[IMG_OPTION_9] = new Image(Gp.m_context, R.drawable.option_9);

		// IMG_TAP_ICON is shown beside the vibrate option only while SaveData.m_bIsVibrate is
		// true.
		gameImage[IMG_TAP_ICON] = new Image(Gp.m_context, R.drawable.tap_icon);

	}

	/**
	 * Drops the scene's reference in every image slot but keeps the array. The give-up retry path
	 * calls this and then fncInitScene in the same call, which allocates a new array, so no draw
	 * happens with the cleared slots in between.
	 */
	@Override
	public void fncReleaseScene() {
		// The bound GAME_MAIN_IMAGE_MAX matches the length fncLoadImage gives the array.
		for(int ii=0; ii<GAME_MAIN_IMAGE_MAX;ii++) {
			gameImage[ii] = null;
		}

	}

	/**
	 * Runs each frame of step 0, with ST_PARM[4] counting frames. On the call that takes it past
	 * 20 (the 21st after fncInitScene zeroed it), the counter is reset and the machine jumps to
	 * step 3 rather than straight to play, so fnStepAutoCard's checks run before the player can
	 * act. The same reset clears the cursor modes, the selection, the tableau scroll mode, the
	 * chain popup counters and LastCardNum.
	 */
	private void fncStepReady() {

		Gp.checkPuyoMove();

		// After the ready wait, reset the play state and move on
		GlovalParams.ST_PARM[4]++;
		if(GlovalParams.ST_PARM[4] > 20) {
			GlovalParams.ST_PARM[4] = 0;
			// Step 3 runs fnStepAutoCard on the next frame, which moves on to play (1), clear (4)
			// or game over (5).
			GlovalParams.ST_PARM[15] = 3;

			// CorsorMode[0] is later set to 0 or 1 by fncIsTouchCardYamaUra and
			// fncIsTouchCardYamaOmote; all four entries start from 0 when play begins.
			GlovalParams.CorsorMode[0] = 0;
			GlovalParams.CorsorMode[1] = 0;
			GlovalParams.CorsorMode[2] = 0;
			GlovalParams.CorsorMode[3] = 0;

			GlovalParams.SelectCard = 0;
			// nowDrawMode 0 makes fncGetCardBaRowsOffset return 0, so the tableau is drawn
			// unshifted when play begins.
			GlovalParams.nowDrawMode = 0;

			// Zeroing the chain popup counters here keeps a popup from an earlier game from
			// carrying into this one.
			GlovalParams.DrawRensaCount = 0;
			GlovalParams.DrawRensaScore = 0;
			GlovalParams.DrawRensaScoreCount = 0;

			// In three-card mode LastCardNum tells fncDrawScene how many cards of the last turn to
			// fan out, and the automatic senders read it to decide whether the open pile may send.
			GlovalParams.LastCardNum = 0;
		}


	}

	/**
	 * Decides where the state machine goes once a move has settled. While Gp.PuyoVanish or
	 * Gp.AutoFaceOpen returns true, the step is left unchanged and the next frame tries again.
	 * Otherwise Gp.endCheck sends the machine to clear step 4; failing that it returns to play,
	 * except that mode 1 first asks Gp.ZanPuyoCheck and goes to game over step 5 when that returns
	 * false. It runs from step 3 and, in modes other than 1, from every play frame through
	 * fncAutoSendFinishCards.
	 */
	private void fnStepAutoCard() {

		// Wait while puyos vanish or cards are turned face up
		if(Gp.PuyoVanish()){
		}
		else {
			// Only reached once PuyoVanish has returned false, so the two waits never run in the
			// same frame.
			if(Gp.AutoFaceOpen()){
			}
			else{
				// ST_PARM[4] is zeroed because step 4 uses it as its animation counter.
				if(Gp.endCheck()){
					GlovalParams.ST_PARM[15] = 4;
					GlovalParams.ST_PARM[4] = 0;
				}
				else{

					if(GlovalParams.ST_PARM[2] == 1){
						if(Gp.ZanPuyoCheck())
						{
							// In mode 1, play continues only while ZanPuyoCheck returns true.
							GlovalParams.ST_PARM[15] = 1;

							if(GlovalParams.ST_PARM[2] == 0){
								if(GlovalParams.BackCount > 0){
								}
							}
							else{
								if(GlovalParams.BackCount > 0){
								}
							}
						}else {
							// Both counters restart because step 5 uses ST_PARM[4] as its phase
							// and ST_PARM[7] as its delay before input is accepted.
							GlovalParams.ST_PARM[15] = 5;
							GlovalParams.ST_PARM[4] = 0;
							GlovalParams.ST_PARM[7] = 0;
						}
					}
					else{
						// The other modes always return to play here; their game ends come from
						// endCheck above and from the stock limit in fncGetCardDraw.
						GlovalParams.ST_PARM[15] = 1;
						if(GlovalParams.ST_PARM[2] == 0){
							if(GlovalParams.BackCount > 0){
							}
						}
						else{
							if(GlovalParams.BackCount > 0){
							}
						}
					}
				}
			}
		}
	}




	//  変数定義部
	private boolean m_bIsSndPlay;

	/**
	 * fncInitScene arms this flag. Steps 4 and 5 only switch music while it is true and clear it
	 * at once, so the clear or lost tune starts a single time.
	 */
	private boolean m_bBgmLoopFlag = true;	// ステージクリア系効果音再生Flag

	/**
	 * The first press above y 742 in step 1 sets it, and only fncInitScene clears it again. While
	 * it is false, fncAutoSendFinishCards skips the automatic sends but still runs fnStepAutoCard.
	 */
	private boolean m_bIsAutoSendAnime = false;	//　自動送りアニメ開始Flag


	/**
	 * Copied from the move position on each update and used by fncDrawScene to place the held
	 * cards; a negative value makes the draw code fall back to the press position.
	 */
	private int m_nDrawPosX = -1;
	private int m_nDrawPosY = -1;
	
	//	フレーム更新
	@Override
	public void fncUpdateScene() {

		//カードが消費されていたら詰める
		//山札確認
		for (int n = 0; n <= Close_Card.card_length(); n++) {
			// Before any step logic runs, each entry of Close_Card whose card_check value is 0 is
			// removed with card_take; Open_Card gets the same pass next.
			if (Close_Card.card_check(n) == 0) {
				Close_Card.card_take(n);
			}
		}

		for (int n = 0; n <= Open_Card.card_length(); n++) {
			if (Open_Card.card_check(n) == 0) {
				Open_Card.card_take(n);
			}
		}

		// The music switch runs before the step switch, so a step changed during the previous
		// frame gets its music on this one.
		switch (ST_PARM[15]) {
			case 4:	//	Clear
				// The flag is cleared before the music changes, so only the first clear frame
				// stops the game BGM and, with volume on, starts the clear BGM.
				if (m_bBgmLoopFlag) {
					m_bBgmLoopFlag = false;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
					if (SaveData.m_bIsVolume)
						Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_CLEAR], Gp.m_bManorModeFlg);
				}
				break;
			case 5:	//	GameOver
				// Same one-shot switch as the clear step, playing the lost BGM instead.
				if (m_bBgmLoopFlag) {
					m_bBgmLoopFlag = false;
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
					if (SaveData.m_bIsVolume)
						Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_LOST], Gp.m_bManorModeFlg);
				}
				break;
			default:	// ステージクリア以外の処理
				// Checked on each frame of every other step. When the game BGM is not playing and
				// the scene is not suspended (m_bIsSndPlay), it is started again, provided volume
				// is on.
				if (!Gp.m_MpBgms[SND_BGM_GAME].isPlaying() && m_bIsSndPlay) {
					if (SaveData.m_bIsVolume)
						Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_GAME], Gp.m_bManorModeFlg);
				}
				break;
		}

		// The move position is copied once per frame, before the steps run; fncDrawScene places
		// the held cards from this copy.
		m_nDrawPosX = Gp.m_nTouchMovePosX;
		m_nDrawPosY = Gp.m_nTouchMovePosY;
		//	ゲームモード処理毎進行
		switch(ST_PARM[15]) {
			case 0:	//	Ready
				fncStepReady();
				break;
			case 1:	//	Play
				// Steps 1, 2 and 3 set the time counting flag, and steps 4 to 8 and 20 clear it.
				// Steps 0, 9 and 10 leave it as it was.
				Gp.m_btimeCountFlg = true;	// タイムカウントする

				// Only a press above the soft key row at y 742 counts, so pressing the bottom keys
				// does not enable automatic sends.
				if (!m_bIsAutoSendAnime && Gp.m_nTouchPosX >= 0 && Gp.m_nTouchPosY >= 0 && Gp.m_nTouchPosY < 742) {
					m_bIsAutoSendAnime = true;
				}

				//	座標アニメ/・回転アクション
				Gp.checkPuyoMove();
				// The release is resolved before new picks are looked at. fncCheckTouchOut drops
				// the held cards on the target found by fncCheckTouchMove, or puts back the
				// selection when nothing is held. A drop through fncSetMoveCard always sets step
				// 3, so this frame's remaining checks run before the machine leaves play.
				fncCheckTouchOut();
				// Target tracking only runs while cards are held and a source is recorded;
				// m_nSelectedPlaceId 0 means nothing was picked up.
				if (Hand_Card.card_length() > 0 && Gp.m_nSelectedPlaceId != 0) {
					fncCheckTouchMove();
				}
				int nResKumihuda;
				//	手札選択処理
				//　組札
				nResKumihuda = fncIsTouchCardKumi(0);
				// Place ids used here and in the touch helpers: 0 is none, 1 the face-up stock, 2
				// to 5 the four foundations (index + 2) and 6 to 12 the seven tableau columns
				// (index + 6). fncIsTouchCardKumi(0) tests the press position. m_nBackHandPlaceId
				// keeps the source so fncSetMoveCard can charge the larger penalty for cards taken
				// back from a foundation.
				if (nResKumihuda != -1) {
					Gp.m_nSelectedPlaceId = nResKumihuda + 2;	// 0:手札 1;山札おもて　2,3,4,5:組札
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;
					if (Finish_Card[nResKumihuda].card_length() > 0) {
						// A foundation's top card is only lifted while the hand is empty, and
						// fncBackUpTemp is called before the card leaves the foundation.
						if (Hand_Card.card_length() == 0) {
							Gp.fncBackUpTemp();
							// The lifted card goes to the end of Hand_Card and card_faceAll is
							// called on the hand.
							Hand_Card.card_setLast(Finish_Card[nResKumihuda].card_takeLast());
							Hand_Card.card_faceAll();
						}
					}
				}
				//　山札おもて
				if (fncIsTouchCardYamaOmote(0)) {
					// Uses the press position, so the top face-up card is taken as soon as the
					// finger goes down. In three-card mode fncIsTouchCardYamaOmote widens the box
					// to cover the fan.
					Gp.m_nSelectedPlaceId = 1;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;
					// As with the foundation pick, only an empty hand can take from the open pile.
					if (Hand_Card.card_length() == 0) {
						Gp.fncBackUpTemp();
						Hand_Card.card_setLast(Open_Card.card_takeLast());
						Hand_Card.card_faceAll();
					}
				}
				//	場札選択処理
				if (fncIsTouchCardBa2()) {
					// fncIsTouchCardBa2 has already stored the touched column and its 1-based row.
					// fncSetHandCards decides how many cards can be lifted from that row, which
					// may be none.
					Gp.m_nSelectedPlaceId = Gp.m_nBaseCardsColNum + 6;
					Gp.m_nBackHandPlaceId = Gp.m_nSelectedPlaceId;
					// An empty column is ignored here; fncSetHandCards itself also refuses while
					// cards are already held.
					if (Base_Card[Gp.m_nBaseCardsColNum].card_length() > 0) {
						fncSetHandCards(Gp.m_nBaseCardsColNum);
						Hand_Card.card_faceAll();
					}
				}
				// Mode 1 never sends cards automatically. In the other modes the send checks run
				// first and the animation then moves whatever is in flight, both in the same
				// frame.
				if (ST_PARM[2] != 1) {
					// 組札自動送り
					fncAutoSendFinishCards();
					fncAutoSendAnime();
				}

				// Menuボタンタップでメニュー表示に遷移
				if (Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
					// ST_PARM[17] records the step to come back to when the menu's back key is
					// used. It is set to 1 because step 1 is the only place this class opens the
					// menu from.
					ST_PARM[15] = 6;
					ST_PARM[17] = 1;
					ST_PARM[7] = 0;
				}

				//	UNDOボタンを押下、直前の手を戻す
				boolean bCheakCard_undo = false;
				// The loop only looks for any Move_Card that holds cards. The test below lets the
				// undo key through when something is held or nothing is in flight, so undo waits
				// while a card is flying and the hand is empty.
				for (int n = 0; n < 4; n++) {
					if (!bCheakCard_undo) {
						if (Move_Card[n].card_length() != 0) {
							bCheakCard_undo = true;
						}
					}
				}
				if (Hand_Card.card_length() != 0 || !bCheakCard_undo) {
					if (Gp.fncIsTouchBox(392, 742, 88, 112, 1)) {
						// BackCount must be positive. In modes other than 1, ST_PARM[11] == 2
						// turns undo off; mode 1 ignores ST_PARM[11]. Each accepted undo calls
						// Gp.LoadCards and takes 500 points through SetScore.
						if (BackCount > 0) {
							if (ST_PARM[2] != 1) {
								if (ST_PARM[11] != 2) {
									Gp.LoadCards();
									Gp.SetScore(-500);
								}
							} else {
								Gp.LoadCards();
								Gp.SetScore(-500);
							}
						}
					}
				}
				//　山札をまくる
				if (fncIsTouchCardYamaUra()) {
					// Sound effects play at half volume and are skipped when volume is off or
					// Gp.m_bManorModeFlg is set; the same two tests guard every sound effect in
					// this class.
					if (SaveData.m_bIsVolume && !Gp.m_bManorModeFlg)
						Gp.m_SndPool.play(Gp.m_nSeSounds[SND_SE_CARD_DOWN], 0.5f, 0.5f, 1, 0, 1f);
					// fncGetCardDraw does nothing while cards are held; otherwise it also zeroes
					// ChainNum and sets step 3.
					fncGetCardDraw();
				}

				//　山札ボタン
				if (Gp.fncIsTouchBox(196, 742, 88, 112, 1)) {
					// The key at x 196 on the soft key row does the same as tapping the stock at
					// the top left.
					if (SaveData.m_bIsVolume && !Gp.m_bManorModeFlg)
						Gp.m_SndPool.play(Gp.m_nSeSounds[SND_SE_CARD_DOWN], 0.5f, 0.5f, 1, 0, 1f);
					fncGetCardDraw();
				}
				break;
			case 2:	//	タイムカウント
				Gp.m_btimeCountFlg = true;
				break;
			case 3:	//	Auto-Card
				Gp.m_btimeCountFlg = true;		// タイムカウントする
				fnStepAutoCard();
				break;
			// Clear step. ST_PARM[4] advances one per frame and is held at 18, which also drives
			// the clear animation in fncDrawScene. Input is read only once it has passed 18, that
			// is from the 19th frame after endCheck zeroed it. A press anywhere then records play
			// time and leaves: mode 1 returns to the stage list (scene 8) with the cursor
			// advanced, and other modes update this level's records and return to scene 2.
			case 4:	// Game_Clear
				Gp.m_btimeCountFlg = false;			// カウントストップ
				ST_PARM[4]++;
				if (ST_PARM[4] > 18) {
					ST_PARM[4] = 18;
					// This step reads the press position, while the menus of this class read the
					// release position.
					if (Gp.m_nTouchPosX >= 0 && Gp.m_nTouchPosY >= 0) {
						SaveData.fncUpdatePlayTimeAll();
						if (ST_PARM[2] == 1) {
							// ST_PARM[4] and ST_PARM[7] are cleared for the stage list scene, and
							// ST_PARM[8] carries the cursor position to it.
							ST_PARM[0] = 11;				// ステージ選択画面へ遷移
							ST_PARM[4] = 0;					// 画面表示フラグ
							ST_PARM[7] = 0;					// 入力可能フラグ
							// The cursor moves to the stage after ST_PARM[14], and passing 49
							// wraps to 0: from ST_PARM[14] = 49 the cursor becomes 0.
							ST_PARM[8] = ST_PARM[14] + 1;	// カーソル位置 自動ステップアップ
							if (ST_PARM[8] > 49)
								ST_PARM[8] = 0;

							Gp.CheckSaveChallenge();		// Save：いい線行ったなの場合調べる
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
							Gp.fncChangeScene(8);
						} else {
							ST_PARM[0] = 12;				// ステージ選択画面へ遷移
							ST_PARM[7] = 0;					// 入力可能フラグ

							//　プレイデータ書き込み処理
							int nIdx = ST_PARM[11];
							// ST_PARM[11] indexes all of the per-level SaveData arrays below, and
							// each counter stops at 99999.
							if (SaveData.m_nClearCounts[nIdx] < 99999) {
								SaveData.m_nClearCounts[nIdx]++;
							}
							//　最短タイム記録更新
							if (SaveData.m_nShortClearTimeHours[nIdx] == 0) {
								// A stored shortest time of 0 counts as no record, so the first
								// clear stores GM_DATA[0] if it is below 356399000. Later clears
								// only replace the record with a smaller time.
								if (GM_DATA[0] < 356399000) {
									SaveData.m_nShortClearTimeHours[nIdx] = GM_DATA[0];
								}
							} else {
								if (GM_DATA[0] < SaveData.m_nShortClearTimeHours[nIdx]) {
									SaveData.m_nShortClearTimeHours[nIdx] = GM_DATA[0];
								}
							}
							//　ハイスコア更新
							if (ST_PARM[16] < 999999) {
								// A score of 999999 or more never reaches the high score table.
								if (SaveData.m_nHighScores[nIdx] < ST_PARM[16]) {
									SaveData.m_nHighScores[nIdx] = ST_PARM[16];
								}
							}
							//　コンティニューデータ更新
							if (SaveData.m_bClearContinueFlags[nIdx]) {
								// Consecutive clears: if the last result on this level was already
								// a clear, the streak counter grows (capped at 99999); otherwise
								// the flag is set and the counter is left as it was. A clear also
								// ends any failure streak.
								if (SaveData.m_nClearContinueCounts[nIdx] < 99999) {
									SaveData.m_nClearContinueCounts[nIdx]++;
								}
							} else {
								SaveData.m_bClearContinueFlags[nIdx] = true;
							}
							SaveData.m_bFailedContinueFlags[nIdx] = false;
							SaveData.fncSave();
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
							Gp.fncChangeScene(2);		// ステージ選択画面に戻る
						}
					}
				}
				break;
			// Game over step, in two phases held in ST_PARM[4]. Phase 0 waits until ST_PARM[7]
			// passes 30, that is 31 frames. A release anywhere then opens phase 1 and, outside
			// mode 1, marks a failure on this level. Phase 1 tests three 282 by 58 boxes at x 130
			// and y 150, 260 and 380 with Gp.fncIsTouchBox; they match the frames drawn for step 5
			// and lead to a retry in place, back to the stage list, or back to the title.
			case 5:	// Game_Over
				Gp.m_btimeCountFlg = false;			// カウントストップ
				if (ST_PARM[4] == 0) {
					ST_PARM[7]++;
					if (ST_PARM[7] > 30) {
						// Uses the release position, so a finger still down when the delay ends
						// does not count until it is lifted.
						if (Gp.m_nTouchOutPosX >= 0 && Gp.m_nTouchOutPosY >= 0) {
							ST_PARM[4] = 1;
							ST_PARM[7] = 0;
							if (ST_PARM[2] != 1) {    // Normal
								// 失敗履歴の場合はフラグ更新のみ
								int nIdx = ST_PARM[11];
								SaveData.m_bClearContinueFlags[nIdx] = false;
								// Failure streak: an earlier failure on this level adds to
								// m_nFailedContinueCounts, while a first failure only sets the
								// flag; the clear streak flag is cleared either way.
								if (SaveData.m_bFailedContinueFlags[nIdx]) {
									SaveData.m_nFailedContinueCounts[nIdx]++;
								} else {
									SaveData.m_bFailedContinueFlags[nIdx] = true;
								}
								SaveData.fncSave();
							}
						}
					}
				} else {
					if (ST_PARM[4] == 1) {
						if (Gp.fncIsTouchBox(130, 150, 282, 58, 1)) {
							// The retry counts one more play for this level outside mode 1, saves,
							// and then calls fncInitScene directly, so the scene restarts without
							// a scene change. Unless SaveData.m_bInterruptFlag has been set again
							// since the last init, that call takes the new-game branch, which runs
							// Gp.GameInit and zeroes HandNum and HardLevel.
							ST_PARM[0] = 14;
							if (ST_PARM[2] != 1) {    // Normal
								//　プレイカウントアップ
								int nIdx = ST_PARM[11];
								SaveData.m_nPlayCounts[nIdx]++;
								SaveData.fncSave();
							}
							fncInitScene();
						}
						if (Gp.fncIsTouchBox(130, 260, 282, 58, 1)) {
							// ステージ選択画面に戻る
							if (ST_PARM[2] == 1) {
								// Mode 1 returns to the stage list in scene 8 with the cursor left
								// on the current stage (ST_PARM[14]); the other modes go to scene
								// 2.
								ST_PARM[0] = 10;
								ST_PARM[7] = 0;
								ST_PARM[8] = ST_PARM[14];		// カーソル位置
								Gp.fncChangeScene(8);
							} else {
								ST_PARM[0] = 12;				// ステージ選択画面へ遷移
								ST_PARM[7] = 0;					// 入力可能フラグ
								Gp.fncChangeScene(2);		// ステージ選択画面に戻る
							}
						}
						if (Gp.fncIsTouchBox(130, 380, 282, 58, 1)) {
							// ST_PARM[0] = 2 with scene 1 is the same pair the give-up and
							// saved-message steps use to leave for the title.
							ST_PARM[0] = 2;
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
							Gp.fncChangeScene(1);
						}
					}
				}
				break;
			// Menu step. Four release boxes, 288 by 56 at x 130, start at y 130 and are 100 px
			// apart; they line up with the IMG_OPTION_4 to IMG_OPTION_7 rows drawn for step 6. The
			// rows toggle vibration, open the how-to-play scene, open the records step 7 and open
			// the give-up step 8. The soft key at (0, 742) returns to the step saved in
			// ST_PARM[17].
			case 6:	// メニュー表示
				Gp.m_btimeCountFlg = false;

				// 各種ボタンのタッチ判定
				// バイブレーション切替
				int nX = 130;
				// fncIsTouchBox counts both edges, so the first row accepts releases from x 130 to
				// 418 and y 130 to 186, and the fourth row from y 430 to 486.
				int nY = 130;
				int nW = 288;
				int nH = 56;
				if (fncIsTouchBox(nX, nY+0, nW, nH, 1)) {
					SaveData.m_bIsVibrate = !SaveData.m_bIsVibrate;
					if (SaveData.m_bIsVibrate) {
						// Turning vibration on runs fncRunVibrate(1000) as feedback; turning it
						// off does not vibrate. fncChangeVibrate runs in both cases.
						StartActivity.fncRunVibrate(1000);
					}
					SaveData.fncChangeVibrate();
				}

				// 遊び方
				if (fncIsTouchBox(nX, nY + 100, nW, nH, 1)) {
					// The how-to-play scene is opened with the arguments false and 7; this scene's
					// step and board are left as they are.
					Gp.fncChangeScene(5, false, 7);
				}

				// プレイ記録
				if (fncIsTouchBox(nX, nY + 200, nW, nH, 1)) {
					// ST_PARM[8] = 0 selects the page on which fncDrawScene draws the save and
					// back frames.
					ST_PARM[15] = 7;
					ST_PARM[7] = 0;
					ST_PARM[8] = 0;
				}

				// ギブアップメニュー
				if (fncIsTouchBox(nX, nY + 300, nW, nH, 1)) {
					ST_PARM[15] = 8;
					ST_PARM[7] = 0;
				}

				// 戻るボタン
				if (Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
					// Returning restores the step saved when the menu opened; that step sets the
					// time counting flag again on its next frame.
					ST_PARM[15] = ST_PARM[17];
					ST_PARM[7] = 0;
					if (ST_PARM[2] == 0) {
						if (BackCount > 0) {
							int nLevelMode = ST_PARM[11];
						}
					} else {
						int nBackCount = BackCount;
					}
					if (ST_PARM[17] == 2) {
						int nCorsor = CorsorMode[0];
					}
				}
				break;
			case 7:	// プレイ記録表示
				// Records step. Its boxes are only read while ST_PARM[7] is 0. The box at y 360
				// calls Gp.GameSave and moves to step 20; the box at y 460 or the soft key returns
				// to the menu. The boxes match the frames fncDrawScene draws when ST_PARM[8] is 0.
				Gp.m_btimeCountFlg = false;		// カウントストップ
				if (ST_PARM[7] == 0) {
					if (fncIsTouchBox(130, 360, 288, 56, 1)) {
						//　ゲームデータを保存する
						ST_PARM[8] = 0;
						Gp.GameSave();
						ST_PARM[15] = 20;
					}

					// 戻るボタン
					if (fncIsTouchBox(130, 460, 288, 56, 1)) {
						// メニュー表示に戻る
						ST_PARM[15] = 6;
						ST_PARM[7] = 0;
					}
					// 戻るボタン
					if (Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
						ST_PARM[15] = 6;
						ST_PARM[7] = 0;
					}
				}
				break;
			// Give-up step, with four release boxes 288 by 56 at x 130 and y 290, 370, 450 and
			// 530, 80 px apart as drawn. The first restarts in place after recording the give-up,
			// the second goes back to the stage list, the third to the title, and the fourth or
			// the soft key returns to the menu. Each of the first three updates play time and the
			// give-up count before saving.
			case 8:	// ギブアップメニュー表示
				Gp.m_btimeCountFlg = false;
				if (fncIsTouchBox(130, 290, 288, 56, 1)) {
					//　プロ用タイム計算・ギブアップ対応
					SaveData.fncUpdatePlayTimeAll();
					SaveData.fncUpdateGiveUpCountAll();
					// Any mode other than 0 loads the table below into the Ch_* arrays before
					// restarting; mode 0 records a failure instead.
					if (ST_PARM[2] != 0) {
						ST_PARM[0] = 10;
						ST_PARM[7] = 0;
						ST_PARM[8] = ST_PARM[14];
						// retInt holds 50 records of 55 strings each (50 × 55 = 2750), in the
						// order the loop after it reads them: one leading entry, then 1 + 1 + 4 +
						// 6 + 42 values. It is only built when ST_PARM[2] is not 0, and it is
						// rebuilt on every such press.
						String[] retInt = new String[2750];
						retInt[0] = "1";
						retInt[1] = "3";
						retInt[2] = "1000";
						retInt[3] = "0";
						retInt[4] = "0";
						retInt[5] = "0";
						retInt[6] = "0";
						retInt[7] = "0";
						retInt[8] = "0";
						retInt[9] = "0";
						retInt[10] = "0";
						retInt[11] = "0";
						retInt[12] = "0";
						retInt[13] = "53";
						retInt[14] = "53";
						retInt[15] = "53";
						retInt[16] = "0";
						retInt[17] = "0";
						retInt[18] = "0";
						retInt[19] = "56";
						retInt[20] = "56";
						retInt[21] = "56";
						retInt[22] = "0";
						retInt[23] = "0";
						retInt[24] = "0";
						retInt[25] = "54";
						retInt[26] = "54";
						retInt[27] = "54";
						retInt[28] = "0";
						retInt[29] = "0";
						retInt[30] = "0";
						retInt[31] = "0";
						retInt[32] = "0";
						retInt[33] = "0";
						retInt[34] = "0";
						retInt[35] = "0";
						retInt[36] = "0";
						retInt[37] = "56";
						retInt[38] = "0";
						retInt[39] = "0";
						retInt[40] = "0";
						retInt[41] = "0";
						retInt[42] = "0";
						retInt[43] = "53";
						retInt[44] = "0";
						retInt[45] = "0";
						retInt[46] = "0";
						retInt[47] = "0";
						retInt[48] = "0";
						retInt[49] = "54";
						retInt[50] = "0";
						retInt[51] = "0";
						retInt[52] = "0";
						retInt[53] = "0";
						retInt[54] = "0";
						retInt[55] = "2";
						retInt[56] = "3";
						retInt[57] = "1000";
						retInt[58] = "0";
						retInt[59] = "0";
						retInt[60] = "0";
						retInt[61] = "0";
						retInt[62] = "0";
						retInt[63] = "0";
						retInt[64] = "0";
						retInt[65] = "0";
						retInt[66] = "0";
						retInt[67] = "0";
						retInt[68] = "53";
						retInt[69] = "32";
						retInt[70] = "30";
						retInt[71] = "56";
						retInt[72] = "56";
						retInt[73] = "0";
						retInt[74] = "53";
						retInt[75] = "31";
						retInt[76] = "29";
						retInt[77] = "56";
						retInt[78] = "27";
						retInt[79] = "0";
						retInt[80] = "54";
						retInt[81] = "53";
						retInt[82] = "53";
						retInt[83] = "28";
						retInt[84] = "0";
						retInt[85] = "0";
						retInt[86] = "54";
						retInt[87] = "0";
						retInt[88] = "0";
						retInt[89] = "0";
						retInt[90] = "0";
						retInt[91] = "0";
						retInt[92] = "54";
						retInt[93] = "0";
						retInt[94] = "0";
						retInt[95] = "0";
						retInt[96] = "0";
						retInt[97] = "0";
						retInt[98] = "56";
						retInt[99] = "0";
						retInt[100] = "0";
						retInt[101] = "0";
						retInt[102] = "0";
						retInt[103] = "0";
						retInt[104] = "54";
						retInt[105] = "1";
						retInt[106] = "0";
						retInt[107] = "0";
						retInt[108] = "0";
						retInt[109] = "0";
						retInt[110] = "3";
						retInt[111] = "4";
						retInt[112] = "1000";
						retInt[113] = "0";
						retInt[114] = "0";
						retInt[115] = "0";
						retInt[116] = "0";
						retInt[117] = "0";
						retInt[118] = "0";
						retInt[119] = "0";
						retInt[120] = "0";
						retInt[121] = "0";
						retInt[122] = "0";
						retInt[123] = "13";
						retInt[124] = "0";
						retInt[125] = "0";
						retInt[126] = "0";
						retInt[127] = "0";
						retInt[128] = "0";
						retInt[129] = "39";
						retInt[130] = "0";
						retInt[131] = "0";
						retInt[132] = "0";
						retInt[133] = "0";
						retInt[134] = "0";
						retInt[135] = "0";
						retInt[136] = "0";
						retInt[137] = "0";
						retInt[138] = "0";
						retInt[139] = "0";
						retInt[140] = "0";
						retInt[141] = "9";
						retInt[142] = "55";
						retInt[143] = "0";
						retInt[144] = "0";
						retInt[145] = "0";
						retInt[146] = "0";
						retInt[147] = "55";
						retInt[148] = "8";
						retInt[149] = "11";
						retInt[150] = "38";
						retInt[151] = "0";
						retInt[152] = "0";
						retInt[153] = "55";
						retInt[154] = "35";
						retInt[155] = "10";
						retInt[156] = "37";
						retInt[157] = "0";
						retInt[158] = "0";
						retInt[159] = "55";
						retInt[160] = "34";
						retInt[161] = "36";
						retInt[162] = "12";
						retInt[163] = "0";
						retInt[164] = "0";
						retInt[165] = "4";
						retInt[166] = "4";
						retInt[167] = "1000";
						retInt[168] = "0";
						retInt[169] = "0";
						retInt[170] = "0";
						retInt[171] = "0";
						retInt[172] = "0";
						retInt[173] = "0";
						retInt[174] = "0";
						retInt[175] = "0";
						retInt[176] = "0";
						retInt[177] = "0";
						retInt[178] = "53";
						retInt[179] = "39";
						retInt[180] = "53";
						retInt[181] = "0";
						retInt[182] = "0";
						retInt[183] = "0";
						retInt[184] = "53";
						retInt[185] = "13";
						retInt[186] = "53";
						retInt[187] = "0";
						retInt[188] = "0";
						retInt[189] = "0";
						retInt[190] = "0";
						retInt[191] = "0";
						retInt[192] = "0";
						retInt[193] = "0";
						retInt[194] = "0";
						retInt[195] = "0";
						retInt[196] = "0";
						retInt[197] = "0";
						retInt[198] = "0";
						retInt[199] = "0";
						retInt[200] = "0";
						retInt[201] = "0";
						retInt[202] = "0";
						retInt[203] = "0";
						retInt[204] = "0";
						retInt[205] = "0";
						retInt[206] = "0";
						retInt[207] = "0";
						retInt[208] = "53";
						retInt[209] = "26";
						retInt[210] = "53";
						retInt[211] = "0";
						retInt[212] = "0";
						retInt[213] = "0";
						retInt[214] = "53";
						retInt[215] = "52";
						retInt[216] = "53";
						retInt[217] = "0";
						retInt[218] = "0";
						retInt[219] = "0";
						retInt[220] = "5";
						retInt[221] = "6";
						retInt[222] = "1000";
						retInt[223] = "0";
						retInt[224] = "0";
						retInt[225] = "0";
						retInt[226] = "0";
						retInt[227] = "0";
						retInt[228] = "0";
						retInt[229] = "0";
						retInt[230] = "0";
						retInt[231] = "0";
						retInt[232] = "0";
						retInt[233] = "56";
						retInt[234] = "15";
						retInt[235] = "27";
						retInt[236] = "0";
						retInt[237] = "0";
						retInt[238] = "0";
						retInt[239] = "45";
						retInt[240] = "44";
						retInt[241] = "0";
						retInt[242] = "0";
						retInt[243] = "0";
						retInt[244] = "0";
						retInt[245] = "56";
						retInt[246] = "17";
						retInt[247] = "29";
						retInt[248] = "0";
						retInt[249] = "0";
						retInt[250] = "0";
						retInt[251] = "43";
						retInt[252] = "42";
						retInt[253] = "0";
						retInt[254] = "0";
						retInt[255] = "0";
						retInt[256] = "0";
						retInt[257] = "56";
						retInt[258] = "16";
						retInt[259] = "28";
						retInt[260] = "0";
						retInt[261] = "0";
						retInt[262] = "0";
						retInt[263] = "41";
						retInt[264] = "40";
						retInt[265] = "0";
						retInt[266] = "0";
						retInt[267] = "0";
						retInt[268] = "0";
						retInt[269] = "56";
						retInt[270] = "14";
						retInt[271] = "30";
						retInt[272] = "0";
						retInt[273] = "0";
						retInt[274] = "0";
						retInt[275] = "6";
						retInt[276] = "6";
						retInt[277] = "1000";
						retInt[278] = "0";
						retInt[279] = "0";
						retInt[280] = "0";
						retInt[281] = "0";
						retInt[282] = "47";
						retInt[283] = "33";
						retInt[284] = "19";
						retInt[285] = "0";
						retInt[286] = "0";
						retInt[287] = "0";
						retInt[288] = "57";
						retInt[289] = "44";
						retInt[290] = "6";
						retInt[291] = "20";
						retInt[292] = "0";
						retInt[293] = "0";
						retInt[294] = "0";
						retInt[295] = "0";
						retInt[296] = "0";
						retInt[297] = "0";
						retInt[298] = "0";
						retInt[299] = "0";
						retInt[300] = "46";
						retInt[301] = "0";
						retInt[302] = "0";
						retInt[303] = "0";
						retInt[304] = "0";
						retInt[305] = "0";
						retInt[306] = "8";
						retInt[307] = "0";
						retInt[308] = "0";
						retInt[309] = "0";
						retInt[310] = "0";
						retInt[311] = "0";
						retInt[312] = "22";
						retInt[313] = "0";
						retInt[314] = "0";
						retInt[315] = "0";
						retInt[316] = "0";
						retInt[317] = "0";
						retInt[318] = "57";
						retInt[319] = "0";
						retInt[320] = "0";
						retInt[321] = "0";
						retInt[322] = "0";
						retInt[323] = "0";
						retInt[324] = "57";
						retInt[325] = "57";
						retInt[326] = "39";
						retInt[327] = "52";
						retInt[328] = "13";
						retInt[329] = "26";
						retInt[330] = "7";
						retInt[331] = "3";
						retInt[332] = "1000";
						retInt[333] = "0";
						retInt[334] = "0";
						retInt[335] = "0";
						retInt[336] = "0";
						retInt[337] = "0";
						retInt[338] = "0";
						retInt[339] = "0";
						retInt[340] = "0";
						retInt[341] = "0";
						retInt[342] = "0";
						retInt[343] = "53";
						retInt[344] = "0";
						retInt[345] = "0";
						retInt[346] = "0";
						retInt[347] = "0";
						retInt[348] = "0";
						retInt[349] = "54";
						retInt[350] = "53";
						retInt[351] = "0";
						retInt[352] = "0";
						retInt[353] = "0";
						retInt[354] = "0";
						retInt[355] = "53";
						retInt[356] = "0";
						retInt[357] = "0";
						retInt[358] = "0";
						retInt[359] = "0";
						retInt[360] = "0";
						retInt[361] = "53";
						retInt[362] = "0";
						retInt[363] = "0";
						retInt[364] = "0";
						retInt[365] = "0";
						retInt[366] = "0";
						retInt[367] = "54";
						retInt[368] = "54";
						retInt[369] = "54";
						retInt[370] = "0";
						retInt[371] = "0";
						retInt[372] = "0";
						retInt[373] = "0";
						retInt[374] = "0";
						retInt[375] = "0";
						retInt[376] = "0";
						retInt[377] = "0";
						retInt[378] = "0";
						retInt[379] = "53";
						retInt[380] = "54";
						retInt[381] = "54";
						retInt[382] = "0";
						retInt[383] = "0";
						retInt[384] = "0";
						retInt[385] = "8";
						retInt[386] = "5";
						retInt[387] = "1000";
						retInt[388] = "0";
						retInt[389] = "0";
						retInt[390] = "0";
						retInt[391] = "0";
						retInt[392] = "0";
						retInt[393] = "0";
						retInt[394] = "0";
						retInt[395] = "0";
						retInt[396] = "0";
						retInt[397] = "0";
						retInt[398] = "54";
						retInt[399] = "12";
						retInt[400] = "0";
						retInt[401] = "0";
						retInt[402] = "0";
						retInt[403] = "0";
						retInt[404] = "54";
						retInt[405] = "51";
						retInt[406] = "0";
						retInt[407] = "0";
						retInt[408] = "0";
						retInt[409] = "0";
						retInt[410] = "0";
						retInt[411] = "0";
						retInt[412] = "0";
						retInt[413] = "0";
						retInt[414] = "0";
						retInt[415] = "0";
						retInt[416] = "13";
						retInt[417] = "52";
						retInt[418] = "26";
						retInt[419] = "0";
						retInt[420] = "0";
						retInt[421] = "0";
						retInt[422] = "0";
						retInt[423] = "0";
						retInt[424] = "0";
						retInt[425] = "0";
						retInt[426] = "0";
						retInt[427] = "0";
						retInt[428] = "54";
						retInt[429] = "25";
						retInt[430] = "0";
						retInt[431] = "0";
						retInt[432] = "0";
						retInt[433] = "0";
						retInt[434] = "54";
						retInt[435] = "38";
						retInt[436] = "0";
						retInt[437] = "0";
						retInt[438] = "0";
						retInt[439] = "0";
						retInt[440] = "9";
						retInt[441] = "4";
						retInt[442] = "1000";
						retInt[443] = "0";
						retInt[444] = "0";
						retInt[445] = "0";
						retInt[446] = "0";
						retInt[447] = "0";
						retInt[448] = "0";
						retInt[449] = "0";
						retInt[450] = "0";
						retInt[451] = "0";
						retInt[452] = "0";
						retInt[453] = "1";
						retInt[454] = "57";
						retInt[455] = "57";
						retInt[456] = "57";
						retInt[457] = "2";
						retInt[458] = "38";
						retInt[459] = "0";
						retInt[460] = "0";
						retInt[461] = "0";
						retInt[462] = "0";
						retInt[463] = "0";
						retInt[464] = "0";
						retInt[465] = "57";
						retInt[466] = "0";
						retInt[467] = "0";
						retInt[468] = "0";
						retInt[469] = "0";
						retInt[470] = "0";
						retInt[471] = "57";
						retInt[472] = "0";
						retInt[473] = "0";
						retInt[474] = "0";
						retInt[475] = "0";
						retInt[476] = "0";
						retInt[477] = "57";
						retInt[478] = "0";
						retInt[479] = "0";
						retInt[480] = "0";
						retInt[481] = "0";
						retInt[482] = "0";
						retInt[483] = "0";
						retInt[484] = "0";
						retInt[485] = "0";
						retInt[486] = "0";
						retInt[487] = "0";
						retInt[488] = "0";
						retInt[489] = "14";
						retInt[490] = "57";
						retInt[491] = "57";
						retInt[492] = "15";
						retInt[493] = "39";
						retInt[494] = "0";
						retInt[495] = "10";
						retInt[496] = "5";
						retInt[497] = "1000";
						retInt[498] = "0";
						retInt[499] = "0";
						retInt[500] = "0";
						retInt[501] = "0";
						retInt[502] = "0";
						retInt[503] = "0";
						retInt[504] = "0";
						retInt[505] = "0";
						retInt[506] = "0";
						retInt[507] = "0";
						retInt[508] = "54";
						retInt[509] = "30";
						retInt[510] = "3";
						retInt[511] = "28";
						retInt[512] = "1";
						retInt[513] = "0";
						retInt[514] = "54";
						retInt[515] = "4";
						retInt[516] = "29";
						retInt[517] = "2";
						retInt[518] = "27";
						retInt[519] = "0";
						retInt[520] = "9";
						retInt[521] = "34";
						retInt[522] = "7";
						retInt[523] = "32";
						retInt[524] = "5";
						retInt[525] = "0";
						retInt[526] = "35";
						retInt[527] = "8";
						retInt[528] = "46";
						retInt[529] = "19";
						retInt[530] = "31";
						retInt[531] = "0";
						retInt[532] = "22";
						retInt[533] = "47";
						retInt[534] = "20";
						retInt[535] = "45";
						retInt[536] = "18";
						retInt[537] = "0";
						retInt[538] = "54";
						retInt[539] = "17";
						retInt[540] = "42";
						retInt[541] = "15";
						retInt[542] = "40";
						retInt[543] = "0";
						retInt[544] = "54";
						retInt[545] = "43";
						retInt[546] = "16";
						retInt[547] = "41";
						retInt[548] = "14";
						retInt[549] = "0";
						retInt[550] = "11";
						retInt[551] = "3";
						retInt[552] = "1000";
						retInt[553] = "0";
						retInt[554] = "0";
						retInt[555] = "0";
						retInt[556] = "0";
						retInt[557] = "0";
						retInt[558] = "0";
						retInt[559] = "0";
						retInt[560] = "0";
						retInt[561] = "0";
						retInt[562] = "0";
						retInt[563] = "11";
						retInt[564] = "55";
						retInt[565] = "53";
						retInt[566] = "57";
						retInt[567] = "27";
						retInt[568] = "2";
						retInt[569] = "12";
						retInt[570] = "55";
						retInt[571] = "53";
						retInt[572] = "57";
						retInt[573] = "56";
						retInt[574] = "3";
						retInt[575] = "0";
						retInt[576] = "0";
						retInt[577] = "0";
						retInt[578] = "0";
						retInt[579] = "0";
						retInt[580] = "0";
						retInt[581] = "10";
						retInt[582] = "55";
						retInt[583] = "53";
						retInt[584] = "57";
						retInt[585] = "56";
						retInt[586] = "5";
						retInt[587] = "13";
						retInt[588] = "1";
						retInt[589] = "56";
						retInt[590] = "0";
						retInt[591] = "0";
						retInt[592] = "0";
						retInt[593] = "55";
						retInt[594] = "53";
						retInt[595] = "57";
						retInt[596] = "0";
						retInt[597] = "0";
						retInt[598] = "0";
						retInt[599] = "56";
						retInt[600] = "0";
						retInt[601] = "0";
						retInt[602] = "0";
						retInt[603] = "0";
						retInt[604] = "0";
						retInt[605] = "12";
						retInt[606] = "3";
						retInt[607] = "1000";
						retInt[608] = "0";
						retInt[609] = "0";
						retInt[610] = "0";
						retInt[611] = "0";
						retInt[612] = "0";
						retInt[613] = "0";
						retInt[614] = "0";
						retInt[615] = "0";
						retInt[616] = "0";
						retInt[617] = "0";
						retInt[618] = "26";
						retInt[619] = "29";
						retInt[620] = "0";
						retInt[621] = "0";
						retInt[622] = "0";
						retInt[623] = "0";
						retInt[624] = "54";
						retInt[625] = "54";
						retInt[626] = "41";
						retInt[627] = "0";
						retInt[628] = "0";
						retInt[629] = "0";
						retInt[630] = "34";
						retInt[631] = "27";
						retInt[632] = "0";
						retInt[633] = "0";
						retInt[634] = "0";
						retInt[635] = "0";
						retInt[636] = "21";
						retInt[637] = "14";
						retInt[638] = "0";
						retInt[639] = "0";
						retInt[640] = "0";
						retInt[641] = "0";
						retInt[642] = "47";
						retInt[643] = "40";
						retInt[644] = "0";
						retInt[645] = "0";
						retInt[646] = "0";
						retInt[647] = "0";
						retInt[648] = "54";
						retInt[649] = "54";
						retInt[650] = "2";
						retInt[651] = "0";
						retInt[652] = "0";
						retInt[653] = "0";
						retInt[654] = "52";
						retInt[655] = "4";
						retInt[656] = "0";
						retInt[657] = "0";
						retInt[658] = "0";
						retInt[659] = "0";
						retInt[660] = "13";
						retInt[661] = "12";
						retInt[662] = "1000";
						retInt[663] = "0";
						retInt[664] = "0";
						retInt[665] = "0";
						retInt[666] = "0";
						retInt[667] = "0";
						retInt[668] = "0";
						retInt[669] = "0";
						retInt[670] = "0";
						retInt[671] = "0";
						retInt[672] = "0";
						retInt[673] = "52";
						retInt[674] = "53";
						retInt[675] = "0";
						retInt[676] = "0";
						retInt[677] = "0";
						retInt[678] = "0";
						retInt[679] = "13";
						retInt[680] = "53";
						retInt[681] = "0";
						retInt[682] = "0";
						retInt[683] = "0";
						retInt[684] = "0";
						retInt[685] = "39";
						retInt[686] = "53";
						retInt[687] = "0";
						retInt[688] = "0";
						retInt[689] = "0";
						retInt[690] = "0";
						retInt[691] = "53";
						retInt[692] = "26";
						retInt[693] = "0";
						retInt[694] = "0";
						retInt[695] = "0";
						retInt[696] = "0";
						retInt[697] = "25";
						retInt[698] = "20";
						retInt[699] = "19";
						retInt[700] = "14";
						retInt[701] = "0";
						retInt[702] = "0";
						retInt[703] = "24";
						retInt[704] = "21";
						retInt[705] = "18";
						retInt[706] = "15";
						retInt[707] = "0";
						retInt[708] = "0";
						retInt[709] = "23";
						retInt[710] = "22";
						retInt[711] = "17";
						retInt[712] = "16";
						retInt[713] = "0";
						retInt[714] = "0";
						retInt[715] = "14";
						retInt[716] = "2";
						retInt[717] = "1000";
						retInt[718] = "0";
						retInt[719] = "0";
						retInt[720] = "0";
						retInt[721] = "0";
						retInt[722] = "0";
						retInt[723] = "0";
						retInt[724] = "0";
						retInt[725] = "0";
						retInt[726] = "0";
						retInt[727] = "0";
						retInt[728] = "0";
						retInt[729] = "0";
						retInt[730] = "0";
						retInt[731] = "0";
						retInt[732] = "0";
						retInt[733] = "0";
						retInt[734] = "54";
						retInt[735] = "1";
						retInt[736] = "0";
						retInt[737] = "0";
						retInt[738] = "0";
						retInt[739] = "0";
						retInt[740] = "54";
						retInt[741] = "27";
						retInt[742] = "0";
						retInt[743] = "0";
						retInt[744] = "0";
						retInt[745] = "0";
						retInt[746] = "54";
						retInt[747] = "14";
						retInt[748] = "0";
						retInt[749] = "0";
						retInt[750] = "0";
						retInt[751] = "0";
						retInt[752] = "55";
						retInt[753] = "2";
						retInt[754] = "0";
						retInt[755] = "0";
						retInt[756] = "0";
						retInt[757] = "0";
						retInt[758] = "55";
						retInt[759] = "28";
						retInt[760] = "0";
						retInt[761] = "0";
						retInt[762] = "0";
						retInt[763] = "0";
						retInt[764] = "55";
						retInt[765] = "15";
						retInt[766] = "54";
						retInt[767] = "55";
						retInt[768] = "0";
						retInt[769] = "0";
						retInt[770] = "15";
						retInt[771] = "7";
						retInt[772] = "1000";
						retInt[773] = "0";
						retInt[774] = "0";
						retInt[775] = "0";
						retInt[776] = "0";
						retInt[777] = "0";
						retInt[778] = "0";
						retInt[779] = "0";
						retInt[780] = "0";
						retInt[781] = "0";
						retInt[782] = "0";
						retInt[783] = "24";
						retInt[784] = "45";
						retInt[785] = "17";
						retInt[786] = "27";
						retInt[787] = "7";
						retInt[788] = "53";
						retInt[789] = "25";
						retInt[790] = "44";
						retInt[791] = "14";
						retInt[792] = "33";
						retInt[793] = "6";
						retInt[794] = "53";
						retInt[795] = "26";
						retInt[796] = "43";
						retInt[797] = "19";
						retInt[798] = "28";
						retInt[799] = "5";
						retInt[800] = "53";
						retInt[801] = "11";
						retInt[802] = "46";
						retInt[803] = "16";
						retInt[804] = "32";
						retInt[805] = "4";
						retInt[806] = "0";
						retInt[807] = "12";
						retInt[808] = "40";
						retInt[809] = "15";
						retInt[810] = "29";
						retInt[811] = "3";
						retInt[812] = "0";
						retInt[813] = "13";
						retInt[814] = "41";
						retInt[815] = "20";
						retInt[816] = "31";
						retInt[817] = "2";
						retInt[818] = "0";
						retInt[819] = "53";
						retInt[820] = "42";
						retInt[821] = "18";
						retInt[822] = "30";
						retInt[823] = "1";
						retInt[824] = "0";
						retInt[825] = "16";
						retInt[826] = "2";
						retInt[827] = "1000";
						retInt[828] = "0";
						retInt[829] = "0";
						retInt[830] = "0";
						retInt[831] = "0";
						retInt[832] = "0";
						retInt[833] = "0";
						retInt[834] = "0";
						retInt[835] = "0";
						retInt[836] = "0";
						retInt[837] = "0";
						retInt[838] = "55";
						retInt[839] = "55";
						retInt[840] = "55";
						retInt[841] = "2";
						retInt[842] = "29";
						retInt[843] = "4";
						retInt[844] = "10";
						retInt[845] = "35";
						retInt[846] = "8";
						retInt[847] = "33";
						retInt[848] = "6";
						retInt[849] = "31";
						retInt[850] = "55";
						retInt[851] = "0";
						retInt[852] = "0";
						retInt[853] = "0";
						retInt[854] = "0";
						retInt[855] = "0";
						retInt[856] = "44";
						retInt[857] = "0";
						retInt[858] = "0";
						retInt[859] = "0";
						retInt[860] = "0";
						retInt[861] = "0";
						retInt[862] = "48";
						retInt[863] = "0";
						retInt[864] = "0";
						retInt[865] = "0";
						retInt[866] = "0";
						retInt[867] = "0";
						retInt[868] = "45";
						retInt[869] = "0";
						retInt[870] = "0";
						retInt[871] = "0";
						retInt[872] = "0";
						retInt[873] = "0";
						retInt[874] = "42";
						retInt[875] = "0";
						retInt[876] = "0";
						retInt[877] = "0";
						retInt[878] = "0";
						retInt[879] = "0";
						retInt[880] = "17";
						retInt[881] = "5";
						retInt[882] = "1000";
						retInt[883] = "0";
						retInt[884] = "0";
						retInt[885] = "0";
						retInt[886] = "0";
						retInt[887] = "0";
						retInt[888] = "0";
						retInt[889] = "0";
						retInt[890] = "0";
						retInt[891] = "0";
						retInt[892] = "0";
						retInt[893] = "0";
						retInt[894] = "0";
						retInt[895] = "0";
						retInt[896] = "0";
						retInt[897] = "0";
						retInt[898] = "0";
						retInt[899] = "55";
						retInt[900] = "0";
						retInt[901] = "0";
						retInt[902] = "0";
						retInt[903] = "0";
						retInt[904] = "0";
						retInt[905] = "0";
						retInt[906] = "0";
						retInt[907] = "0";
						retInt[908] = "0";
						retInt[909] = "0";
						retInt[910] = "0";
						retInt[911] = "55";
						retInt[912] = "0";
						retInt[913] = "0";
						retInt[914] = "0";
						retInt[915] = "0";
						retInt[916] = "0";
						retInt[917] = "0";
						retInt[918] = "0";
						retInt[919] = "0";
						retInt[920] = "0";
						retInt[921] = "0";
						retInt[922] = "0";
						retInt[923] = "31";
						retInt[924] = "17";
						retInt[925] = "27";
						retInt[926] = "0";
						retInt[927] = "0";
						retInt[928] = "0";
						retInt[929] = "55";
						retInt[930] = "55";
						retInt[931] = "15";
						retInt[932] = "29";
						retInt[933] = "28";
						retInt[934] = "0";
						retInt[935] = "18";
						retInt[936] = "4";
						retInt[937] = "1000";
						retInt[938] = "0";
						retInt[939] = "0";
						retInt[940] = "0";
						retInt[941] = "0";
						retInt[942] = "0";
						retInt[943] = "0";
						retInt[944] = "0";
						retInt[945] = "0";
						retInt[946] = "0";
						retInt[947] = "0";
						retInt[948] = "30";
						retInt[949] = "53";
						retInt[950] = "0";
						retInt[951] = "0";
						retInt[952] = "0";
						retInt[953] = "0";
						retInt[954] = "43";
						retInt[955] = "53";
						retInt[956] = "0";
						retInt[957] = "0";
						retInt[958] = "0";
						retInt[959] = "0";
						retInt[960] = "53";
						retInt[961] = "38";
						retInt[962] = "53";
						retInt[963] = "0";
						retInt[964] = "0";
						retInt[965] = "0";
						retInt[966] = "13";
						retInt[967] = "0";
						retInt[968] = "0";
						retInt[969] = "0";
						retInt[970] = "0";
						retInt[971] = "0";
						retInt[972] = "53";
						retInt[973] = "24";
						retInt[974] = "53";
						retInt[975] = "0";
						retInt[976] = "0";
						retInt[977] = "0";
						retInt[978] = "4";
						retInt[979] = "53";
						retInt[980] = "0";
						retInt[981] = "0";
						retInt[982] = "0";
						retInt[983] = "0";
						retInt[984] = "17";
						retInt[985] = "53";
						retInt[986] = "0";
						retInt[987] = "0";
						retInt[988] = "0";
						retInt[989] = "0";
						retInt[990] = "19";
						retInt[991] = "2";
						retInt[992] = "1000";
						retInt[993] = "0";
						retInt[994] = "0";
						retInt[995] = "0";
						retInt[996] = "0";
						retInt[997] = "0";
						retInt[998] = "0";
						retInt[999] = "0";
						retInt[1000] = "0";
						retInt[1001] = "0";
						retInt[1002] = "0";
						retInt[1003] = "12";
						retInt[1004] = "0";
						retInt[1005] = "0";
						retInt[1006] = "0";
						retInt[1007] = "0";
						retInt[1008] = "0";
						retInt[1009] = "25";
						retInt[1010] = "0";
						retInt[1011] = "0";
						retInt[1012] = "0";
						retInt[1013] = "0";
						retInt[1014] = "0";
						retInt[1015] = "47";
						retInt[1016] = "37";
						retInt[1017] = "0";
						retInt[1018] = "0";
						retInt[1019] = "0";
						retInt[1020] = "0";
						retInt[1021] = "53";
						retInt[1022] = "53";
						retInt[1023] = "33";
						retInt[1024] = "53";
						retInt[1025] = "53";
						retInt[1026] = "0";
						retInt[1027] = "8";
						retInt[1028] = "24";
						retInt[1029] = "0";
						retInt[1030] = "0";
						retInt[1031] = "0";
						retInt[1032] = "0";
						retInt[1033] = "38";
						retInt[1034] = "0";
						retInt[1035] = "0";
						retInt[1036] = "0";
						retInt[1037] = "0";
						retInt[1038] = "0";
						retInt[1039] = "51";
						retInt[1040] = "0";
						retInt[1041] = "0";
						retInt[1042] = "0";
						retInt[1043] = "0";
						retInt[1044] = "0";
						retInt[1045] = "20";
						retInt[1046] = "4";
						retInt[1047] = "1000";
						retInt[1048] = "0";
						retInt[1049] = "0";
						retInt[1050] = "0";
						retInt[1051] = "0";
						retInt[1052] = "0";
						retInt[1053] = "0";
						retInt[1054] = "0";
						retInt[1055] = "0";
						retInt[1056] = "0";
						retInt[1057] = "0";
						retInt[1058] = "57";
						retInt[1059] = "57";
						retInt[1060] = "7";
						retInt[1061] = "0";
						retInt[1062] = "0";
						retInt[1063] = "0";
						retInt[1064] = "15";
						retInt[1065] = "0";
						retInt[1066] = "0";
						retInt[1067] = "0";
						retInt[1068] = "0";
						retInt[1069] = "0";
						retInt[1070] = "21";
						retInt[1071] = "0";
						retInt[1072] = "0";
						retInt[1073] = "0";
						retInt[1074] = "0";
						retInt[1075] = "0";
						retInt[1076] = "57";
						retInt[1077] = "19";
						retInt[1078] = "0";
						retInt[1079] = "0";
						retInt[1080] = "0";
						retInt[1081] = "0";
						retInt[1082] = "47";
						retInt[1083] = "0";
						retInt[1084] = "0";
						retInt[1085] = "0";
						retInt[1086] = "0";
						retInt[1087] = "0";
						retInt[1088] = "51";
						retInt[1089] = "0";
						retInt[1090] = "0";
						retInt[1091] = "0";
						retInt[1092] = "0";
						retInt[1093] = "0";
						retInt[1094] = "57";
						retInt[1095] = "57";
						retInt[1096] = "33";
						retInt[1097] = "0";
						retInt[1098] = "0";
						retInt[1099] = "0";
						retInt[1100] = "21";
						retInt[1101] = "4";
						retInt[1102] = "1000";
						retInt[1103] = "13";
						retInt[1104] = "0";
						retInt[1105] = "0";
						retInt[1106] = "0";
						retInt[1107] = "0";
						retInt[1108] = "0";
						retInt[1109] = "0";
						retInt[1110] = "0";
						retInt[1111] = "0";
						retInt[1112] = "0";
						retInt[1113] = "53";
						retInt[1114] = "0";
						retInt[1115] = "0";
						retInt[1116] = "0";
						retInt[1117] = "0";
						retInt[1118] = "0";
						retInt[1119] = "0";
						retInt[1120] = "0";
						retInt[1121] = "0";
						retInt[1122] = "0";
						retInt[1123] = "0";
						retInt[1124] = "0";
						retInt[1125] = "53";
						retInt[1126] = "37";
						retInt[1127] = "0";
						retInt[1128] = "0";
						retInt[1129] = "0";
						retInt[1130] = "0";
						retInt[1131] = "38";
						retInt[1132] = "0";
						retInt[1133] = "0";
						retInt[1134] = "0";
						retInt[1135] = "0";
						retInt[1136] = "0";
						retInt[1137] = "53";
						retInt[1138] = "36";
						retInt[1139] = "0";
						retInt[1140] = "0";
						retInt[1141] = "0";
						retInt[1142] = "0";
						retInt[1143] = "0";
						retInt[1144] = "0";
						retInt[1145] = "0";
						retInt[1146] = "0";
						retInt[1147] = "0";
						retInt[1148] = "0";
						retInt[1149] = "53";
						retInt[1150] = "0";
						retInt[1151] = "0";
						retInt[1152] = "0";
						retInt[1153] = "0";
						retInt[1154] = "0";
						retInt[1155] = "22";
						retInt[1156] = "4";
						retInt[1157] = "1000";
						retInt[1158] = "0";
						retInt[1159] = "0";
						retInt[1160] = "0";
						retInt[1161] = "0";
						retInt[1162] = "0";
						retInt[1163] = "0";
						retInt[1164] = "0";
						retInt[1165] = "0";
						retInt[1166] = "0";
						retInt[1167] = "0";
						retInt[1168] = "34";
						retInt[1169] = "4";
						retInt[1170] = "39";
						retInt[1171] = "9";
						retInt[1172] = "0";
						retInt[1173] = "0";
						retInt[1174] = "33";
						retInt[1175] = "5";
						retInt[1176] = "38";
						retInt[1177] = "10";
						retInt[1178] = "0";
						retInt[1179] = "0";
						retInt[1180] = "55";
						retInt[1181] = "55";
						retInt[1182] = "57";
						retInt[1183] = "57";
						retInt[1184] = "25";
						retInt[1185] = "0";
						retInt[1186] = "32";
						retInt[1187] = "6";
						retInt[1188] = "37";
						retInt[1189] = "11";
						retInt[1190] = "0";
						retInt[1191] = "0";
						retInt[1192] = "57";
						retInt[1193] = "57";
						retInt[1194] = "55";
						retInt[1195] = "55";
						retInt[1196] = "49";
						retInt[1197] = "0";
						retInt[1198] = "31";
						retInt[1199] = "7";
						retInt[1200] = "36";
						retInt[1201] = "12";
						retInt[1202] = "0";
						retInt[1203] = "0";
						retInt[1204] = "30";
						retInt[1205] = "8";
						retInt[1206] = "35";
						retInt[1207] = "13";
						retInt[1208] = "0";
						retInt[1209] = "0";
						retInt[1210] = "23";
						retInt[1211] = "5";
						retInt[1212] = "1000";
						retInt[1213] = "0";
						retInt[1214] = "0";
						retInt[1215] = "0";
						retInt[1216] = "0";
						retInt[1217] = "0";
						retInt[1218] = "0";
						retInt[1219] = "0";
						retInt[1220] = "0";
						retInt[1221] = "0";
						retInt[1222] = "0";
						retInt[1223] = "12";
						retInt[1224] = "54";
						retInt[1225] = "54";
						retInt[1226] = "54";
						retInt[1227] = "28";
						retInt[1228] = "0";
						retInt[1229] = "0";
						retInt[1230] = "0";
						retInt[1231] = "0";
						retInt[1232] = "0";
						retInt[1233] = "0";
						retInt[1234] = "0";
						retInt[1235] = "27";
						retInt[1236] = "0";
						retInt[1237] = "0";
						retInt[1238] = "0";
						retInt[1239] = "0";
						retInt[1240] = "0";
						retInt[1241] = "54";
						retInt[1242] = "54";
						retInt[1243] = "13";
						retInt[1244] = "0";
						retInt[1245] = "0";
						retInt[1246] = "0";
						retInt[1247] = "40";
						retInt[1248] = "0";
						retInt[1249] = "0";
						retInt[1250] = "0";
						retInt[1251] = "0";
						retInt[1252] = "0";
						retInt[1253] = "0";
						retInt[1254] = "0";
						retInt[1255] = "0";
						retInt[1256] = "0";
						retInt[1257] = "0";
						retInt[1258] = "0";
						retInt[1259] = "11";
						retInt[1260] = "54";
						retInt[1261] = "54";
						retInt[1262] = "54";
						retInt[1263] = "41";
						retInt[1264] = "0";
						retInt[1265] = "24";
						retInt[1266] = "4";
						retInt[1267] = "1000";
						retInt[1268] = "0";
						retInt[1269] = "0";
						retInt[1270] = "0";
						retInt[1271] = "0";
						retInt[1272] = "0";
						retInt[1273] = "0";
						retInt[1274] = "0";
						retInt[1275] = "0";
						retInt[1276] = "0";
						retInt[1277] = "0";
						retInt[1278] = "56";
						retInt[1279] = "56";
						retInt[1280] = "0";
						retInt[1281] = "0";
						retInt[1282] = "0";
						retInt[1283] = "0";
						retInt[1284] = "57";
						retInt[1285] = "57";
						retInt[1286] = "0";
						retInt[1287] = "0";
						retInt[1288] = "0";
						retInt[1289] = "0";
						retInt[1290] = "53";
						retInt[1291] = "53";
						retInt[1292] = "0";
						retInt[1293] = "0";
						retInt[1294] = "0";
						retInt[1295] = "0";
						retInt[1296] = "26";
						retInt[1297] = "39";
						retInt[1298] = "0";
						retInt[1299] = "0";
						retInt[1300] = "0";
						retInt[1301] = "0";
						retInt[1302] = "56";
						retInt[1303] = "56";
						retInt[1304] = "42";
						retInt[1305] = "0";
						retInt[1306] = "0";
						retInt[1307] = "0";
						retInt[1308] = "57";
						retInt[1309] = "57";
						retInt[1310] = "4";
						retInt[1311] = "0";
						retInt[1312] = "0";
						retInt[1313] = "0";
						retInt[1314] = "53";
						retInt[1315] = "53";
						retInt[1316] = "44";
						retInt[1317] = "0";
						retInt[1318] = "0";
						retInt[1319] = "0";
						retInt[1320] = "25";
						retInt[1321] = "6";
						retInt[1322] = "1000";
						retInt[1323] = "13";
						retInt[1324] = "39";
						retInt[1325] = "0";
						retInt[1326] = "0";
						retInt[1327] = "0";
						retInt[1328] = "0";
						retInt[1329] = "0";
						retInt[1330] = "0";
						retInt[1331] = "0";
						retInt[1332] = "0";
						retInt[1333] = "14";
						retInt[1334] = "19";
						retInt[1335] = "25";
						retInt[1336] = "53";
						retInt[1337] = "20";
						retInt[1338] = "0";
						retInt[1339] = "15";
						retInt[1340] = "18";
						retInt[1341] = "24";
						retInt[1342] = "53";
						retInt[1343] = "21";
						retInt[1344] = "0";
						retInt[1345] = "16";
						retInt[1346] = "17";
						retInt[1347] = "23";
						retInt[1348] = "53";
						retInt[1349] = "22";
						retInt[1350] = "0";
						retInt[1351] = "26";
						retInt[1352] = "0";
						retInt[1353] = "0";
						retInt[1354] = "0";
						retInt[1355] = "0";
						retInt[1356] = "0";
						retInt[1357] = "0";
						retInt[1358] = "0";
						retInt[1359] = "0";
						retInt[1360] = "0";
						retInt[1361] = "0";
						retInt[1362] = "0";
						retInt[1363] = "0";
						retInt[1364] = "0";
						retInt[1365] = "0";
						retInt[1366] = "0";
						retInt[1367] = "0";
						retInt[1368] = "0";
						retInt[1369] = "53";
						retInt[1370] = "0";
						retInt[1371] = "0";
						retInt[1372] = "0";
						retInt[1373] = "0";
						retInt[1374] = "0";
						retInt[1375] = "26";
						retInt[1376] = "7";
						retInt[1377] = "1000";
						retInt[1378] = "0";
						retInt[1379] = "0";
						retInt[1380] = "0";
						retInt[1381] = "0";
						retInt[1382] = "0";
						retInt[1383] = "0";
						retInt[1384] = "0";
						retInt[1385] = "0";
						retInt[1386] = "0";
						retInt[1387] = "0";
						retInt[1388] = "55";
						retInt[1389] = "54";
						retInt[1390] = "57";
						retInt[1391] = "0";
						retInt[1392] = "0";
						retInt[1393] = "0";
						retInt[1394] = "55";
						retInt[1395] = "54";
						retInt[1396] = "57";
						retInt[1397] = "3";
						retInt[1398] = "0";
						retInt[1399] = "0";
						retInt[1400] = "55";
						retInt[1401] = "54";
						retInt[1402] = "57";
						retInt[1403] = "0";
						retInt[1404] = "0";
						retInt[1405] = "0";
						retInt[1406] = "33";
						retInt[1407] = "28";
						retInt[1408] = "38";
						retInt[1409] = "55";
						retInt[1410] = "0";
						retInt[1411] = "0";
						retInt[1412] = "55";
						retInt[1413] = "54";
						retInt[1414] = "57";
						retInt[1415] = "0";
						retInt[1416] = "0";
						retInt[1417] = "0";
						retInt[1418] = "55";
						retInt[1419] = "54";
						retInt[1420] = "57";
						retInt[1421] = "13";
						retInt[1422] = "0";
						retInt[1423] = "0";
						retInt[1424] = "54";
						retInt[1425] = "57";
						retInt[1426] = "0";
						retInt[1427] = "0";
						retInt[1428] = "0";
						retInt[1429] = "0";
						retInt[1430] = "27";
						retInt[1431] = "4";
						retInt[1432] = "1000";
						retInt[1433] = "0";
						retInt[1434] = "0";
						retInt[1435] = "0";
						retInt[1436] = "0";
						retInt[1437] = "0";
						retInt[1438] = "0";
						retInt[1439] = "0";
						retInt[1440] = "0";
						retInt[1441] = "0";
						retInt[1442] = "0";
						retInt[1443] = "10";
						retInt[1444] = "0";
						retInt[1445] = "0";
						retInt[1446] = "0";
						retInt[1447] = "0";
						retInt[1448] = "0";
						retInt[1449] = "33";
						retInt[1450] = "0";
						retInt[1451] = "0";
						retInt[1452] = "0";
						retInt[1453] = "0";
						retInt[1454] = "0";
						retInt[1455] = "54";
						retInt[1456] = "21";
						retInt[1457] = "0";
						retInt[1458] = "0";
						retInt[1459] = "0";
						retInt[1460] = "0";
						retInt[1461] = "41";
						retInt[1462] = "0";
						retInt[1463] = "0";
						retInt[1464] = "0";
						retInt[1465] = "0";
						retInt[1466] = "0";
						retInt[1467] = "54";
						retInt[1468] = "4";
						retInt[1469] = "0";
						retInt[1470] = "0";
						retInt[1471] = "0";
						retInt[1472] = "0";
						retInt[1473] = "31";
						retInt[1474] = "0";
						retInt[1475] = "0";
						retInt[1476] = "0";
						retInt[1477] = "0";
						retInt[1478] = "0";
						retInt[1479] = "54";
						retInt[1480] = "54";
						retInt[1481] = "6";
						retInt[1482] = "35";
						retInt[1483] = "0";
						retInt[1484] = "0";
						retInt[1485] = "28";
						retInt[1486] = "2";
						retInt[1487] = "1000";
						retInt[1488] = "0";
						retInt[1489] = "0";
						retInt[1490] = "0";
						retInt[1491] = "0";
						retInt[1492] = "0";
						retInt[1493] = "0";
						retInt[1494] = "0";
						retInt[1495] = "0";
						retInt[1496] = "0";
						retInt[1497] = "0";
						retInt[1498] = "53";
						retInt[1499] = "0";
						retInt[1500] = "0";
						retInt[1501] = "0";
						retInt[1502] = "0";
						retInt[1503] = "0";
						retInt[1504] = "53";
						retInt[1505] = "0";
						retInt[1506] = "0";
						retInt[1507] = "0";
						retInt[1508] = "0";
						retInt[1509] = "0";
						retInt[1510] = "53";
						retInt[1511] = "0";
						retInt[1512] = "0";
						retInt[1513] = "0";
						retInt[1514] = "0";
						retInt[1515] = "0";
						retInt[1516] = "27";
						retInt[1517] = "53";
						retInt[1518] = "0";
						retInt[1519] = "0";
						retInt[1520] = "0";
						retInt[1521] = "0";
						retInt[1522] = "53";
						retInt[1523] = "0";
						retInt[1524] = "0";
						retInt[1525] = "0";
						retInt[1526] = "0";
						retInt[1527] = "0";
						retInt[1528] = "53";
						retInt[1529] = "0";
						retInt[1530] = "0";
						retInt[1531] = "0";
						retInt[1532] = "0";
						retInt[1533] = "0";
						retInt[1534] = "53";
						retInt[1535] = "0";
						retInt[1536] = "0";
						retInt[1537] = "0";
						retInt[1538] = "0";
						retInt[1539] = "0";
						retInt[1540] = "29";
						retInt[1541] = "4";
						retInt[1542] = "1000";
						retInt[1543] = "0";
						retInt[1544] = "0";
						retInt[1545] = "0";
						retInt[1546] = "0";
						retInt[1547] = "0";
						retInt[1548] = "0";
						retInt[1549] = "0";
						retInt[1550] = "0";
						retInt[1551] = "0";
						retInt[1552] = "0";
						retInt[1553] = "53";
						retInt[1554] = "29";
						retInt[1555] = "54";
						retInt[1556] = "2";
						retInt[1557] = "54";
						retInt[1558] = "40";
						retInt[1559] = "0";
						retInt[1560] = "0";
						retInt[1561] = "0";
						retInt[1562] = "0";
						retInt[1563] = "0";
						retInt[1564] = "0";
						retInt[1565] = "17";
						retInt[1566] = "0";
						retInt[1567] = "0";
						retInt[1568] = "0";
						retInt[1569] = "0";
						retInt[1570] = "0";
						retInt[1571] = "42";
						retInt[1572] = "0";
						retInt[1573] = "0";
						retInt[1574] = "0";
						retInt[1575] = "0";
						retInt[1576] = "0";
						retInt[1577] = "15";
						retInt[1578] = "0";
						retInt[1579] = "0";
						retInt[1580] = "0";
						retInt[1581] = "0";
						retInt[1582] = "0";
						retInt[1583] = "49";
						retInt[1584] = "53";
						retInt[1585] = "53";
						retInt[1586] = "53";
						retInt[1587] = "38";
						retInt[1588] = "24";
						retInt[1589] = "50";
						retInt[1590] = "54";
						retInt[1591] = "54";
						retInt[1592] = "54";
						retInt[1593] = "39";
						retInt[1594] = "25";
						retInt[1595] = "30";
						retInt[1596] = "3";
						retInt[1597] = "1000";
						retInt[1598] = "0";
						retInt[1599] = "0";
						retInt[1600] = "0";
						retInt[1601] = "0";
						retInt[1602] = "0";
						retInt[1603] = "0";
						retInt[1604] = "0";
						retInt[1605] = "0";
						retInt[1606] = "0";
						retInt[1607] = "0";
						retInt[1608] = "57";
						retInt[1609] = "0";
						retInt[1610] = "0";
						retInt[1611] = "0";
						retInt[1612] = "0";
						retInt[1613] = "0";
						retInt[1614] = "46";
						retInt[1615] = "57";
						retInt[1616] = "0";
						retInt[1617] = "0";
						retInt[1618] = "0";
						retInt[1619] = "0";
						retInt[1620] = "49";
						retInt[1621] = "45";
						retInt[1622] = "57";
						retInt[1623] = "0";
						retInt[1624] = "0";
						retInt[1625] = "0";
						retInt[1626] = "50";
						retInt[1627] = "51";
						retInt[1628] = "52";
						retInt[1629] = "57";
						retInt[1630] = "0";
						retInt[1631] = "0";
						retInt[1632] = "48";
						retInt[1633] = "44";
						retInt[1634] = "57";
						retInt[1635] = "0";
						retInt[1636] = "0";
						retInt[1637] = "0";
						retInt[1638] = "47";
						retInt[1639] = "57";
						retInt[1640] = "0";
						retInt[1641] = "0";
						retInt[1642] = "0";
						retInt[1643] = "0";
						retInt[1644] = "57";
						retInt[1645] = "0";
						retInt[1646] = "0";
						retInt[1647] = "0";
						retInt[1648] = "0";
						retInt[1649] = "0";
						retInt[1650] = "31";
						retInt[1651] = "4";
						retInt[1652] = "1000";
						retInt[1653] = "0";
						retInt[1654] = "0";
						retInt[1655] = "0";
						retInt[1656] = "0";
						retInt[1657] = "0";
						retInt[1658] = "0";
						retInt[1659] = "0";
						retInt[1660] = "0";
						retInt[1661] = "0";
						retInt[1662] = "0";
						retInt[1663] = "13";
						retInt[1664] = "12";
						retInt[1665] = "56";
						retInt[1666] = "56";
						retInt[1667] = "11";
						retInt[1668] = "0";
						retInt[1669] = "0";
						retInt[1670] = "0";
						retInt[1671] = "0";
						retInt[1672] = "0";
						retInt[1673] = "0";
						retInt[1674] = "0";
						retInt[1675] = "53";
						retInt[1676] = "56";
						retInt[1677] = "0";
						retInt[1678] = "0";
						retInt[1679] = "0";
						retInt[1680] = "0";
						retInt[1681] = "56";
						retInt[1682] = "53";
						retInt[1683] = "0";
						retInt[1684] = "0";
						retInt[1685] = "0";
						retInt[1686] = "0";
						retInt[1687] = "53";
						retInt[1688] = "0";
						retInt[1689] = "0";
						retInt[1690] = "0";
						retInt[1691] = "0";
						retInt[1692] = "0";
						retInt[1693] = "0";
						retInt[1694] = "0";
						retInt[1695] = "0";
						retInt[1696] = "0";
						retInt[1697] = "0";
						retInt[1698] = "0";
						retInt[1699] = "39";
						retInt[1700] = "38";
						retInt[1701] = "53";
						retInt[1702] = "37";
						retInt[1703] = "0";
						retInt[1704] = "0";
						retInt[1705] = "32";
						retInt[1706] = "12";
						retInt[1707] = "1000";
						retInt[1708] = "0";
						retInt[1709] = "0";
						retInt[1710] = "0";
						retInt[1711] = "0";
						retInt[1712] = "33";
						retInt[1713] = "6";
						retInt[1714] = "44";
						retInt[1715] = "30";
						retInt[1716] = "45";
						retInt[1717] = "0";
						retInt[1718] = "54";
						retInt[1719] = "54";
						retInt[1720] = "25";
						retInt[1721] = "8";
						retInt[1722] = "10";
						retInt[1723] = "0";
						retInt[1724] = "18";
						retInt[1725] = "0";
						retInt[1726] = "0";
						retInt[1727] = "0";
						retInt[1728] = "0";
						retInt[1729] = "0";
						retInt[1730] = "35";
						retInt[1731] = "0";
						retInt[1732] = "0";
						retInt[1733] = "0";
						retInt[1734] = "0";
						retInt[1735] = "0";
						retInt[1736] = "13";
						retInt[1737] = "0";
						retInt[1738] = "0";
						retInt[1739] = "0";
						retInt[1740] = "0";
						retInt[1741] = "0";
						retInt[1742] = "50";
						retInt[1743] = "0";
						retInt[1744] = "0";
						retInt[1745] = "0";
						retInt[1746] = "0";
						retInt[1747] = "0";
						retInt[1748] = "20";
						retInt[1749] = "0";
						retInt[1750] = "0";
						retInt[1751] = "0";
						retInt[1752] = "0";
						retInt[1753] = "0";
						retInt[1754] = "54";
						retInt[1755] = "54";
						retInt[1756] = "43";
						retInt[1757] = "37";
						retInt[1758] = "31";
						retInt[1759] = "0";
						retInt[1760] = "33";
						retInt[1761] = "7";
						retInt[1762] = "1000";
						retInt[1763] = "0";
						retInt[1764] = "0";
						retInt[1765] = "0";
						retInt[1766] = "0";
						retInt[1767] = "0";
						retInt[1768] = "0";
						retInt[1769] = "0";
						retInt[1770] = "0";
						retInt[1771] = "0";
						retInt[1772] = "0";
						retInt[1773] = "4";
						retInt[1774] = "5";
						retInt[1775] = "12";
						retInt[1776] = "10";
						retInt[1777] = "2";
						retInt[1778] = "0";
						retInt[1779] = "6";
						retInt[1780] = "56";
						retInt[1781] = "56";
						retInt[1782] = "56";
						retInt[1783] = "13";
						retInt[1784] = "0";
						retInt[1785] = "8";
						retInt[1786] = "9";
						retInt[1787] = "7";
						retInt[1788] = "11";
						retInt[1789] = "3";
						retInt[1790] = "0";
						retInt[1791] = "36";
						retInt[1792] = "56";
						retInt[1793] = "56";
						retInt[1794] = "53";
						retInt[1795] = "1";
						retInt[1796] = "0";
						retInt[1797] = "39";
						retInt[1798] = "32";
						retInt[1799] = "34";
						retInt[1800] = "38";
						retInt[1801] = "33";
						retInt[1802] = "0";
						retInt[1803] = "28";
						retInt[1804] = "53";
						retInt[1805] = "53";
						retInt[1806] = "53";
						retInt[1807] = "35";
						retInt[1808] = "0";
						retInt[1809] = "27";
						retInt[1810] = "29";
						retInt[1811] = "31";
						retInt[1812] = "37";
						retInt[1813] = "30";
						retInt[1814] = "0";
						retInt[1815] = "34";
						retInt[1816] = "6";
						retInt[1817] = "1000";
						retInt[1818] = "0";
						retInt[1819] = "0";
						retInt[1820] = "0";
						retInt[1821] = "0";
						retInt[1822] = "0";
						retInt[1823] = "0";
						retInt[1824] = "0";
						retInt[1825] = "0";
						retInt[1826] = "0";
						retInt[1827] = "0";
						retInt[1828] = "13";
						retInt[1829] = "52";
						retInt[1830] = "55";
						retInt[1831] = "26";
						retInt[1832] = "39";
						retInt[1833] = "0";
						retInt[1834] = "51";
						retInt[1835] = "12";
						retInt[1836] = "55";
						retInt[1837] = "38";
						retInt[1838] = "25";
						retInt[1839] = "0";
						retInt[1840] = "0";
						retInt[1841] = "0";
						retInt[1842] = "0";
						retInt[1843] = "0";
						retInt[1844] = "0";
						retInt[1845] = "0";
						retInt[1846] = "49";
						retInt[1847] = "10";
						retInt[1848] = "55";
						retInt[1849] = "36";
						retInt[1850] = "23";
						retInt[1851] = "0";
						retInt[1852] = "0";
						retInt[1853] = "0";
						retInt[1854] = "0";
						retInt[1855] = "0";
						retInt[1856] = "0";
						retInt[1857] = "0";
						retInt[1858] = "0";
						retInt[1859] = "0";
						retInt[1860] = "0";
						retInt[1861] = "0";
						retInt[1862] = "0";
						retInt[1863] = "0";
						retInt[1864] = "11";
						retInt[1865] = "50";
						retInt[1866] = "55";
						retInt[1867] = "37";
						retInt[1868] = "24";
						retInt[1869] = "0";
						retInt[1870] = "35";
						retInt[1871] = "11";
						retInt[1872] = "1000";
						retInt[1873] = "0";
						retInt[1874] = "0";
						retInt[1875] = "0";
						retInt[1876] = "0";
						retInt[1877] = "3";
						retInt[1878] = "36";
						retInt[1879] = "31";
						retInt[1880] = "11";
						retInt[1881] = "23";
						retInt[1882] = "35";
						retInt[1883] = "53";
						retInt[1884] = "21";
						retInt[1885] = "17";
						retInt[1886] = "28";
						retInt[1887] = "0";
						retInt[1888] = "0";
						retInt[1889] = "51";
						retInt[1890] = "1";
						retInt[1891] = "0";
						retInt[1892] = "0";
						retInt[1893] = "0";
						retInt[1894] = "0";
						retInt[1895] = "19";
						retInt[1896] = "0";
						retInt[1897] = "0";
						retInt[1898] = "0";
						retInt[1899] = "0";
						retInt[1900] = "0";
						retInt[1901] = "30";
						retInt[1902] = "0";
						retInt[1903] = "0";
						retInt[1904] = "0";
						retInt[1905] = "0";
						retInt[1906] = "0";
						retInt[1907] = "24";
						retInt[1908] = "0";
						retInt[1909] = "0";
						retInt[1910] = "0";
						retInt[1911] = "0";
						retInt[1912] = "0";
						retInt[1913] = "53";
						retInt[1914] = "0";
						retInt[1915] = "0";
						retInt[1916] = "0";
						retInt[1917] = "0";
						retInt[1918] = "0";
						retInt[1919] = "53";
						retInt[1920] = "53";
						retInt[1921] = "50";
						retInt[1922] = "49";
						retInt[1923] = "0";
						retInt[1924] = "0";
						retInt[1925] = "36";
						retInt[1926] = "11";
						retInt[1927] = "1000";
						retInt[1928] = "10";
						retInt[1929] = "0";
						retInt[1930] = "0";
						retInt[1931] = "0";
						retInt[1932] = "0";
						retInt[1933] = "0";
						retInt[1934] = "0";
						retInt[1935] = "0";
						retInt[1936] = "0";
						retInt[1937] = "0";
						retInt[1938] = "14";
						retInt[1939] = "17";
						retInt[1940] = "19";
						retInt[1941] = "54";
						retInt[1942] = "54";
						retInt[1943] = "28";
						retInt[1944] = "15";
						retInt[1945] = "16";
						retInt[1946] = "18";
						retInt[1947] = "20";
						retInt[1948] = "54";
						retInt[1949] = "41";
						retInt[1950] = "39";
						retInt[1951] = "54";
						retInt[1952] = "33";
						retInt[1953] = "21";
						retInt[1954] = "35";
						retInt[1955] = "37";
						retInt[1956] = "0";
						retInt[1957] = "0";
						retInt[1958] = "0";
						retInt[1959] = "0";
						retInt[1960] = "0";
						retInt[1961] = "0";
						retInt[1962] = "23";
						retInt[1963] = "34";
						retInt[1964] = "0";
						retInt[1965] = "0";
						retInt[1966] = "0";
						retInt[1967] = "0";
						retInt[1968] = "36";
						retInt[1969] = "0";
						retInt[1970] = "0";
						retInt[1971] = "0";
						retInt[1972] = "0";
						retInt[1973] = "0";
						retInt[1974] = "12";
						retInt[1975] = "0";
						retInt[1976] = "0";
						retInt[1977] = "0";
						retInt[1978] = "0";
						retInt[1979] = "0";
						retInt[1980] = "37";
						retInt[1981] = "6";
						retInt[1982] = "1000";
						retInt[1983] = "0";
						retInt[1984] = "0";
						retInt[1985] = "0";
						retInt[1986] = "0";
						retInt[1987] = "0";
						retInt[1988] = "0";
						retInt[1989] = "0";
						retInt[1990] = "0";
						retInt[1991] = "0";
						retInt[1992] = "0";
						retInt[1993] = "10";
						retInt[1994] = "0";
						retInt[1995] = "0";
						retInt[1996] = "0";
						retInt[1997] = "0";
						retInt[1998] = "0";
						retInt[1999] = "36";
						retInt[2000] = "0";
						retInt[2001] = "0";
						retInt[2002] = "0";
						retInt[2003] = "0";
						retInt[2004] = "0";
						retInt[2005] = "54";
						retInt[2006] = "54";
						retInt[2007] = "24";
						retInt[2008] = "22";
						retInt[2009] = "34";
						retInt[2010] = "8";
						retInt[2011] = "49";
						retInt[2012] = "25";
						retInt[2013] = "38";
						retInt[2014] = "11";
						retInt[2015] = "48";
						retInt[2016] = "38";
						retInt[2017] = "54";
						retInt[2018] = "54";
						retInt[2019] = "23";
						retInt[2020] = "37";
						retInt[2021] = "12";
						retInt[2022] = "9";
						retInt[2023] = "52";
						retInt[2024] = "0";
						retInt[2025] = "0";
						retInt[2026] = "0";
						retInt[2027] = "0";
						retInt[2028] = "0";
						retInt[2029] = "26";
						retInt[2030] = "0";
						retInt[2031] = "0";
						retInt[2032] = "0";
						retInt[2033] = "0";
						retInt[2034] = "0";
						retInt[2035] = "38";
						retInt[2036] = "7";
						retInt[2037] = "1000";
						retInt[2038] = "0";
						retInt[2039] = "0";
						retInt[2040] = "0";
						retInt[2041] = "0";
						retInt[2042] = "0";
						retInt[2043] = "0";
						retInt[2044] = "0";
						retInt[2045] = "0";
						retInt[2046] = "0";
						retInt[2047] = "0";
						retInt[2048] = "27";
						retInt[2049] = "52";
						retInt[2050] = "0";
						retInt[2051] = "0";
						retInt[2052] = "0";
						retInt[2053] = "0";
						retInt[2054] = "50";
						retInt[2055] = "23";
						retInt[2056] = "54";
						retInt[2057] = "22";
						retInt[2058] = "0";
						retInt[2059] = "0";
						retInt[2060] = "3";
						retInt[2061] = "0";
						retInt[2062] = "0";
						retInt[2063] = "0";
						retInt[2064] = "0";
						retInt[2065] = "0";
						retInt[2066] = "43";
						retInt[2067] = "0";
						retInt[2068] = "0";
						retInt[2069] = "0";
						retInt[2070] = "0";
						retInt[2071] = "0";
						retInt[2072] = "14";
						retInt[2073] = "39";
						retInt[2074] = "54";
						retInt[2075] = "48";
						retInt[2076] = "0";
						retInt[2077] = "0";
						retInt[2078] = "46";
						retInt[2079] = "32";
						retInt[2080] = "54";
						retInt[2081] = "12";
						retInt[2082] = "0";
						retInt[2083] = "0";
						retInt[2084] = "38";
						retInt[2085] = "13";
						retInt[2086] = "54";
						retInt[2087] = "50";
						retInt[2088] = "0";
						retInt[2089] = "0";
						retInt[2090] = "39";
						retInt[2091] = "7";
						retInt[2092] = "1000";
						retInt[2093] = "0";
						retInt[2094] = "0";
						retInt[2095] = "0";
						retInt[2096] = "0";
						retInt[2097] = "0";
						retInt[2098] = "0";
						retInt[2099] = "0";
						retInt[2100] = "0";
						retInt[2101] = "0";
						retInt[2102] = "0";
						retInt[2103] = "54";
						retInt[2104] = "17";
						retInt[2105] = "20";
						retInt[2106] = "23";
						retInt[2107] = "55";
						retInt[2108] = "26";
						retInt[2109] = "54";
						retInt[2110] = "15";
						retInt[2111] = "18";
						retInt[2112] = "21";
						retInt[2113] = "55";
						retInt[2114] = "24";
						retInt[2115] = "54";
						retInt[2116] = "16";
						retInt[2117] = "19";
						retInt[2118] = "22";
						retInt[2119] = "55";
						retInt[2120] = "25";
						retInt[2121] = "0";
						retInt[2122] = "0";
						retInt[2123] = "0";
						retInt[2124] = "0";
						retInt[2125] = "0";
						retInt[2126] = "0";
						retInt[2127] = "57";
						retInt[2128] = "12";
						retInt[2129] = "55";
						retInt[2130] = "37";
						retInt[2131] = "57";
						retInt[2132] = "0";
						retInt[2133] = "57";
						retInt[2134] = "13";
						retInt[2135] = "55";
						retInt[2136] = "39";
						retInt[2137] = "55";
						retInt[2138] = "0";
						retInt[2139] = "57";
						retInt[2140] = "11";
						retInt[2141] = "55";
						retInt[2142] = "38";
						retInt[2143] = "54";
						retInt[2144] = "0";
						retInt[2145] = "40";
						retInt[2146] = "11";
						retInt[2147] = "1000";
						retInt[2148] = "0";
						retInt[2149] = "0";
						retInt[2150] = "0";
						retInt[2151] = "0";
						retInt[2152] = "0";
						retInt[2153] = "0";
						retInt[2154] = "0";
						retInt[2155] = "0";
						retInt[2156] = "0";
						retInt[2157] = "0";
						retInt[2158] = "56";
						retInt[2159] = "30";
						retInt[2160] = "28";
						retInt[2161] = "29";
						retInt[2162] = "27";
						retInt[2163] = "0";
						retInt[2164] = "0";
						retInt[2165] = "0";
						retInt[2166] = "0";
						retInt[2167] = "0";
						retInt[2168] = "0";
						retInt[2169] = "0";
						retInt[2170] = "56";
						retInt[2171] = "42";
						retInt[2172] = "41";
						retInt[2173] = "40";
						retInt[2174] = "0";
						retInt[2175] = "0";
						retInt[2176] = "0";
						retInt[2177] = "0";
						retInt[2178] = "0";
						retInt[2179] = "0";
						retInt[2180] = "0";
						retInt[2181] = "0";
						retInt[2182] = "56";
						retInt[2183] = "1";
						retInt[2184] = "3";
						retInt[2185] = "2";
						retInt[2186] = "0";
						retInt[2187] = "0";
						retInt[2188] = "0";
						retInt[2189] = "0";
						retInt[2190] = "0";
						retInt[2191] = "0";
						retInt[2192] = "0";
						retInt[2193] = "0";
						retInt[2194] = "56";
						retInt[2195] = "17";
						retInt[2196] = "16";
						retInt[2197] = "15";
						retInt[2198] = "14";
						retInt[2199] = "0";
						retInt[2200] = "41";
						retInt[2201] = "4";
						retInt[2202] = "1000";
						retInt[2203] = "0";
						retInt[2204] = "0";
						retInt[2205] = "0";
						retInt[2206] = "0";
						retInt[2207] = "0";
						retInt[2208] = "0";
						retInt[2209] = "0";
						retInt[2210] = "0";
						retInt[2211] = "0";
						retInt[2212] = "0";
						retInt[2213] = "56";
						retInt[2214] = "56";
						retInt[2215] = "3";
						retInt[2216] = "0";
						retInt[2217] = "0";
						retInt[2218] = "0";
						retInt[2219] = "56";
						retInt[2220] = "5";
						retInt[2221] = "56";
						retInt[2222] = "55";
						retInt[2223] = "0";
						retInt[2224] = "0";
						retInt[2225] = "55";
						retInt[2226] = "56";
						retInt[2227] = "56";
						retInt[2228] = "0";
						retInt[2229] = "0";
						retInt[2230] = "0";
						retInt[2231] = "55";
						retInt[2232] = "0";
						retInt[2233] = "0";
						retInt[2234] = "0";
						retInt[2235] = "0";
						retInt[2236] = "0";
						retInt[2237] = "55";
						retInt[2238] = "53";
						retInt[2239] = "53";
						retInt[2240] = "0";
						retInt[2241] = "0";
						retInt[2242] = "0";
						retInt[2243] = "53";
						retInt[2244] = "4";
						retInt[2245] = "53";
						retInt[2246] = "0";
						retInt[2247] = "0";
						retInt[2248] = "0";
						retInt[2249] = "53";
						retInt[2250] = "53";
						retInt[2251] = "2";
						retInt[2252] = "55";
						retInt[2253] = "0";
						retInt[2254] = "0";
						retInt[2255] = "42";
						retInt[2256] = "6";
						retInt[2257] = "1000";
						retInt[2258] = "0";
						retInt[2259] = "0";
						retInt[2260] = "0";
						retInt[2261] = "0";
						retInt[2262] = "0";
						retInt[2263] = "0";
						retInt[2264] = "0";
						retInt[2265] = "0";
						retInt[2266] = "0";
						retInt[2267] = "0";
						retInt[2268] = "56";
						retInt[2269] = "56";
						retInt[2270] = "4";
						retInt[2271] = "3";
						retInt[2272] = "2";
						retInt[2273] = "1";
						retInt[2274] = "55";
						retInt[2275] = "55";
						retInt[2276] = "5";
						retInt[2277] = "20";
						retInt[2278] = "19";
						retInt[2279] = "18";
						retInt[2280] = "57";
						retInt[2281] = "55";
						retInt[2282] = "6";
						retInt[2283] = "7";
						retInt[2284] = "53";
						retInt[2285] = "17";
						retInt[2286] = "57";
						retInt[2287] = "57";
						retInt[2288] = "55";
						retInt[2289] = "8";
						retInt[2290] = "53";
						retInt[2291] = "16";
						retInt[2292] = "56";
						retInt[2293] = "56";
						retInt[2294] = "57";
						retInt[2295] = "9";
						retInt[2296] = "14";
						retInt[2297] = "15";
						retInt[2298] = "0";
						retInt[2299] = "0";
						retInt[2300] = "0";
						retInt[2301] = "0";
						retInt[2302] = "0";
						retInt[2303] = "0";
						retInt[2304] = "53";
						retInt[2305] = "53";
						retInt[2306] = "0";
						retInt[2307] = "0";
						retInt[2308] = "0";
						retInt[2309] = "0";
						retInt[2310] = "43";
						retInt[2311] = "4";
						retInt[2312] = "1000";
						retInt[2313] = "27";
						retInt[2314] = "1";
						retInt[2315] = "0";
						retInt[2316] = "0";
						retInt[2317] = "0";
						retInt[2318] = "0";
						retInt[2319] = "0";
						retInt[2320] = "0";
						retInt[2321] = "0";
						retInt[2322] = "0";
						retInt[2323] = "57";
						retInt[2324] = "21";
						retInt[2325] = "57";
						retInt[2326] = "17";
						retInt[2327] = "52";
						retInt[2328] = "12";
						retInt[2329] = "57";
						retInt[2330] = "23";
						retInt[2331] = "57";
						retInt[2332] = "3";
						retInt[2333] = "0";
						retInt[2334] = "0";
						retInt[2335] = "57";
						retInt[2336] = "15";
						retInt[2337] = "57";
						retInt[2338] = "19";
						retInt[2339] = "57";
						retInt[2340] = "0";
						retInt[2341] = "28";
						retInt[2342] = "0";
						retInt[2343] = "0";
						retInt[2344] = "0";
						retInt[2345] = "0";
						retInt[2346] = "0";
						retInt[2347] = "57";
						retInt[2348] = "16";
						retInt[2349] = "57";
						retInt[2350] = "20";
						retInt[2351] = "57";
						retInt[2352] = "0";
						retInt[2353] = "57";
						retInt[2354] = "14";
						retInt[2355] = "57";
						retInt[2356] = "2";
						retInt[2357] = "0";
						retInt[2358] = "0";
						retInt[2359] = "57";
						retInt[2360] = "22";
						retInt[2361] = "57";
						retInt[2362] = "18";
						retInt[2363] = "13";
						retInt[2364] = "51";
						retInt[2365] = "44";
						retInt[2366] = "7";
						retInt[2367] = "1000";
						retInt[2368] = "0";
						retInt[2369] = "0";
						retInt[2370] = "0";
						retInt[2371] = "0";
						retInt[2372] = "0";
						retInt[2373] = "0";
						retInt[2374] = "0";
						retInt[2375] = "0";
						retInt[2376] = "0";
						retInt[2377] = "0";
						retInt[2378] = "27";
						retInt[2379] = "56";
						retInt[2380] = "32";
						retInt[2381] = "45";
						retInt[2382] = "56";
						retInt[2383] = "0";
						retInt[2384] = "40";
						retInt[2385] = "56";
						retInt[2386] = "6";
						retInt[2387] = "19";
						retInt[2388] = "56";
						retInt[2389] = "0";
						retInt[2390] = "28";
						retInt[2391] = "31";
						retInt[2392] = "0";
						retInt[2393] = "0";
						retInt[2394] = "0";
						retInt[2395] = "0";
						retInt[2396] = "41";
						retInt[2397] = "44";
						retInt[2398] = "4";
						retInt[2399] = "7";
						retInt[2400] = "8";
						retInt[2401] = "0";
						retInt[2402] = "33";
						retInt[2403] = "56";
						retInt[2404] = "0";
						retInt[2405] = "0";
						retInt[2406] = "0";
						retInt[2407] = "0";
						retInt[2408] = "34";
						retInt[2409] = "56";
						retInt[2410] = "0";
						retInt[2411] = "0";
						retInt[2412] = "0";
						retInt[2413] = "0";
						retInt[2414] = "35";
						retInt[2415] = "56";
						retInt[2416] = "0";
						retInt[2417] = "0";
						retInt[2418] = "0";
						retInt[2419] = "0";
						retInt[2420] = "45";
						retInt[2421] = "6";
						retInt[2422] = "1000";
						retInt[2423] = "0";
						retInt[2424] = "0";
						retInt[2425] = "0";
						retInt[2426] = "0";
						retInt[2427] = "30";
						retInt[2428] = "0";
						retInt[2429] = "0";
						retInt[2430] = "0";
						retInt[2431] = "0";
						retInt[2432] = "0";
						retInt[2433] = "52";
						retInt[2434] = "17";
						retInt[2435] = "0";
						retInt[2436] = "0";
						retInt[2437] = "0";
						retInt[2438] = "0";
						retInt[2439] = "55";
						retInt[2440] = "55";
						retInt[2441] = "19";
						retInt[2442] = "0";
						retInt[2443] = "0";
						retInt[2444] = "0";
						retInt[2445] = "13";
						retInt[2446] = "55";
						retInt[2447] = "0";
						retInt[2448] = "0";
						retInt[2449] = "0";
						retInt[2450] = "0";
						retInt[2451] = "31";
						retInt[2452] = "4";
						retInt[2453] = "29";
						retInt[2454] = "55";
						retInt[2455] = "0";
						retInt[2456] = "0";
						retInt[2457] = "26";
						retInt[2458] = "55";
						retInt[2459] = "0";
						retInt[2460] = "0";
						retInt[2461] = "0";
						retInt[2462] = "0";
						retInt[2463] = "55";
						retInt[2464] = "55";
						retInt[2465] = "18";
						retInt[2466] = "0";
						retInt[2467] = "0";
						retInt[2468] = "0";
						retInt[2469] = "39";
						retInt[2470] = "16";
						retInt[2471] = "0";
						retInt[2472] = "0";
						retInt[2473] = "0";
						retInt[2474] = "0";
						retInt[2475] = "46";
						retInt[2476] = "2";
						retInt[2477] = "1000";
						retInt[2478] = "0";
						retInt[2479] = "0";
						retInt[2480] = "0";
						retInt[2481] = "0";
						retInt[2482] = "0";
						retInt[2483] = "0";
						retInt[2484] = "0";
						retInt[2485] = "0";
						retInt[2486] = "0";
						retInt[2487] = "0";
						retInt[2488] = "56";
						retInt[2489] = "0";
						retInt[2490] = "0";
						retInt[2491] = "0";
						retInt[2492] = "0";
						retInt[2493] = "0";
						retInt[2494] = "55";
						retInt[2495] = "55";
						retInt[2496] = "56";
						retInt[2497] = "56";
						retInt[2498] = "40";
						retInt[2499] = "0";
						retInt[2500] = "55";
						retInt[2501] = "54";
						retInt[2502] = "54";
						retInt[2503] = "56";
						retInt[2504] = "54";
						retInt[2505] = "0";
						retInt[2506] = "54";
						retInt[2507] = "55";
						retInt[2508] = "54";
						retInt[2509] = "53";
						retInt[2510] = "53";
						retInt[2511] = "0";
						retInt[2512] = "54";
						retInt[2513] = "57";
						retInt[2514] = "53";
						retInt[2515] = "57";
						retInt[2516] = "57";
						retInt[2517] = "0";
						retInt[2518] = "54";
						retInt[2519] = "55";
						retInt[2520] = "53";
						retInt[2521] = "53";
						retInt[2522] = "57";
						retInt[2523] = "0";
						retInt[2524] = "55";
						retInt[2525] = "55";
						retInt[2526] = "57";
						retInt[2527] = "55";
						retInt[2528] = "54";
						retInt[2529] = "0";
						retInt[2530] = "47";
						retInt[2531] = "4";
						retInt[2532] = "1000";
						retInt[2533] = "0";
						retInt[2534] = "0";
						retInt[2535] = "0";
						retInt[2536] = "0";
						retInt[2537] = "0";
						retInt[2538] = "0";
						retInt[2539] = "0";
						retInt[2540] = "0";
						retInt[2541] = "0";
						retInt[2542] = "0";
						retInt[2543] = "40";
						retInt[2544] = "45";
						retInt[2545] = "46";
						retInt[2546] = "54";
						retInt[2547] = "54";
						retInt[2548] = "54";
						retInt[2549] = "41";
						retInt[2550] = "44";
						retInt[2551] = "47";
						retInt[2552] = "0";
						retInt[2553] = "0";
						retInt[2554] = "0";
						retInt[2555] = "42";
						retInt[2556] = "43";
						retInt[2557] = "48";
						retInt[2558] = "54";
						retInt[2559] = "54";
						retInt[2560] = "54";
						retInt[2561] = "54";
						retInt[2562] = "57";
						retInt[2563] = "54";
						retInt[2564] = "57";
						retInt[2565] = "0";
						retInt[2566] = "0";
						retInt[2567] = "57";
						retInt[2568] = "37";
						retInt[2569] = "57";
						retInt[2570] = "24";
						retInt[2571] = "0";
						retInt[2572] = "0";
						retInt[2573] = "57";
						retInt[2574] = "38";
						retInt[2575] = "57";
						retInt[2576] = "25";
						retInt[2577] = "0";
						retInt[2578] = "0";
						retInt[2579] = "57";
						retInt[2580] = "39";
						retInt[2581] = "57";
						retInt[2582] = "11";
						retInt[2583] = "0";
						retInt[2584] = "0";
						retInt[2585] = "48";
						retInt[2586] = "12";
						retInt[2587] = "1000";
						retInt[2588] = "0";
						retInt[2589] = "0";
						retInt[2590] = "0";
						retInt[2591] = "0";
						retInt[2592] = "0";
						retInt[2593] = "0";
						retInt[2594] = "0";
						retInt[2595] = "0";
						retInt[2596] = "0";
						retInt[2597] = "0";
						retInt[2598] = "55";
						retInt[2599] = "2";
						retInt[2600] = "26";
						retInt[2601] = "4";
						retInt[2602] = "40";
						retInt[2603] = "11";
						retInt[2604] = "23";
						retInt[2605] = "25";
						retInt[2606] = "28";
						retInt[2607] = "14";
						retInt[2608] = "34";
						retInt[2609] = "0";
						retInt[2610] = "43";
						retInt[2611] = "44";
						retInt[2612] = "37";
						retInt[2613] = "9";
						retInt[2614] = "0";
						retInt[2615] = "0";
						retInt[2616] = "1";
						retInt[2617] = "48";
						retInt[2618] = "49";
						retInt[2619] = "0";
						retInt[2620] = "0";
						retInt[2621] = "0";
						retInt[2622] = "42";
						retInt[2623] = "38";
						retInt[2624] = "0";
						retInt[2625] = "0";
						retInt[2626] = "0";
						retInt[2627] = "0";
						retInt[2628] = "3";
						retInt[2629] = "0";
						retInt[2630] = "0";
						retInt[2631] = "0";
						retInt[2632] = "0";
						retInt[2633] = "0";
						retInt[2634] = "55";
						retInt[2635] = "55";
						retInt[2636] = "55";
						retInt[2637] = "0";
						retInt[2638] = "0";
						retInt[2639] = "0";
						retInt[2640] = "49";
						retInt[2641] = "17";
						retInt[2642] = "1000";
						retInt[2643] = "0";
						retInt[2644] = "0";
						retInt[2645] = "0";
						retInt[2646] = "0";
						retInt[2647] = "0";
						retInt[2648] = "0";
						retInt[2649] = "0";
						retInt[2650] = "0";
						retInt[2651] = "0";
						retInt[2652] = "0";
						retInt[2653] = "55";
						retInt[2654] = "5";
						retInt[2655] = "14";
						retInt[2656] = "6";
						retInt[2657] = "0";
						retInt[2658] = "0";
						retInt[2659] = "4";
						retInt[2660] = "0";
						retInt[2661] = "0";
						retInt[2662] = "0";
						retInt[2663] = "0";
						retInt[2664] = "0";
						retInt[2665] = "3";
						retInt[2666] = "0";
						retInt[2667] = "0";
						retInt[2668] = "0";
						retInt[2669] = "0";
						retInt[2670] = "0";
						retInt[2671] = "55";
						retInt[2672] = "31";
						retInt[2673] = "30";
						retInt[2674] = "29";
						retInt[2675] = "28";
						retInt[2676] = "27";
						retInt[2677] = "2";
						retInt[2678] = "0";
						retInt[2679] = "0";
						retInt[2680] = "0";
						retInt[2681] = "0";
						retInt[2682] = "0";
						retInt[2683] = "1";
						retInt[2684] = "0";
						retInt[2685] = "0";
						retInt[2686] = "0";
						retInt[2687] = "0";
						retInt[2688] = "0";
						retInt[2689] = "55";
						retInt[2690] = "55";
						retInt[2691] = "32";
						retInt[2692] = "33";
						retInt[2693] = "15";
						retInt[2694] = "0";
						retInt[2695] = "50";
						retInt[2696] = "25";
						retInt[2697] = "1000";
						retInt[2698] = "0";
						retInt[2699] = "0";
						retInt[2700] = "0";
						retInt[2701] = "0";
						retInt[2702] = "0";
						retInt[2703] = "0";
						retInt[2704] = "0";
						retInt[2705] = "0";
						retInt[2706] = "0";
						retInt[2707] = "0";
						retInt[2708] = "41";
						retInt[2709] = "29";
						retInt[2710] = "52";
						retInt[2711] = "31";
						retInt[2712] = "37";
						retInt[2713] = "56";
						retInt[2714] = "56";
						retInt[2715] = "30";
						retInt[2716] = "36";
						retInt[2717] = "33";
						retInt[2718] = "38";
						retInt[2719] = "56";
						retInt[2720] = "42";
						retInt[2721] = "28";
						retInt[2722] = "27";
						retInt[2723] = "35";
						retInt[2724] = "39";
						retInt[2725] = "56";
						retInt[2726] = "19";
						retInt[2727] = "21";
						retInt[2728] = "23";
						retInt[2729] = "25";
						retInt[2730] = "24";
						retInt[2731] = "26";
						retInt[2732] = "56";
						retInt[2733] = "0";
						retInt[2734] = "0";
						retInt[2735] = "0";
						retInt[2736] = "0";
						retInt[2737] = "0";
						retInt[2738] = "56";
						retInt[2739] = "0";
						retInt[2740] = "0";
						retInt[2741] = "0";
						retInt[2742] = "0";
						retInt[2743] = "0";
						retInt[2744] = "56";
						retInt[2745] = "0";
						retInt[2746] = "0";
						retInt[2747] = "0";
						retInt[2748] = "0";
						retInt[2749] = "0";
						// index walks retInt once, from 0 to 2749. Record m starts at 55 × m, so
						// record 1 starts at 55 and its Ch_Bonus_Num is read from index 56.
						int index = 0;
						int m = 0;
						while(m < 50){
							// 先頭のステージ番号は読み飛ばす
							Integer.parseInt(retInt[index]);
							// The leading entry of each record is parsed and the result discarded.
							// The parse still runs, so a non-numeric string there would throw
							// NumberFormatException just as one in a stored field would.
							index++;

							// Ch_Bonus_Num and Ch_Bonus_Score take one value each per record, then
							// Ch_Kumi_Card takes four and Ch_Yama_Card six.
							Ch_Bonus_Num[m] = Integer.parseInt(retInt[index]);
							index++;
							Ch_Bonus_Score[m] = Integer.parseInt(retInt[index]);
							index++;
							for(int n = 0; n < 4; n++){
								Ch_Kumi_Card[m][n] = Integer.parseInt(retInt[index]);
								index++;
							}
							for(int n = 0; n < 6; n++){
								Ch_Yama_Card[m][n] = Integer.parseInt(retInt[index]);
								index++;
							}
							// Ch_Main_Card is filled with the outer index t_c running from 0 to 6
							// and the inner t_r from 0 to 5, so each run of six strings belongs to
							// one t_c.
							for(int t_c = 0; t_c < 7; t_c++){
								for(int t_r = 0; t_r < 6; t_r++){
									Ch_Main_Card[m][t_c][t_r] = Integer.parseInt(retInt[index]);
									index++;
								}
							}
							m++;
						}
						for (int n = 0; n < 50; n++) {
							if (SaveData.m_nStageClears[n] == 0) {
								break;
							}
						}
					} else {
						// Only ST_PARM[2] == 0 reaches this branch, which records a failure on
						// this level (streak capped at 99999) instead of loading the table.
						ST_PARM[0] = 14;
						ST_PARM[7] = 0;
						// 失敗履歴の場合はフラグ更新のみ
						int nIdx = ST_PARM[11];
						SaveData.m_bClearContinueFlags[nIdx] = false;
						if (SaveData.m_bFailedContinueFlags[nIdx]) {
							if (SaveData.m_nFailedContinueCounts[nIdx] < 99999) {
								SaveData.m_nFailedContinueCounts[nIdx]++;
							}
						} else {
							SaveData.m_bFailedContinueFlags[nIdx] = true;
						}
					}
					// In both branches the save is written, the images are released and the game
					// BGM is stopped before fncInitScene restarts the scene, reloading every image
					// and, for a new deal, calling Gp.GameInit.
					SaveData.fncSave();
					fncReleaseScene();
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
					fncInitScene();
				}

				if (fncIsTouchBox(130, 370, 288, 56, 1)) {
					//　プロ用タイム計算・ギブアップ対応
					SaveData.fncUpdatePlayTimeAll();
					// Second give-up box. Mode 1 goes to the stage list (scene 8) with the cursor
					// on ST_PARM[14]; the other modes go to scene 2 and record a failure.
					if (ST_PARM[2] == 1) {
						ST_PARM[0] = 10;
						ST_PARM[7] = 0;
						ST_PARM[8] = ST_PARM[14];
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
						Gp.fncChangeScene(8);
					} else {
						ST_PARM[0] = 12;
						ST_PARM[7] = 0;
						Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
						// The scene change is requested before the failure fields are updated;
						// those updates, the give-up count and fncSave still run in this same
						// call.
						Gp.fncChangeScene(2);
						// 失敗履歴の場合はフラグ更新のみ
						int nIdx = ST_PARM[11];
						SaveData.m_bClearContinueFlags[nIdx] = false;
						if (SaveData.m_bFailedContinueFlags[nIdx]) {
							if (SaveData.m_nFailedContinueCounts[nIdx] < 99999) {
								SaveData.m_nFailedContinueCounts[nIdx]++;
							}
						} else {
							SaveData.m_bFailedContinueFlags[nIdx] = true;
						}
					}
					//　プロ用ギブアップ実装
					SaveData.fncUpdateGiveUpCountAll();
					SaveData.fncSave();
				}

				// タイトルに戻る
				if (fncIsTouchBox(130, 450, 288, 56, 1)) {
					//　プロ用タイム計算・ギブアップ対応
					SaveData.fncUpdatePlayTimeAll();
					// Third box, back to the title. Mode 0 also records a failure, while the other
					// modes only update time and give-up counts. Both paths save before the title
					// scene is started.
					ST_PARM[0] = 2;							// タイトル画面に戻る
					ST_PARM[7] = 0;
					//　プロ用ギブアップ実装
					SaveData.fncUpdateGiveUpCountAll();
					if (ST_PARM[2] == 0) {
						// 失敗履歴の場合はフラグ更新のみ
						int nIdx = ST_PARM[11];
						SaveData.m_bClearContinueFlags[nIdx] = false;
						if (SaveData.m_bFailedContinueFlags[nIdx]) {
							if (SaveData.m_nFailedContinueCounts[nIdx] < 99999) {
								SaveData.m_nFailedContinueCounts[nIdx]++;
							}
						} else {
							SaveData.m_bFailedContinueFlags[nIdx] = true;
						}
					}
					SaveData.fncSave();
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
					Gp.fncChangeScene(1);
				}

				// 戻るボタン
				if (fncIsTouchBox(130, 530, 288, 56, 1)) {
					// メニュー表示に戻る
					ST_PARM[15] = 6;
					// Fourth box and the soft key both go back to the menu without saving
					// anything.
					ST_PARM[7] = 0;
				}
				// 戻るボタン
				if (Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
					ST_PARM[15] = 6;
					ST_PARM[7] = 0;
				}

				break;
			// Foundation clearing animation. Each frame the puyo step of the top card of all four
			// foundations grows by one. Once foundation 0's top reaches 15, the four top cards are
			// taken, 240 points are added, the red popup value is set to 120, four deletions and
			// one chain are counted and saved, and the machine returns to step 3. Every foundation
			// must hold a card here, since each top index is card_length() - 1.
			case 9:	// 組札消去アニメ
				//束表示
				for(int n=0; n<4; n++){
					Finish_Card[n].mycardPuyo[Finish_Card[n].card_length()-1]++;

				}
				// Only foundation 0 is tested; the other three advance in step with it and are
				// removed in the same frame.
				if(Finish_Card[0].mycardPuyo[Finish_Card[0].card_length()-1]==15){
					ST_PARM[15] = 3;
					for(int n = 0; n < 4; n++){
						Finish_Card[n].card_takeLast();
					}
					Gp.SetScore(240);			//ボーナススコア
					DrawRensaScore = 120;		//表示赤点数
					SaveData.m_nPuyoDeleteCount += 4;
					// The best chain is kept as the larger of the stored value and the current
					// ChainNum.
					if (SaveData.m_nMaxChainValue < ChainNum)
						SaveData.m_nMaxChainValue = ChainNum;
					SaveData.m_nChainCountSum++;
					SaveData.fncSave();
					if (SaveData.m_bIsVolume && !Gp.m_bManorModeFlg)
						Gp.m_SndPool.play(Gp.m_nSeSounds[SND_SE_SCORE_ADD], 1f, 1f, 1, 0, 1f);		// SE:連鎖音
					if (SaveData.m_bIsVibrate)
						StartActivity.fncRunVibrate(1000);
				}
				break;
			// Chain step. Every tableau card whose puyo step is 10 or more advances by one each
			// frame. Cards that reach exactly 15 are removed and the machine returns to step 3,
			// which runs fnStepAutoCard again. While no card stands at 15 the step stays 10 and
			// the steps keep rising on the next frame.
			case 10:	// 連鎖処理
				//ぷよアニメ
				for(int aColCnt=0; aColCnt < 7; aColCnt++){
					for(int aRowCnt=0; aRowCnt < Base_Card[aColCnt].card_length(); aRowCnt++){
						// Cards with a step below 10 are left alone, so only cards already marked
						// for removal move toward 15.
						if(Base_Card[aColCnt].mycardPuyo[aRowCnt]>=10){
							Base_Card[aColCnt].mycardPuyo[aRowCnt]++;
						}
					}
				}
				//消去の処理
				boolean chain_check = false;	//連鎖行うための変数
				int VaniCount = 0;	//カード消去数
				// Columns and rows are scanned from the highest index down, so that if card_take
				// closes the gap it leaves, only entries already visited move.
				for(int aColCnt=6; aColCnt >= 0; aColCnt--){
					for(int aRowCnt=56; aRowCnt >= 0; aRowCnt--){
						// Rows up to 56 are tried so columns of any length up to 57 are covered;
						// rows past the column's current length are skipped.
						if(aRowCnt >= Base_Card[aColCnt].card_length()){
							continue;
						}
						if(Base_Card[aColCnt].mycardPuyo[aRowCnt]==15){
							Base_Card[aColCnt].mycardPuyo[aRowCnt] = 0;
							Base_Card[aColCnt].card_take(aRowCnt);
							// Any removal ends the chain step; setting the step again for each
							// removed card changes nothing.
							ST_PARM[15] = 3;
							SaveData.m_nPuyoDeleteCount++;
							chain_check = true;
							VaniCount++;
						}
					}
				}
				if(chain_check){
					// Score for V cards removed at chain number C: base = 10 × V × (V − 1), and
					// the loop adds base × l for l from 0 to C − 1, so the total is base × (1 + C
					// × (C − 1)). For V = 4 and C = 3: base = 120, addScore2 = 120 × (0 + 1 + 2) =
					// 360, total = 120 + 2 × 360 = 840. A single card scores 0.
					int addScore = VaniCount*10 * (VaniCount-1);
					int addScore2 = 0;
					for(int l=0; l<ChainNum;l++) {
						addScore2 = addScore2 + addScore *  l;
					}
					addScore = addScore + 2*addScore2;
					Gp.SetScore(addScore);			//スコア
					// DrawRensaScore accumulates over the removals of one chain; fncDrawScene
					// clears it when its popup counter runs out.
					DrawRensaScore += addScore;		//表示赤点数
					if (SaveData.m_nMaxChainValue < ChainNum)
						SaveData.m_nMaxChainValue = ChainNum;
					if (SaveData.m_bIsVolume && !Gp.m_bManorModeFlg)
						Gp.m_SndPool.play(Gp.m_nSeSounds[SND_SE_SCORE_ADD], 1f, 1f, 1, 0, 1f);		// SE:連鎖音
					if (SaveData.m_bIsVibrate)
						StartActivity.fncRunVibrate(1000);
					// The chain total stops growing at 999999.
					if (SaveData.m_nChainCountSum < 999999)
						SaveData.m_nChainCountSum++;
				}

				break;
			case 20:	// 保存後、タッチでタイトルへ
				Gp.m_btimeCountFlg = false;
				// After saving, any release sends the player to the title scene; ST_PARM[0] is set
				// right after the change is requested.
				if (Gp.m_nTouchOutPosX >= 0 && Gp.m_nTouchOutPosY >= 0) {
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[SND_BGM_GAME]);
					Gp.fncChangeScene(1);
					ST_PARM[0] = 2;
				}
				break;
		}

	}







//==================================================================================================
    /*************************************************************************
    *
    *		自動送りアニメ処理
    *
    **************************************************************************
    */
    private void fncAutoSendAnime()	{

    	// Moves each card in flight one frame toward its foundation slot and lands it. Lane ii is
    	// foundation ii, and it only moves while the hand is empty, so holding cards freezes every
    	// flight. Speed grows by CARD_MOVE_SPEED per frame while below CARD_MOVE_SPEED_MAX, so it
    	// can end at most one step above that limit.
    	int ii ;
    	double xx , dTempRot ;

    	for ( ii = 0 ; ii < 4 ; ii++ ) {
    		if ( GlovalParams.Move_Card[ii].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {		// カードあり？
    			if ( Gp.m_dSpeed[ii] < CARD_MOVE_SPEED_MAX ) {
    				Gp.m_dSpeed[ii] += CARD_MOVE_SPEED ;
    			}
    			xx = CARD_KUMI_BASE_POS_X + CARD_WIDTH * ii - Gp.m_dMoveCardX[ii];
    			// atan2 of the y gap and the x gap gives the heading to (CARD_KUMI_BASE_POS_X +
    			// CARD_WIDTH × ii, CARD_KUMI_BASE_POS_Y). It is recomputed each frame, and cos and
    			// sin split the speed into x and y parts, so each frame moves the card its current
    			// speed straight at the slot.
    			dTempRot = Math.atan2(CARD_KUMI_BASE_POS_Y - Gp.m_dMoveCardY[ii], xx);
    			Gp.m_dMoveCardX[ii] += Gp.m_dSpeed[ii] * Math.cos(dTempRot);
    			Gp.m_dMoveCardY[ii] += Gp.m_dSpeed[ii] * Math.sin(dTempRot);

    			// The card lands as soon as it is inside the foundation area, x from 206 up to 472
    			// and its y plus 36 from 52 up to 148, rather than at the exact slot; this is the
    			// area whose image fncDrawScene draws at (206, 52).
    			if ((206 <= Gp.m_dMoveCardX[ii]) && (Gp.m_dMoveCardX[ii] < 472) && (52 <= (Gp.m_dMoveCardY[ii] + 36.0)) && ((Gp.m_dMoveCardY[ii] + 36.0) < 148)) {
    				// Landing scores 100 times the card's rank, puts the card on Finish_Card[ii]
    				// and calls card_faceAll on it, parks the position at -1 and resets the speed
    				// to the base step for the next flight.
    				Gp.SetScore(GlovalParams.ChangeCardNum(GlovalParams.Move_Card[ii].card_checkLast())*100);
    				GlovalParams.Finish_Card[ii].card_setLast(GlovalParams.Move_Card[ii].card_takeLast());
    				GlovalParams.Finish_Card[ii].card_faceAll();
    				Gp.m_dMoveCardX[ii] = -1.0;
    				Gp.m_dMoveCardY[ii] = -1.0;
    				Gp.m_dSpeed[ii] = CARD_MOVE_SPEED;

    				// SaveData.m_nSendFinishCount stops at 999999.
    				if (SaveData.m_nSendFinishCount < 999999) {
    					SaveData.m_nSendFinishCount ++;
    				}
    			}
    		}
    	}
    }

    /*************************************************************************
    *
    *		自動送り（全てのカードを即送り）処理
    *
    **************************************************************************
    *
    *		開始カード（マークなしのA）
    *		２段目カード（開始カードと同じマークの２）
    *		ベールカード（その他の即送りできるカード）
    *
    *************************************************************************/
    private void fncAutoSendFinishCards()	{

		// Sends aces, then twos, then higher cards, but only after the first press of this game.
		// The order matters because each sender claims the Move_Card lane of the card's mark, and
		// a lane already in flight blocks the later senders for that mark in the same frame.
		// fnStepAutoCard runs afterwards on every call, so play can still reach clear or game over
		// before any touch.
		if ( m_bIsAutoSendAnime ) {
			fncAutoSendCardA();
			fncAutoSendCard2();
			fncAutoSendOtherCards();
		}

		fnStepAutoCard();

    }


    /***********************************************************************
    *
    *		その他のカードを即送り処理
    *
    ************************************************************************/
	private void fncAutoSendOtherCards()	{

		// Sends cards of rank 3 or more to their own foundation. The foundation of the same mark
		// must end exactly one rank below, nothing may be held or in flight for that mark, and
		// both foundations of the opposite pair in nCheckMarks must show a non-zero rank of at
		// least rank − 1. A foundation whose top value is 53 or more blocks its lane. The open
		// pile is tried once, then each of the seven column tops.
		int	idx ;
		int	nCard ; // 送るカード
		int	nMark; //カードのマーク
		int	nNum; //カードの数字
		int	nCard2 ;
		int	nPreCard ;
		int	nComCard2 ;
		int	nComCard3 ;
		boolean	bIsSend ;	// カードを送れる？

		// Marks 0 and 1 are checked against foundations 2 and 3, and marks 2 and 3 against 0 and
		// 1. For example, a 5 of mark 0 on a 4 only moves when foundations 2 and 3 both show rank
		// 4 or higher.
		int nCheckMarks[][] = new int [][]{{2,3},{2,3},{0,1},{0,1}};

		// ST_PARM[13] == 0 is one-card mode. In three-card mode this sender only takes from the
		// open pile while LastCardNum is below 0, whereas the ace and two senders need it to be 0
		// or more.
		if ( GlovalParams.ST_PARM[13] == 0) {

			bIsSend = true ;	// カードを送れる？
			nCard = GlovalParams.Open_Card.card_checkLast();
			nMark = Gp.checkMark(nCard);
			nNum = GlovalParams.ChangeCardNum(nCard);

			if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
				bIsSend = false;
			}

			// Ranks 1 and 2 are left to fncAutoSendCardA and fncAutoSendCard2.
			if ( nNum < 3 ) {
				bIsSend = false ;
			}
			nCard2 = GlovalParams.Finish_Card[nMark].card_checkLast() ;
			// ChangeCardNum(nCard2) + 1 == nNum asks for the foundation top to be exactly one rank
			// below the open pile's top card.
			if ( GlovalParams.Finish_Card[nMark].card_length() != 0 && GlovalParams.ChangeCardNum(nCard2) + 1 == nNum ) {
	    		if ( GlovalParams.Hand_Card.card_length() != 0 || GlovalParams.Move_Card[nMark].card_length() != 0 ) {
	    			bIsSend = false;
	    		}
	    		nComCard2 = GlovalParams.Finish_Card[nCheckMarks[nMark][0]].card_checkLast();
	    		nComCard3 = GlovalParams.Finish_Card[nCheckMarks[nMark][1]].card_checkLast();
		    	// A rank of 0 on either foundation of the opposite pair stops the send before the
		    	// rank comparison.
		    	if ( GlovalParams.ChangeCardNum(nComCard2) == 0 || GlovalParams.ChangeCardNum(nComCard3) == 0 ) {
		    		bIsSend = false ;
		    	}
		    	if ( (GlovalParams.ChangeCardNum(nComCard2) < (nNum - 1)) ||
						(GlovalParams.ChangeCardNum(nComCard3) < (nNum - 1)) ) {
					bIsSend = false ;
				}
		    	if ( bIsSend ) {
					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
		    		GlovalParams.Move_Card[nMark].card_faceAll();
					// In one-card mode the flight starts at (120, 0), the open pile's corner,
					// while three-card mode starts 16 px further right and at y 48. Every sender
					// uses the same starting speed of 3.0.
					Gp.m_dMoveCardX[nMark] = 120 ;
					Gp.m_dMoveCardY[nMark] = 0;
					Gp.m_dSpeed[nMark] = 3.0;

		    		// LastCardNum drops by one for each card taken from the open pile, so the fan
		    		// in fncDrawScene shows one card fewer.
		    		GlovalParams.LastCardNum--;


		    	}

			}


		} else {
			bIsSend = true ;
			if ( GlovalParams.LastCardNum >= 0 ) {
				bIsSend = false ;
			}
			nCard = GlovalParams.Open_Card.card_checkLast();
			nMark = Gp.checkMark(nCard);
			nNum = GlovalParams.ChangeCardNum(nCard);

			if ( nNum < 3 ) {
				bIsSend = false ;
			}
			if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast()  >= 53) {
				bIsSend = false;
			}

			nPreCard = GlovalParams.Finish_Card[nMark].card_checkLast();
			if ( GlovalParams.Finish_Card[nMark].card_length() != 0 && GlovalParams.ChangeCardNum(nPreCard) + 1 == nNum ) {
	    		if ( GlovalParams.Hand_Card.card_length() != 0 || GlovalParams.Move_Card[nMark].card_length() != 0 ) {
	    			bIsSend = false;
	    		}
	    		nComCard2 = GlovalParams.Finish_Card[nCheckMarks[nMark][0]].card_checkLast();
	    		nComCard3 = GlovalParams.Finish_Card[nCheckMarks[nMark][1]].card_checkLast();
		    	if ( GlovalParams.ChangeCardNum(nComCard2) == 0 || GlovalParams.ChangeCardNum(nComCard3) == 0 ) {
		    		bIsSend = false ;
		    	}
		    	if ( (GlovalParams.ChangeCardNum(nComCard2) < (nNum - 1)) ||
						(GlovalParams.ChangeCardNum(nComCard3) < (nNum - 1)) ) {
					bIsSend = false ;
				}
		    	if ( bIsSend ) {
					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
		    		GlovalParams.Move_Card[nMark].card_faceAll();

					Gp.m_dMoveCardX[nMark] = 16 + 120;
					Gp.m_dMoveCardY[nMark] = 16*3 + 0;
					Gp.m_dSpeed[nMark] = 3.0;

		    		GlovalParams.LastCardNum--;
		    	}
			}
		}



		// Column tops are tried in order 0 to 6. A send from an earlier column can fill the lane a
		// later column's card needs, and that card then waits for a later frame.
		for ( idx = 0 ; idx < 7 ; idx++ ) {
			bIsSend = true ;
			nCard = GlovalParams.Base_Card[idx].card_checkLast();
			nMark = Gp.checkMark(nCard);
			nNum = GlovalParams.ChangeCardNum(nCard);

			if ( nNum < 3 ) {
				bIsSend = false ;
			}

			nPreCard = GlovalParams.Finish_Card[nMark].card_checkLast();
			if ( GlovalParams.Finish_Card[nMark].card_length() != 0 && GlovalParams.ChangeCardNum(nPreCard) + 1 == nNum ) {
	    		if ( GlovalParams.Hand_Card.card_length() != 0 || GlovalParams.Move_Card[nMark].card_length() != 0 ) {
	    			bIsSend = false;
	    		}

	    		nComCard2 = GlovalParams.Finish_Card[nCheckMarks[nMark][0]].card_checkLast();
	    		nComCard3 = GlovalParams.Finish_Card[nCheckMarks[nMark][1]].card_checkLast();
		    	if ( GlovalParams.ChangeCardNum(nComCard2) == 0 || GlovalParams.ChangeCardNum(nComCard3) == 0 ) {
		    		bIsSend = false ;
		    	}
		    	if ( (GlovalParams.ChangeCardNum(nComCard2) < (nNum - 1)) ||
						(GlovalParams.ChangeCardNum(nComCard3) < (nNum - 1)) ) {
					bIsSend = false ;
				}
				// The 53-or-more guard is tested last for columns, but it still cancels a send
				// that passed every other test.
				if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
					bIsSend = false;
				}


		    	if ( bIsSend ) {
					// The start position is computed before the card leaves the column: x = 30 +
					// 60 × idx and y = 170 + 25 × length, so column 2 holding 4 cards starts at
					// (150, 270).
					Gp.m_dMoveCardX[nMark] = 30 + (60*idx);
					Gp.m_dMoveCardY[nMark] = 50 + 120 + (25*GlovalParams.Base_Card[idx].card_length());
					Gp.m_dSpeed[nMark] = 3.0;
					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Base_Card[idx].card_takeLast());
		    		GlovalParams.Move_Card[nMark].card_faceAll();
					// After a card leaves, card_face is called on the new column top, but only
					// while nothing is held.
					if ( GlovalParams.Base_Card[idx].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
						GlovalParams.Base_Card[idx].card_face(GlovalParams.Base_Card[idx].card_length()-1);
					}
		    	}
			}
		}

	}


    /***********************************************************************
    *
    *		２をアニメ即送り処理
    *
    ************************************************************************/
    private void fncAutoSendCard2()	{
        // Sends a rank 2 to its foundation when that foundation's top is rank 1, nothing is held
        // and nothing of that mark is in flight. The open pile is tried first, in three-card mode
        // only while LastCardNum is 0 or more, then each column top. A foundation topped by a
        // value of 53 or more ends the open pile check with return, which also skips the columns,
        // and ends the column loop with break.
        int	idx ;
        int	nCard ; // ２になるカード
        int	nMark; //カードのマーク
        int	nCard2 ; // 同じマークの完成列の最後のカードの数字

    	if ( GlovalParams.ST_PARM[13] == 0 ) {
    		nCard = GlovalParams.Open_Card.card_checkLast();
    		if (GlovalParams.ChangeCardNum(nCard) == 2) {
                nMark = Gp.checkMark(nCard);
                nCard2 = GlovalParams.ChangeCardNum(GlovalParams.Finish_Card[nMark].card_checkLast());

                if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast()  >= 53) {
                	return;
                }

                // nCard2 is the rank of the foundation's top card, so 1 means the foundation ends
                // on an ace.
                if ( nCard2 == 1 && (GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0) ) {

					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
                    GlovalParams.Move_Card[nMark].card_faceAll();
	                // Aces and twos taken from the open pile in one-card mode start at (120, 20).
	                Gp.m_dMoveCardX[nMark] = 120 ;
	                Gp.m_dMoveCardY[nMark] = 20 ;
	                Gp.m_dSpeed[nMark] = 3.0;
                }
             }
    	} else {
			if (GlovalParams.LastCardNum >= 0) {
		        nCard = GlovalParams.Open_Card.card_checkLast();
				if (GlovalParams.ChangeCardNum(nCard) == 2) {
		                nMark = Gp.checkMark(nCard);
		                nCard2 = GlovalParams.ChangeCardNum(GlovalParams.Finish_Card[nMark].card_checkLast());

						if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
							return;
						}
		                if ( nCard2 == 1 && (GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0) ) {
							// nBaseOpen is the 16 px fan step, the same as nOffsetX in
							// fncDrawScene; the start becomes (136, 48).
							int	nBaseOpen = 16 ;
							if ( GlovalParams.Move_Card[nMark].card_length() == 0 ) {
								GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
								GlovalParams.Move_Card[nMark].card_faceAll();
								Gp.m_dMoveCardX[nMark] = nBaseOpen + 120 ;
								Gp.m_dMoveCardY[nMark] = (nBaseOpen * 3) + 0 ;
								Gp.m_dSpeed[nMark] = 3.0;
								GlovalParams.LastCardNum--;
							}
						}

					}
		        }
		}

	    for ( idx = 0 ; idx < 7 ; idx++ ) {
	        nCard = GlovalParams.Base_Card[idx].card_checkLast();
	        if (GlovalParams.ChangeCardNum(nCard) == 2) {
	                nMark = Gp.checkMark(nCard);
	                nCard2 = GlovalParams.ChangeCardNum(GlovalParams.Finish_Card[nMark].card_checkLast());

					if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
						break;
					}

	                if ( nCard2 == 1 && (GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0) ) {

		                // Same column start rule as the other senders: 60 px per column and 25 px
		                // per remaining card, from (30, 170).
		                Gp.m_dMoveCardX[nMark] = 30 + (60*idx);
		                Gp.m_dMoveCardY[nMark] = 50 + 120 + (25*GlovalParams.Base_Card[idx].card_length());
		                Gp.m_dSpeed[nMark] = 3.0;

						GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Base_Card[idx].card_takeLast());
                        GlovalParams.Move_Card[nMark].card_faceAll();

	                    if ( GlovalParams.Base_Card[idx].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
							GlovalParams.Base_Card[idx].card_face(GlovalParams.Base_Card[idx].card_length()-1);
						}
	                }
	            }
	    }
    }



    /***********************************************************************
    *
    *		Ａをアニメ即送り処理
    *
    ************************************************************************/
    private void fncAutoSendCardA()	{
        // Sends any ace straight to its mark's foundation when nothing is held and nothing of that
        // mark is in flight; there is no rank check. It uses the same source order and the same
        // 53-or-more guard as fncAutoSendCard2, including the early return from the open pile
        // check.
        int	idx ;
        int	nCard ; // Ａになるカード
        int	nMark; //カードのマーク
        int	nFcard ; // ファイナルカード

    	if ( GlovalParams.ST_PARM[13] == 0 ) {
    		nCard = GlovalParams.Open_Card.card_checkLast();
    		if (GlovalParams.ChangeCardNum(nCard) == 1) {
                nMark = Gp.checkMark(nCard);
				if ( GlovalParams.Finish_Card[nMark].card_length() > 0 ) {
	                nFcard = GlovalParams.Finish_Card[nMark].card_checkLast();
					if ( nFcard >= 53 ) {
						return ;
					}
				}

                if ( GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
	                Gp.m_dMoveCardX[nMark] = 120 ;
	                Gp.m_dMoveCardY[nMark] = 20 ;
	                Gp.m_dSpeed[nMark] = 3.0;

                    GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
                    GlovalParams.Move_Card[nMark].card_faceAll();
                }
    		}
    	} else {
			// In three-card mode the open pile may only send an ace while LastCardNum is 0 or
			// more, and each send lowers it by one.
			if (GlovalParams.LastCardNum >= 0) {
		        nCard = GlovalParams.Open_Card.card_checkLast();
				if (GlovalParams.ChangeCardNum(nCard) == 1) {
		                nMark = Gp.checkMark(nCard);
						if ( GlovalParams.Finish_Card[nMark].card_length() > 0 ) {
			                nFcard = GlovalParams.Finish_Card[nMark].card_checkLast();
							if ( nFcard >= 53 ) {
								return ;
							}
						}
						int	nBaseOpen = 16 ;
						if ( GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
							GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
							GlovalParams.Move_Card[nMark].card_faceAll();
							Gp.m_dMoveCardX[nMark] = (nBaseOpen) + 120 ;
							Gp.m_dMoveCardY[nMark] = (nBaseOpen*3) + 0 ;
							Gp.m_dSpeed[nMark] = 3.0;
							GlovalParams.LastCardNum--;
						}
					}
		        }
		}



	    for ( idx = 0 ; idx < 7 ; idx++ ) {
	        nCard = GlovalParams.Base_Card[idx].card_checkLast();
	        // The column loop also requires an empty hand before looking at the card's mark.
	        if (GlovalParams.ChangeCardNum(nCard) == 1 && GlovalParams.Hand_Card.card_length() == 0) {
	                nMark = Gp.checkMark(nCard);
					if ( GlovalParams.Finish_Card[nMark].card_length() > 0 ) {
		                nFcard = GlovalParams.Finish_Card[nMark].card_checkLast();
						if ( nFcard >= 53 ) {
							break ;
						}
					}
	                if ( GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
		                Gp.m_dMoveCardX[nMark] = 30 + (60*idx);
		                Gp.m_dMoveCardY[nMark] = 50 + 120 + (25*GlovalParams.Base_Card[idx].card_length());
	                    GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Base_Card[idx].card_takeLast());
	                    GlovalParams.Move_Card[nMark].card_faceAll();
		                Gp.m_dSpeed[nMark] = 3.0;
                        if ( GlovalParams.Base_Card[idx].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
							GlovalParams.Base_Card[idx].card_face(GlovalParams.Base_Card[idx].card_length()-1);
						}
	                }
	            }
	    }


    }





	/*********************************************************************
	 * Name:fncCheckTouchMove
	 * Funciton:タッチ状態を管理（タップが続いている時）
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncCheckTouchMove() {

		// Called on each play frame while cards are held. It turns the current finger position
		// into m_nSetPlaceId, the target fncSetMoveCard uses on release, where 0 means no target.
		// A negative move position means the finger is gone, and the held cards are handed to
		// fncResetCard.
		int nResKumi = -1;

		// 移動先領域判定
		if ((Gp.m_nTouchMovePosX >= 0 )&& (Gp.m_nTouchMovePosY >= 0 )) {

			switch(Gp.m_nSelectedPlaceId)
			{

				// Cards from the open pile or a column may target a column or a foundation. The
				// foundation test runs second, so a foundation hit overrides a column hit.
				case 1:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					// 組札or場札との当たり判定
					int nResBahuda = fncIsTouchCardBa(2);
					if (nResBahuda != -1) {
						Gp.m_nSetPlaceId = nResBahuda+6;
					}
					nResKumi = fncIsTouchCardKumi(2);
					if (nResKumi != -1) {
						Gp.m_nSetPlaceId = nResKumi+2;
					}

					//エリア判定
					if ((nResKumi == -1) && (nResBahuda == -1)) {
						Gp.m_nSetPlaceId = 0;
					}

					break;

				// Cards lifted from a foundation can only be aimed at a column; nResKumi stays -1
				// in this branch.
				case 2:
				case 3:
				case 4:
				case 5:
					// 場札との当たり判定
					int nResBahuda2 = fncIsTouchCardBa(2);
					if (nResBahuda2 != -1) {
						Gp.m_nSetPlaceId = nResBahuda2+6;
					}

					//エリア判定
					if ((nResKumi == -1) && (nResBahuda2 == -1)) {
						Gp.m_nSetPlaceId = 0;
					}

					break;
			}

		} else {
			fncResetCard();
		}

	}

	/*********************************************************************
	 * Name:fncCheckTouchOut
	 * Funciton:タッチ状態を管理（タップの場所を離れた時）
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncCheckTouchOut() {

		// 移動先領域判定
		if ((Gp.m_nTouchOutPosX >= 0 )&& (Gp.m_nTouchOutPosY >= 0 )) {

			//カード配置先設定
			if (GlovalParams.Hand_Card.card_length() != 0){
				// 何か持っている時。
				fncSetMoveCard();

			}else {
				// 選択した時。
				fncSetSelectCards();
			}
		}
	}

	/*********************************************************************
	 * Name:fncSetMoveCard
	 * Funciton:持っているカードを移動先へ
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncSetMoveCard() {
		// Resolves a release while cards are held. A target of 0, or the source itself, changes
		// nothing; otherwise the target's rules decide. Each accepted move adds one to HandNum,
		// lowers LastCardNum when the source was the open pile, changes the score and calls
		// Gp.backupCards. Whatever happens, fncResetCard then handles any cards still held, both
		// place ids are cleared, the step goes to 3 and ChainNum restarts.
		int nTempCard;

		if((Gp.m_nSetPlaceId != 0) && (Gp.m_nSelectedPlaceId != Gp.m_nSetPlaceId)){

			switch(Gp.m_nSetPlaceId)
			{
				// 組札へ置く時。
				case 2:
				case 3:
				case 4:
				case 5:
					// Foundation targets. A held value of 53 or more goes onto the touched
					// foundation, unless that foundation's top is also 53 or more, for −10. Other
					// cards go to the foundation of their own mark from checkMark, which need not
					// be the one touched.
					nTempCard = GlovalParams.Hand_Card.card_checkLast();

					// J部分取り込み
					if (nTempCard >= 53) {
						if (GlovalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_checkLast() >= 53) {
							fncResetCard();
						}
						else{
							GlovalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_setLast(
									GlovalParams.Hand_Card.card_takeLast());

							// Only a card that came from the open pile lowers LastCardNum, keeping
							// the three-card fan in step with Open_Card.
							if (Gp.m_nSelectedPlaceId == 1){
								GlovalParams.LastCardNum -= 1;
							}
							GlovalParams.HandNum += 1;

							Gp.SetScore(-10);
							Gp.backupCards();	//バックアップ

							if (SaveData.m_nSendFinishCount < 999999){
								SaveData.m_nSendFinishCount += 1;
							}
						}
					}else{	//エースからの取り込み

						//場所が空いているか否か
						if (GlovalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_length() == 0) {
							//フリー時
							//エースからの追加
							if ((nTempCard == 1) || (nTempCard == 14) || (nTempCard == 40) || (nTempCard == 27)) {
								//エースからの追加
								if (GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() >= 53) {
									fncResetCard();
								}
								else{
									// The aces are the values 1, 14, 27 and 40, the first value of
									// each 13-value suit range DrawCard uses; an ace scores 100 ×
									// rank, so 100.
									Gp.SetScore((GlovalParams.ChangeCardNum(nTempCard) * 100));	//加点

									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_setLast(GlovalParams.Hand_Card.card_takeLast());
									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();

									if (Gp.m_nSelectedPlaceId == 1){
										GlovalParams.LastCardNum -= 1;
									}

							        GlovalParams.HandNum += 1;
							        Gp.backupCards();	//バックアップ
									if (SaveData.m_nSendFinishCount < 999999){
										SaveData.m_nSendFinishCount += 1;
									}
								}
							}else{
								fncResetCard();
							}

						}else{
						 //カードが積まれていた時。
							if (GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() >= 53) {
								fncResetCard();
							}
							else{
								// A card goes on only when the foundation top is exactly its value
								// minus one, so the rank must follow within the same suit range:
								// value 20 goes only on 19.
								if( (GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() == nTempCard -1) && (nTempCard < 53) ){

									// Scores 100 × rank, so placing a rank 7 adds 700.
									Gp.SetScore((GlovalParams.ChangeCardNum(nTempCard) * 100));

									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_setLast(GlovalParams.Hand_Card.card_takeLast());

									// 全て表向きにする
									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();

									if (Gp.m_nSelectedPlaceId == 1){
										GlovalParams.LastCardNum -= 1;
									}
							        GlovalParams.HandNum += 1;

							        Gp.backupCards();				//バックアップ
									if (SaveData.m_nSendFinishCount < 999999){
										SaveData.m_nSendFinishCount += 1;
									}

								}else{
								// NG処理
									fncResetCard();
								}

							}
						}
					}



					break;



				// 場札へ置く時。
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					nTempCard = GlovalParams.Hand_Card.card_checkLast();

					// Column targets. A held value of 53 or more goes onto any column for −10 with
					// no rank or colour test. The whole hand moves, with card_face called on each
					// new top as it lands.
					if (nTempCard >= 53) {
						Gp.SetScore(-10);	// - 10
						//全部のカードを移動する
						while(GlovalParams.Hand_Card.card_length() != 0){
							GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_setLast(GlovalParams.Hand_Card.card_takeLast());
							GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);
						}

						GlovalParams.HandNum += 1;
						if (Gp.m_nSelectedPlaceId == 1){
							GlovalParams.LastCardNum -= 1;
						}

						Gp.backupCards();		//バックアップ
						break;

					}else{

						// A non-empty column needs both the colour rule and the rank rule below; a
						// failure returns the cards and leaves the switch.
						if (GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length() > 0) {

							// 色が交互になっていない時は置けない
							if ((nTempCard >= 1) && (nTempCard <= 26)) {
								if (GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast() <= 26) {
									fncResetCard();
									break;
								}
							}else{
								if (GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast() > 26) {
									fncResetCard();
									break;
								}
							}
					    	int nOne = GlovalParams.ChangeCardNum(nTempCard);
					    	// nOne2 is the rank of the column top minus one, so a held rank 7
					    	// matches a top of rank 8.
					    	int nOne2 = GlovalParams.ChangeCardNum(GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast()) - 1;
							if( nOne == nOne2){
								// A card taken back from a foundation (m_nBackHandPlaceId 2 to 5)
								// costs 100 × its rank instead of 10, so returning a 7 costs 700.
								if ( 2 <= Gp.m_nBackHandPlaceId && Gp.m_nBackHandPlaceId <= 5 ) {
									// 組札から戻した時は減点
									Gp.SetScore(-100 * 	// - 100点,-200点,-300点,-400点
											GlovalParams.ChangeCardNum(GlovalParams.Hand_Card.card_checkLast()));

								}else{
									Gp.SetScore(-10);	// - 10
								}

								//全部のカードを移動する
								while(GlovalParams.Hand_Card.card_length() != 0){
									// Cards are taken from the end of Hand_Card, so the touched
									// card, which fncSetHandCards put last, lands first and the
									// run keeps its order on the column.
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_setLast(
									GlovalParams.Hand_Card.card_takeLast());
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);
								}

								//最後のカードをオープン
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);

								GlovalParams.HandNum += 1;
								Gp.backupCards();

								//山札から移動した時
								if (Gp.m_nSelectedPlaceId == 1){
									GlovalParams.LastCardNum -= 1;
								}

							}else{
								fncResetCard();
								break;
							}

						}else{
						//カードが無かった時。

							//KING以外は何もさせない。
							if ((nTempCard == 13) || (nTempCard == 26) || (nTempCard == 52) || (nTempCard == 39)) {
								// An empty column only takes a king, the values 13, 26, 39 and 52
								// that end each suit range.
								if( 2 <= Gp.m_nBackHandPlaceId && Gp.m_nBackHandPlaceId <= 5 ) {
									// 組札から戻した時は減点
									Gp.SetScore(-100 *
											GlovalParams.ChangeCardNum(GlovalParams.Hand_Card.card_checkLast()));

								}

								else{
									Gp.SetScore(-10);	// - 10

								}
								//全部のカードを移動する
								while(GlovalParams.Hand_Card.card_length() != 0){
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_setLast(
									GlovalParams.Hand_Card.card_takeLast());
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);
								}

								//最後のカードをオープン
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);

								//山札から移動した時
								if (Gp.m_nSelectedPlaceId == 1){
									GlovalParams.LastCardNum -= 1;
								}
						        GlovalParams.HandNum += 1;
						        Gp.backupCards();		//バックアップ

							}else{
								fncResetCard();
							}
						}
					}

					// Played for column targets after the branches above; the paths that leave the
					// switch early with break skip it.
					if (SaveData.m_bIsVolume && !Gp.m_bManorModeFlg) {
						// カード移動音
						Gp.m_SndPool.play(Gp.m_nSeSounds[SND_SE_CARD_DOWN], 0.5f, 0.5f, 1, 0, 1f);
					}


					break;

				default:
					break;
			}
		}

		//一度カード画面から離れたら手持ちを無効にしたい。
		fncResetCard();

		// Clearing both ids ends the drag, and step 3 makes the next frame run fnStepAutoCard
		// before play resumes.
		Gp.m_nSelectedPlaceId  = 0;
		Gp.m_nSetPlaceId       = 0;
		GlovalParams.ST_PARM[15] = 3;

		// ChainNum restarts after every drop, so a chain only carries across the automatic steps
		// that follow one move.
		GlovalParams.ChainNum = 0;		//チェーン数をリセット

	}

	/*********************************************************************
	 * Name:fncSetHandCards
	 * Funciton:カードを持つ処理
	 * Arguments:int nCol（列指定)
	 * Returns：none
	 *********************************************************************/
	private void fncSetHandCards(int nCol) {

		//基本
		int nLoop = GlovalParams.Base_Card[nCol].card_length()-1;
		// Lifts cards from column nCol, starting at the row found by fncIsTouchCardBa2 (1-based,
		// hence the − 1). A column topped by values of 53 or more gives up its top and any further
		// such values beneath it. Touching the last card takes that card. Touching higher up takes
		// the whole run only if every pair from the touched row down passes the checks below.
		// Nothing happens while cards are already held.
		int nStartRow = Gp.m_nBaseCardsRowNum-1;
		boolean bHandCardSetFlag = true;

		//カードが持たれていない時。
    	if (GlovalParams.Hand_Card.card_length() <= 0) {

    		// fncBackUpTemp is called before any card leaves the column.
    		Gp.fncBackUpTemp();		//持っているカードを移す前にbackup

    		//J以上のカードをタッチした時
        	if (GlovalParams.Base_Card[nCol].card_checkLast() >= 53) {
        		//最後のカードが持てる
                GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());

                // Each pass takes the new top only if it is 53 or more; once a lower value shows,
                // the remaining passes take nothing.
                for (int ii = 0; ii <= GlovalParams.Base_Card[nCol].card_length(); ii++) {
                	//最後のカードがJ以上なら続けて持つ
                	if (GlovalParams.Base_Card[nCol].card_checkLast() >= 53) {
                        GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());
                	}
                }

            //Jより小さい時
        	}else{
        		String sCardList = "";

        		// Example: with five cards, touching row 3 gives nStartRow 2 and nLoop 4, so the
        		// pairs (2, 3) and (3, 4) are checked and, if they pass, three cards are taken.
        		if (nStartRow != nLoop) {		//タッチした行が最後のカードでない時

	        		//持っている所から、最後まで回す
                    for (int ii = nStartRow; ii < nLoop; ii++) {

                        //カードリスト
	                    sCardList = sCardList + GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii)) + ",";

	                    //J以上と持つカードに移れない
	                    if (GlovalParams.Base_Card[nCol].card_check(ii) >= 53 && GlovalParams.Base_Card[nCol].card_check(ii+1) < 53) {
	                        // A value of 53 or more directly above a lower value blocks the lift.
	                        bHandCardSetFlag = false;
	                    }

	                    //エースの時は持てない
	                    if (GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii)) == 1) {
	                        // An ace anywhere from the touched row to the last-but-one card blocks
	                        // the lift.
	                        bHandCardSetFlag = false;
	                    }

	                    //カードが連番になっていないカードには移れない
	                    if (GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii))
	                    	== GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii+1)+1)) {

	                        //カードが全て表向きでないカードは持てない
	                        if (! (GlovalParams.Base_Card[nCol].card_isFace(ii) == 1 && GlovalParams.Base_Card[nCol].card_isFace(ii+1) == 1) ) {
	                            // Both cards of each pair must report card_isFace 1.
	                            bHandCardSetFlag = false;
	                        }

							//色が交互になっていないカードは持てない
							if ( (GlovalParams.Base_Card[nCol].card_check(ii) >= 1 && GlovalParams.Base_Card[nCol].card_check(ii) <= 26)){
								// Same colour groups as the drop rule: 1 to 26 against 27 to 52,
								// and two neighbours from one group block the lift.
								if (GlovalParams.Base_Card[nCol].card_check(ii+1) <= 26){
		                            bHandCardSetFlag = false;
		                        }
							}
							else{
								if (GlovalParams.Base_Card[nCol].card_check(ii+1) > 26){
		                            bHandCardSetFlag = false;
									break;
		                        }
							}
	                    }else{
	                    	bHandCardSetFlag = false;
	                    }
                    }
                    //カードを持てるとき
                    if (bHandCardSetFlag) {
                        // Taking from the end puts the bottom card of the run first and the
                        // touched card last in Hand_Card; fncSetMoveCard matches that last card
                        // against the target.
                        for (int jj = nStartRow; jj <= nLoop; jj++) {
                            GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());
                        }
                    }

            	//最後のカードをタッチした時
                }else {
                	//最後のカードを手にする。
                        GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());
                }
        	}
        }

	}

	/*********************************************************************
	 * Name:fncResetCard
	 * Funciton:カードを戻す
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncResetCard() {


		//手札が無い場合は持ち元だけ戻す
		if (GlovalParams.Hand_Card.card_length() == 0) {
			// With nothing held only the remembered source is cleared; otherwise the held cards go
			// to Gp.ClearHandCards and then the source is cleared.
			Gp.m_nBackHandPlaceId  = 0;
		}else {

			//配置先がない場合は初期値に戻す
			Gp.ClearHandCards();
			Gp.m_nBackHandPlaceId = 0;

		}
	}


	/*********************************************************************
	 * Name:fncSetSelectCards
	 * Funciton:持っているカードを選択元へ戻す
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncSetSelectCards() {

		// Puts Hand_Card back on the pile named by m_nSelectedPlaceId and clears that id, so a
		// later release does not act on a stale source. The foundation and column cases skip the
		// move when nothing is held.
		switch(Gp.m_nSelectedPlaceId)
		{
			case 1:
				GlovalParams.Open_Card.card_setLast(GlovalParams.Hand_Card.card_takeLast());
				GlovalParams.Open_Card.card_faceAll();
				Gp.m_nSelectedPlaceId = 0;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				if (GlovalParams.Hand_Card.card_length() > 0) {
					GlovalParams.Finish_Card[Gp.m_nSelectedPlaceId - 2].card_setLast(GlovalParams.Hand_Card.card_takeLast());
					GlovalParams.Finish_Card[Gp.m_nSelectedPlaceId - 2].card_faceAll();
				}
				Gp.m_nSelectedPlaceId = 0;

				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				if (GlovalParams.Hand_Card.card_length() > 0) {
			        for (int ii = 0; ii <= GlovalParams.Hand_Card.card_length(); ii++) {
			        	GlovalParams.Base_Card[Gp.m_nSelectedPlaceId - 6].card_setLast(
			        			GlovalParams.Hand_Card.card_takeLast()
			        	);
			    	}
				}
				Gp.m_nSelectedPlaceId = 0;
				break;
		}

	}


	/*
	 * Draws the main game screen; drawing also counts down the chain and score popups, so each call
	 * changes that state.
	 */
	//code
	//メインの描画処理
	@Override
	public void fncDrawScene(DoJaGraphics g)
	{
		// Layers are painted back to front: background and panels, clock, foundation slots, stock
		// and open pile, lap label, foundations, tableau, cards in flight, the held cards, the
		// score and chain popups, then the overlay for the current step. Later layers cover
		// earlier ones, so held and flying cards appear above the board.
		int i,j;

		//背景表示
		Gp.DrawImage(g,gameImage[IMG_BG_GAME],0,0,1);

		// The stock area image sits at (10, 2) and the foundation area at (206, 52), the same area
		// fncAutoSendAnime uses as its landing box.
		Gp.DrawImage(g,gameImage[IMG_AREA_YAMA],10,2,1);
		
		Gp.DrawImage(g,gameImage[IMG_AREA_KUMI],206,52,1);

		//時計を表示
		Gp.DrawImage(g,gameImage[IMG_AREA_BG],10,164,1);
		Gp.DrawImage(g,gameImage[IMG_AREA_SCORE],214,24,1);
		Gp.DrawImage(g,gameImage[IMG_M_TIME],220,6,1);
		
		// GM_DATA[3], GM_DATA[1] and GM_DATA[2] are passed as hour, minute and second.
		DrawTime2(g,310,6,
			 GlovalParams.GM_DATA[3],GlovalParams.GM_DATA[1],GlovalParams.GM_DATA[2]);

		//ＦＩＮのカード置き場を表示
		for( i = 0; i < 4; i++ )
		{
			// The four empty foundation slots are drawn CARD_WIDTH apart so foundation cards drawn
			// later cover them.
			Gp.DrawImage(g,gameImage[IMG_CARD_KUMI],i*CARD_WIDTH+CARD_KUMI_BASE_POS_X,CARD_KUMI_BASE_POS_Y,1);
		}

		//閉じているカードを表示
		Gp.DrawImage(g,gameImage[IMG_CARD_YAMA],36,40,1);

		//１枚もカードがない場合は表示しない
		if( GlovalParams.Close_Card.card_checkLast() != 0 )
		{
			// The stock is drawn face down with value 0, which DrawCard renders as a card back, so
			// one back shows over the empty-pile image while the stock is not empty.
			DrawCard(g,0,36,40,0,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
		}
		
		//表面にしたカードを表示
		Gp.DrawImage(g,gameImage[IMG_CARD_YAMA],120,40,1);

		//１枚もカードがない場合は表示しない
		if( GlovalParams.Open_Card.card_checkLast() != 0 )
		{
			// One-card mode shows only the top card. Three-card mode fans up to three cards 16 px
			// apart along a diagonal, with the count taken from LastCardNum.
			if( GlovalParams.ST_PARM[13] == 0 )
			{
				DrawCard(g,GlovalParams.Open_Card.card_checkLast(),
						 120,40,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
			}
			else if( GlovalParams.ST_PARM[13] == 1 )
			{
				int nOffsetX = 16;
				int nOffsetY = nOffsetX;
				if( GlovalParams.LastCardNum == 2 )
				{
					// With LastCardNum 2 and three or more cards, the fan sits at (104, 36), (120,
					// 52) and (136, 68). While the held card came from the open pile it is no
					// longer in Open_Card, and the else branch draws two cards starting from the
					// left position.
					if( Gp.m_nBackHandPlaceId != 1 && GlovalParams.Open_Card.card_length() > 2)
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-3),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-2),
								 120,20+nOffsetY*2,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120+nOffsetX,20+nOffsetY*3,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
					else
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-2),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120,20+nOffsetY*2,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
				else if( GlovalParams.LastCardNum == 1 )
				{
					if( Gp.m_nBackHandPlaceId != 1 && GlovalParams.Open_Card.card_length() > 1)
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-2),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120,20+nOffsetY*2,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
					else
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
				else if( GlovalParams.LastCardNum == 0 )
				{
					if( Gp.m_nBackHandPlaceId != 1 && GlovalParams.Open_Card.card_length() > 0)
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
				else if( GlovalParams.Open_Card.card_length() > 0 )
				{
					DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
							 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
				}
			}
		}
		
		//周回数の表示
		if( GlovalParams.ST_PARM[11] == 2 && GlovalParams.ST_PARM[2] == 0 )
		{
			// The lap label shows HardLevel + 1 followed by a fixed suffix, only when ST_PARM[11]
			// is 2 and ST_PARM[2] is 0, the same condition under which fncGetCardDraw advances
			// HardLevel.
			g.setColor(DoJaGraphics.WHITE);
			//０の場合１周目
			g.drawString("" + (GlovalParams.HardLevel + 1) + "\u5468\u76ee", 36,Gp.m_nFontSize+92+20 );
		}
		
		//FINの処理
		{
			int nOffset = 0;
			for( i = 0; i < 4 ; i++ )
			{
				if( GlovalParams.Finish_Card[i].card_checkLast() != 0 )
				{
					// A foundation topped by a value of 53 or more also draws the card under it
					// first, then the top card over it at the same place.
					if( GlovalParams.Finish_Card[i].card_checkLast() >= 53 )
					{
						//二枚分表示する
						if( GlovalParams.Finish_Card[i].card_length() > 1 )
						{
							DrawCard(g,GlovalParams.Finish_Card[i].card_check(GlovalParams.Finish_Card[i].card_length()-2),
									i*CARD_WIDTH+CARD_KUMI_BASE_POS_X,CARD_KUMI_BASE_POS_Y,GlovalParams.Finish_Card[i].card_isFace(GlovalParams.Finish_Card[i].mycardLength-2),
									GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].mycardLength-2)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						}
						DrawCard(g,GlovalParams.Finish_Card[i].card_checkLast(),
								i*CARD_WIDTH+CARD_KUMI_BASE_POS_X,CARD_KUMI_BASE_POS_Y,GlovalParams.Finish_Card[i].card_isFace(GlovalParams.Finish_Card[i].mycardLength-1),
								GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].mycardLength-1)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						//一つ前のカードと同じカードの場合は、ぷよを表示
						if( i > 0 && GlovalParams.Finish_Card[i].card_checkLast() == GlovalParams.Finish_Card[i - 1].card_checkLast()
						 && GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].card_length()-1) < 10 )
						{
							// The link image sits at x = 56 × i + 211 + i, one pixel further right
							// for foundation 3: i = 3 gives 168 + 211 + 3 + 1 = 383.
							if( i == 3 ) nOffset = 1;
							DrawPuyo(g,GlovalParams.Finish_Card[i].card_checkLast(),i*56+224-13+i+nOffset,62,
									GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].card_length()-1));
						}
					}
					else
					{
						DrawCard(g,GlovalParams.Finish_Card[i].card_checkLast(),
								i*CARD_WIDTH+CARD_KUMI_BASE_POS_X,CARD_KUMI_BASE_POS_Y,GlovalParams.Finish_Card[i].card_isFace(GlovalParams.Finish_Card[i].mycardLength-1),
								GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].mycardLength-1)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
			}
		}

		// fncGetCardBaRowsOffset turns nowDrawMode into a vertical scroll that is subtracted from
		// every tableau row.
		int offsetMode = fncGetCardBaRowsOffset();
		
		//BASEの処理
		for( j = 0; j < 57; j++ )
		{
			for( i = 0; i < 7; i++ )
			{
				// Row j of column i is drawn at x = i × CARD_BA_COLS_OFFSET + CARD_BA_BASE_POS_X
				// and y = CARD_BA_BASE_POS_Y + j × CARD_BA_ROWS_OFFSET minus the scroll; values of
				// 0 are skipped. A value of 53 or more equal to the same row of the column to its
				// left also gets a link image 15 px to the left while its step is below 10.
				if( GlovalParams.Base_Card[i].card_check(j) != 0 && GlovalParams.Base_Card[i].card_length() > j)
				{
					DrawCard(g,GlovalParams.Base_Card[i].card_check(j),i*CARD_BA_COLS_OFFSET+CARD_BA_BASE_POS_X,CARD_BA_BASE_POS_Y+j*CARD_BA_ROWS_OFFSET-offsetMode,GlovalParams.Base_Card[i].card_isFace(j),
							GlovalParams.Base_Card[i].card_puyoStep(j)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					//53以上かつ隣と同じ並びの時
					if( GlovalParams.Base_Card[i].card_check(j) >= 53 && i > 0
					 && GlovalParams.Base_Card[i].card_check(j) == GlovalParams.Base_Card[i-1].card_check(j)
					 && GlovalParams.Base_Card[i].card_puyoStep(j) < 10 )
					{
						DrawPuyo(g,GlovalParams.Base_Card[i].card_check(j),i*CARD_BA_COLS_OFFSET+CARD_BA_BASE_POS_X-15,CARD_BA_BASE_POS_Y+j*CARD_BA_ROWS_OFFSET-offsetMode,
								GlovalParams.Base_Card[i].card_puyoStep(j));
					}
				}
			}
		}
		// Cards in flight are drawn at their double coordinates cast to int, face up, with step 0;
		// the first card of each Move_Card is the one drawn.
		for( int kk = 0; kk < 4; kk++ )
		{
			if( GlovalParams.Move_Card[kk].card_length() != 0 )
			{
				if( GlovalParams.Move_Card[kk].card_checkFirst() != 0 )
				{
					DrawCard(g,GlovalParams.Move_Card[kk].card_checkFirst(),
										(int)(Gp.m_dMoveCardX[kk]),(int)(Gp.m_dMoveCardY[kk]),1,
											0); //カード描画(off_x,off_y,y) );
				}
			}
		}
		
		//--- 手持ちのカードの処理 ---------
				if( GlovalParams.Hand_Card.card_checkLast() != 0 )
				{
					int nOffsetPosY = 0;
					
					//ハンドカードの枚数に応じて位置のオフセットをかける
					if( GlovalParams.Hand_Card.card_length() > 4 ){
						// More than four held cards push the stack down by 25 px per extra card
						// plus 72: six cards give 2 × 25 + 72 = 122.
						nOffsetPosY = ( GlovalParams.Hand_Card.card_length() - 4 ) * 25 + 72;
					}

					//現在表示中のカードのX位置Y位置を求める
					int nPosX;
					int nPosY;
					// The move position copied in fncUpdateScene is used when it is valid; the
					// press position is used when no move has been reported.
					if( m_nDrawPosX >= 0 && m_nDrawPosY >= 0 )
					{
						nPosX = m_nDrawPosX;
						nPosY = m_nDrawPosY + nOffsetPosY;
					}
					else
					{
						nPosX = Gp.m_nTouchPosX;
						nPosY = Gp.m_nTouchPosY + nOffsetPosY;
					}
					
					//カードの表示
					int nOffsetY = nPosY - 25 - 36;
					// Card ii is drawn 36 px higher per index, 29 px left of the finger and
					// starting 61 px above it, so the last card of Hand_Card, the touched one, is
					// drawn highest.
					for( int ii = GlovalParams.Hand_Card.card_length() - 1; ii >= 0; ii-- )
					{
						DrawCard(g,GlovalParams.Hand_Card.card_check(ii),nPosX-29,nOffsetY-ii*36,
															GlovalParams.Hand_Card.card_isFace(ii),GlovalParams.Hand_Card.card_puyoStep(ii));
					}			
					
					//カードの枠を表示
					if( GlovalParams.AP_PARM[13]%4 == 0 )   g.setColor(DoJaGraphics.RED);
					else {g.setColor(DoJaGraphics.YELLOW);}
					// Two rectangles, one pixel apart, outline the stack; the colour is red when
					// AP_PARM[13] is a multiple of 4 and yellow otherwise.
					for(int jj = 0; jj < 2; jj++ ){
						g.drawRect(nPosX-29-jj,nOffsetY-(GlovalParams.Hand_Card.card_length()-1)*36-jj,58,
										GlovalParams.Hand_Card.card_length()*36+36);
					}
				}
		// Score popup: DrawRensaScoreCount counts down once per draw call, and its y of count +
		// 206 moves the number up 1 px per frame; at 0 the value is cleared. Starting from 5, it
		// is drawn at y 211 down to 207 over five frames.
		if( GlovalParams.DrawRensaScoreCount > 0 )
		{
			DrawNumber3(g , GlovalParams.DrawRensaScore , 10 , 176 , GlovalParams.DrawRensaScoreCount+180 + 26);
			GlovalParams.DrawRensaScoreCount--; 
			if( GlovalParams.DrawRensaScoreCount == 0 )
			{
				GlovalParams.DrawRensaScore = 0; 
				GlovalParams.DrawRensaScoreCount = 0; 
			}
		}
		// Chain popup: DrawRensaCount counts down the same way. The 32 by 48 digit cell is taken
		// at source x ChainNum × 32, so chain 3 reads x 96, and the 96 by 32 label cell at source
		// x 320 is drawn 32 px to the right and 35 px lower. When the count reaches 0 the score
		// popup starts with 5 frames, so the score follows the chain label.
		if( GlovalParams.DrawRensaCount > 0 )
		{
			Gp.DrawImage(g , gameImage[IMG_M_RENSA] , 176 , GlovalParams.DrawRensaCount+ 150+150 , GlovalParams.ChainNum*32,0 ,32 , 48,1);
			Gp.DrawImage(g , gameImage[IMG_M_RENSA] , 208 , GlovalParams.DrawRensaCount + 185+150 , 320,0,96,32,1);
			GlovalParams.DrawRensaCount--; 
			if( GlovalParams.DrawRensaCount == 0 )
			{
				GlovalParams.DrawRensaScoreCount = 5; 
			}
		}
		
		//状態に応じた表示
		boolean bCheakCard = false;
		// The overlay uses the same ST_PARM[15] values as fncUpdateScene; steps without a case
		// here, such as 3, 9 and 10, get the default soft keys.
		switch( GlovalParams.ST_PARM[15] ){
		case 0:
			// From step 10 on, IMG_M_GO replaces the five pieces drawn before it.
			if( GlovalParams.ST_PARM[4] < 10 )
			{
				Gp.DrawImage(g,gameImage[IMG_M_READY1],134,400,1);
				Gp.DrawImage(g,gameImage[IMG_M_READY2],180,400,1);
				Gp.DrawImage(g,gameImage[IMG_M_READY3],218,400,1);
				Gp.DrawImage(g,gameImage[IMG_M_READY4],262,400,1);
				Gp.DrawImage(g,gameImage[IMG_M_READY5],304,400,1);
			}
			else
			{
				Gp.DrawImage(g,gameImage[IMG_M_GO],160,401,1);
			}
			break;
		case 1:
			{
				// In step 1 both fncUpdateScene and this method call Gp.checkPuyoMove, so it runs
				// from both on each frame.
				Gp.checkPuyoMove();
				
				// The images at y 742 are 88x58 cells cut from gameImage[IMG_SOFT_KEY] by their source x,y.
				g.drawImage(gameImage[IMG_SOFT_KEY],0,742,88,58,88,58);
				bCheakCard = false;
				// The draw key cell comes from source (0, 348) and is drawn at x 196, where
				// fncUpdateScene tests the draw key.
				g.drawImage(gameImage[IMG_SOFT_KEY],196,742,0,348,88,58);	
				// The undo key is drawn when BackCount is positive, ST_PARM[11] is below 2 and
				// either cards are held or none is in flight, similar to the conditions under
				// which fncUpdateScene accepts an undo.
				if( GlovalParams.BackCount > 0 && GlovalParams.ST_PARM[11] < 2 )
				{
					for( i = 0; i < 4; i++ )
					{
						if( bCheakCard == false )
						{
							if( GlovalParams.Move_Card[i].card_length() != 0 ){
								bCheakCard = true;
							}
						}
					}
					if( GlovalParams.Hand_Card.card_length() != 0 || bCheakCard != true )
					{
						// The undo cell is taken from source (88, 174) and drawn at x 392, over
						// the undo box tested in fncUpdateScene.
						g.drawImage(gameImage[IMG_SOFT_KEY],392,742,88,174,88,58);	
					}
				}
			}
		
			break;
		case 2:
			{
				Gp.checkPuyoMove();
				
				// Step 2 draws the same menu and draw keys as step 1.
				g.drawImage(gameImage[IMG_SOFT_KEY],0,742,88,58,88,58);
				bCheakCard = false;
				g.drawImage(gameImage[IMG_SOFT_KEY],196,742,0,348,88,58);	
				if( GlovalParams.BackCount > 0 && GlovalParams.ST_PARM[11] < 2 && GlovalParams.Hand_Card.card_length() == 0 )
				{
					for( i = 0; i < 4; i++ )
					{
						if( bCheakCard == false )
						{
							if( GlovalParams.Move_Card[i].card_length() != 0 ){
							}
						}
					}
					if( GlovalParams.Hand_Card.card_length() != 0 || bCheakCard != true )
					{
						g.drawImage(gameImage[IMG_SOFT_KEY],392,742,88,174,88,58);	
					}
				}
			}
		
			break;
		case 4:
			// Steps 0 to 13 each read their own row of 10 x,y pairs for IMG_M_CLEAR1 to 10; from step
			// 14 on the last row is held.
			if( GlovalParams.ST_PARM[4] < 14 )
			{
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR1],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][0],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][1],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR2],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][2],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][3],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR3],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][4],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][5],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR4],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][6],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][7],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR5],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][8],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][9],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR6],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][10],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][11],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR7],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][12],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][13],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR8],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][14],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][15],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR9],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][16],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][17],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR10],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][18],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][19],1);
			}
			else
			{
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR1],GlovalParams.StageClearPos[13][0],
					GlovalParams.StageClearPos[13][1],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR2],GlovalParams.StageClearPos[13][2],
					GlovalParams.StageClearPos[13][3],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR3],GlovalParams.StageClearPos[13][4],
					GlovalParams.StageClearPos[13][5],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR4],GlovalParams.StageClearPos[13][6],
					GlovalParams.StageClearPos[13][7],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR5],GlovalParams.StageClearPos[13][8],
					GlovalParams.StageClearPos[13][9],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR6],GlovalParams.StageClearPos[13][10],
					GlovalParams.StageClearPos[13][11],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR7],GlovalParams.StageClearPos[13][12],
					GlovalParams.StageClearPos[13][13],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR8],GlovalParams.StageClearPos[13][14],
					GlovalParams.StageClearPos[13][15],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR9],GlovalParams.StageClearPos[13][16],
					GlovalParams.StageClearPos[13][17],1);
				Gp.DrawImage(g,gameImage[IMG_M_CLEAR10],GlovalParams.StageClearPos[13][18],
					GlovalParams.StageClearPos[13][19],1);
			}
			// The result panel sits at (112, 320), with the score label 6 px in and 12 px down
			// from its corner.
			Gp.DrawImage(g,gameImage[IMG_WINDOW_CLEAR],177 - 65,476-156,1);
			Gp.DrawImage(g,gameImage[IMG_M_SCORE],177 -65+6,476-156+12,1);
			// The score from ST_PARM[16], the value the clear step compares with the high score,
			// is drawn as six digits including leading zeros.
			DrawNumber(g,GlovalParams.ST_PARM[16],6,214,472-140);
			Gp.DrawImage(g,gameImage[IMG_M_TIME],177 -65+6,368,1);
			// Unlike the top clock, the panel's DrawTime also draws the hours.
			DrawTime(g,202,509-141,
				 GlovalParams.GM_DATA[3],GlovalParams.GM_DATA[1],GlovalParams.GM_DATA[2]);
			
			// IMG_CHARA_CLEAR slides in: x -200 at step 14, -100 at step 15, 0 at step 16, then 10 from
			// there on.
			if( GlovalParams.ST_PARM[4] == 14 )
				Gp.DrawImage(g,gameImage[IMG_CHARA_CLEAR],0-200,436,1);
			else if( GlovalParams.ST_PARM[4] == 15 )
				Gp.DrawImage(g,gameImage[IMG_CHARA_CLEAR],0-100,436,1);
			else if( GlovalParams.ST_PARM[4] == 16 )
				Gp.DrawImage(g,gameImage[IMG_CHARA_CLEAR],0,436,1);
			else if( GlovalParams.ST_PARM[4] > 16 )
				Gp.DrawImage(g,gameImage[IMG_CHARA_CLEAR],0+10,436,1);
			
			break;
		case 5:
			if( GlovalParams.ST_PARM[4] == 0 )
			{
				// Phase 0 only shows IMG_M_BATAN over the board; the choice buttons appear in
				// phase 1.
				Gp.DrawImage(g,gameImage[IMG_M_BATAN],144,260-52,1);
			}
			else if( GlovalParams.ST_PARM[4] == 1 )
			{
				Gp.DrawImage(g,gameImage[IMG_BG_OPTION],0,0,1);
				Gp.DrawImage(g,gameImage[IMG_M_OVER],0,12,1);
				
				// The three frames at y 150, 260 and 380 match the boxes read in phase 1 of step
				// 5, and each label is centred on x 270 by fncSetStringCenterPosX.
				g.drawImage(gameImage[IMG_WAKU_3A],70+60,150);
				g.drawImage(gameImage[IMG_WAKU_3A],70+60,260);
				g.drawImage(gameImage[IMG_WAKU_3A],70+60,380);
			   
			   g.setColor(DoJaGraphics.PURPLE);
			   g.drawString(GlovalParams.STRDATA[344],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[344],270),186);
			   // The middle label depends on the mode, just as the place that button leads to
			   // does.
			   if( GlovalParams.ST_PARM[2] == 1 )
			   {
				   g.drawString(GlovalParams.STRDATA[345],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[345],270),296);
			   }
			   else
			   {
				   g.drawString(GlovalParams.STRDATA[346],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[346],270),296);
			   }
			   g.drawString(GlovalParams.STRDATA[347],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[347],270),416);
			}
			break;
		case 6:
			Gp.DrawImage(g,gameImage[IMG_BG_OPTION],0,0,1);
			Gp.DrawImage(g,gameImage[IMG_M_OPTION],0,12,1);
			
			// Rows are 100 px apart.
			int[] nDrawList = new int[4];	
			nDrawList[0] = IMG_OPTION_4;
			nDrawList[1] = IMG_OPTION_5;
			nDrawList[2] = IMG_OPTION_6;
			nDrawList[3] = IMG_OPTION_7;
			for( i = 0; i < 4; i++ )
			{
				Gp.DrawImage(g,gameImage[IMG_WAKU_3A],70+60,i*100+130,1);
				// Each option label is drawn 40 px right and 13 px down inside its frame.
				Gp.DrawImage(g,gameImage[nDrawList[i]],70+60+40,i*100+130+13,1);
			}
			
			//バイブ
            if( SaveData.m_bIsVibrate == true ){
            	// With vibration on, the 49 px wide left part of IMG_OPTION_2 is shown plus IMG_TAP_ICON;
            	// with it off, the 51 px part starting at x 49.
            	g.drawImage( gameImage[ IMG_OPTION_2 ], 240,145,0,0,49,26 );
            	g.drawImage( gameImage[ IMG_TAP_ICON ], 300,145,0,0,40,26 );
            }
            else{
                g.drawImage( gameImage[ IMG_OPTION_2 ], 240,145,49,0,51,26 );
            }

			// The soft key cell at source (0, 0) is drawn where steps 6 to 8 test their back key
			// at (0, 742).
			g.drawImage(gameImage[IMG_SOFT_KEY],0,742,0,0,88,58);

			break;
		case 7:
			Gp.DrawImage(g,gameImage[IMG_BG_OPTION],0,0,1);
			Gp.DrawImage(g,gameImage[IMG_M_HOZON],0,12,1);
			if( GlovalParams.ST_PARM[8] == 0 )
			{
				Gp.DrawImage(g,gameImage[IMG_WAKU_64],75,150,1);
				// The frames at y 360 and 460 match the save and back boxes of step 7.
				g.drawImage(gameImage[IMG_WAKU_3A],130,360);
				g.drawImage(gameImage[IMG_WAKU_3A],130,460);
			   g.setColor(DoJaGraphics.PURPLE);
			   g.drawString(GlovalParams.STRDATA[348],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[348],270),186);
			   g.drawString(GlovalParams.STRDATA[349],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[349],270),222);
			   g.drawString(GlovalParams.STRDATA[350],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[350],270),258);
			   g.drawString(GlovalParams.STRDATA[351],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[351],270),396);
			   g.drawString(GlovalParams.STRDATA[352],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[352],270),496);
			}
			g.drawImage(gameImage[IMG_SOFT_KEY],0,742,0,0,88,58);
			
			break;
		case 8:
				Gp.DrawImage(g,gameImage[IMG_BG_OPTION],0,0,1);
				Gp.DrawImage(g,gameImage[IMG_M_GIVEUP],0,12,1);
				
				// Four frames 80 px apart from y 290 match the four give-up boxes in
				// fncUpdateScene.
				for( i = 0; i < 4; i++ )
				{
					Gp.DrawImage(g,gameImage[IMG_WAKU_3A],70+60,290+ i*80,1);
				}
				
				g.setColor(DoJaGraphics.PURPLE);
				Gp.DrawImage(g,gameImage[IMG_WAKU_44],70,130,1);
				g.drawString(GlovalParams.STRDATA[357],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[357],270),130+36);
				g.drawString(GlovalParams.STRDATA[358],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[358],270),130+3*Gp.m_nFontSize);
				g.drawString(GlovalParams.STRDATA[359],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[359],270),436-110);
				// As on the game over page, the second button's label depends on the mode.
				if( GlovalParams.ST_PARM[2] == 0 )
				{
					g.drawString(GlovalParams.STRDATA[360],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[360],270),466-60);
				}else{
					g.drawString(GlovalParams.STRDATA[361],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[361],270),466-60);
				}
				g.drawString(GlovalParams.STRDATA[362],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[362],270),486);
				g.drawString(GlovalParams.STRDATA[363],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[363],270),626-60);
				g.drawImage(gameImage[IMG_SOFT_KEY],0,742,0,0,88,58);
		 	break;
		case 20:
			Gp.DrawImage(g,gameImage[IMG_BG_OPTION],0,0,1);
			Gp.DrawImage(g,gameImage[IMG_M_HOZON],0,12,1);
			// The saved message has no buttons; step 20 in fncUpdateScene waits for any release.
			Gp.DrawImage(g,gameImage[IMG_WAKU_128],70,200,1);
		 	g.setColor(DoJaGraphics.PURPLE);
		    g.drawString(GlovalParams.STRDATA[353],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[353],270),288);
			g.drawString(GlovalParams.STRDATA[354],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[354],270),288+36);
			g.drawString(GlovalParams.STRDATA[355],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[355],270),288+36*2);
			g.drawString(GlovalParams.STRDATA[356],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[356],270),288+36*3);
			
			break;
		default:
			bCheakCard = false;
			// The default keys are the same menu, draw and undo cells as in step 1.
			g.drawImage(gameImage[IMG_SOFT_KEY],0,742,88,58,88,58);	
			g.drawImage(gameImage[IMG_SOFT_KEY],196,742,0,348,88,58);	
			if( GlovalParams.BackCount > 0 && GlovalParams.ST_PARM[11] < 2 )
			{
				for( i = 0; i < 4; i++ )
				{
					if( bCheakCard == false )
					{
						if( GlovalParams.Move_Card[i].card_length() != 0 ){
						}
					}
				}
				if( GlovalParams.Hand_Card.card_length() != 0 || bCheakCard != true )
				{
					g.drawImage(gameImage[IMG_SOFT_KEY],392,742,88,174,88,58);	
				}
			}	
			break;
		}
	}



	/**
	 * Draws one card or piece at (x, y). With face 1, values 1 to 52 are drawn as suited cards
	 * from IMG_CARD_OMOTE, IMG_CARD_NUM and the two mark sheets. Values of 53 and up pick a 56 by
	 * 56 cell of IMG_PUYO or IMG_PUYO_KIE by puyoStep whether face is 0 or 1. With face 0, smaller
	 * values draw the back chosen by GlovalParams.CardBackKind. puyoOffset maps value − 53 to the
	 * row of the piece sheets.
	 */
	private void DrawCard(DoJaGraphics g,int num,int x,int y,int face,int puyoStep){

		int puyoOffset[] = new int[5];
		puyoOffset[0] = 2;
		puyoOffset[1] = 1;
		puyoOffset[2] = 4;
		puyoOffset[4] = 3;
		//カードの表面と裏面で描画を変える
		if (face == 1){
			// Each range of 13 is one suit. Ranks for the first two suits are on row 0 of IMG_CARD_NUM
			// and for the last two on row 26. Suit and picture columns step by 26 and 52. num
			// below 1 draws nothing.
			if ((num >= 1) && (num <= 13)) {
				// Example: value 16 falls in 14 to 26, so its rank cell is (16 − 14) × 26 = 52 on
				// row 0, its small mark comes from source x 26 and its large mark from x 52.
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_OMOTE],
							 x, y,
							 1);
				//数字の描画
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_NUM],
							 x+2, y+2,
							 ( num - 1)*26, 0,
							 26, 26,
							 1);
				//スートの描画
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_S],
							 x+26, y+2,
							 0, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_L],
							 x+2, y+28,
							 0, 0,
							 52, 42,
							 1);
			}
			else if ((num >= 14) && (num <= 26)) {
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_OMOTE],
							 x, y,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_NUM],
							 x+2, y+2,
							 ( num - 14)*26, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_S],
							 x+26, y+2,
							 26, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_L],
							 x+2, y+28,
							 52, 0,
							 52, 42,
							 1);
			}
			else if ((num >= 27) && (num <= 39)) {
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_OMOTE],
							 x, y,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_NUM],
							 x+2, y+2,
							 ( num - 27)*26, 26,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_S],
							 x+26, y+2,
							 52, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_L],
							 x+2, y+28,
							 104, 0,
							 52, 42,
							 1);
			}
			else if ((num >= 40) && (num <= 52)) {
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_OMOTE],
							 x, y,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_NUM],
							 x+2, y+2,
							 ( num - 40)*26, 26,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_S],
							 x+26, y+2,
							 78, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[IMG_CARD_MARK_L],
							 x+2, y+28,
							 156, 0,
							 52, 42,
							 1);
			}
			else if (num >= 53) {
				// Step 4 repeats step 1's frame and step 10 repeats step 0's. Steps 11 and 12 come
				// from IMG_PUYO_KIE, and any other step draws nothing.
				if (puyoStep == 0){
					// Example: value 54 at step 2 reads the cell at source x 112 and y
					// puyoOffset[1] × 56 = 56.
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 1){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 2){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								112, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 3){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								168, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 4){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 10){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 11){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO_KIE],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 12){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO_KIE],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}
			}
		}
		//裏面の描画
		else if (face == 0) {
			//パズルの描画
			if (num >= 53) {
				// Face-down values of 53 and up are still drawn as pieces, with the same step
				// table as the face-up case.
				if (puyoStep == 0){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 1){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 2){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								112, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 3){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								168, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 4){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 10){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 11){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO_KIE],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 12){
					Gp.DrawImage(g,
								gameImage[IMG_PUYO_KIE],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}
			}
			else {
				// Back kinds other than 0, 1 and 2 draw nothing.
				if (GlovalParams.CardBackKind == 0){
					Gp.DrawImage(g,
								gameImage[IMG_CARD_URA],
								x, y,
								1);

				}
				else if (GlovalParams.CardBackKind == 1){
					Gp.DrawImage(g,
								gameImage[IMG_CARD_URA2],
								x, y,
								1);
				}
				else if (GlovalParams.CardBackKind == 2){
					Gp.DrawImage(g,
								gameImage[IMG_CARD_URA3],
								x, y,
								1);
				}
			}
		}
	}


	/**
	 * Draws the 26 by 56 link piece between two matching values of 53 or more, from
	 * IMG_PUYO_TUNAGI. Steps 0 to 3 pick columns 26 px apart and step 4 repeats step 1, as in
	 * DrawCard. Other steps draw nothing, and the callers only call it for steps below 10.
	 */
	private void DrawPuyo(DoJaGraphics g,int num,int x,int y,int puyoStep){
		int puyoOffset[] = new int[5];
		puyoOffset[0] = 2;
		puyoOffset[1] = 1;
		puyoOffset[2] = 4;
		puyoOffset[4] = 3;
		if (num >= 53) {
			if (puyoStep == 0){
				Gp.DrawImage(g,
							gameImage[IMG_PUYO_TUNAGI],
							x, y,
							0, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 1){
				Gp.DrawImage(g,
							gameImage[IMG_PUYO_TUNAGI],
							x, y,
							26, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 2){
				Gp.DrawImage(g,
							gameImage[IMG_PUYO_TUNAGI],
							x, y,
							52, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 3){
				Gp.DrawImage(g,
							gameImage[IMG_PUYO_TUNAGI],
							x, y,
							78, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 4){
				Gp.DrawImage(g,
							gameImage[IMG_PUYO_TUNAGI],
							x, y,
							26, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}
		}
	}


	/**
	 * Draws the absolute value of val as up to max digits from IMG_M_NUMBER, in 20 by 28 cells,
	 * between a leading cell at source x 560 and a trailing cell at x 260. Leading zeros are left
	 * blank but the last digit always shows. Example: val 120 with max 10 gives the digits 1, 2, 0
	 * at positions 7 to 9, drawn at xp + 160, 180 and 200, with the trailing cell at xp + 220.
	 */
	private void DrawNumber3(DoJaGraphics g,int val,int max,int xp,int yp){

		final int w = 20;
		final int h = 28;
		int[] num = zeroSap(Math.abs(val),max);
		int flg = 0;
		Gp.DrawImage(g,
		 			gameImage[IMG_M_NUMBER],
		 			xp+w*0, yp,
		 			w*28, 0, w, h,
		 		 	1);
		//描画
		for(int i=0;i<max;i++) {
			// flg turns on at the first non-zero digit, so zeros after it, like the final 0 of
			// 120, are drawn.
			if ((num[i] > 0 || flg == 1) || i == (max-1)) {
				Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER],
			 			xp+(i+1)*w, yp,
			 			w*num[i], 0, w, h,
			 		 	1);
				flg = 1;
			}
		}

		//描画
		Gp.DrawImage(g,
		 			gameImage[IMG_M_NUMBER],
		 			xp+w*(max+1), yp,
		 			w*13, 0, w, h,
		 		 	1);

	}


	/**
	 * Draws hours, minutes and seconds as two digits each, with a separator cell from source x
	 * 200, 18 by 28, after the hours and after the minutes. Each digit pair takes 40 px and each
	 * separator 20, so the seconds start at x + 120.
	 */
	private void DrawTime(DoJaGraphics g,int x,int y,int Hour,int Min,int Sec) {
	 	int xx = x, yy = y;
		//時間
		DrawNumber(g, Hour, 2, xx, yy);
		xx += 40;
		Gp.DrawImage(g,
		 			gameImage[IMG_M_NUMBER],
		 			xx, yy,
		 			200, 0, 18, 28,
		 		 	1);
		xx += 20;
		DrawNumber(g, Min, 2, xx, yy);
		xx += 40;
		Gp.DrawImage(g,
		 			gameImage[IMG_M_NUMBER],
		 			xx, yy,
		 			200, 0, 18, 28,
		 		 	1);
		xx += 20;
		DrawNumber(g, Sec, 2, xx, yy);
	}

	//59分59秒のときは別画像の数字で描画する
	public void DrawTime2(DoJaGraphics g,int x,int y,int Hour,int Min,int Sec) {
	 	int xx = x, yy = y;

	 	// Minutes start 56 px right of x, the separator 40 px after them, and the seconds 60 px
	 	// after the minutes.
	 	xx += 28 + 28;

	 	// Only at exactly 59:59 are the digits and separator taken from IMG_M_NUMBER2.
	 	if ((Min == 59) && (Sec == 59)) {
		 	//分
			DrawNumber4(g, Min, 2, xx, yy);
			xx += 40;
			Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER2],
			 			xx, yy,
			 			200, 0, 18, 28,
			 		 	1);
			xx += 20;
			//秒
			DrawNumber4(g, Sec, 2, xx, yy);
		}
		else {
		 	//分
			DrawNumber(g, Min, 2, xx, yy);
			xx += 40;
			Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER],
			 			xx, yy,
			 			200, 0, 18, 28,
			 		 	1);
			xx += 20;
			//秒
			DrawNumber(g, Sec, 2, xx, yy);

		}

	}


	//別画像の数字で描画する
	private void DrawNumber4(DoJaGraphics g,int val,int max,int xp,int yp){

		// Same layout as DrawNumber but from IMG_M_NUMBER2: all max digits are drawn, zeros
		// included, 20 px apart.
		final int w = 20;
		final int h = 28;
		int[] num = zeroSap(Math.abs(val),max);
		//描画
		for(int i=0;i<max;i++) {
			if (num[i] > 0) {
				Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER2],
			 			xp+i*w, yp,
			 			w*num[i], 0, w, h,
			 		 	1);
			}
			else {
				//描画
				Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER2],
			 			xp+i*w, yp,
			 			0, 0, w, h,
			 		 	1);
			}
		}
	}


	/**
	 * Draws max digits of the absolute value, with leading zeros, from IMG_M_NUMBER; digit d uses
	 * the cell at source x 20 × d, so a zero uses x 0. Example: 7 with max 2 draws 0 then 7.
	 */
	private void DrawNumber(DoJaGraphics g,int val,int max,int xp,int yp){
		final int w = 20;
		final int h = 28;
		int[] num = zeroSap(Math.abs(val),max);
		//描画
		for(int i=0;i<max;i++) {
			if (num[i] > 0) {
				Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER],
			 			xp+i*w, yp,
			 			w*num[i], 0, w, h,
			 		 	1);
			}
			else {
				//描画
				Gp.DrawImage(g,
			 			gameImage[IMG_M_NUMBER],
			 			xp+i*w, yp,
			 			0, 0, w, h,
			 		 	1);
			}
		}
	}


	//値を指定した桁数の数字の配列に分解する
	private static final int[] zeroSap(int val,int max)
	 {
		 // Splits val into max decimal digits, most significant first, with leading zeros: k
		 // starts at 10^(max − 1), and each step takes val / k and removes it. 305 with max 4
		 // gives 0, 3, 0, 5. If val needs more digits than max, the first entry holds all the
		 // excess: 123 with max 2 gives 12, 3. k still fits in an int for max up to 10.
		 int[] zero = new int[max];
		 int k = 1;
		 for(int i=0;i<max-1;i++){
		 	k = k*10;
		 }
		 for(int j=0;j<max;j++){
		 	zero[j] = val / k;
		 	val = val - zero[j]*k;
		 	k = k/10;
		 }
		 return zero;
	 }


	/**
	 * ソフトキーの表示（このシーンでは何もしない）.
	 * @param g Graphicsオブジェクト
	 */
	public void fncDrawSoftKey( DoJaGraphics g )
	{
	}


	//カード縦BAの表示切り替え用のOffset値
	private int fncGetCardBaRowsOffset(){
		// Mode 0 gives 0 and every other mode n gives n × 100, so mode 1 gives 100 and mode 3
		// gives 300.
		if (GlovalParams.nowDrawMode == 0){
			return 0;
		}
		else if (GlovalParams.nowDrawMode == 1){
			return 100;
		}

		return GlovalParams.nowDrawMode * 100;
	}


	//タッチ系関数
	/**
	 * ボックスの当たり判定
	 * @param	nRectL	タッチを判定する範囲(左)
	 * @param	nRectT	タッチを判定する範囲(上)
	 * @param	nRectW	タッチを判定する範囲(幅)
	 * @param	nRectH	タッチを判定する範囲(高さ)
	 * @param  nTouchType	0: 押す 1: 離す 2: 移動
	 * @return  true/false
	 */
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType)
	{
	    // Tests one of three touch positions against a box: type 0 uses the press, 1 the release
	    // and 2 the move position. Both edges count, so a box of width w accepts w + 1 pixels: the
	    // box (0, 742, 88, 112) accepts x 0 to 88 and y 742 to 854. Any other type leaves the
	    // point at (−1, −1), outside every box that starts at 0 or more.
	    int nX = -1;
	    int nY = -1;

	    switch (nTouchType) {

		//押す
		case 0:
			nX = Gp.m_nTouchPosX;
			nY = Gp.m_nTouchPosY;
			break;

		//離す
		case 1:
			nX = Gp.m_nTouchOutPosX;
			nY = Gp.m_nTouchOutPosY;
			break;

		//移動
		case 2:
			nX = Gp.m_nTouchMovePosX;
			nY = Gp.m_nTouchMovePosY;
			break;
		}

		//Range内かを判断する
		return (
				((nRectL <= nX && nX <= (nRectL + nRectW)) && (nRectT <= nY && nY <= (nRectH + nRectT)))
				? true : false
			   );
	}

	private boolean fncIsTouchCardYamaUra(){

		// The stock box accepts releases at x 31 to 94 and y 15 to 92. A hit sets CorsorMode[0] to
		// 0; a hit on the open pile sets it to 1.
		boolean bRet = fncIsTouchBox(
								31,
								15,
								63,
								77 ,
								1);

		if (bRet == true){
			GlovalParams.CorsorMode[0] = 0;
		}

		return bRet;
	}

	private boolean fncIsTouchCardYamaOmote(int nTouchType){

		boolean bRet = false;

		// Only tested when the open pile's last card is not 0. Three-card mode moves the box 16 px
		// up and left and makes it 32 px larger each way, so it covers x 99 to 194 and y −1 to 108
		// around the fan.
		if (GlovalParams.Open_Card.card_checkLast() != 0){
			switch(GlovalParams.ST_PARM[13]){
			case 0:
				bRet = fncIsTouchBox(
										115,
										15,
										63,
										77 ,
										nTouchType);
			break;
			case 1:
				bRet = fncIsTouchBox(
										115 - 16,
										15 - 16,
										95,
										109 ,
										nTouchType);
				break;
			default:
				bRet = fncIsTouchBox(
										115,
										15,
										63,
										77 ,
										nTouchType);
			}
		}

		if (bRet == true){
			GlovalParams.CorsorMode[0] = 1;
		}

		return bRet;
	}

	private int fncIsTouchCardKumi(int nTouchType){

		// Returns the index of the first foundation box hit, or −1. The boxes are 63 by 101 at x
		// 219 + 58 × ii and y 57, so foundation 2 starts at x 335.
		int ii = 0;
		int nRet = -1;

		for (ii = 0;ii<4;ii++) {

			boolean bRet = fncIsTouchBox(
							(224 - 5) + (58 * ii),
							57,
							63,
							101,
							nTouchType);

			if (bRet == true) {
				nRet = ii;
				break;
			}
		}

		return nRet;
	}

	private int fncIsTouchCardBa(int nTouchType){


		// Returns the first column whose drop box contains the point, or −1. Columns start at x 25
		// + 59 × ii and y 160, and the box grows with the column and with the held cards: height =
		// 170 + 25 × rows + 72 + (held × rows + 72) + 5. Five rows and two held cards give 170 +
		// 125 + 72 + 82 + 5 = 454, covering y 160 to 614.
		int ii = 0;
		int nRet = -1;

		for (ii = 0;ii < 7;ii++) {

			int nRowCount = GlovalParams.Base_Card[ii].mycardLength;
			int nHandCardCount = (GlovalParams.Hand_Card.card_length() * nRowCount) + 72;

			boolean bRet = fncIsTouchBox(
							((30 - 5) + (58 * ii) + (ii)),
							160,
							63 ,
							170 + (nRowCount * 25) + 72 + nHandCardCount + 5,
							nTouchType);
			if (bRet == true) {
				nRet = ii;
				break;
			}
		}

		return nRet;
	}

	private boolean fncIsTouchCardBa2() {

		// Press test for picking up. The rows of each column are tried from the last card upward,
		// each box 63 by 41 at y 165 + 25 × jj with jj counting from 1, so where boxes overlap the
		// lower, frontmost card wins. The first hit stores the column and its 1-based row for
		// fncSetHandCards and returns true; row 3, for example, spans y 240 to 281.
		int ii=0;
		int jj=0;
		int kk = 0;
		boolean bRet = false;

		for(ii=0;ii<7;ii++){

			kk = GlovalParams.Base_Card[ii].card_length();

			for(jj = kk;jj>0;jj--){

					bRet = fncIsTouchBox(
							(58 * ii) + 30 - 5,
							170 - 5 + (jj * 25),
							63,
							6 + 35,
							0);
					//押した瞬間だけねらいをつける
					if (bRet == true){
						Gp.m_nBaseCardsColNum = ii;
						Gp.m_nBaseCardsRowNum = jj;
						return true;
					}
			}

		}

		return false;
	}

	/**
	 * Turns cards from the stock, and only when nothing is held. Each such call adds a hand to
	 * HandNum, calls Gp.fncBackUpTemp, sets step 3 and restarts ChainNum. One-card mode moves one
	 * card for −10. Three-card mode moves three, two or one cards depending on what is left, also
	 * for −10. With the stock empty and the open pile not, the open pile is turned back over for
	 * −100.
	 */
	private void fncGetCardDraw() {
		if (GlovalParams.Hand_Card.card_checkLast() == 0) {
			//「何枚めを引いたか？」Handカウンターのインクリメント
			GlovalParams.HandNum ++;

			//バックアップ
			Gp.fncBackUpTemp();
			//山からめくる
			if (GlovalParams.ST_PARM[13] == 0) {
				//１枚ずつめくる
				GlovalParams.ST_PARM[15] = 3;
				GlovalParams.ChainNum = 0;
				if (GlovalParams.Close_Card.card_length() > 0) {
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					//点数計算
					Gp.SetScore(-10);
				}
				else {
					// With both piles empty nothing is charged, and the loop below has nothing to
					// move.
					if (GlovalParams.Open_Card.card_length() > 0){
						//点数計算
						Gp.backupCards();
						Gp.SetScore(-100);

						if (
								((GlovalParams.ST_PARM[11] == 2) && (GlovalParams.ST_PARM[2] == 0))
							)
						{
							// When ST_PARM[11] is 2 and ST_PARM[2] is 0, each turn-over counts in
							// HardLevel. A new game starts at 0, the first turn-over makes it 1,
							// and the second makes it 2, which is set back to 1 and starts the
							// game over step with its counters zeroed.
							GlovalParams.HardLevel++;
							if (GlovalParams.HardLevel >= 2)
							{
								GlovalParams.HardLevel = 1;
								GlovalParams.ST_PARM[15] = 5;
								GlovalParams.ST_PARM[4] = 0;
								GlovalParams.ST_PARM[7] = 0;
			                    Gp.checkSave(25,
			                    		GlovalParams.byteToInt(GlovalParams.SP_PARM,25) + GlovalParams.GM_DATA[0],
			                    		356399000);
							}
						}
					}
					//ここで山札をバックする...
					//山札に移動...
					for(int i = GlovalParams.Open_Card.card_length(); i > 0; i--){
						// Taking from the end and adding to the end reverses the open pile into
						// the stock. Open a, b, c (c on top) becomes stock c, b, a with a on top,
						// so the next turns reveal a, b, c again in their first order.
						GlovalParams.Close_Card.card_setLast(GlovalParams.Open_Card.card_takeLast());
						GlovalParams.Close_Card.card_backAll();
					}
				}
			}
			else {
				//３枚ずつめくる
				GlovalParams.ST_PARM[15] = 3;
				GlovalParams.ChainNum = 0;
				if (GlovalParams.Close_Card.card_length() > 2){
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					// LastCardNum holds the index of the last card turned: 2 after three cards, 1
					// after two, 0 after one.
					GlovalParams.LastCardNum = 2;//最後にめくったのが三枚
					//点数計算
					Gp.SetScore(-10);

				}
				else if (GlovalParams.Close_Card.card_length() > 1) {
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.LastCardNum = 1;//最後にめくったのが二枚
					//点数計算
					Gp.SetScore(-10);
				}
				else if (GlovalParams.Close_Card.card_length() > 0) {
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.LastCardNum = 0;//最後にめくったのが一枚
					//点数計算
					Gp.SetScore(-10);
				}
				else {
					if (GlovalParams.Open_Card.card_length() > 0){
						//点数計算
						Gp.backupCards();
						Gp.SetScore(-100);

						if (
								(GlovalParams.ST_PARM[11] == 2) && (GlovalParams.ST_PARM[2] == 0)
							)
						{
							GlovalParams.HardLevel++;
							if (GlovalParams.HardLevel >= 2)
							{
								GlovalParams.HardLevel = 1;
								GlovalParams.ST_PARM[15] = 5;
								GlovalParams.ST_PARM[7] = 0;
								GlovalParams.ST_PARM[4] = 0;
			                    Gp.checkSave(25,
			                    		GlovalParams.byteToInt(GlovalParams.SP_PARM,25) + GlovalParams.GM_DATA[0],
			                    		356399000);
							}
						}
					}
					//ここで山札をバックする...
					//山札に移動...
					for(int i = GlovalParams.Open_Card.card_length(); i > 0; i--){
						// Moving from the front to the front gives the same result as the one-card
						// loop: open a, b, c becomes stock c, b, a, with a turned first.
						// card_backAll is then called once on the whole stock.
						GlovalParams.Close_Card.card_setFirst(GlovalParams.Open_Card.card_takeFirst());
					}

					GlovalParams.Close_Card.card_backAll();	//カードをバックさせる
					GlovalParams.LastCardNum = 0;
				}
			}
		}
	}


    /**
     * Stops whichever of the first five BGM players are playing and clears m_bIsSndPlay, so the
     * update loop's default branch does not start the game BGM again until fncRestartScene.
     */
    public void fncSuspendScene() {

		//bgm
		for (int ii = 0; ii < 5; ii++) {
			if (Gp.m_MpBgms[ii].isPlaying()) {
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
			}
		}

    	m_bIsSndPlay = false;

    }

    /**
     * Restarts the game BGM unless the clear or game over step has already switched the music, and
     * only with volume on. Setting m_bIsSndPlay also lets the update loop restart the BGM on a
     * later frame if it is not playing.
     */
    public void fncRestartScene() {

		//bgm
		if (GlovalParams.ST_PARM[15] != 4
			&& GlovalParams.ST_PARM[15] != 5
			&& SaveData.m_bIsVolume)
		{
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[SND_BGM_GAME], Gp.m_bManorModeFlg);
		}

    	m_bIsSndPlay = true;

    }


}
