/*
 * Runs an options screen with three tap areas stacked 110 pixels apart. One flips the saved
 * vibration setting, one stops the title BGM and opens a web page through an Android view intent,
 * and one, like the soft key, returns to scene 1. fncUpdateScene handles the touches and restarts
 * the title BGM each frame while that is allowed. fncDrawScene draws the frames, the buttons and
 * the current vibration state read from SaveData.
 */
package com.lorsatix;

import android.content.Intent;
import android.net.Uri;

/**
 * オプション画面
 */
public class OptionScene extends BaseScene {


	/*******************************
	 * メニュー画像定義
	 *******************************/
	public static final int IMG_BG_OPTION			=   0;
	public static final int IMG_M_OPTION			=   1;
	public static final int IMG_M_KETTEI			=	2;
	public static final int IMG_WAKU_3A				=	3;
	public static final int IMG_OPTION_4			= 	4;
	public static final int IMG_OPTION_8			= 	5;
	public static final int IMG_OPTION_9			=	6;
	public static final int IMG_SOFT_KEY			=	7;
	public static final int IMG_OPTION_2			=	8;
	public static final int IMG_TAP_ICON			=	9;
	/**
	 * Length of images; keep it one past the highest index.
	 */
	public static final int IMG_OPTION_MAX			=	10;
	
	/**
	 * スプライト
	 */
	private Image[]				images;
	
	private boolean		m_bIsSndPlay;
	
	/**
	 * コンストラクタ
	 */	
	public OptionScene(GlovalParams gp) {
		super(gp);
	}
	
	/**
	 * fncInitScene 初期化処理です。
	 */
	public void fncInitScene() {
		fncLoadImage();
		fncLoadSound();
		
		GlovalParams.ST_PARM[4] = 0;
		// Lets fncUpdateScene restart the title BGM whenever it stops; fncSuspendScene clears it.
		m_bIsSndPlay	=true;
	}

	private void fncLoadSound() {
	}

	public void fncReleaseScene() {
		for (int ii = 0; ii < IMG_OPTION_MAX; ii++) {
			images[ii] = null;
		}
	}

	public void fncUpdateScene() {
		if (Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE].isPlaying() == false
				&& m_bIsSndPlay == true) {
			if(SaveData.m_bIsVolume == true){
				// BGM再生
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE], Gp.m_bManorModeFlg);
			}			
		}
		/* バイブレーション */
		if (Gp.fncIsTouchBox(
				170, 163,
				288, 58, 
				1)) {
			
			// Each touch flips the setting; turning it on runs a sample vibration of 1000 before
			// SaveData.fncChangeVibrate is called.
			SaveData.m_bIsVibrate = !SaveData.m_bIsVibrate ;
			
			if(SaveData.m_bIsVibrate == true){
				StartActivity.fncRunVibrate(1000);
			}
			
			/** バイブレーションの変更 */
			SaveData.fncChangeVibrate();
		}
		
		/* サイトを開く */
		if (Gp.fncIsTouchBox(
				170, 273,
				288, 58, 
				1)) {
			// The title BGM is stopped before the browser opens, but the flag stays set, so the
			// next update of this scene starts it again when the volume setting is on.
			Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE]);
			Uri uri = Uri.parse("http://portal.example/");
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			Gp.m_context.startActivity(i);			
		}
		
		/* 変更を反映させる*/
		if (Gp.fncIsTouchBox(
				170, 383,
				288, 56, 
				1) || Gp.fncIsTouchBox(0, 742, 88,
						112, 1 )) {
			/** ソフトキーの選択 */
			GlovalParams.ST_PARM[6]	= 2;
			
			/** ページ遷移の選択 */
			GlovalParams.ST_PARM[0]	= 3;
			
			// This is the same return as the back soft key: scene 1 in state 3, with indices 6 and
			// 7 both set to 2.
			GlovalParams.ST_PARM[7]	= 2;
					
			/** シーン変更 */
			Gp.fncChangeScene(1);				
		}
		
	}

	public void fncDrawScene(DoJaGraphics g) {
		/** 背景を描画 */
		Gp.DrawImage(g, images[IMG_BG_OPTION], 0, 0, 1);
		 
		/** タイトル描画 */
		Gp.DrawImage(g, images[IMG_M_OPTION], 0, 12, 1);
		
		/** 背景枠 */
		for(int ii=0;ii<3;ii++){
			// The frames at Y 150, 260 and 370 sit 13 pixels above the three tap areas at 163, 273
			// and 383.
			Gp.DrawImage(g, images[IMG_WAKU_3A], 130,150+110*ii, 1);
		}
			
		/* 選択ボタン*/
		Gp.DrawImage(g, images[IMG_OPTION_4], 170,163, 1);
		
		// With vibration on, the left 49 pixels of option_2 and the tap icon are drawn; with it
		// off, the 51-pixel part starting at X 49 is drawn instead.
		if(SaveData.m_bIsVibrate == true){
			
			g.drawImage(images[IMG_OPTION_2], 250, 166, 0, 0, 49, 26);
			g.drawImage(images[IMG_TAP_ICON], 315, 166, 0, 0, 40, 26);
		}else{
			g.drawImage(images[IMG_OPTION_2],250, 166, 49, 0, 51, 26);
		}
		
		Gp.DrawImage(g, images[IMG_OPTION_8], 170,
				273, 1);
		Gp.DrawImage(g, images[IMG_OPTION_9], 170, 383, 1);
		
		// The soft key is drawn here every frame, because fncDrawSoftKey in this scene draws
		// nothing.
		g.drawImage(images[IMG_SOFT_KEY], 0, 742, 0, 0,
				88, 58);
	}
	public void fncDrawSoftKey(DoJaGraphics g) {		
	}

	/**
	 * 画像のロード
	 */
	private void fncLoadImage() {

		images = new Image[IMG_OPTION_MAX];
		images[IMG_BG_OPTION]	=	new Image(Gp.m_context, R.drawable.bg_option);	
		images[IMG_M_OPTION]	=	new Image(Gp.m_context, R.drawable.m_option);

		images[IMG_M_KETTEI]	=	new Image(Gp.m_context, R.drawable.m_kettei);
		images[IMG_WAKU_3A]		=	new Image(Gp.m_context, R.drawable.waku_3a);
		images[IMG_OPTION_4]	=	new Image(Gp.m_context, R.drawable.option_4);
		images[IMG_OPTION_8]	=	new Image(Gp.m_context, R.drawable.option_8);
		images[IMG_OPTION_9]	=	new Image(Gp.m_context, R.drawable.option_9);
		images[IMG_SOFT_KEY]	=	new Image(Gp.m_context, R.drawable.softkey);
		images[IMG_OPTION_2]	=	new Image(Gp.m_context, R.drawable.option_2);
		images[IMG_TAP_ICON]	=	new Image(Gp.m_context, R.drawable.tap_icon);
		
		
	}

	/* (非 Javadoc)
	 * @see com.lorsatix.BaseScene#fncSuspendScene()
	 */
	public void fncSuspendScene() {
		// As in the menu scene, any of the first five BGM players that is playing is stopped, and
		// the per-frame restart is blocked until fncRestartScene.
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
		if (SaveData.m_bIsVolume == true) {
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE], Gp.m_bManorModeFlg);
		}
		m_bIsSndPlay = true;
	}

}
