/*
 * Runs a help screen of 21 pages that the player steps through with back and forward buttons, and
 * leaves through a decide button or the soft key. The current page index lives in the shared
 * GlovalParams.ST_PARM[4]. fncInitScene resets it to 0, fncUpdateScene wraps it between 0 and 20,
 * and fncDrawScene reads it to pick a page drawing method through fncDrawPageHlep. m_nRefSceneId
 * selects both the background music (title or game track) and where the exit leads. fncInitScene
 * must run before fncDrawScene because it fills the images array, and fncSuspendScene and
 * fncRestartScene stop and resume the music around an interruption.
 */
package com.lorsatix;

public class HelpScene extends BaseScene {

	/**
	 * Loaded images indexed by the IMG_ constants; empty until fncLoadImage runs and cleared to
	 * nulls by fncReleaseScene.
	 */
	private Image[] images;
	/**
	 * Slot indices, each one above the previous, so IMG_BG_OPTION is 0 and IMG_SOFT_KEY ends up at
	 * 20.
	 */
	public static final int IMG_BG_OPTION = 0;
	public static final int IMG_M_HELP = IMG_BG_OPTION + 1;
	public static final int IMG_M_KETTEI = IMG_M_HELP + 1;
	public static final int IMG_WAKU_3A = IMG_M_KETTEI + 1;
	public static final int IMG_WAKU_152 = IMG_WAKU_3A + 1;
	public static final int IMG_BUTTON = IMG_WAKU_152 + 1;
	public static final int IMG_HELP_00 = IMG_BUTTON + 1;
	public static final int IMG_HELP_01 = IMG_HELP_00 + 1;
	public static final int IMG_HELP_02 = IMG_HELP_01 + 1;
	public static final int IMG_HELP_03 = IMG_HELP_02 + 1;
	public static final int IMG_HELP_04 = IMG_HELP_03 + 1;
	public static final int IMG_HELP_05 = IMG_HELP_04 + 1;
	public static final int IMG_HELP_06 = IMG_HELP_05 + 1;
	public static final int IMG_HELP_07 = IMG_HELP_06 + 1;
	public static final int IMG_HELP_08 = IMG_HELP_07 + 1;
	public static final int IMG_HELP_09 = IMG_HELP_08 + 1;
	public static final int IMG_HELP_10 = IMG_HELP_09 + 1;
	public static final int IMG_HELP_11 = IMG_HELP_10 + 1;
	public static final int IMG_HELP_12 = IMG_HELP_11 + 1;
	public static final int IMG_HELP_13 = IMG_HELP_12 + 1;
	public static final int IMG_SOFT_KEY = IMG_HELP_13 + 1;
	/**
	 * Slot count (21); it sizes the images array in fncLoadImage and bounds the clearing loop in
	 * fncReleaseScene.
	 */
	public static final int IMG_HELP_MAX = IMG_SOFT_KEY + 1;

	/**
	 * Set to false by fncSuspendScene and back to true by fncRestartScene. While it is false,
	 * fncUpdateScene never restarts the music.
	 */
	private boolean m_bIsSndPlay;

	/**
	 * コンストラクタ
	 * 
	 * @param gp
	 */
	public HelpScene(GlovalParams gp) {
		super(gp);
	}

	@Override
	public void fncInitScene() {

		// 画像の読み込み
		fncLoadImage();

		// パラメータ初期設定
		GlovalParams.ST_PARM[4] = 0;
		// With the line above, opens the help on index 0 (shown as page 1) and clears ST_PARM[7],
		// which every page change also clears.
		GlovalParams.ST_PARM[7] = 0;

		// 0 makes fncUpdateScene play the title track and exit through fncChangeScene(1); any
		// other value selects the game track and fncChangeRefScene(7).
		this.m_nRefSceneId = 0;

		// Lets fncUpdateScene start the music on its first pass.
		m_bIsSndPlay = true;
	}

