/*
 * Shows a startup screen that moves forward one step every 17 update calls. It first shows a
 * starting text, then two loading steps in which the run count is saved and the save data, BGM and
 * SE data are loaded, then three steps that show a logo, after which it switches to scene 1.
 * fncUpdateScene advances m_nSceneState, and fncDrawScene picks what to draw from it.
 */
package com.lorsatix;

/**
 * ロード・ロゴ表示画面
 */
public class LoadScene extends BaseScene {

	private int m_nLogoCount; //カウンタ
	private Image m_Image; // ロゴのイメージ
	private int m_nFrameCount;
	private int m_nSceneState;

	/**
	 * コンストラクタ
	 */
	public LoadScene(GlovalParams gp) {
		super(gp);
	}

	/**
	 * 初期化処理
	 */
	public void fncInitScene() {
		m_nFrameCount = 0;
		m_nSceneState = 0;
		m_Image = new Image(Gp.m_context, R.drawable.sega_logo);
	
	}

	/**
	 * 終了処理
	 */
	public void fncReleaseScene() {
		m_Image = null;
		m_nFrameCount = 0;
		
	}

	/**
	 * 画面の更新です。
	 */
	public void fncUpdateScene() {
		// The counter rises to 16 before a step runs and is reset afterwards, so each step takes
		// 17 calls; the work in a case runs on the call that leaves it.
		if (m_nFrameCount > 15) {
			switch (m_nSceneState) {
			case 0:
				//画面の表示
				m_nSceneState = 1;
				break;
			case 1:
				// アプリの起動回数を記録する
				Gp.m_Sv.fncSaveAppliRunCount();
				m_nSceneState = 2;
				break;
			case 2:
				// セーブデータの読み出し
				Gp.m_Sv.fncLoadSaveData();
				
				// 各種データ読み出し
				Gp.fncSetBGMData();
				Gp.fncSetSEData();
				
				System.gc(); // ガーベッジコレクション の呼び出し

				m_nSceneState = 3;
				break;
			case 3:
				//画面の表示3
				m_nSceneState = 4;
				break;
			case 4:
				//画面の表示2
				m_nSceneState = 5;
				break;
			case 5:
				//次のシーンへ
				
				m_nSceneState = 0;
				Gp.fncChangeScene(1);
				break;
			}
			
			m_nFrameCount = 0;
		} else {
			m_nFrameCount++;
		}
	}

	/**
	 * 画面描画処理
	 */
	public void fncDrawScene(DoJaGraphics g) {
		// ロゴの描画

		int nLogoImgPosX = 40;
		int nLogoImgPosY = 333;

		g.setColor(DoJaGraphics.BLACK);
		g.fillRect(0, 0, 480, 800);

		switch (m_nSceneState) {
		case 0:
			g.setColor(DoJaGraphics.WHITE);
			g.drawString("起動中", Gp.fncSetStringCenterPosX("起動中", 240), 400);
			break;
		case 1:
		case 2:
			String wStr = "NowLoading";
			// The dot count cycles with the frame counter: 0 gives one dot, 1 gives two and other
			// values three. Centering on the full NowLoading... keeps the text from shifting.
			if (m_nFrameCount % 10 == 0) {
				wStr += ".";
			} else if (m_nFrameCount % 10 == 1) {
				wStr += "..";
			} else {
				wStr += "...";
			}

			g.setColor(DoJaGraphics.WHITE);
			g.drawString(wStr, Gp.fncSetStringCenterPosX("NowLoading...", 240),
					400);
			break;
		case 3:
		case 4:
		case 5:
			g.drawImage(m_Image, nLogoImgPosX, nLogoImgPosY - 67);
			break;

		}
	}

	/**
	 * fncDrawSoftKey ソフトキー描画
	 * @param g
	 */
	public void fncDrawSoftKey(DoJaGraphics g){

	}

	/* (非 Javadoc)
	 * @see com.lorsatix.BaseScene#fncSuspendScene()
	 */
	public void fncSuspendScene() {
		// Suspending during loading ends the process instead of pausing it.
		System.exit(-1);
	}

	/* (非 Javadoc)
	 * @see com.lorsatix.BaseScene#fncRestartScene()
	 */
	public void fncRestartScene() {
	}
}
