/*
 * Shows the player's saved statistics and a ranking screen, driven by the shared array
 * GlovalParams.ST_PARM. Slot 0 picks the sub-screen (9 records, 18 ranking set-up, 19 ranking),
 * slot 4 picks the record page or the ranking phase, and slot 7 picks the ranking mode.
 * fncInitScene loads the images and puts the scene on record page 0. After that, fncUpdateScene
 * reads touches and changes these slots, and fncDrawScene draws by the same slots. All numbers are
 * drawn by cutting 20-pixel glyph cells from one digit-strip image through DrawNumber and
 * DrawTime.
 */
package com.lorsatix;

public class RecordScene extends BaseScene {

	// ----------------------------------------------------
	/** 変数宣言                                        */
	// ----------------------------------------------------
	private static int IMG_BG_OPTION 	=0;
	private static int IMG_KIROKU 		=1;
	private static int IMG_KETTEI 		=2;
	private static int IMG_WAKU112 		=3;
	private static int IMG_KIROKU1 		=4;
	private static int IMG_KIROKU2 		=5;
	private static int IMG_KIROKU3 		=6;
	/**
	 * IMG_KIROKU4 to IMG_KIROKU6 must stay consecutive, because fncDrawRecordNormal picks one as
	 * IMG_KIROKU4 + level.
	 */
	private static int IMG_KIROKU4 		=7;
	private static int IMG_KIROKU5 		=8;
	private static int IMG_KIROKU6 		=9;
	private static int IMG_SOFT_KEY 	=10;
	private static int IMG_BUTTON 		=11;
	private static int IMG_WAKU152 		=12;
	private static int IMG_M_NUMBER 	=13;
	private static int IMG_M_RANKING 	=14;
	private static int IMG_M_KOUMOKU 	=15;
	private static int IMG_M_MODE1 		=16;
	/**
	 * IMG_M_AMA, IMG_M_CHU and IMG_M_KARA must stay consecutive, because fncDrawRankNormal indexes
	 * IMG_M_AMA + the ranking mode 0 to 2.
	 */
	private static int IMG_M_AMA 	    =17;
	private static int IMG_M_CHU 		=18;
	private static int IMG_M_KARA 		=19;
	private static int IMG_M_MODE2 		=20;
	private static int IMG_WAKU_3A 		=21;
	private static int IMG_WAKU_3B 		=22;
	private static int IMG_RANKING_MAX	=23;

	/**
	 * Filled by fncInitScene and nulled by fncReleaseScene, so drawing is only valid between those
	 * two calls.
	 */
	public Image[]			gameImages;
	
	/**
	 * Counts update calls spent in the connecting phase; it is reset to 0 only when the register
	 * button is touched.
	 */
	private int				m_nFrameCnt = 0;
	/**
	 * False from fncSuspendScene until fncRestartScene, so the update loop does not restart the
	 * title BGM while the scene is suspended.
	 */
	private boolean			m_bIsSndPlay;

	// ----------------------------------------------------
	/** コンストラクタ                                  */
	// ----------------------------------------------------
	public RecordScene(GlovalParams gp) {
		super(gp);
	}

