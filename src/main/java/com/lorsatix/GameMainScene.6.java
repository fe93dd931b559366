package com.lorsatix;

public class GameMainScene extends BaseScene implements GameMainDefine
{
    // Image関連
    private Image [] gameImage;


    private boolean m_bIsSndPlay;        //Soundが喋っているか？



	private void DrawCard(DoJaGraphics g,int num,int x,int y,int face,int puyoStep){

		// Index 3 is never set and keeps Java's default 0, so num 56 uses the top row of the
		// sheet. num must be 53..57 or the lookup throws.
		int puyoOffset[] = new int[5];
		puyoOffset[0] = 2;
		puyoOffset[1] = 1;
		puyoOffset[2] = 4;
		puyoOffset[4] = 3;
		//カードの表面と裏面で描画を変える
		if (face == 1){
			// Each range of 13 is one suit. Ranks for the first two suits are on row 0 of image 8
			// and for the last two on row 26. Suit and picture columns step by 26 and 52. num
			// below 1 draws nothing.
			if ((num >= 1) && (num <= 13)) {
				Gp.DrawImage(g,
							 gameImage[7],
							 x, y,
							 1);
				//数字の描画
				Gp.DrawImage(g,
							 gameImage[8],
							 x+2, y+2,
							 ( num - 1)*26, 0,
							 26, 26,
							 1);
				//スートの描画
				Gp.DrawImage(g,
							 gameImage[9],
							 x+26, y+2,
							 0, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[10],
							 x+2, y+28,
							 0, 0,
							 52, 42,
							 1);
			}
			else if ((num >= 14) && (num <= 26)) {
				Gp.DrawImage(g,
							 gameImage[7],
							 x, y,
							 1);
				Gp.DrawImage(g,
							 gameImage[8],
							 x+2, y+2,
							 ( num - 14)*26, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[9],
							 x+26, y+2,
							 26, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[10],
							 x+2, y+28,
							 52, 0,
							 52, 42,
							 1);
			}
			else if ((num >= 27) && (num <= 39)) {
				Gp.DrawImage(g,
							 gameImage[7],
							 x, y,
							 1);
				Gp.DrawImage(g,
							 gameImage[8],
							 x+2, y+2,
							 ( num - 27)*26, 26,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[9],
							 x+26, y+2,
							 52, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[10],
							 x+2, y+28,
							 104, 0,
							 52, 42,
							 1);
			}
			else if ((num >= 40) && (num <= 52)) {
				Gp.DrawImage(g,
							 gameImage[7],
							 x, y,
							 1);
				Gp.DrawImage(g,
							 gameImage[8],
							 x+2, y+2,
							 ( num - 40)*26, 26,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[9],
							 x+26, y+2,
							 78, 0,
							 26, 26,
							 1);
				Gp.DrawImage(g,
							 gameImage[10],
							 x+2, y+28,
							 156, 0,
							 52, 42,
							 1);
			}
			else if (num >= 53) {
				// Step 4 repeats step 1's frame and step 10 repeats step 0's. Steps 11 and 12 come
				// from image 12, and any other step draws nothing.
				if (puyoStep == 0){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 1){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 2){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								112, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 3){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								168, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 4){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 10){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 11){
					Gp.DrawImage(g,
								gameImage[12],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 12){
					Gp.DrawImage(g,
								gameImage[12],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}
			}
		}
		//裏面の描画
		else if (face == 0) {
			//パズルの描画
			if (num >= 53) {
				if (puyoStep == 0){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 1){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 2){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								112, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 3){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								168, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 4){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 10){
					Gp.DrawImage(g,
								gameImage[11],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 11){
					Gp.DrawImage(g,
								gameImage[12],
								x, y,
								0, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}else if (puyoStep == 12){
					Gp.DrawImage(g,
								gameImage[12],
								x, y,
								56, puyoOffset[num-53]*56,
								56, 56,
						 		1);
				}
			}
			else {
				// Only back kinds 0..2 are drawn; any other value leaves the card blank.
				if (GlovalParams.CardBackKind == 0){
					Gp.DrawImage(g,
								gameImage[13],
								x, y,
								1);

				}
				else if (GlovalParams.CardBackKind == 1){
					Gp.DrawImage(g,
								gameImage[14],
								x, y,
								1);
				}
				else if (GlovalParams.CardBackKind == 2){
					Gp.DrawImage(g,
								gameImage[15],
								x, y,
								1);
				}
			}
		}
	}


	private void DrawPuyo(DoJaGraphics g,int num,int x,int y,int puyoStep){
		// Same row table as DrawCard: index 3 stays 0, and num above 57 throws.
		int puyoOffset[] = new int[5];
		puyoOffset[0] = 2;
		puyoOffset[1] = 1;
		puyoOffset[2] = 4;
		puyoOffset[4] = 3;
		if (num >= 53) {
			// Frames are 26 px wide; step 4 repeats step 1, and other steps draw nothing.
			if (puyoStep == 0){
				Gp.DrawImage(g,
							gameImage[17],
							x, y,
							0, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 1){
				Gp.DrawImage(g,
							gameImage[17],
							x, y,
							26, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 2){
				Gp.DrawImage(g,
							gameImage[17],
							x, y,
							52, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 3){
				Gp.DrawImage(g,
							gameImage[17],
							x, y,
							78, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}else if (puyoStep == 4){
				Gp.DrawImage(g,
							gameImage[17],
							x, y,
							26, puyoOffset[num-53]*56,
							26, 56,
					 		1);
			}
		}
	}


	private void DrawNumber3(DoJaGraphics g,int val,int max,int xp,int yp){

		final int w = 20;
		final int h = 28;
		// Math.abs drops the sign, and nothing here draws a minus.
		int[] num = zeroSap(Math.abs(val),max);
		int flg = 0;
		Gp.DrawImage(g,
		 			gameImage[27],
		 			xp+w*0, yp,
		 			w*28, 0, w, h,
		 		 	1);
		//描画
		for(int i=0;i<max;i++) {
			// Leading zeros are skipped but their slots stay blank, so digits never shift left.
			// The last digit is always drawn, so 0 shows as "0". Example: 45 with max 4 puts the
			// digits at xp+60 and xp+80 and the closing glyph at xp+100.
			if ((num[i] > 0 || flg == 1) || i == (max-1)) {
				Gp.DrawImage(g,
			 			gameImage[27],
			 			xp+(i+1)*w, yp,
			 			w*num[i], 0, w, h,
			 		 	1);
				flg = 1;
			}
		}

		//描画
		Gp.DrawImage(g,
		 			gameImage[27],
		 			xp+w*(max+1), yp,
		 			w*13, 0, w, h,
		 		 	1);

	}


	private void DrawTime(DoJaGraphics g,int x,int y,int Hour,int Min,int Sec) {
	 	int xx = x, yy = y;
		//時間
		DrawNumber(g, Hour, 2, xx, yy);
		// Two 20 px digits take 40 px; the separator glyph is drawn from x 200 and then advances
		// 20.
		xx += 40;
		Gp.DrawImage(g,
		 			gameImage[27],
		 			xx, yy,
		 			200, 0, 18, 28,
		 		 	1);
		xx += 20;
		DrawNumber(g, Min, 2, xx, yy);
		xx += 40;
		Gp.DrawImage(g,
		 			gameImage[27],
		 			xx, yy,
		 			200, 0, 18, 28,
		 		 	1);
		xx += 20;
		DrawNumber(g, Sec, 2, xx, yy);
	}

	//59分59秒のときは別画像の数字で描画する
	public void DrawTime2(DoJaGraphics g,int x,int y,int Hour,int Min,int Sec) {
	 	int xx = x, yy = y;

	 	// Hour is not drawn; minutes start 56 px in.
	 	xx += 28 + 28;

	 	// Only at exactly 59:59 are the digits and separator taken from image 26.
	 	if ((Min == 59) && (Sec == 59)) {
		 	//分
			DrawNumber4(g, Min, 2, xx, yy);
			xx += 40;
			Gp.DrawImage(g,
			 			gameImage[26],
			 			xx, yy,
			 			200, 0, 18, 28,
			 		 	1);
			xx += 20;
			//秒
			DrawNumber4(g, Sec, 2, xx, yy);
		}
		else {
		 	//分
			DrawNumber(g, Min, 2, xx, yy);
			xx += 40;
			Gp.DrawImage(g,
			 			gameImage[27],
			 			xx, yy,
			 			200, 0, 18, 28,
			 		 	1);
			xx += 20;
			//秒
			DrawNumber(g, Sec, 2, xx, yy);

		}

	}


	//別画像の数字で描画する
	private void DrawNumber4(DoJaGraphics g,int val,int max,int xp,int yp){

		final int w = 20;
		final int h = 28;
		int[] num = zeroSap(Math.abs(val),max);
		//描画
		for(int i=0;i<max;i++) {
			if (num[i] > 0) {
				Gp.DrawImage(g,
			 			gameImage[26],
			 			xp+i*w, yp,
			 			w*num[i], 0, w, h,
			 		 	1);
			}
			else {
				//描画
				Gp.DrawImage(g,
			 			gameImage[26],
			 			xp+i*w, yp,
			 			0, 0, w, h,
			 		 	1);
			}
		}
	}


	private void DrawNumber(DoJaGraphics g,int val,int max,int xp,int yp){
		final int w = 20;
		final int h = 28;
		int[] num = zeroSap(Math.abs(val),max);
		//描画
		for(int i=0;i<max;i++) {
			// Both branches take the same source x, because w*0 is 0. The output is zero-padded.
			if (num[i] > 0) {
				Gp.DrawImage(g,
			 			gameImage[27],
			 			xp+i*w, yp,
			 			w*num[i], 0, w, h,
			 		 	1);
			}
			else {
				//描画
				Gp.DrawImage(g,
			 			gameImage[27],
			 			xp+i*w, yp,
			 			0, 0, w, h,
			 		 	1);
			}
		}
	}


	//値を指定した桁数の数字の配列に分解する
	private static final int[] zeroSap(int val,int max)
	 {
		 // Splits val into max digits, most significant first. Example: 45 with max 4 gives
		 // {0,0,4,5}. A value too large for max keeps the excess in the first element: 123 with
		 // max 2 gives {12,3}.
		 int[] zero = new int[max];
		 int k = 1;
		 for(int i=0;i<max-1;i++){
		 	k = k*10;
		 }
		 for(int j=0;j<max;j++){
		 	zero[j] = val / k;
		 	val = val - zero[j]*k;
		 	k = k/10;
		 }
		 return zero;
	 }


	/**
	 * ソフトキーの表示（このシーンでは何もしない）.
	 * @param g Graphicsオブジェクト
	 */
	public void fncDrawSoftKey( DoJaGraphics g )
	{
	}


	//カード縦BAの表示切り替え用のOffset値
	private int fncGetCardBaRowsOffset(){
		if (GlovalParams.nowDrawMode == 0){
			return 0;
		}
		else if (GlovalParams.nowDrawMode == 1){
			return 100;
		}

		// Every branch returns nowDrawMode * 100.
		return GlovalParams.nowDrawMode * 100;
	}


	//タッチ系関数
	/**
	 * ボックスの当たり判定
	 * @param	nRectL	タッチを判定する範囲(左)
	 * @param	nRectT	タッチを判定する範囲(上)
	 * @param	nRectR	タッチを判定する範囲(幅)
	 * @param	nRectB	タッチを判定する範囲(高さ)
	 * @param  nTouchType	0: 押す 1: 離す 2: 移動
	 * @return  true/false
	 */
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectR, int nRectB, int nTouchType)
	{
	    int nX = -1;
	    int nY = -1;

	    switch (nTouchType) {

		//押す
		case 0:
			nX = Gp.m_nTouchPosX;
			nY = Gp.m_nTouchPosY;
			break;

		//離す
		case 1:
			nX = Gp.m_nTouchOutPosX;
			nY = Gp.m_nTouchOutPosY;
			break;

		//移動
		case 2:
			nX = Gp.m_nTouchMovePosX;
			nY = Gp.m_nTouchMovePosY;
			break;
		}

		//Range内かを判断する
		return (
				((nRectL <= nX && nX <= (nRectL + nRectR)) && (nRectT <= nY && nY <= (nRectB + nRectT)))
				? true : false
			   );
	}

	private boolean fncIsTouchCardYamaUra(){

		boolean bRet = fncIsTouchBox(
								31,
								15,
								63,
								77 ,
								1);

		// The stock-back hit always uses the release position.
		if (bRet == true){
			GlovalParams.CorsorMode[0] = 0;
		}

		return bRet;
	}

	private boolean fncIsTouchCardYamaOmote(int nTouchType){

		boolean bRet = false;

		// No hit is reported while the waste top is 0.
		if (GlovalParams.Open_Card.card_checkLast() != 0){
			switch(GlovalParams.ST_PARM[13]){
			case 0:
				bRet = fncIsTouchBox(
										115,
										15,
										63,
										77 ,
										nTouchType);
			break;
			case 1:
				// With ST_PARM[13] == 1 the box grows 16 px on every side: 63+32 = 95 wide and
				// 77+32 = 109 tall.
				bRet = fncIsTouchBox(
										115 - 16,
										15 - 16,
										95,
										109 ,
										nTouchType);
				break;
			default:
				bRet = fncIsTouchBox(
										115,
										15,
										63,
										77 ,
										nTouchType);
			}
		}

		if (bRet == true){
			GlovalParams.CorsorMode[0] = 1;
		}

		return bRet;
	}

	private int fncIsTouchCardKumi(int nTouchType){

		int ii = 0;
		int nRet = -1;

		for (ii = 0;ii<4;ii++) {

			// Columns 58 px apart but 63 px wide overlap by 5 px; the break gives the lower index
			// the shared strip.
			boolean bRet = fncIsTouchBox(
							(224 - 5) + (58 * ii),
							57,
							63,
							101,
							nTouchType);

			if (bRet == true) {
				nRet = ii;
				break;
			}
		}

		return nRet;
	}

	private int fncIsTouchCardBa(int nTouchType){


		int ii = 0;
		int nRet = -1;

		for (ii = 0;ii < 7;ii++) {

			int nRowCount = GlovalParams.Base_Card[ii].mycardLength;
			// Example: 3 cards in the column and 2 in hand give 2*3+72 = 78, so the box height is
			// 170+75+72+78+5 = 400.
			int nHandCardCount = (GlovalParams.Hand_Card.card_length() * nRowCount) + 72;

			boolean bRet = fncIsTouchBox(
							((30 - 5) + (58 * ii) + (ii)),
							160,
							63 ,
							170 + (nRowCount * 25) + 72 + nHandCardCount + 5,
							nTouchType);
			if (bRet == true) {
				nRet = ii;
				break;
			}
		}

		return nRet;
	}

	private boolean fncIsTouchCardBa2() {

		int ii=0;
		int jj=0;
		int kk = 0;
		boolean bRet = false;

		for(ii=0;ii<7;ii++){

			kk = GlovalParams.Base_Card[ii].card_length();

			// Scans from the last card upward. Boxes are 41 px tall on a 25 px step and overlap,
			// so the last-drawn card wins. Row numbers start at 1.
			for(jj = kk;jj>0;jj--){

					bRet = fncIsTouchBox(
							(58 * ii) + 30 - 5,
							170 - 5 + (jj * 25),
							63,
							6 + 35,
							0);
					//押した瞬間だけねらいをつける
					if (bRet == true){
						// Set only on a press (type 0).
						Gp.m_nBaseCardsColNum = ii;
						Gp.m_nBaseCardsRowNum = jj;
						return true;
					}
			}

		}

		return false;
	}

	private void fncGetCardDraw() {
		// Only draws when the hand is empty. The counter and backup run before any branch, even
		// when both piles are empty.
		if (GlovalParams.Hand_Card.card_checkLast() == 0) {
			//「何枚めを引いたか？」Handカウンターのインクリメント
			GlovalParams.HandNum ++;

			//バックアップ
			Gp.fncBackUpTemp();
			//山からめくる
			if (GlovalParams.ST_PARM[13] == 0) {
				//１枚ずつめくる
				GlovalParams.ST_PARM[15] = 3;
				GlovalParams.ChainNum = 0;
				if (GlovalParams.Close_Card.card_length() > 0) {
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					//点数計算
					Gp.SetScore(-10);
				}
				else {
					if (GlovalParams.Open_Card.card_length() > 0){
						//点数計算
						Gp.backupCards();
						Gp.SetScore(-100);

						if (
								((GlovalParams.ST_PARM[11] == 2) && (GlovalParams.ST_PARM[2] == 0))
							)
						{
							// HardLevel is reset to 1 and not 0. From 0, the first recycle only
							// reaches 1; after that, every further recycle triggers again.
							GlovalParams.HardLevel++;
							if (GlovalParams.HardLevel >= 2)
							{
								GlovalParams.HardLevel = 1;
								GlovalParams.ST_PARM[15] = 5;
								GlovalParams.ST_PARM[4] = 0;
								GlovalParams.ST_PARM[7] = 0;
			                    Gp.checkSave(25,
			                    		GlovalParams.byteToInt(GlovalParams.SP_PARM,25) + GlovalParams.GM_DATA[0],
			                    		356399000);
							}
						}
					}
					//ここで山札をバックする...
					//山札に移動...
					for(int i = GlovalParams.Open_Card.card_length(); i > 0; i--){
						// Moving Open's last card onto Close's end makes Open's first-drawn card
						// the next one drawn again, so the stock keeps its draw order after
						// recycling.
						GlovalParams.Close_Card.card_setLast(GlovalParams.Open_Card.card_takeLast());
						GlovalParams.Close_Card.card_backAll();
					}
				}
			}
			else {
				//３枚ずつめくる
				GlovalParams.ST_PARM[15] = 3;
				GlovalParams.ChainNum = 0;
				// Draws up to three cards. LastCardNum is the count drawn minus one.
				if (GlovalParams.Close_Card.card_length() > 2){
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.LastCardNum = 2;//最後にめくったのが三枚
					//点数計算
					Gp.SetScore(-10);

				}
				else if (GlovalParams.Close_Card.card_length() > 1) {
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.LastCardNum = 1;//最後にめくったのが二枚
					//点数計算
					Gp.SetScore(-10);
				}
				else if (GlovalParams.Close_Card.card_length() > 0) {
					//山からカード取得
					Gp.backupCards();
					GlovalParams.Open_Card.card_setLast(GlovalParams.Close_Card.card_takeLast());
					GlovalParams.LastCardNum = 0;//最後にめくったのが一枚
					//点数計算
					Gp.SetScore(-10);
				}
				else {
					if (GlovalParams.Open_Card.card_length() > 0){
						//点数計算
						Gp.backupCards();
						Gp.SetScore(-100);

						if (
								(GlovalParams.ST_PARM[11] == 2) && (GlovalParams.ST_PARM[2] == 0)
							)
						{
							GlovalParams.HardLevel++;
							if (GlovalParams.HardLevel >= 2)
							{
								GlovalParams.HardLevel = 1;
								GlovalParams.ST_PARM[15] = 5;
								GlovalParams.ST_PARM[7] = 0;
								GlovalParams.ST_PARM[4] = 0;
			                    Gp.checkSave(25,
			                    		GlovalParams.byteToInt(GlovalParams.SP_PARM,25) + GlovalParams.GM_DATA[0],
			                    		356399000);
							}
						}
					}
					//ここで山札をバックする...
					//山札に移動...
					for(int i = GlovalParams.Open_Card.card_length(); i > 0; i--){
						// Moving from the front to the front also keeps the draw order: Open
						// [a,b,c] becomes Close [c,b,a], and a is taken last-first again.
						GlovalParams.Close_Card.card_setFirst(GlovalParams.Open_Card.card_takeFirst());
					}

					// Runs even when both piles were empty, unlike the one-card branch.
					GlovalParams.Close_Card.card_backAll();	//カードをバックさせる
					GlovalParams.LastCardNum = 0;
				}
			}
		}
	}


    public void fncResumeScene() {

		//bgm
		for (int ii = 0; ii < 5; ii++) {
			// Stops whichever of the five BGM players is still playing.
			if (Gp.m_MpBgms[ii].isPlaying()) {
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
			}
		}

    	m_bIsSndPlay = false;

    }

    public void fncRestartScene() {

		//bgm
		if (GlovalParams.ST_PARM[15] != 4
			&& GlovalParams.ST_PARM[15] != 5
			&& SaveData.m_bIsVolume)
		{
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[2], Gp.m_bManorModeFlg);
		}

    	m_bIsSndPlay = true;

    }


}
