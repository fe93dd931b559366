package com.lorsatix;

/**
 * Scene steps are driven by static fields: ST_PARM[15] holds the current step (0, 1, 3, 4 or 5
 * here) and ST_PARM[4] counts calls within a step, so their values outlive this object.
 */
public class GameMainScene extends BaseScene implements GameMainDefine {

	private Image[] gameImage;
	private boolean m_bIsSndPlay;

	private boolean m_bBgmLoopFlag = true;

	private boolean m_bIsAutoSendAnime = false;

	private int m_nDrawPosX = -1;
	private int m_nDrawPosY = -1;

	public GameMainScene(GlovalParams gp) {
		super(gp);
	}

	@Override
	public void fncInitScene() {

		// Start at step 0 with the counters cleared, since these static values would otherwise
		// carry over from an earlier run of the scene.
		GlovalParams.ST_PARM[0] = 15;
		GlovalParams.ST_PARM[15] = 0;

		GlovalParams.ST_PARM[4] = 0;
		GlovalParams.ST_PARM[7] = 0;

		GlovalParams.ST_PARM[8] = 0;

		GlovalParams.HandNum	= 0;

		GlovalParams.HardLevel = 0;

		m_bIsAutoSendAnime = false;

		// Resume an interrupted game, otherwise start a new one
		if(SaveData.m_bInterruptFlag) {

			// Each of the four moving-card slots gets a fresh card, a -1 position and zero speed,
			// so no move animation carries over from before the interruption.
			for(int ii=0;ii<4;ii++) {
				GlovalParams.Move_Card[ii] = new Trump();

				Gp.m_dMoveCardX[ii] = -1.0f;
				Gp.m_dMoveCardY[ii] = -1.0f;
				Gp.m_dSpeed[ii] = 0.0f;
			}

			// Clear and save the flag at once so a later start of this scene builds a new game
			// instead of resuming again.
			SaveData.m_bInterruptFlag = false;
			SaveData.fncInterruptSave();

		} else {
			// GameInit runs only for a new game, with the value in ST_PARM[2]; the resume branch
			// never calls it.
			Gp.GameInit(GlovalParams.ST_PARM[2]);
		}

		fncLoadImage();

		m_bBgmLoopFlag = true;
		m_bIsSndPlay = true;

		// Requests a collection after the 68 images are allocated; the VM may ignore it.
		System.gc();

	}

