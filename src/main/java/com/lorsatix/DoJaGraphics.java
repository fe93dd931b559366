package com.lorsatix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

/**
 * 描画処理をまとめたクラス.
 */
public class DoJaGraphics {
	/** カラーコード＝黒. */
	public static int BLACK		=	0x000000;
	/** カラーコード＝青. */
	public static int BLUE		=	0x0000ff;
	/** カラーコード＝水色. */
	public static int AQUA		=	0x00ffff;
	/** カラーコード＝グレー. */
	public static int GRAY		=	0x808080;
	/** カラーコード＝ライム. */
	public static int LIME		=	0x00ff00;
	/** カラーコード＝紫. */
	public static int FUCHSIA	=	0xff00ff;
	/** カラーコード＝深緑. */
	public static int GREEN	=	0x008000;
	/** カラーコード＝オリーブ. */
	public static int OLIVE	=	0x808000;
	/** カラーコード＝茶色. */
	public static int MAROON	= 	0x800000;
	/** カラーコード＝濃青. */
	public static int NAVY		= 	0x000080;
	/** カラーコード＝赤. */
	public static int RED		= 	0xff0000;
	/** カラーコード＝黄. */
	public static int YELLOW	= 	0xffff00;
	/** カラーコード＝濃紫. */
	public static int PURPLE	= 	0x800080;
	/** カラーコード＝白. */
	public static int WHITE	= 	0xffffff;
	/** カラーコード＝青緑. */
	public static int TEAL	= 	0x008080;
	/** カラーコード＝銀. */
	public static int SILVER	=	0xc0c0c0;

	private Rect m_rectDrawArea;
	/**
	 * One Paint serves every call, so colour, text size, style and stroke width set by any call
	 * stay in effect for the calls after it.
	 */
	private Paint m_paint;
	private SurfaceHolder m_holder;
	public String dbg = "";
	/**
	 * This is null until lock() first runs. Draw calls are only valid between lock() and unlock().
	 */
	public Canvas m_canvas;

	public DoJaGraphics(SurfaceHolder holder) {
		m_holder = holder;
		// Paintオブジェクトを生成
		m_paint = new Paint();
		// アンチエイリアシングを有効化
		m_paint.setAntiAlias(true);
		// Paintにフォントサイズを設定
		m_paint.setTextSize(12);
		// テキストの色を変更
		m_paint.setColor(android.graphics.Color.rgb(0, 0, 0));
		// Only left and top are read, as an offset added by the draw calls that use it. The right
		// and bottom edges never clip.
		m_rectDrawArea = new Rect(0,0,240,240);
	}

	public void setDrawArea(int x ,int y ,int w ,int h) {
		// Width and height become right and bottom edges, e.g. (10, 20, 100, 50) gives Rect(10,
		// 20, 110, 70).
		m_rectDrawArea = new Rect(x,y,x+w,y+h);
	}

	/**
	 * 色を取得する.
	 * param colorname 内部定義の色
	 * @return 指定色をRGBに変換した数値
	 */
	public int getColorOfName(int colorName) {
		// The colour constants are already 0xRRGGBB values, so they pass through unchanged.
		return colorName;
	}

	/**
	 * 色を取得する.
	 * param r red 0～255
	 * param g green 0～255
	 * param b blue 0～255
	 * @return 指定色をRGBに変換した数値
	 */
	public int getColorOfRGB(int r, int g, int b) {
		// Each part must be 0 to 255. A larger value carries into the next channel, e.g. g = 256
		// adds 1 to red.
		return (r << 16) + (g << 8) + b;
	}

	/**
	 * 色を設定する.
	 * param color 内部定義色
	 * @return なし
	 */
	public void setColor(int color) {
		// Bits above the low 24 are dropped and alpha is forced to 0xff, so this colour is always
		// opaque.
		int r = (color >> 16) & 0xff;
		int g = (color >> 8) & 0xff;
		int b = (color >> 0) & 0xff;
		// 半透明の赤色 = 0x80ff0000
		m_paint.setColor(Color.argb(0xff, r, g, b));
	}

	/**
	 * 色を設定する.
	 * param color 内部定義色
	 * param alpha 透明度
	 * @return なし
	 */
	public void setColor(int color, int alpha) {
		// alpha runs from 0 (transparent) to 255 (opaque); 0x80 gives about half.
		int r = (color >> 16) & 0xff;
		int g = (color >> 8) & 0xff;
		int b = (color >> 0) & 0xff;
		// 半透明の赤色 = 0x80ff0000
		m_paint.setColor(Color.argb(alpha, r, g, b));
	}

	public void lock() {
		// The canvas must be posted with unlock() before the next lock().
		m_canvas = m_holder.lockCanvas();
	}

	public void unlock(boolean flg) {
		m_holder.unlockCanvasAndPost(m_canvas);
	}

	/**
	 * 文字列を表示する.
	 * param str 表示する文字列
	 * param x x座標
	 * param y y座標
	 * @return なし
	 */
	public void drawString(String str, int x ,int y) {
		// Android draws text with y at the baseline, not the top.
		m_canvas.drawText(str, m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_paint);
	}

	/**
	 * 画像を表示する.
	 * param image 画像データ
	 * param x x座標
	 * param y y座標
	 * @return なし
	 */
	public void drawImage(Bitmap image, int x, int y) {
		m_canvas.drawBitmap(image, m_rectDrawArea.left + x, m_rectDrawArea.top + y, null);
	}

