/*
 * Runs a startup screen as a frame-driven state machine. fncUpdateScene advances m_nFrameCount
 * under m_nSceneState, and fncDrawScene reads the same state to pick its text. A startup label
 * shows first, then a "Now Loading" line with animated dots. Suspending stops playing background
 * music through the shared Gp.
 */
package com.lorsatix;

/**
 * アテンション画面クラス.
 */
public class AttestationScene extends BaseScene {
	// メンバ変数.

	/** シーン内カウンタ. */
	private int m_nFrameCount;
	/** シーン内状態. */
	private int m_nSceneState;

	// 定数宣言.
	public static final int ATTENTION_INIT = 0;
	public static final int ATTENTION_WAIT = 1;
	public static final int ATTENTION_END = 2;

	private boolean m_bIsSndPlay = true;
	/**
	 * コンストラクタ.
	 */
	public AttestationScene(GlovalParams gp) {
		super(gp);
	}
	/**
	 * シーン初期化.
	 */
	@Override
	public void fncInitScene() {
		m_nFrameCount = 0;
		m_nSceneState = ATTENTION_INIT;
	}
	/**
	 * シーン解放.
	 */
	@Override
	public void fncReleaseScene() {
	}
	/**
	 * シーン更新.
	 */
	@Override
	public void fncUpdateScene() {
		switch( m_nSceneState ){
		case ATTENTION_INIT:
			fncUpdateAttentionInit();
			break;
		case ATTENTION_WAIT:
			fncUpdateAttentionWait();
			break;
		default:break;

		}
	}

	/**
	 * シーン描画.
	 * @param g
	 */
	@Override
	public void fncDrawScene(DoJaGraphics g) {
		switch( m_nSceneState ){
		case ATTENTION_INIT:
			fncDrawAttentionInit(g);
			break;

		case ATTENTION_WAIT:
			fncDrawAttentionWait(g);
			break;

		default:break;
		}
	}

	/**
	 * アテンション初期化更新処理.
	 */
	private void fncUpdateAttentionInit()
	{
		// The first 80 updates raise the count from 0 to 80. The 81st update sees 80, moves to the
		// waiting state and resets the count to zero, which restarts the count for the dot
		// animation.
		if( m_nFrameCount >= 80 ){
			m_nSceneState = ATTENTION_WAIT;
			m_nFrameCount = 0;
		}else{
			m_nFrameCount++;
		}
	}

	/**
	 * アテンション描画表示処理.
	 */
	private void fncDrawAttentionInit(DoJaGraphics g)
	{
		final String strNowLoad = "起動中";

		g.setColor( DoJaGraphics.WHITE );
		g.drawString( strNowLoad, Gp.fncSetStringCenterPosX( strNowLoad, 240 ), 400 );
	}

	/**
	 * アテンション更新処理.
	 */
	private void fncUpdateAttentionWait()
	{
		// The count stops at 80, and 80 % 10 is 0, so the dots end at none.
		if( m_nFrameCount < 80 ){
			m_nFrameCount++;
		}
	}

	/**
	 * アテンション描画処理.
	 */
	private void fncDrawAttentionWait(DoJaGraphics g)
	{
		final String strNowLoad = "Now Loading";

		String strDispMsg = strNowLoad;

		// 「.」表示位置の決定.
		int nDispDot = ( m_nFrameCount % 10 );

		// The counter mod 10 picks the dots: 0 to 2 dots for remainders 0 to 2, and three for 3 to
		// 9. A count of 17 gives 7, so three dots.
		switch( nDispDot ){
		case 0:
			strDispMsg = strDispMsg + "";
			break;
		case 1:
			strDispMsg = strDispMsg + ".";
			break;
		case 2:
			strDispMsg = strDispMsg + "..";
			break;
		default:
			strDispMsg = strDispMsg + "...";
			break;
		}

		g.setColor( DoJaGraphics.WHITE );
		// X is computed from strNowLoad, not strDispMsg, so the text start does not move as dots
		// are added.
		g.drawString( strDispMsg, Gp.fncSetStringCenterPosX( strNowLoad, 240 ), 400 );
	}

	/**
	 * ソフトキー表示処理.
	 */
	@Override
	public void fncDrawSoftKey(DoJaGraphics g) {
	}

	@Override
	public void fncSuspendScene() {

		//サウンドを全て停止.
		for(int ii = 0; ii < 5; ii++ ) {
			// Checks entries 0 to 4 of Gp.m_MpBgms and stops each one reporting it is playing.
			if( Gp.m_MpBgms[ii].isPlaying() == true ) {
				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[ii] );
			}
		}
		m_bIsSndPlay = false;
	}

	@Override
	public void fncRestartScene() {
	}
}
