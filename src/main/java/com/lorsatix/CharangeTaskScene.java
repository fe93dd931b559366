/*
 * A scene that meets the BaseScene contract with empty hooks, so init, update, drawing, suspend
 * and restart do nothing. Only its constructor has an effect, through the shared Gp.
 */
package com.lorsatix;

/**
 * チャレンジタスクのシーンクラス.
 */
public class CharangeTaskScene extends BaseScene {

	public CharangeTaskScene(GlovalParams gp) {
		// Passes gp to the base constructor, which points the static Gp shared by all scenes at
		// it.
		super(gp);
	}
	/**
	 *  タスクの初期化.
	 */
	@Override
	public void fncInitScene() {

	}

	/**
	 *  タスクの解放.
	 */
	@Override
	public void fncReleaseScene() {

	}

	/**
	 *  タスクの描画.
	 *  @param dg DoJaGraphicsクラスのインスタンス
	 */
	@Override
	public void fncDrawScene(DoJaGraphics dg) {
	}

	/**
	 *  ソフトキーの描画.
	 */
	@Override
	public void fncDrawSoftKey(DoJaGraphics g) {
	}

	@Override
	public void fncSuspendScene() {

	}

	@Override
	public void fncRestartScene() {

	}

	/**
	 *  タスクの更新.
	 */
	@Override
	public void fncUpdateScene() {
	}
}