	/**
	 * 画像を表示する.
	 * param image 画像データ
	 * param x x座標
	 * param y y座標
	 * @return なし
	 */
	public void drawImage(Image image, int x, int y) {
		// The Image records the position without the draw-area offset.
		image.fncSetDrawPos(x, y);
		m_canvas.drawBitmap(image.getImage(), m_rectDrawArea.left + x, m_rectDrawArea.top + y, null);
	}

	/**
	 * 画像を表示する.
	 * param image 画像データ
	 * param x x座標
	 * param y y座標
	 * param sx 表示元x座標
	 * param sy 表示元y座標
	 * param sw 表示元幅
	 * param sh 表示元高さ
	 * param w 表示する幅
	 * param h 表示する高さ
	 * @return なし
	 */
	public void drawImage(Image image ,int x ,int y ,int sx ,int sy ,int sw ,int sh ,int w ,int h) {
		image.fncSetDrawPos(x, y);
		image.fncSetDrawSize(sw, sh);
		// The source size sw × sh is scaled to w × h, e.g. sw = 58 and w = 29 draws at half width.
		Rect src = new Rect(sx,sy,sx+sw,sy+sh);
		Rect dest = new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top +y, m_rectDrawArea.left + x+w, m_rectDrawArea.top + y+h);
		m_canvas.drawBitmap(image.getImage(),	src, dest, null);
	}

	/**
	 * 画像を表示する.
	 * param image 画像データ
	 * param x x座標
	 * param y y座標
	 * param sx 表示元x座標
	 * param sy 表示元y座標
	 * param sw 表示元幅
	 * param sh 表示元高さ
	 * @return なし
	 */
	public void drawImage(Image image ,int x ,int y ,int sx ,int sy ,int sw ,int sh) {
		image.fncSetDrawPos(x, y);
		image.fncSetDrawSize(sw, sh);
		Rect src = new Rect(sx,sy,sx+sw,sy+sh);
		// The destination size equals the source size, so nothing is scaled.
		Rect dest = new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top +y, m_rectDrawArea.left + x+sw, m_rectDrawArea.top + y+sh);
		m_canvas.drawBitmap(image.getImage(),	src, dest, null);
	}

	/**
	 * 画像を表示する.
	 * param bitmap 画像データ
	 * param x 表示する x座標
	 * param y 表示する y座標
	 * param sx 表示先の右端座標
	 * param sy 表示先の下端座標
	 * @return なし
	 */
	public void drawImage(Bitmap bitmap, int x ,int y ,int sx ,int sy) {
		Rect src  = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Rect dest = new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top +y, m_rectDrawArea.left + sx, m_rectDrawArea.top + sy);
		m_canvas.drawBitmap(bitmap,	src, dest, null);
	}

	/**
	 * 色で塗りつぶす.
	 * param x x座標
	 * param y y座標
	 * param w 表示する幅
	 * param h 表示する高さ
	 * @return なし
	 */
	public void fillRect(int x ,int y ,int w ,int h) {
		// 描画スタイルを「塗りつぶし」に設定
		m_paint.setStyle(Paint.Style.FILL);
		// 座標を指定して、矩形を表示
		Rect rect = new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x+w, m_rectDrawArea.top + y+h);
		m_canvas.drawRect(rect, m_paint);

	}

	/**
	 * 枠で書く.
	 * param x x座標
	 * param y y座標
	 * param w 表示する幅
	 * param h 表示する高さ
	 * @return なし
	 */
	public void drawRect(int x ,int y ,int w ,int h) {
		// 描画スタイルを「枠のみ」に設定
		m_paint.setStyle(Paint.Style.STROKE);
		// 座標を指定して、矩形を表示
		m_canvas.drawRect(new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x+w, m_rectDrawArea.top + y+h), m_paint);
	}

	/**
	 * 描画エリアを設定.
	 * param x x座標
	 * param y y座標
	 * param w 表示する幅
	 * param h 表示する高さ
	 * @return なし
	 */
	public void setClip(int x ,int y ,int w ,int h) {
		m_canvas.clipRect(new Rect(m_rectDrawArea.left + x, m_rectDrawArea.top + y, m_rectDrawArea.left + x+w, m_rectDrawArea.top + y+h));
	}

	/**
	 * 直線を引く.
	 * param x1 始点のx座標
	 * param y1 始点のy座標
	 * param x2 終点のx座標
	 * param y2 終点のy座標
	 * @return なし
	 */
	public void drawLine(int x1, int y1, int x2, int y2) {

		// ペイントの太さを設定
		m_paint.setStrokeWidth(1);
		// 描画スタイルを「枠のみ」に設定
		m_paint.setStyle(Paint.Style.STROKE);
		// 座標を指定して、直線を表示
		m_canvas.drawLine(m_rectDrawArea.left + x1, m_rectDrawArea.top + y1, m_rectDrawArea.left + x2, m_rectDrawArea.top + y2, m_paint);
	}

	/**
	 * フォントサイズを設定する.
	 * param size フォントサイズ
	 * @return なし
	 */
	public void setFontSize(int size) {
		m_paint.setTextSize(size);
	}
}