	// ----------------------------------------------------
	/** Overrideメソッド                                */
	// ----------------------------------------------------
	// シーン初期化
	public void fncInitScene() {

		gameImages = new Image[IMG_RANKING_MAX];

		gameImages[IMG_BG_OPTION] 	= new Image(Gp.m_context, R.drawable.bg_option);
		gameImages[IMG_KIROKU] 		= new Image(Gp.m_context, R.drawable.m_kiroku);
		gameImages[IMG_KETTEI] 		= new Image(Gp.m_context, R.drawable.m_kettei);
		gameImages[IMG_WAKU112] 	= new Image(Gp.m_context, R.drawable.waku_112);
		gameImages[IMG_KIROKU1] 	= new Image(Gp.m_context, R.drawable.m_kiroku1);
		gameImages[IMG_KIROKU2] 	= new Image(Gp.m_context, R.drawable.m_kiroku2);
		gameImages[IMG_KIROKU3] 	= new Image(Gp.m_context, R.drawable.m_kiroku3);
		gameImages[IMG_KIROKU4] 	= new Image(Gp.m_context, R.drawable.m_kiroku4);
		gameImages[IMG_KIROKU5] 	= new Image(Gp.m_context, R.drawable.m_kiroku5);
		gameImages[IMG_KIROKU6] 	= new Image(Gp.m_context, R.drawable.m_kiroku6);
		gameImages[IMG_SOFT_KEY] 	= new Image(Gp.m_context, R.drawable.softkey);
		gameImages[IMG_BUTTON] 		= new Image(Gp.m_context, R.drawable.button);
		gameImages[IMG_WAKU152] 	= new Image(Gp.m_context, R.drawable.waku_152);
		gameImages[IMG_M_NUMBER]	= new Image(Gp.m_context, R.drawable.m_number);
		gameImages[IMG_M_RANKING]	= new Image(Gp.m_context, R.drawable.m_ranking);
		gameImages[IMG_M_KOUMOKU]	= new Image(Gp.m_context, R.drawable.m_koumoku);
		gameImages[IMG_M_MODE1]		= new Image(Gp.m_context, R.drawable.m_mode1);
		gameImages[IMG_M_AMA]  		= new Image(Gp.m_context, R.drawable.m_ama);
		gameImages[IMG_M_CHU]   	= new Image(Gp.m_context, R.drawable.m_chu);
		gameImages[IMG_M_KARA]   	= new Image(Gp.m_context, R.drawable.m_kara);
		gameImages[IMG_M_MODE2]  	= new Image(Gp.m_context, R.drawable.m_mode2);
		gameImages[IMG_WAKU_3A]		= new Image(Gp.m_context, R.drawable.waku_3a);
		gameImages[IMG_WAKU_3B]		= new Image(Gp.m_context, R.drawable.waku_3b);

		// The scene always opens on the record screen (9) at page 0, the overall record.
		GlovalParams.ST_PARM[0] = 9;
		GlovalParams.ST_PARM[4] = 0;
		
		m_bIsSndPlay			= true;
	}

	// シーン解放
	public void fncReleaseScene() {
		for (int ii=0;ii<IMG_RANKING_MAX;ii++) {
			gameImages[ii] = null;
		}
	}