	@Override
	public void fncReleaseScene() {

		// 画像の明示的な開放
		for (int ii = 0; ii < IMG_HELP_MAX; ii++) {
			// Only the references are dropped and the array stays allocated, so fncInitScene must
			// load the images again before any further drawing.
			images[ii] = null;
		}
	}

	@Override
	public void fncUpdateScene() {

		// 音楽設定
		if (!Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE].isPlaying() && (m_nRefSceneId == 0)
				&& m_bIsSndPlay) {
			// Starts the title track whenever it is found stopped, but only while the scene is not
			// suspended and the saved volume setting is on. With m_nRefSceneId 0 and the title
			// already playing, the else branch fails its own nonzero m_nRefSceneId check and
			// nothing is played.
			if (SaveData.m_bIsVolume) {
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE], Gp.m_bManorModeFlg);
			}
		} else if (!Gp.m_MpBgms[GlovalParams.SND_BGM_GAME].isPlaying() && (m_nRefSceneId != 0)
				&& m_bIsSndPlay) {
			// The same restart logic, applied to the game track when m_nRefSceneId is nonzero.
			if (SaveData.m_bIsVolume) {
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_GAME], Gp.m_bManorModeFlg);
			}
		}
		
		// 戻るボタン
		if(Gp.fncIsTouchBox(55, 450, 200, 50, 1)) {
			// Going back from index 0 wraps to 20, the last page, instead of going negative.
			if(GlovalParams.ST_PARM[4] == 0) {
				GlovalParams.ST_PARM[4] = 20;
			} else {
				GlovalParams.ST_PARM[4]--;
			}
			GlovalParams.ST_PARM[7] = 0;
		}
		
		// 進むボタン
		if(Gp.fncIsTouchBox(265, 450, 200, 50, 1)) {
			// Going forward from index 20 wraps to 0, so button presses keep the index within the
			// 0 to 20 range that fncDrawPageHlep handles.
			if(GlovalParams.ST_PARM[4] == 20) {
				GlovalParams.ST_PARM[4] = 0;
			} else {
				GlovalParams.ST_PARM[4]++;
			}
			GlovalParams.ST_PARM[7] = 0;
		}		
		
		// 決定 or ｿﾌﾄｷｰ(タイトル or 戻る)
		if(Gp.fncIsTouchBox(120, 540, 288, 56, 1) ||
		   Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
			// A touch on the decide box, which matches the frame drawn at (120, 540), or on the
			// soft key area at (0, 742) leaves the scene. The target depends on m_nRefSceneId.
			if(m_nRefSceneId == 0) {
				Gp.fncChangeScene(1);
			} else {
				Gp.fncChangeRefScene(7);
			}
		}
	}

	@Override
	public void fncDrawScene(DoJaGraphics g) {

		//  背景描画
		Gp.DrawImage(g, images[IMG_BG_OPTION], 0, 0, 1);

		// タイトルキャラクターの描画
		Gp.DrawImage(g, images[IMG_M_HELP], 0, 12, 1);
		
		// 枠の描画
		Gp.DrawImage(g, images[IMG_WAKU_152], 55 , 100, 1);

		// ﾍﾙﾌﾟの描画
		fncDrawPageHlep(g);
		
		// ﾍﾙﾌﾟのﾍﾟｰｼﾞの描画
		int px = 230;
		// Single-digit page numbers (indices 0 to 8) shift right 13 pixels. Index 8 draws "9 / 21"
		// at x 243, while index 9 draws "10 / 21" at x 230.
		if(GlovalParams.ST_PARM[4] < 9) {
			px += 13;
		}
		// The counter uses the color the page method just set, which is purple for every index
		// from 0 to 20.
		g.drawString((GlovalParams.ST_PARM[4] + 1) + " / 21", px, 412);
		// ﾍﾙﾌﾟ(前に戻るﾎﾞﾀﾝ
		g.drawImage(images[IMG_BUTTON], 55, 450);
		// White is used for both button labels; the color switches to purple below for the decide
		// label.
		g.setColor(DoJaGraphics.WHITE);
		// 155 is the middle of the 200-pixel-wide button drawn at x 55.
		int x = Gp.fncSetStringCenterPosX("＜＜戻る", 155);
		g.drawString("＜＜戻る", x, 486);
		// ﾍﾙﾌﾟ(次のﾍﾟｰｼﾞへ進むﾎﾞﾀﾝ
		g.drawImage(images[IMG_BUTTON], 265, 450);
		x = Gp.fncSetStringCenterPosX("進む＞＞", 375);
		g.drawString("進む＞＞", x, 486);
		
		
		// 決定ボタンの描画
		Gp.DrawImage(g, images[IMG_WAKU_3A], 120, 540, 1);
		g.setColor(DoJaGraphics.PURPLE);
		// The label follows the same m_nRefSceneId test that fncUpdateScene uses to choose the
		// exit target.
		if(m_nRefSceneId == 0) {
			x = Gp.fncSetStringCenterPosX("タイトルへ", 265);
			g.drawString("タイトルへ", x, 576);
		} else {
			x = Gp.fncSetStringCenterPosX("メニューへ", 260);
			g.drawString("メニューへ", x, 576);
		}
		
		// ｿﾌﾄｷｰ(戻る)の描画
		g.drawImage(images[IMG_SOFT_KEY], 0, 742, 0, 0, 88, 58);
		
	}

	private void fncDrawPageHlep(DoJaGraphics g) {
		
		// Maps indices 0 to 20 onto fncDrawPage1 to fncDrawPage21. Any other value draws no page
		// content, though the rest of the screen still draws.
		switch(GlovalParams.ST_PARM[4]) {
		case 0 :
			fncDrawPage1(g);
			break;

		case 1 :
			fncDrawPage2(g);
			break;

		case 2 :
			fncDrawPage3(g);
			break;

		case 3 :
			fncDrawPage4(g);
			break;

		case 4 :
			fncDrawPage5(g);
			break;

		case 5 :
			fncDrawPage6(g);
			break;

		case 6 :
			fncDrawPage7(g);
			break;

		case 7 :
			fncDrawPage8(g);
			break;

		case 8 :
			fncDrawPage9(g);
			break;

		case 9 :
			fncDrawPage10(g);
			break;

		case 10 :
			fncDrawPage11(g);
			break;

		case 11 :
			fncDrawPage12(g);
			break;

		case 12 :
			fncDrawPage13(g);
			break;

		case 13 :
			fncDrawPage14(g);
			break;

		case 14 :
			fncDrawPage15(g);
			break;

		case 15 :
			fncDrawPage16(g);
			break;

		case 16 :
			fncDrawPage17(g);
			break;

		case 17 :
			fncDrawPage18(g);
			break;

		case 18 :
			fncDrawPage19(g);
			break;

		case 19 :
			fncDrawPage20(g);
			break;

		case 20 :
			fncDrawPage21(g);
			break;

		}
		
	}

	private void fncDrawPage1(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 7; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 0], 79, y * 36 + 100);
			y++;
		}		
	}
	
	private void fncDrawPage2(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 6; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 7], 79, y * 36 + 100);
			y++;
		}		
	}
	
	private void fncDrawPage3(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 6; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 13], 79, y * 36 + 100);
			y++;
		}		
	}

	/**
	 * Draws STRDATA[20] to [24]. After the loop y is 6, so both images go at (6 - 1) * 36 + 105 =
	 * 285, just under the fifth line at y 280.
	 */
	private void fncDrawPage4(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 5; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 20], 79, y * 36 + 100);
			y++;
		}		
		// アイテムクリアイメージの描画
		g.drawImage(images[IMG_HELP_00], 167, (y - 1) * 36 + 105);
		// パイプの描画
		g.drawImage(images[IMG_HELP_13], 97, (y - 1) * 36 + 105);
	
	}
	
	/**
	 * Three lines leave y at 4. The first image sits at 4 * 36 + 100 = 244, and the second sits 12
	 * pixels higher at 232.
	 */
	private void fncDrawPage5(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 29], 79, y * 36 + 100);
			y++;
		}		
		// アイテムクリアイメージの描画
		g.drawImage(images[IMG_HELP_00], 79, y * 36 + 100);
		// 羽根の描画
		g.drawImage(images[IMG_HELP_02], 234, y * 36 + 100 - 12);
	}

	private void fncDrawPage6(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 8; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 36], 79, y * 36 + 100);
			y++;
		}		
	}

	private void fncDrawPage7(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 8; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 44], 79, y * 36 + 100);
			y++;
		}		
	}

	/**
	 * Three lines leave y at 4, so the images go at y 244 and 40 pixels lower at 284.
	 */
	private void fncDrawPage8(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 53], 79, y * 36 + 100);
			y++;
		}		
		// コマンドイメージの描画
		g.drawImage(images[IMG_HELP_03], 151, y * 36 + 100);
		//  移動イメージの描画
		g.drawImage(images[IMG_HELP_04], 147, y * 36 + 100 + 40);
	}

	private void fncDrawPage9(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 62], 79, y * 36 + 100);
			y++;
		}		
		// コマンド画像の描画
		g.drawImage(images[IMG_HELP_06], 185, y * 36 + 100);
	}

	private void fncDrawPage10(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 4; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 70], 79, y * 36 + 100);
			y++;
		}		
		// コマンド画像の描画
		g.drawImage(images[IMG_HELP_07], 172, y * 36 + 100);
	}

	private void fncDrawPage11(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 4; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 77], 79, y * 36 + 100);
			y++;
		}		
	}

	private void fncDrawPage12(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 7; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 82], 79, y * 36 + 100);
			y++;
		}		
	}

	/**
	 * Both images are drawn first at y 136. The text STRDATA[92] to [94] then starts at 1 * 36 +
	 * 232 = 268, below them.
	 */
	private void fncDrawPage13(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		int x = 175;
		// 画像の描画
		g.drawImage(images[IMG_HELP_00], x, y * 36 + 100);
		x = 79;
		// 画像の描画
		g.drawImage(images[IMG_HELP_05], x, y * 36 + 100);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 92], 79, y * 36 + 196 + 36);
			y++;
		}
	}

	private void fncDrawPage14(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 2; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 96], 79, y * 36 + 100);
			y++;
		}		
	}

	private void fncDrawPage15(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 6; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 99], 79, y * 36 + 100);
			y++;
		}		
	}

	/**
	 * After six lines y is 7, so the images use 7 * 36 + 20 = 272 and 322.
	 */
	private void fncDrawPage16(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 6; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 108], 79, y * 36 + 100);
			y++;
		}		
		//　従民
		g.drawImage(images[IMG_HELP_08], 149, y * 36 + 20);
		// 落ちてる従民
		g.drawImage(images[IMG_HELP_09], 164, y * 36 + 20 + 50);
	
	}

	/**
	 * Three lines leave y at 4, and both images share y 4 * 36 + 80 = 224, side by side at x 79
	 * and 199.
	 */
	private void fncDrawPage17(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 116], 79, y * 36 + 100);
			y++;
		}		
		//　従民
		g.drawImage(images[IMG_HELP_08], 199, y * 36 + 80);
		// 画像の描画
		g.drawImage(images[IMG_HELP_10], 79, y * 36 + 80);
	}

	private void fncDrawPage18(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 123], 79, y * 36 + 100);
			y++;
		}		
		// 画像の描画
		g.drawImage(images[IMG_HELP_11], 160, y * 36 + 80);
	}

	/**
	 * The image goes at y 244, under the three text lines.
	 */
	private void fncDrawPage19(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 3; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 130], 79, y * 36 + 100);
			y++;
		}
		// プレイヤーキャラ
		g.drawImage(images[IMG_HELP_12], 79, y * 36 + 100);
	}

	private void fncDrawPage20(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 7; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 137], 79, y * 36 + 100);
			y++;
		}
	}

	private void fncDrawPage21(DoJaGraphics g) {
		int y = 1;
		g.setColor(DoJaGraphics.PURPLE);
		// メッセージの描画
		for(int ii = 0; ii < 6; ii++) {
			g.drawString(GlovalParams.STRDATA[ii + 145], 79, y * 36 + 100);
			y++;
		}
	}
	
	/**
	 * Empty because fncDrawScene already draws the soft key image.
	 */
	@Override
	public void fncDrawSoftKey(DoJaGraphics g) {
		
	}

	/**
	 * 画像の読み込み
	 */
	private void fncLoadImage() {
		// One slot per IMG_ constant; each image decodes its drawable resource through
		// Gp.m_context.
		images = new Image[IMG_HELP_MAX];
		images[IMG_BG_OPTION] = new Image(Gp.m_context, R.drawable.bg_option);
		images[IMG_M_HELP] = new Image(Gp.m_context, R.drawable.m_help);
		images[IMG_M_KETTEI] = new Image(Gp.m_context, R.drawable.m_kettei);
		images[IMG_WAKU_3A] = new Image(Gp.m_context, R.drawable.waku_3a);
		images[IMG_WAKU_152] = new Image(Gp.m_context, R.drawable.waku_152);
		images[IMG_BUTTON] = new Image(Gp.m_context, R.drawable.button);
		images[IMG_HELP_00] = new Image(Gp.m_context, R.drawable.help_00);
		images[IMG_HELP_01] = new Image(Gp.m_context, R.drawable.help_01);
		images[IMG_HELP_02] = new Image(Gp.m_context, R.drawable.help_02);
		images[IMG_HELP_03] = new Image(Gp.m_context, R.drawable.help_03);
		images[IMG_HELP_04] = new Image(Gp.m_context, R.drawable.help_04);
		images[IMG_HELP_05] = new Image(Gp.m_context, R.drawable.help_05);
		images[IMG_HELP_06] = new Image(Gp.m_context, R.drawable.help_06);
		images[IMG_HELP_07] = new Image(Gp.m_context, R.drawable.help_07);
		images[IMG_HELP_08] = new Image(Gp.m_context, R.drawable.help_08);
		images[IMG_HELP_09] = new Image(Gp.m_context, R.drawable.help_09);
		images[IMG_HELP_10] = new Image(Gp.m_context, R.drawable.help_10);
		images[IMG_HELP_11] = new Image(Gp.m_context, R.drawable.help_11);
		images[IMG_HELP_12] = new Image(Gp.m_context, R.drawable.help_12);
		images[IMG_HELP_13] = new Image(Gp.m_context, R.drawable.help_13);
		images[IMG_SOFT_KEY] = new Image(Gp.m_context, R.drawable.softkey);
		
	}

	@Override
	public void fncSuspendScene() {
		
		// 再生中の音楽を停止
		for(int ii = 0; ii < 5; ii++) {
			// Stops any of the first five entries of Gp.m_MpBgms that is playing, so the array
			// must hold at least five players.
			if(Gp.m_MpBgms[ii].isPlaying()) {
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
			}
		}
		
		// Keeps fncUpdateScene from restarting music until fncRestartScene sets this back.
		m_bIsSndPlay = false;
	}

	@Override
	public void fncRestartScene() {
		// 音楽設定
		if(m_nRefSceneId == 0) {
			if(SaveData.m_bIsVolume) {
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_TITLE], Gp.m_bManorModeFlg);
			}
		} else {
			if(SaveData.m_bIsVolume) {
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_GAME], Gp.m_bManorModeFlg);
			}			
		}
		
		m_bIsSndPlay = true;
		
	}
}
