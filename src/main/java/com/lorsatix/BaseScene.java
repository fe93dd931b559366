/*
 * Abstract scene contract: subclasses supply hooks for init, release, per-frame update, drawing,
 * soft-key drawing, suspend and restart, and all of them share one static GlovalParams.
 */
package com.lorsatix;

public abstract class BaseScene implements Define  {

	/** 参照するシーンID. */
	protected int m_nRefSceneId;

	/** ゲーム全体で使用する変数や定数をまとめたクラスのインスタンス. */
	public static GlovalParams Gp;

	public BaseScene( GlovalParams gp ) {
		// Gp is static, so each new scene replaces the instance that every scene sees.
		Gp = gp;
	};

	/**
	 * シーン初期化処理.
	 */
	abstract public void fncInitScene();
	/**
	 * シーン解放処理.
	 */
	abstract public void fncReleaseScene();
	/**
	 * シーン更新処理.
	 */
	abstract public void fncUpdateScene();
	/**
	 * シーン描画処理.
	 */
	abstract public void fncDrawScene(DoJaGraphics dg);
	/**
	 * ソフトキー表示.
	 */
	abstract public void fncDrawSoftKey(DoJaGraphics dg);

	/**
	 * 中断処理.
	 */
	abstract public void fncSuspendScene();
	/**
	 * リスタート処理.
	 */
	abstract public void fncRestartScene();
}
