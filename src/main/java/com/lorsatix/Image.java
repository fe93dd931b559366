/*
 * Holds an Android Bitmap decoded from a resource id, together with a draw position, a size and a
 * clip offset that other code reads through getters. The size starts as the bitmap's own pixel
 * size. fncSetDrawSize and both fncCheckTouchArea overloads overwrite it, so getImageWidth and
 * getImageHeight return whatever size was last set or tested. The clip offset is set to 0 in the
 * constructor, and no method here changes it.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Image {
	private Bitmap m_image;
	private int m_nDrawPosX = 0, m_nDrawPosY = 0;
	private int m_nImageWidth, m_nImageHeight;
	private int m_nClipPosX, m_nClipPosY;

	public Image(Context context, int id) {
		
		m_image = BitmapFactory.decodeResource(context.getResources(), id);
        m_nImageWidth = m_image.getWidth();
        m_nImageHeight = m_image.getHeight();
		m_nClipPosX = 0;
		m_nClipPosY = 0;
	}
	
	/**
	 * Sets the origin that the four-argument fncCheckTouchArea tests against.
	 */
	public void fncSetDrawPos(int x, int y) {
		m_nDrawPosX = x;
		m_nDrawPosY = y;
	}

	public void fncSetDrawSize(int w, int h) {
		m_nImageWidth = w;
		m_nImageHeight = h;
	}

	public Bitmap getImage() {
		return m_image;
	}

	public int getDrawPosX() {
		return m_nDrawPosX;
	}

	public int getDrawPosY() {
		return m_nDrawPosY;
	}

	public int getImageWidth() {
		return m_nImageWidth;
	}

	public int getImageHeight() {
		return m_nImageHeight;
	}

	public int getClipPosX() {
		return m_nClipPosX;
	}

	public int getClipPosY() {
		return m_nClipPosY;
	}

	/**
	 * 領域判定
	 * 
	 * @param touch_x
	 * @param touch_y
	 * @param width
	 * @param height
	 * @return
	 */
	public boolean fncCheckTouchArea(int touch_x, int touch_y, int width, int height) {

		// Stores the tested size as the image size, a side effect callers see through
		// getImageWidth and getImageHeight.
		m_nImageWidth = width;
		m_nImageHeight = height;

		// Edges are inclusive. At draw position (10, 20) with width 30 and height 40, any x from
		// 10 to 40 and y from 20 to 60 counts as a hit.
		if (m_nDrawPosX <= touch_x && touch_x <= m_nDrawPosX + width
				&& m_nDrawPosY <= touch_y && touch_y <= m_nDrawPosY + height) {
			return true;
		}

		return false;
	}
	
	/**
	 * 領域判定
	 * 
	 * @param ds_x
	 * @param ds_y
	 * @param touch_x
	 * @param touch_y
	 * @param width
	 * @param height
	 * @return
	 */
	public boolean fncCheckTouchArea(int ds_x, int ds_y, int touch_x, int touch_y, int width, int height) {

		m_nImageWidth = width;
		m_nImageHeight = height;

		// Runs the same inclusive test against the given ds_x and ds_y instead of the stored draw
		// position, which stays unchanged.
		if (ds_x <= touch_x && touch_x <= ds_x + width
				&& ds_y <= touch_y && touch_y <= ds_y + height) {
			return true;
		}

		return false;
	}	
}
