/*
 * Drives a two-stage menu: in the first stage the player taps one of three stacked rows and then a
 * decide button, and in the second stage two rows toggle values and a third row starts the game.
 * The state shared with other scenes lives in the static GlovalParams.ST_PARM array: index 0 is
 * the scene state, 7 the stage, 8 the highlighted row, 11 the row kept from the first stage, and
 * 12 and 13 the two toggles. fncUpdateScene changes these values from touches found through
 * fncSelectLevel and Gp.fncIsTouchBox, and fncDrawScene only reads them. fncInitScene must load
 * the image array before either of them runs.
 */
package com.lorsatix;

/**
 * 難易度選択画面
 */
public class LevelSelectScene extends BaseScene {
	
	/** 難易度選択イメージ */
	public static final int IMG_BG_SENTAKU	 	=	0;
	public static final int IMG_CHARA_SENTAKU 	=	1;
	public static final int IMG_WAKU_3B			=	2;
	public static final int IMG_WAKU_3A			=	3;
	public static final int IMG_M_KETTEI 		=	4;
	public static final int IMG_M_NANIDO 		=	5;
	public static final int IMG_M_AMA			=	6;
	public static final int IMG_M_CHU			=	7;
	public static final int IMG_M_KARA			=	8;
	public static final int IMG_CURSOR_3		=	9;
	public static final int IMG_WINDOW_AMITIE	=	10;
	public static final int IMG_M_RULE			=	11;
	public static final int IMG_M_KOUMOKU		=	12;
	public static final int IMG_M_PUYO			=	13;
	public static final int IMG_M_YAMA			=	14;
	public static final int IMG_M_KAISI			=	15;
	public static final int IMG_CURSOR_2		=	16;
	public static final int IMG_M_ARI			=	17;
	public static final int IMG_M_NASI			=	18;
	public static final int IMG_M_ICHI			=	19;
	public static final int IMG_M_SAN			=	20;
	public static final int IMG_SOFT_KEY		=	21;
	public static final int IMG_KETTEI			=	22;
	/**
	 * Length of gameImage; it must stay one past the highest index above, because fncInitScene
	 * sizes the array with it and fncReleaseScene walks it.
	 */
	public static final int LEVEL_SELECT_IMAGE_MAX = 23;
	
	/** レベル選択メニューの座標 */
	private static final int LEVEL_POS_X			=	150;
	private static final int LEVEL_AMA_POS_Y		=	 80;
	private static final int LEVEL_CHU_POS_Y		=	150;
	private static final int LEVEL_KARA_POS_Y		=	220;
	
	/** レベル選択メニューのサイズ */
	private static final int LEVEL_WAKU_WIDTH		=	272;
	private static final int LEVEL_WAKU_HEIGHT		=	 70;
	 
	/** ゲームイメージ */
	private Image[]		gameImage;
	
	private boolean		m_bIsSndPlay;

	/**
	 * コンストラクタ
	 */	
	public LevelSelectScene(GlovalParams gp) {
		super(gp);
	}