	private void fncLoadImage() {

		// Size 68 must match the highest index set below and the loop bound in fncReleaseScene.
		gameImage = new Image[68];

		gameImage[0] = new Image(Gp.m_context, R.drawable.bg_game);
		gameImage[1] = new Image(Gp.m_context, R.drawable.area_yama);
		gameImage[2] = new Image(Gp.m_context, R.drawable.area_kumi);
		gameImage[3] = new Image(Gp.m_context, R.drawable.area_ba);
		gameImage[4] = new Image(Gp.m_context, R.drawable.area_score);
		gameImage[5] = new Image(Gp.m_context, R.drawable.m_time);
		gameImage[6] = new Image(Gp.m_context, R.drawable.card_kumi);
		gameImage[7] = new Image(Gp.m_context, R.drawable.card_omote);
		gameImage[8] = new Image(Gp.m_context, R.drawable.card_num);
		gameImage[9] = new Image(Gp.m_context, R.drawable.card_mark_s);
		gameImage[10] = new Image(Gp.m_context, R.drawable.card_mark_l);
		gameImage[11] = new Image(Gp.m_context, R.drawable.puyo);
		gameImage[12] = new Image(Gp.m_context, R.drawable.puyo_kie);
		gameImage[13] = new Image(Gp.m_context, R.drawable.card_ura);
		gameImage[14] = new Image(Gp.m_context, R.drawable.card_ura2);
		gameImage[15] = new Image(Gp.m_context, R.drawable.card_ura3);
		gameImage[16] = new Image(Gp.m_context, R.drawable.card_yama);
		gameImage[17] = new Image(Gp.m_context, R.drawable.puyo_tunagi);
		gameImage[18] = new Image(Gp.m_context, R.drawable.cursor_4);
		gameImage[19] = new Image(Gp.m_context, R.drawable.m_rensa);

		gameImage[20] = new Image(Gp.m_context, R.drawable.m_ready1);
		gameImage[21] = new Image(Gp.m_context, R.drawable.m_ready2);
		gameImage[22] = new Image(Gp.m_context, R.drawable.m_ready3);
		gameImage[23] = new Image(Gp.m_context, R.drawable.m_ready4);
		gameImage[24] = new Image(Gp.m_context, R.drawable.m_ready5);
		gameImage[25] = new Image(Gp.m_context, R.drawable.m_go);
		gameImage[26] = new Image(Gp.m_context, R.drawable.m_number2);
		gameImage[27] = new Image(Gp.m_context, R.drawable.m_number);

		gameImage[28] = new Image(Gp.m_context, R.drawable.m_clear1);
		gameImage[29] = new Image(Gp.m_context, R.drawable.m_clear2);
		gameImage[30] = new Image(Gp.m_context, R.drawable.m_clear3);
		gameImage[31] = new Image(Gp.m_context, R.drawable.m_clear4);
		gameImage[32] = new Image(Gp.m_context, R.drawable.m_clear5);
		gameImage[33] = new Image(Gp.m_context, R.drawable.m_clear6);
		gameImage[34] = new Image(Gp.m_context, R.drawable.m_clear7);
		gameImage[35] = new Image(Gp.m_context, R.drawable.m_clear8);
		gameImage[36] = new Image(Gp.m_context, R.drawable.m_clear9);
		gameImage[37] = new Image(Gp.m_context, R.drawable.m_clear10);

		gameImage[38] = new Image(Gp.m_context, R.drawable.window_clear);
		gameImage[39] = new Image(Gp.m_context, R.drawable.m_score);
		gameImage[40] = new Image(Gp.m_context, R.drawable.cursor_1);
		gameImage[41] = new Image(Gp.m_context, R.drawable.focus_card);
		gameImage[42] = new Image(Gp.m_context, R.drawable.focus_puyo);
		gameImage[43] = new Image(Gp.m_context, R.drawable.chara_clear);
		gameImage[44] = new Image(Gp.m_context, R.drawable.m_batan);
		gameImage[45] = new Image(Gp.m_context, R.drawable.bg_option);
		gameImage[46] = new Image(Gp.m_context, R.drawable.m_kettei);
		gameImage[47] = new Image(Gp.m_context, R.drawable.m_over);

		gameImage[48] = new Image(Gp.m_context, R.drawable.waku_3b);
		gameImage[49] = new Image(Gp.m_context, R.drawable.waku_3a);
		gameImage[50] = new Image(Gp.m_context, R.drawable.m_option);
		gameImage[51] = new Image(Gp.m_context, R.drawable.cursor_2);
		gameImage[52] = new Image(Gp.m_context, R.drawable.option_3);
		gameImage[53] = new Image(Gp.m_context, R.drawable.option_1);
		gameImage[54] = new Image(Gp.m_context, R.drawable.option_4);
		gameImage[55] = new Image(Gp.m_context, R.drawable.option_2);

		gameImage[56] = new Image(Gp.m_context, R.drawable.option_5);
		gameImage[57] = new Image(Gp.m_context, R.drawable.option_6);
		gameImage[58] = new Image(Gp.m_context, R.drawable.option_7);
		gameImage[59] = new Image(Gp.m_context, R.drawable.m_hozon);

		gameImage[60] = new Image(Gp.m_context, R.drawable.waku_64);
		gameImage[61] = new Image(Gp.m_context, R.drawable.m_giveup);
		gameImage[62] = new Image(Gp.m_context, R.drawable.waku_44);
		gameImage[63] = new Image(Gp.m_context, R.drawable.waku_128);

		gameImage[64] = new Image(Gp.m_context, R.drawable.softkey);

		gameImage[65] = new Image(Gp.m_context, R.drawable.option_8);

		gameImage[66] = new Image(Gp.m_context, R.drawable.option_9);

		gameImage[67] = new Image(Gp.m_context, R.drawable.tap_icon);

	}

	@Override
	public void fncReleaseScene() {
		// Bound must equal the array size set in fncLoadImage.
		for(int ii=0; ii<68;ii++) {
			gameImage[ii] = null;
		}

	}

	private void fncStepReady() {

		Gp.checkPuyoMove();

		// After the ready wait, reset the play state and move on
		GlovalParams.ST_PARM[4]++;
		// The counter rises before the test, so the wait lasts 21 calls: the 21st sees 21 > 20,
		// resets it to 0 and enters step 3.
		if(GlovalParams.ST_PARM[4] > 20) {
			GlovalParams.ST_PARM[4] = 0;
			GlovalParams.ST_PARM[15] = 3;

			GlovalParams.CorsorMode[0] = 0;
			GlovalParams.CorsorMode[1] = 0;
			GlovalParams.CorsorMode[2] = 0;
			GlovalParams.CorsorMode[3] = 0;

			GlovalParams.SelectCard = 0;
			GlovalParams.nowDrawMode = 0;

			GlovalParams.DrawRensaCount = 0;
			GlovalParams.DrawRensaScore = 0;
			GlovalParams.DrawRensaScoreCount = 0;

			GlovalParams.LastCardNum = 0;
		}


	}

	private void fnStepAutoCard() {

		// Wait while puyos vanish or cards are turned face up
		if(Gp.PuyoVanish()){
		}
		else {
			if(Gp.AutoFaceOpen()){
			}
			else{
				// Reached only when nothing vanished and no card was turned this call, so the end
				// check always comes before the ST_PARM[2] checks.
				if(Gp.endCheck()){
					GlovalParams.ST_PARM[15] = 4;
					GlovalParams.ST_PARM[4] = 0;
				}
				else{

					// When ST_PARM[2] is 1, a false ZanPuyoCheck leads to step 5 with both
					// counters zeroed; every other path returns to step 1.
					if(GlovalParams.ST_PARM[2] == 1){
						if(Gp.ZanPuyoCheck())
						{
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
							GlovalParams.ST_PARM[15] = 5;
							GlovalParams.ST_PARM[4] = 0;
							GlovalParams.ST_PARM[7] = 0;
						}
					}
					else{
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


}