	// シーン更新
	public void fncUpdateScene() {

	    // Restarts the title BGM whenever it has stopped, but only while not suspended and with
	    // volume enabled in the save data.
	    if ( !Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE].isPlaying() && m_bIsSndPlay && SaveData.m_bIsVolume ) {
		    Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE], Gp.m_bManorModeFlg);
	    }

	    switch ( GlovalParams.ST_PARM[0] ) {
	    	case 9: // 記録
	    		fncUpdateRecordPlay();
	    		break;
	    	case 18: // ランキング初期化
	    		fncUpdateRankingInit();
	    		break;
	    	case 19: // ランキング
	    		fncUpdateRankingPlay();
	    		break;
	    	default:
	    		break;
	    }
	}

	// ランキング
	private void fncUpdateRankingPlay() {
	
 		// Phase 2 has an empty handler, and any other value does nothing, so the screen stays
 		// there until the slot changes elsewhere.
 		switch ( GlovalParams.ST_PARM[4] ) {
	    	case 0: // モード選択
	    		fncUpdateSelectRank();
	    		break;
	    	case 1: // 通信中
	    		fncUpdateConnecting();
	    		break;
	    	case 2: // 通信成功
	    		fncUpdateConnectOk();
	    		break;
	    	default:
	    		break;
	    }

	}
	
	// 通信成功表示
	private void fncUpdateConnectOk() {
	
	}
	
	// 通信中表示
	private void fncUpdateConnecting() {
		// Holds the connecting display for a fixed number of updates: after the reset to 0, calls
		// 1 to 150 raise the count to 150, and call 151 returns to phase 0. The count is left at
		// 150 until the next register touch.
		if ( m_nFrameCnt < 150 ) {
			m_nFrameCnt++;
		}
		else {
			GlovalParams.ST_PARM[4] = 0;
		}
	}
	
	// 選択 → 通常 or 沈め合い
	private void fncUpdateSelectRank() {
	
		// The left button steps the mode backwards through 0 to 3 and wraps from 0 to 3; modes 0
		// to 2 are the normal levels and 3 is the challenge total.
		if ( Gp.fncIsTouchBox(55, 450, 200, 50, 1) ) {
		
			GlovalParams.ST_PARM[7] = ( GlovalParams.ST_PARM[7] == 0 ) 
					                    ? 3
					                    : GlovalParams.ST_PARM[7]-1;
		
		}
	

		if ( Gp.fncIsTouchBox(265, 450, 200, 50, 1) ) {

			GlovalParams.ST_PARM[7] = ( GlovalParams.ST_PARM[7] == 3 ) 
					                    ? 0
					                    : GlovalParams.ST_PARM[7]+1;

		}

		
		// The soft key leaves the ranking for record page 0 instead of changing scene.
		if ( Gp.fncIsTouchBox(0, 742, 88, 112, 1) ) {  // softkey
			GlovalParams.ST_PARM[4] = 0;
			GlovalParams.ST_PARM[0] = 9;
		}
		
		if ( Gp.fncIsTouchBox(120, 640, 288, 56, 1) ) { // タイトルへ

			Gp.fncChangeScene(1);
		}
		
		if ( Gp.fncIsTouchBox(120, 540, 288, 56, 1) ) { // 登録する
			
			// Resetting here gives every connecting phase the full 150-update delay.
			m_nFrameCnt = 0; // 通信中フレームカウント
			
			GlovalParams.ST_PARM[4] = 1; // 通信中表示
			
		}
		
	}

	// ランキング初期化
	private void fncUpdateRankingInit() {
	
		// State 18 lasts a single update before moving to 19; it also resets the phase and selects
		// mode 0.
		GlovalParams.ST_PARM[0] = 19;
		GlovalParams.ST_PARM[4] = 0;
		GlovalParams.ST_PARM[7] = 0; //初期は「あまあま」
	
	}
	
	// 記録
	private void fncUpdateRecordPlay() {

		// The left and right buttons cycle record pages 0 to 4 with wrap-around, so left on page 0
		// goes to 4 and right on page 4 goes to 0.
		if ( Gp.fncIsTouchBox(55, 482, 200, 50, 1) ) {

			GlovalParams.ST_PARM[4] = ( GlovalParams.ST_PARM[4] == 0 ) 
					                        ? 4
					                        : GlovalParams.ST_PARM[4]-1;
		}

		
		if ( Gp.fncIsTouchBox(265, 482, 200, 50, 1) ) {

			GlovalParams.ST_PARM[4] = ( GlovalParams.ST_PARM[4] == 4 ) 
					                        ? 0
					                        : GlovalParams.ST_PARM[4]+1;
		}
		
		

		// On the record screen the soft key and the title button both request scene 1.
		if ( Gp.fncIsTouchBox(0, 742, 88, 112, 1) ) {  // softkey
			Gp.fncChangeScene(1);
		}
		
		if ( Gp.fncIsTouchBox(120, 572, 288, 56, 1) ) { // タイトルへ

			Gp.fncChangeScene(1);
		}
		
	}

	// シーン描画
	public void fncDrawScene(DoJaGraphics g) {
	
	    // States 18 and 19 share one drawing, so the single set-up frame already shows the ranking
	    // screen.
	    switch ( GlovalParams.ST_PARM[0] ) {
	    	case 9: // 記録
	    		fncDrawRecordPlay(g);
	    		break;
	    	case 18: // ランキング初期化
	    	case 19: // ランキング
	    		fncDrawRankPlay(g);
	    		break;
	    	default:
	    		break;
	    }
	}
	//　ランキング描画
	private void fncDrawRankPlay(DoJaGraphics g) {
	
		g.drawImage(gameImages[IMG_BG_OPTION], 0, 0);
		g.drawImage(gameImages[IMG_M_RANKING], 0, 12);
		g.drawImage(gameImages[IMG_WAKU112], 70, 200);
		
		// Phase 2 and other values draw only the background, title and frame.
		switch ( GlovalParams.ST_PARM[4] ) {
	    	case 0: // モード選択
	    		fncDrawRankData(g);
	    		break;
	    	case 1: // 通信中
	    		fncDrawRankConnnect(g);
	    		break;
	    	default:
	    		break;
	    }
		
	}

	// 通信中
	private void fncDrawRankConnnect(DoJaGraphics g) {
	
		g.setColor(DoJaGraphics.BLUE);
		g.drawString("通信中", Gp.fncSetStringCenterPosX("通信中", 240), 272);
	
	}
	
	// ランキング表示
	private void fncDrawRankData(DoJaGraphics g) {

		// Mode values 0 to 2 are passed as the level index into the save arrays; mode 3 shows the
		// challenge sum.
		switch ( GlovalParams.ST_PARM[7] ) {
	    	case 0: // あまあま
	    		fncDrawRankNormal(g, 0);
	    		break;
	    	case 1: // ちゅうたん
	    		fncDrawRankNormal(g, 1);
	    		break;
	    	case 2: // からから
	    		fncDrawRankNormal(g, 2);
	    		break;
	    	case 3: // 沈め合い
	    		fncDrawRankCharange(g);
	    		break;
	    	default:
	    		break;
		}

		g.drawImage(gameImages[IMG_BUTTON], 55, 450);

		g.setColor(DoJaGraphics.WHITE);
		g.drawString("＜＜戻る", Gp.fncSetStringCenterPosX("＜＜戻る", 155), 484);

		g.drawImage(gameImages[IMG_BUTTON], 265, 450);
		g.drawString("進む＞＞", Gp.fncSetStringCenterPosX("進む＞＞", 365), 484);

		Gp.DrawImage(g, gameImages[IMG_WAKU_3B], 120, 540, 1);
		
		g.setColor(DoJaGraphics.RED);
		g.drawString("登録する！", Gp.fncSetStringCenterPosX("登録する！", 265), 576);

		Gp.DrawImage(g, gameImages[IMG_WAKU_3A], 120, 640, 1);
		
		g.setColor(DoJaGraphics.PURPLE);
		g.drawString("タイトルへ", Gp.fncSetStringCenterPosX("タイトルへ", 265), 676);
		
		// Draws only the 88x58 region at the top-left of the soft-key sprite, while its touch box
		// in the update code is 88x112.
		g.drawImage(gameImages[IMG_SOFT_KEY], 0, 742, 0, 0, 88, 58);

		
	}

	//　沈め合い
	private void fncDrawRankCharange(DoJaGraphics g) {
	
		int nSapOffset = 20;
		
		// 沈め合い      X:166 Y:212で配置
		g.drawImage(gameImages[IMG_M_MODE2], 166, 212);

					
		// ハイスコア合計
		g.setColor(DoJaGraphics.BLUE);
		g.drawString("ﾊｲｽｺｱ合計", 94, 372);
		
		int m_nCharangeScore = 0;
		// Sums all 50 challenge high scores into a local variable, with no upper limit applied.
		for ( int ii = 0; ii < 50; ii++ ) {
			m_nCharangeScore += SaveData.m_nCharangeHighScores[ii];
		}
		
		// An x of 256 + 40 makes this 6-digit field end at 256 + 160, the same right edge as the
		// time drawn at 256 in the normal ranking.
		DrawNumber(g, m_nCharangeScore, 6, 256 + nSapOffset * 2, 348);
		

	}
	
	// ランキング表示（あまあま、ちゅうたん、からから）
	private void fncDrawRankNormal(DoJaGraphics g, int nLevel) {
	
		int nSapOffset = 20;

		// モード      X:166       Y:212
		g.drawImage(gameImages[IMG_M_MODE1], 166, 212);

		// あまあま（0〜2）
		g.drawImage(gameImages[IMG_M_AMA+GlovalParams.ST_PARM[7]], 202, 276);
			
		// クリアタイム
		g.setColor(DoJaGraphics.BLUE);
		g.drawString("ｸﾘｱﾀｲﾑ", 94, 372);
			
		// Clear times are stored in milliseconds. For example, 3,725,000 ms is 3725 s, which gives
		// hours 3725/3600 = 1, minutes 3725/60%60 = 2 and seconds 3725%60 = 5. Hours are not
		// wrapped, but DrawTime gives them two digits.
		DrawTime(g, 256, 348, 
				SaveData.m_nShortClearTimeHours[nLevel] / 1000  / 3600,                 //時間
				SaveData.m_nShortClearTimeHours[nLevel] / 1000  / 60 % 60,              //分
				SaveData.m_nShortClearTimeHours[nLevel] / 1000   % 60  );               //秒
				
		g.drawString("ﾊｲｽｺｱ", 94, 408);
		
		DrawNumber(g, SaveData.m_nHighScores[nLevel], 6, 256 + nSapOffset * 2, 384);
	}

	//　記録
	private void fncDrawRecordPlay(DoJaGraphics g) {

		g.drawImage(gameImages[IMG_BG_OPTION], 0, 0);
		g.drawImage(gameImages[IMG_KIROKU], 0, 12);
		g.drawImage(gameImages[IMG_WAKU152], 50, 100);
		switch ( GlovalParams.ST_PARM[4] ) {
	    	case 0: // 総合記録
	    		fncDrawRecordOverall(g);
	    		break;
	    	case 1: // 沈め合い
	    		fncDrawRecordCharange(g);
	    		break;
	    	case 2: // あまあま
	    		fncDrawRecordNormal(g, 0);
	    		break;
	    	case 3: // ちゅうたん
	    		fncDrawRecordNormal(g, 1);
	    		break;
	    	case 4: // からから
	    		fncDrawRecordNormal(g, 2);
	    		break;
	    	default:
	    		break;
	    }
		
		g.drawImage(gameImages[IMG_BUTTON], 55, 482);

		g.setColor(DoJaGraphics.WHITE);
		g.drawString("＜＜戻る", Gp.fncSetStringCenterPosX("＜＜戻る", 155), 516);

		g.drawImage(gameImages[IMG_BUTTON], 265, 482);

		g.drawString("進む＞＞", Gp.fncSetStringCenterPosX("進む＞＞", 365), 516);

		Gp.DrawImage(g, gameImages[IMG_WAKU_3A], 120, 572, 1);

		g.setColor(DoJaGraphics.PURPLE);
		g.drawString("タイトルへ", Gp.fncSetStringCenterPosX("タイトルへ", 265), 608);
		
		g.drawImage(gameImages[IMG_SOFT_KEY], 0, 742, 0, 0, 88, 58);

	}

	// 各ステージの記録描画
	private void fncDrawRecordNormal(DoJaGraphics g, int nLevel) {
		
		int nSapOffset = 20;

		int ii = 0;
		g.setColor(DoJaGraphics.BLUE);
		for (ii = 0;ii<7;ii++) {
			// Label rows come from STRDATA 303 to 309 at y = 36·(row+1)+124, giving 160, 196 and
			// so on. Each value is drawn 24 px higher than its label, at 136, 172 and so on.
			g.drawString(GlovalParams.STRDATA[303 + ii],86,(ii+1)*36+100+24);
		}
				
		// Field widths and offsets are chosen so every value ends at x 276 + 160; for example, 5
		// digits start at 276 + 60.
		DrawNumber(g, SaveData.m_nPlayCounts[nLevel], 5, 276 + nSapOffset * 3, 136);
				
		DrawTime(g, 276, 172, 
				SaveData.m_nShortClearTimeHours[nLevel] / 1000   / 3600,                  //時間
				SaveData.m_nShortClearTimeHours[nLevel] / 1000   / 60 % 60,               //分
				SaveData.m_nShortClearTimeHours[nLevel] / 1000    % 60 );                 //秒

		DrawNumber(g, SaveData.m_nHighScores[nLevel], 6, 276 + nSapOffset * 2, 208);

		DrawNumber(g, SaveData.m_nClearCounts[nLevel], 6, 276 + nSapOffset * 2, 244);

		
		float nClearPercent = 0;
		if ( SaveData.m_nPlayCounts[nLevel] != 0 ) {
		
			// The division is integer arithmetic, so the fraction is dropped before the float is
			// set: 7 clears in 9 plays gives 700/9 = 77. With zero plays the value stays 0.
			nClearPercent = ( SaveData.m_nClearCounts[nLevel] * 100 ) / SaveData.m_nPlayCounts[nLevel];
		
			// デバッグ用
			 Gp.strDebugMsg = SaveData.m_nClearCounts[nLevel] + "/" + SaveData.m_nPlayCounts[nLevel] + " = " + nClearPercent;
		}
		
		DrawNumber  (g, (int)nClearPercent, 3, 276 + nSapOffset * 4, 280);
				
		// Draws the glyph from cell 11 of the digit strip (source x 220), just right of the
		// 3-digit percentage, which ends at 276 + 140.
		g.drawImage (           gameImages[IMG_M_NUMBER], 276 + nSapOffset * 7, 280, 
				                nSapOffset * 11, 0, nSapOffset, nSapOffset+8);

		DrawNumber(g, SaveData.m_nClearContinueCounts[nLevel], 5, 276 + nSapOffset * 3, 316);

		DrawNumber(g, SaveData.m_nFailedContinueCounts[nLevel], 5, 276 + nSapOffset * 3, 352);

		g.drawImage(gameImages[IMG_KIROKU3], 144, 432);

		// The level 0 to 2 selects one of the three consecutive IMG_KIROKU4 images.
		g.drawImage(gameImages[IMG_KIROKU4+nLevel], 298, 444);
	}
	
	// 沈め合いの記録描画
	private void fncDrawRecordCharange(DoJaGraphics g) {

		int nSapOffset = 20;
		
		int ii = 0;
		g.setColor(DoJaGraphics.BLUE);
		// The challenge page has four label rows, from STRDATA 299 to 302.
		for (ii = 0;ii<4;ii++) {
			g.drawString(GlovalParams.STRDATA[299 + ii],86,(ii+1)*36+100+24);
		}

		// 合計記録を取得
		int nClearStageCount 	= 0;
		int nHandCount 			= 0;
		int nHighScoreSum 		= 0;

		for ( ii = 0; ii < 50; ii++ ) {

			// Only a stage flag equal to 1 counts as a cleared stage.
			if ( SaveData.m_nStageClears[ii] == 1 ) {
				nClearStageCount++;    // クリアステージ数
			}
			
			nHandCount += SaveData.m_nMinHandCounts[ii];

			// Each running total is capped after every addition so it fits its drawn width: 999
			// fills 3 digits and 9,999,999 fills 7 digits.
			if ( nHandCount >= 999 ) nHandCount = 999;  // 上限で打ち止め
			
			nHighScoreSum += SaveData.m_nCharangeHighScores[ii];

			if ( nHighScoreSum > 9999999 ) nHighScoreSum = 9999999;  // 上限で打ち止め

		}
		
		DrawNumber(g, nClearStageCount, 2, 276 + nSapOffset * 6, 136);
		
		DrawNumber(g, nHandCount, 3, 276 + nSapOffset * 5, 172);
		
		DrawNumber(g, nHighScoreSum, 7, 276 + nSapOffset * 1, 208);
		
		DrawNumber(g, nClearStageCount, 3, 276 + nSapOffset * 5, 244);
		g.drawImage(gameImages[IMG_KIROKU2], 168, 432);
	}
	
	// 総合記録描画
	private void fncDrawRecordOverall(DoJaGraphics g) {
	
		int nSapOffset = 20;
		
		int ii = 0;
		g.setColor(DoJaGraphics.BLUE);
		for (ii = 0;ii<5;ii++) {
			// Rows 0 to 3 use STRDATA 292 to 295, while row 4 uses 298 (292 + 4 + 2), skipping 296
			// and 297.
			if (ii == 4) {
				g.drawString(GlovalParams.STRDATA[292 + ii + 2],86,(ii+1)*36+100+24);
			}else{
				g.drawString(GlovalParams.STRDATA[292 + ii],86,(ii+1)*36+100+24);
			}
		}

		// Total play time is also stored in milliseconds and split the same way as the clear
		// times.
		DrawTime(g, 276, 136, 
				SaveData.m_nPlayTimeAll  / 1000   / 3600,          //時間
				SaveData.m_nPlayTimeAll  / 1000   / 60 % 60,       //分
				SaveData.m_nPlayTimeAll  / 1000    % 60 );         //秒
		
		DrawNumber(g,SaveData.m_nAppliRunCount, 5, 276 + nSapOffset * 3, 172);
		
		DrawNumber(g,SaveData.m_nPuyoDeleteCount, 6, 276 + nSapOffset * 2, 208);
		
		DrawNumber(g,SaveData.m_nSendFinishCount, 6, 276 + nSapOffset * 2, 244);

		DrawNumber(g,SaveData.m_nGiveUpCount, 5, 276 + nSapOffset * 3, 280);

		g.drawImage(gameImages[IMG_KIROKU1], 168, 432);
		
	}
	

	// ソフトキー描画
	public void fncDrawSoftKey(DoJaGraphics g) {

	}

	// シーン停止
	public void fncSuspendScene() {
	    // BGM停止
	    for (int ii=0;ii<5;ii++) {
		    // Stops each of the first five BGM players that is currently playing.
		    if (Gp.m_MpBgms[ii].isPlaying()){
		    	Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
		    }
	    }
	    m_bIsSndPlay = false;

	}

	// 時間描画
	private void DrawTime(DoJaGraphics g,int x,int y,int Hour,int Min,int Sec) {
		// Layout is hh, separator, mm, separator, ss: the hours take x to x+40, a separator sits
		// at x+40, the minutes take x+60 to x+100, a separator sits at x+100, and the seconds take
		// x+120 to x+160.
		int xx = x;
		int yy = y;

		DrawNumber(g, Hour, 2, xx, yy);

		xx = xx + 40;
		// The separator glyph is the 18x28 cell at source x 200, cell 10 of the strip after the
		// ten digits.
		Gp.DrawImage(g, gameImages[IMG_M_NUMBER], xx, yy, 200, 0, 18, 28, 1);

		xx = xx + 20;
		DrawNumber(g, Min, 2, xx, yy);

		xx = xx + 40;
		Gp.DrawImage(g, gameImages[IMG_M_NUMBER], xx, yy, 200, 0, 18, 28, 1);

		xx = xx + 20;
		DrawNumber(g, Sec, 2, xx, yy);

	}
	
	// 数字描画
	private void DrawNumber(
		DoJaGraphics g, int val, int max, int xp, int yp) {
		
		int w = 20;
		int h = 28;
		// The sign is dropped before the value is split into max digit entries by
		// GlovalParams.zeroSap.
		int[] num = GlovalParams.zeroSap(Math.abs(val),max);

		for (int i=0;i<max;i++) {
			// Digit d is cut from source x 20·d, so a 7 comes from x 140. Zero and any
			// non-positive entry use the cell at x 0.
			if (num[i]>0) {
				Gp.DrawImage(g, gameImages[IMG_M_NUMBER], xp+i*w, yp, w * num[i], 0, w, h, 1);
			}
			else {
				Gp.DrawImage(g, gameImages[IMG_M_NUMBER], xp+i*w, yp, 0, 0, w, h, 1);
			}
		}

	}

	// シーン再開
	public void fncRestartScene() {
  	    // BGM再生開始
	    if ( SaveData.m_bIsVolume ) {
			// Resuming plays the title BGM at once when volume is on, and then re-enables the
			// restart check in fncUpdateScene.
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE], Gp.m_bManorModeFlg);
	    }
	    m_bIsSndPlay = true;

	}

}