	/**
	 * 初期化処理
	 */
	public void fncInitScene() {

		/**********************************************
		 * 各シーンの初期化処理
		 **********************************************/
		// ゲーム用イメージ読み込み
		gameImage			= new Image[LEVEL_SELECT_IMAGE_MAX];
		// Each image goes into the slot named by its constant, which is how fncDrawScene and
		// fncDrawSoftKey find it.
		gameImage[ IMG_BG_SENTAKU	 		]	= new Image(Gp.m_context, R.drawable.bg_sentaku);
		gameImage[ IMG_CHARA_SENTAKU		]	= new Image(Gp.m_context, R.drawable.chara_sentaku);
		gameImage[ IMG_WAKU_3B				]	= new Image(Gp.m_context, R.drawable.waku_3b);
		gameImage[ IMG_WAKU_3A				]	= new Image(Gp.m_context, R.drawable.waku_3a);
		gameImage[ IMG_M_KETTEI 	 		]	= new Image(Gp.m_context, R.drawable.m_kettei);
		gameImage[ IMG_M_NANIDO 	 		]	= new Image(Gp.m_context, R.drawable.m_nanido);
		gameImage[ IMG_M_AMA 	 			]	= new Image(Gp.m_context, R.drawable.m_ama);
		gameImage[ IMG_M_CHU 	 			]	= new Image(Gp.m_context, R.drawable.m_chu);
		gameImage[ IMG_M_KARA 	 			]	= new Image(Gp.m_context, R.drawable.m_kara);
		gameImage[ IMG_CURSOR_3 	 		]	= new Image(Gp.m_context, R.drawable.cursor_3);
		gameImage[ IMG_WINDOW_AMITIE 		]	= new Image(Gp.m_context, R.drawable.window_amitie);
		gameImage[ IMG_M_RULE 	 			]	= new Image(Gp.m_context, R.drawable.m_rule);
		gameImage[ IMG_M_KOUMOKU 	 		]	= new Image(Gp.m_context, R.drawable.m_koumoku);
		gameImage[ IMG_M_PUYO 	 			]	= new Image(Gp.m_context, R.drawable.m_puyo);
		gameImage[ IMG_M_YAMA 	 			]	= new Image(Gp.m_context, R.drawable.m_yama);
		gameImage[ IMG_M_KAISI 	 			]	= new Image(Gp.m_context, R.drawable.m_kaisi);
		gameImage[ IMG_CURSOR_2 	 		]	= new Image(Gp.m_context, R.drawable.cursor_2);
		gameImage[ IMG_M_ARI 	 			]	= new Image(Gp.m_context, R.drawable.m_ari);
		gameImage[ IMG_M_NASI 	 			]	= new Image(Gp.m_context, R.drawable.m_nasi);
		gameImage[ IMG_M_ICHI 	 			]	= new Image(Gp.m_context, R.drawable.m_ichi);
		gameImage[ IMG_M_SAN 	 			]	= new Image(Gp.m_context, R.drawable.m_san);
		gameImage[ IMG_SOFT_KEY 	 		]	= new Image(Gp.m_context, R.drawable.softkey);
		gameImage[ IMG_KETTEI 	 			]	= new Image(Gp.m_context, R.drawable.m_kettei2);

		// Soft key 0 is the one fncDrawSoftKey draws; it stays on until the back touch in the
		// first stage swaps the two flags.
		Gp.m_bSoftkeyEnable[1]	=false;
		Gp.m_bSoftkeyEnable[0]	=true;
		
		// While true, fncUpdateScene starts BGM 1 again whenever it is not playing. fncSuspendScene
		// clears it so the music stays off while paused.
		m_bIsSndPlay	=true;
 
	}
	
	public void fncReleaseScene() {
		// Only the references are dropped, so fncInitScene must run again before the scene is
		// drawn, since drawing reads these slots.
		for(int ii=0;ii<LEVEL_SELECT_IMAGE_MAX;ii++){
			gameImage[ii] = null;
		}
	}
	
	public void fncUpdateScene(){
		// Checked every frame: the menu BGM is restarted whenever it has stopped, but only while
		// the flag is set and the saved volume setting is on.
		if (Gp.m_MpBgms[GlovalParams.SND_BGM_MENU].isPlaying() == false
				&& m_bIsSndPlay == true) {
			if(SaveData.m_bIsVolume == true){
				// BGM再生
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU], Gp.m_bManorModeFlg);
			}			
		}
			
		// State 12 is an entry step that resets the menu and moves to 13 on the same call; for any
		// value other than 12 or 13 this method does nothing beyond the BGM check.
		switch (GlovalParams.ST_PARM[0]){		
		
		case 12:
			
			/** 状態 */
			GlovalParams.ST_PARM[0]	= 13;
			
			/** 画面タッチ */
			GlovalParams.ST_PARM[4]	= 0;
			
			/** レベルの選択 */
			GlovalParams.ST_PARM[7]	= 0;
			
			/** レベルの選択難易度 */
			GlovalParams.ST_PARM[8]	= 0;
			break;
			
		case 13:
			
			/** 選択段階 */
			if(GlovalParams.ST_PARM[7]==0){
				// A tap inside a row only moves the highlight; -1 means the tap missed every row,
				// so the old highlight is kept.
				int nTmpRetLevel = fncSelectLevel(GlovalParams.ST_PARM[8]);
				if (nTmpRetLevel != -1) GlovalParams.ST_PARM[8] = nTmpRetLevel;
				
				// 決定ボタン
				if( Gp.fncIsTouchBox(	LEVEL_POS_X+72, LEVEL_KARA_POS_Y+70,
						144, 58, 1 ) ){
					
					// The decide box starts at X 222 and Y 290, just under the third row (150+72,
					// 220+70). The highlight is copied into index 11 before index 8 is reset, so
					// the second stage opens with row 0 highlighted and the first toggle at 1.
					GlovalParams.ST_PARM[7] = 1;
					GlovalParams.ST_PARM[11] = GlovalParams.ST_PARM[8]; 
					
					GlovalParams.ST_PARM[8] = 0;
					
					/** 牌 ルールの選択 */
					GlovalParams.ST_PARM[12] = 1;
					/** 牌 場所の選択*/
					GlovalParams.ST_PARM[13] = 0;
			}
				
				/** 前のページへ */
				if(Gp.fncIsTouchBox(0, 742, 88,
						112, 1 )){
					
					// Back goes to state 3 of scene 1: the kept level, the stage and the highlight
					// are cleared, and the menu BGM is stopped before leaving.
					GlovalParams.ST_PARM[0] = 3;
					
					/** レベルの定義 */
					GlovalParams.ST_PARM[11]	= 0;
					
					/** 選択段階 */
					GlovalParams.ST_PARM[7]	= 0;
					
					/** レベルの選択難易度 */
					GlovalParams.ST_PARM[8]	= 0;
					
					/** ソフトキーの選択 */
					GlovalParams.ST_PARM[6]		= 2;
					
					// The soft key flags are swapped for the scene being entered.
					Gp.m_bSoftkeyEnable[0]	=false;
					Gp.m_bSoftkeyEnable[1]	=true;
					
					Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU]);
					
					// シーン変更
					Gp.fncChangeScene(1);
				}			
				
			}else if(GlovalParams.ST_PARM[7]==1){
				
				// In the second stage a first tap on a row only highlights it, and a tap on the
				// row already highlighted acts on it. Example: on entry row 0 is highlighted, so
				// one tap on row 0 flips index 12 at once, while row 2 needs two taps to start.
				int nTmpRetLevel = fncSelectLevel(GlovalParams.ST_PARM[8]);
				if (nTmpRetLevel != -1) {
					if( GlovalParams.ST_PARM[8] != nTmpRetLevel){
						GlovalParams.ST_PARM[8] = nTmpRetLevel;
					}else{
						if(GlovalParams.ST_PARM[8]==0){
							// Flips between 0 and 1; any other stored value also becomes 1 if it
							// was 0, else 0.
							GlovalParams.ST_PARM[12] = 
								(GlovalParams.ST_PARM[12]==0)?1:0;
						}else if(GlovalParams.ST_PARM[8]==1){
							GlovalParams.ST_PARM[13] = 
								(GlovalParams.ST_PARM[13]==0)?1:0;
						}else{
							/** 移行 */
							GlovalParams.ST_PARM[0]	= 14;
							// Index 2 is zeroed along with the state change to 14, just before the
							// BGM stops and scene 7 takes over.
							GlovalParams.ST_PARM[2]	= 0;
							
							if( GlovalParams.ST_PARM[11] != 0 && GlovalParams.ST_PARM[11] != 1) {
								int nLevelDefine = GlovalParams.ST_PARM[11];
							}
							
							/** 音の停止 */	
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU]);
							
							/** 遷移 */
							Gp.fncChangeScene(7);
						}
						
					}
				}
				
				
				/** 前のページへ */
				if(Gp.fncIsTouchBox(0, 742, 88,
						112, 1 )){

					/***** 牌 ルールの選択 */
					GlovalParams.ST_PARM[12] = 0;
					/*****  牌 場所の選択*/
					GlovalParams.ST_PARM[13] = 0;

					/** レベルの選択難易度 */
					GlovalParams.ST_PARM[8]	= 0;
					
					/** 選択段階 */
					GlovalParams.ST_PARM[7]	= 0;
				}	
			}
			break;
						
		}
	}

	/**
	 * Draws in a fixed order each frame: background, character, the three row frames, then the
	 * labels and text of the current stage, then the soft key, so later images cover earlier ones.
	 */
	public void fncDrawScene(DoJaGraphics g){
		

		/**********************************************
		 * 共通機能
		 **********************************************/
		// 背景描画 
		Gp.DrawImage(g, gameImage[ IMG_BG_SENTAKU ], 0, 0, 1);
		
		// キャラクタの描画
		Gp.DrawImage(g, gameImage[ IMG_CHARA_SENTAKU ], 198, 420, 1);
		
		/** カーソル位置の表示 */
		if(GlovalParams.ST_PARM[8]==0){
			// The highlighted row gets the 3B frame and the other two get 3A; if index 8 is
			// outside 0 to 2, no row frames are drawn.
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3B], LEVEL_POS_X, LEVEL_AMA_POS_Y, 1);
			
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3A], LEVEL_POS_X, LEVEL_CHU_POS_Y, 1);
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3A], LEVEL_POS_X, LEVEL_KARA_POS_Y, 1);
			
		}else if(GlovalParams.ST_PARM[8]==1){
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3A], LEVEL_POS_X, LEVEL_AMA_POS_Y, 1);
			
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3B], LEVEL_POS_X, LEVEL_CHU_POS_Y, 1);
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3A], LEVEL_POS_X, LEVEL_KARA_POS_Y, 1);
			
		}else if(GlovalParams.ST_PARM[8]==2){
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3A], LEVEL_POS_X, LEVEL_AMA_POS_Y, 1);
			
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3A], LEVEL_POS_X, LEVEL_CHU_POS_Y, 1);
			Gp.DrawImage(g, gameImage[ IMG_WAKU_3B], LEVEL_POS_X, LEVEL_KARA_POS_Y, 1);
		
		}
		
		/**********************************************
		 * シーン描画
		 **********************************************/		
		if(GlovalParams.ST_PARM[7]==0){
			/** 背景枠 　*/ 			
			g.drawImage(gameImage[ IMG_WAKU_3A], 180, 290, 
					0, 0, 288, 58, 230, 46);
			// 決定背景
			 g.drawImage(gameImage[ IMG_KETTEI ], 
					 	254, LEVEL_KARA_POS_Y+73);		 
						
			// 難易度の文字描画
			 Gp.DrawImage(g, gameImage[ IMG_M_NANIDO], 0, 12, 1); 
			 
			// あまあま
			Gp.DrawImage(g, gameImage[ IMG_M_AMA ], 254, LEVEL_AMA_POS_Y+ 8, 1); 
			 
			// ちょうど
			Gp.DrawImage(g, gameImage[ IMG_M_CHU ], 254, LEVEL_CHU_POS_Y+ 8, 1); 
			 
			// からから
			 Gp.DrawImage(g, gameImage[ IMG_M_KARA ], 254, LEVEL_KARA_POS_Y+ 8, 1); 
			 
			 /** カーソル位置の表示 */
			 Gp.DrawImage(g, gameImage[ IMG_CURSOR_3 ], LEVEL_POS_X+0,GlovalParams.ST_PARM[8]*70+LEVEL_AMA_POS_Y+5, 1); 
			
			 /** アミティ描画 */
			 Gp.DrawImage(g, gameImage[ IMG_WINDOW_AMITIE ], 10,600, 1);
			 
			 
			 /** 説明文 */ 
			 g.setColor(DoJaGraphics.WHITE);
			 // The two text lines start two font heights below Y 635, and the second line sits one
			 // font height lower.
			 int nMsgPosY = 635+Gp.m_nFontSize*2;
			 // Each row owns a pair of STRDATA entries starting at 254; row 2, for example, reads
			 // entries 258 and 259.
			 String strNowSelectMessage[] = new String[]{
					 GlovalParams.STRDATA[254+GlovalParams.ST_PARM[8]*2],
					 GlovalParams.STRDATA[254+GlovalParams.ST_PARM[8]*2+1]
			 };			
			 g.drawString(strNowSelectMessage[0],80,nMsgPosY); 
			 g.drawString(strNowSelectMessage[1],80,nMsgPosY+Gp.m_nFontSize); 
			 
		}else if(GlovalParams.ST_PARM[7]==1){
			// Stage 1 keeps the row frames drawn above; rows 0 and 1 get a label and their current
			// toggle value, and row 2 gets the start label.
			Gp.DrawImage(g, gameImage[ IMG_M_RULE], 0, 12, 1); 
			
			Gp.DrawImage(g, gameImage[ IMG_M_PUYO], 180, LEVEL_AMA_POS_Y+10, 1); 
			Gp.DrawImage(g, gameImage[ IMG_M_YAMA ], 180, LEVEL_CHU_POS_Y+10, 1); 
			
			 Gp.DrawImage(g, gameImage[ IMG_M_KAISI ], 254, LEVEL_KARA_POS_Y+ 8, 1); 
			 
			/** ルールの選択 */
			if(GlovalParams.ST_PARM[12]==0){
				// The value is placed at the label's width plus 200, so it begins 20 pixels past
				// the right edge of the label that starts at X 180.
				Gp.DrawImage(g, gameImage[ IMG_M_ARI ], gameImage[IMG_M_PUYO].getImageWidth()+200, LEVEL_AMA_POS_Y+ 10, 1);	
			}else if(GlovalParams.ST_PARM[12]==1){
				Gp.DrawImage(g, gameImage[ IMG_M_NASI ], gameImage[IMG_M_PUYO].getImageWidth()+200, LEVEL_AMA_POS_Y+ 10, 1);
			}

			
			/** 場所のルール選択 */
			if(GlovalParams.ST_PARM[13]==0){
				Gp.DrawImage(g, gameImage[ IMG_M_ICHI ], gameImage[IMG_M_YAMA].getImageWidth()+200, LEVEL_CHU_POS_Y+ 10, 1);
			}else if(GlovalParams.ST_PARM[13]==1){
				Gp.DrawImage(g, gameImage[ IMG_M_SAN ], gameImage[IMG_M_YAMA].getImageWidth()+200, LEVEL_CHU_POS_Y+ 10, 1);
			}		
			 /** アミティ描画 */
			 Gp.DrawImage(g, gameImage[ IMG_WINDOW_AMITIE ], 10,600, 1);
			 
			 /** 説明文 */ 
			 int nMsgPosY = 635+Gp.m_nFontSize*2;
			 // The help text follows the highlighted row and, for the toggle rows, its value:
			 // entries 260 to 263 for row 0, 264 to 267 for row 1, and 268 and 269 for row 2.
			 if(GlovalParams.ST_PARM[8]==0){
				 if(GlovalParams.ST_PARM[12]==0){
					 g.setColor(DoJaGraphics.WHITE);
					 g.drawString(GlovalParams.STRDATA[260],80,nMsgPosY);
					 g.drawString(GlovalParams.STRDATA[261],80,nMsgPosY+Gp.m_nFontSize);
				 }else if(GlovalParams.ST_PARM[12]==1){
					 g.setColor(DoJaGraphics.WHITE);
					 g.drawString(GlovalParams.STRDATA[262],80,nMsgPosY);
					 g.drawString(GlovalParams.STRDATA[263],80,nMsgPosY+Gp.m_nFontSize);	
				 }
			}else if(GlovalParams.ST_PARM[8]==1){
				 if(GlovalParams.ST_PARM[13]==0){
					 g.setColor(DoJaGraphics.WHITE);
					 g.drawString(GlovalParams.STRDATA[264],80,nMsgPosY);
					 g.drawString(GlovalParams.STRDATA[265],80,nMsgPosY+Gp.m_nFontSize);
				 }else if(GlovalParams.ST_PARM[13]==1){
					 g.setColor(DoJaGraphics.WHITE);
					 g.drawString(GlovalParams.STRDATA[266],80,nMsgPosY);
					 g.drawString(GlovalParams.STRDATA[267],80,nMsgPosY+Gp.m_nFontSize);
				 }
			}else if(GlovalParams.ST_PARM[8]==2){
				 g.setColor(DoJaGraphics.WHITE);
				 g.drawString(GlovalParams.STRDATA[268],80,nMsgPosY);
				 g.drawString(GlovalParams.STRDATA[269],80,nMsgPosY+Gp.m_nFontSize);
			}
		}		 
		// ソフトキー描画
		fncDrawSoftKey(g);
			
	}
	
	/**********************************************
	 * 機能 ：ソフトキー描画
	 * 引数 ：DoJaGraphics g
	 * 返値 ：なし
	 **********************************************/	
	public void fncDrawSoftKey(DoJaGraphics g) {
		// Draws an 88 by 58 part of the soft key image at the lower left, only while soft key 0 is
		// enabled.
		if(Gp.m_bSoftkeyEnable[0]==true){
			g.drawImage(gameImage[ IMG_SOFT_KEY ], 0, 742, 0, 0,
				88, 58);
		}
	}	
	
    /**
     * 難易度選択機能
     * @param nNowSelect 現在の選択位置
     * @return タッチされた位置（該当なしは -1）
     */
	private int fncSelectLevel(int nNowSelect){
		// Rows are tested top to bottom with inclusive bounds, so a Y on a shared edge goes to the
		// upper row. Example: a release at (200, 150) lies in both row 0 (80 to 150) and row 1
		// (150 to 220) and returns 0; an X outside 150 to 422 returns -1.
		int	nRetSelect	= -1;
		if( LEVEL_POS_X <= Gp.m_nTouchOutPosX && Gp.m_nTouchOutPosX <= LEVEL_POS_X+LEVEL_WAKU_WIDTH ){
			if( (LEVEL_AMA_POS_Y <= Gp.m_nTouchOutPosY) && (Gp.m_nTouchOutPosY <= LEVEL_AMA_POS_Y+LEVEL_WAKU_HEIGHT) ){
				nRetSelect	= 0;
			}else if( (LEVEL_CHU_POS_Y <= Gp.m_nTouchOutPosY) && (Gp.m_nTouchOutPosY <= LEVEL_CHU_POS_Y+LEVEL_WAKU_HEIGHT) ){
				nRetSelect	= 1;
			}else if( (LEVEL_KARA_POS_Y <= Gp.m_nTouchOutPosY) && (Gp.m_nTouchOutPosY <= LEVEL_KARA_POS_Y+LEVEL_WAKU_HEIGHT) ){
				nRetSelect	= 2;
			}
		}
		
		return nRetSelect;
	}
	/* (非 Javadoc)
	 * @see com.lorsatix.BaseScene#fncSuspendScene()
	 */
	public void fncSuspendScene() {
		// Stops each of the first five BGM players that is playing, so the array must hold at
		// least five.
		for(int ii=0;ii<5;ii++){
			if(Gp.m_MpBgms[ii].isPlaying()==true){
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
			}
		}
		m_bIsSndPlay = false;
	}

	/* (非 Javadoc)
	 * @see com.lorsatix.BaseScene#fncRestartScene()
	 */
	public void fncRestartScene() {
		// Restarts the menu BGM at once instead of waiting for fncUpdateScene, then turns the
		// per-frame restart back on.
		if (SaveData.m_bIsVolume == true) {
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU], Gp.m_bManorModeFlg);
		}
		m_bIsSndPlay = true;
	}
}
