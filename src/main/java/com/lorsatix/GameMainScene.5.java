package com.lorsatix;

/**
 * Draws the main game screen; drawing also counts down the chain and score popups, so each call
 * changes that state.
 */
public class GameMainScene extends BaseScene implements GameMainDefine
{
	//images
	private Image[] gameImage;
	
	//変数宣言
	private int m_nDrawPosX = -1;			//現在のカード表示X位置
	private int m_nDrawPosY = -1;			//現在のカード表示Y位置

	//code
	//メインの描画処理
	@Override
	public void fncDrawScene(DoJaGraphics g)
	{
		// i and j are reused by every loop below.
		int i,j;

		//背景表示
		Gp.DrawImage(g,gameImage[0],0,0,1);

		Gp.DrawImage(g,gameImage[1],10,2,1);
		
		Gp.DrawImage(g,gameImage[2],206,52,1);

		//時計を表示
		Gp.DrawImage(g,gameImage[3],10,164,1);
		Gp.DrawImage(g,gameImage[4],214,24,1);
		Gp.DrawImage(g,gameImage[5],220,6,1);
		
		DrawTime2(g,310,6,
			 GlovalParams.GM_DATA[3],GlovalParams.GM_DATA[1],GlovalParams.GM_DATA[2]);

		//ＦＩＮのカード置き場を表示
		for( i = 0; i < 4; i++ )
		{
			Gp.DrawImage(g,gameImage[6],i*58+224,62,1);
		}

		//閉じているカードを表示
		Gp.DrawImage(g,gameImage[16],36,40,1);

		//１枚もカードがない場合は表示しない
		if( GlovalParams.Close_Card.card_checkLast() != 0 )
		{
			DrawCard(g,0,36,40,0,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
		}
		
		//表面にしたカードを表示
		Gp.DrawImage(g,gameImage[16],120,40,1);

		//１枚もカードがない場合は表示しない
		if( GlovalParams.Open_Card.card_checkLast() != 0 )
		{
			// Mode 0 shows only the top open card; mode 1 fans out the most recent ones.
			if( GlovalParams.ST_PARM[13] == 0 )
			{
				DrawCard(g,GlovalParams.Open_Card.card_checkLast(),
						 120,40,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
			}
			else if( GlovalParams.ST_PARM[13] == 1 )
			{
				int nOffsetX = 16;
				int nOffsetY = nOffsetX;
				// LastCardNum picks how many cards fan out, each one 16 px right and down; with 2
				// the x positions are 104, 120 and 136.
				if( GlovalParams.LastCardNum == 2 )
				{
					// When m_nBackHandPlaceId is 1, or the pile is too short, one card fewer is
					// fanned out.
					if( Gp.m_nBackHandPlaceId != 1 && GlovalParams.Open_Card.card_length() > 2)
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-3),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-2),
								 120,20+nOffsetY*2,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120+nOffsetX,20+nOffsetY*3,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
					else
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-2),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120,20+nOffsetY*2,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
				else if( GlovalParams.LastCardNum == 1 )
				{
					if( Gp.m_nBackHandPlaceId != 1 && GlovalParams.Open_Card.card_length() > 1)
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-2),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120,nOffsetY*2,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
					else
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
				else if( GlovalParams.LastCardNum == 0 )
				{
					if( Gp.m_nBackHandPlaceId != 1 && GlovalParams.Open_Card.card_length() > 0)
					{
						DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
								 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
				else if( GlovalParams.Open_Card.card_length() > 0 )
				{
					DrawCard(g,GlovalParams.Open_Card.card_check(GlovalParams.Open_Card.card_length()-1),
							 120-nOffsetX,20+nOffsetX,1,0); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
				}
			}
		}
		
		//周回数の表示
		if( GlovalParams.ST_PARM[11] == 2 && GlovalParams.ST_PARM[2] == 0 )
		{
			g.setColor(DoJaGraphics.WHITE);
			//０の場合１周目
			g.drawString("" + (GlovalParams.HardLevel + 1) + "\u5468\u76ee", 36,Gp.m_nFontSize+92+20 );
		}
		
		//FINの処理
		{
			int nOffset = 0;
			for( i = 0; i < 4 ; i++ )
			{
				if( GlovalParams.Finish_Card[i].card_checkLast() != 0 )
				{
					// Cards of value 53 or more also show the card beneath them in the same slot.
					if( GlovalParams.Finish_Card[i].card_checkLast() >= 53 )
					{
						//二枚分表示する
						if( GlovalParams.Finish_Card[i].card_length() > 1 )
						{
							DrawCard(g,GlovalParams.Finish_Card[i].card_check(GlovalParams.Finish_Card[i].card_length()-2),
									i*58+224,62,GlovalParams.Finish_Card[i].card_isFace(GlovalParams.Finish_Card[i].mycardLength-2),
									GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].mycardLength-2)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						}
						DrawCard(g,GlovalParams.Finish_Card[i].card_checkLast(),
								i*58+224,62,GlovalParams.Finish_Card[i].card_isFace(GlovalParams.Finish_Card[i].mycardLength-1),
								GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].mycardLength-1)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
						//一つ前のカードと同じカードの場合は、ぷよを表示
						if( i > 0 && GlovalParams.Finish_Card[i].card_checkLast() == GlovalParams.Finish_Card[i - 1].card_checkLast()
						 && GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].card_length()-1) < 10 )
						{
							// nOffset is only ever set at the last pile, so earlier piles keep 0.
							if( i == 3 ) nOffset = 1;
							// The puyo x lands about 15 px left of the card; for i 3 it is
							// 3*56+224-13+3+1 = 383 against the card at 398.
							DrawPuyo(g,GlovalParams.Finish_Card[i].card_checkLast(),i*56+224-13+i+nOffset,62,
									GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].card_length()-1));
						}
					}
					else
					{
						DrawCard(g,GlovalParams.Finish_Card[i].card_checkLast(),
								i*58+224,62,GlovalParams.Finish_Card[i].card_isFace(GlovalParams.Finish_Card[i].mycardLength-1),
								GlovalParams.Finish_Card[i].card_puyoStep(GlovalParams.Finish_Card[i].mycardLength-1)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					}
				}
			}
		}

		// This one offset scrolls the whole tableau vertically.
		int offsetMode = fncGetCardBaRowsOffset();
		
		//BASEの処理
		for( j = 0; j < 57; j++ )
		{
			for( i = 0; i < 7; i++ )
			{
				// A value of 0 means no card, and rows past the column's length are skipped as
				// well.
				if( GlovalParams.Base_Card[i].card_check(j) != 0 && GlovalParams.Base_Card[i].card_length() > j)
				{
					// Columns are 60 px apart and rows 25 px apart; offsetMode shifts every row up
					// together.
					DrawCard(g,GlovalParams.Base_Card[i].card_check(j),i*60+30,170+j*25-offsetMode,GlovalParams.Base_Card[i].card_isFace(j),
							GlovalParams.Base_Card[i].card_puyoStep(j)); //ｶｰﾄﾞ描画 off_x,off_y,UD(下向き0 上向き1のモード)
					//53以上かつ隣と同じ並びの時
					if( GlovalParams.Base_Card[i].card_check(j) >= 53 && i > 0
					 && GlovalParams.Base_Card[i].card_check(j) == GlovalParams.Base_Card[i-1].card_check(j)
					 && GlovalParams.Base_Card[i].card_puyoStep(j) < 10 )
					{
						DrawPuyo(g,GlovalParams.Base_Card[i].card_check(j),i*60+30-15,170+j*25-offsetMode,
								GlovalParams.Base_Card[i].card_puyoStep(j));
					}
				}
			}
		}
		for( int kk = 0; kk < 4; kk++ )
		{
			if( GlovalParams.Move_Card[kk].card_length() != 0 )
			{
				// Only the first card of each moving group is drawn, face up, at its position cut
				// to whole pixels.
				if( GlovalParams.Move_Card[kk].card_checkFirst() != 0 )
				{
					DrawCard(g,GlovalParams.Move_Card[kk].card_checkFirst(),
										(int)(Gp.m_dMoveCardX[kk]),(int)(Gp.m_dMoveCardY[kk]),1,
											0); //カード描画(off_x,off_y,y) );
				}
			}
		}
		
		//--- 手持ちのカードの処理 ---------
				if( GlovalParams.Hand_Card.card_checkLast() != 0 )
				{
					int nOffsetPosY = 0;
					
					//ハンドカードの枚数に応じて位置のオフセットをかける
					if( GlovalParams.Hand_Card.card_length() > 4 ){
						// Hands of more than four cards are pushed down so the stack stays on
						// screen; 6 cards give (6-4)*25+72 = 122.
						nOffsetPosY = ( GlovalParams.Hand_Card.card_length() - 4 ) * 25 + 72;
					}

					//現在表示中のカードのX位置Y位置を求める
					int nPosX;
					int nPosY;
					// Both stored positions start at -1; until both are set, the live touch
					// position is used instead.
					if( m_nDrawPosX >= 0 && m_nDrawPosY >= 0 )
					{
						nPosX = m_nDrawPosX;
						nPosY = m_nDrawPosY + nOffsetPosY;
					}
					else
					{
						nPosX = Gp.m_nTouchPosX;
						nPosY = Gp.m_nTouchPosY + nOffsetPosY;
					}
					
					//カードの表示
					int nOffsetY = nPosY - 25 - 36;
					for( int ii = GlovalParams.Hand_Card.card_length() - 1; ii >= 0; ii-- )
					{
						DrawCard(g,GlovalParams.Hand_Card.card_check(ii),nPosX-29,nOffsetY-ii*36,
															GlovalParams.Hand_Card.card_isFace(ii),GlovalParams.Hand_Card.card_puyoStep(ii));
					}			
					
					//カードの枠を表示
					if( GlovalParams.AP_PARM[13]%4 == 0 )   g.setColor(DoJaGraphics.RED);
					else {g.setColor(DoJaGraphics.YELLOW);}
					// The second pass is shifted one pixel left and up, which thickens the frame;
					// the height covers every card plus one extra 36 px step.
					for(int jj = 0; jj < 2; jj++ ){
						g.drawRect(nPosX-29-jj,nOffsetY-(GlovalParams.Hand_Card.card_length()-1)*36-jj,58,
										GlovalParams.Hand_Card.card_length()*36+36);
					}
				}
		// This counter is decremented on every draw call, so drawing also drives the score popup
		// timing; its y is count+206, so it slides from 211 up to 207 and then the score is
		// cleared.
		if( GlovalParams.DrawRensaScoreCount > 0 )
		{
			DrawNumber3(g , GlovalParams.DrawRensaScore , 10 , 176 , GlovalParams.DrawRensaScoreCount+180 + 26);
			GlovalParams.DrawRensaScoreCount--; 
			if( GlovalParams.DrawRensaScoreCount == 0 )
			{
				GlovalParams.DrawRensaScore = 0; 
				GlovalParams.DrawRensaScoreCount = 0; 
			}
		}
		if( GlovalParams.DrawRensaCount > 0 )
		{
			// The source x is ChainNum*32, so the strip holds 32x48 cells; ChainNum 3 reads from x
			// 96.
			Gp.DrawImage(g , gameImage[19] , 176 , GlovalParams.DrawRensaCount+ 150+150 , GlovalParams.ChainNum*32,0 ,32 , 48,1);
			Gp.DrawImage(g , gameImage[19] , 208 , GlovalParams.DrawRensaCount + 185+150 , 320,0,96,32,1);
			// The chain banner moves up one pixel per frame from y count+300; when it reaches 0 it
			// hands over to the score popup by setting that counter to 5.
			GlovalParams.DrawRensaCount--; 
			if( GlovalParams.DrawRensaCount == 0 )
			{
				GlovalParams.DrawRensaScoreCount = 5; 
			}
		}
		
		//状態に応じた表示
		boolean bCheakCard = false;
		// ST_PARM[15] selects which overlay or menu is drawn over the board.
		switch( GlovalParams.ST_PARM[15] ){
		case 0:
			// From step 10 on, image 25 replaces the five pieces drawn before it.
			if( GlovalParams.ST_PARM[4] < 10 )
			{
				Gp.DrawImage(g,gameImage[20],134,400,1);
				Gp.DrawImage(g,gameImage[21],180,400,1);
				Gp.DrawImage(g,gameImage[22],218,400,1);
				Gp.DrawImage(g,gameImage[23],262,400,1);
				Gp.DrawImage(g,gameImage[24],304,400,1);
			}
			else
			{
				Gp.DrawImage(g,gameImage[25],160,401,1);
			}
			break;
		case 1:
			{
				Gp.checkPuyoMove();
				
				// The images at y 742 are 88x58 cells cut from gameImage[64] by their source x,y.
				g.drawImage(gameImage[64],0,742,88,58,88,58);
				bCheakCard = false;
				g.drawImage(gameImage[64],196,742,0,348,88,58);	
				// The image at 392 is drawn only while BackCount is positive, ST_PARM[11] is below
				// 2, and a card is held or no moving card exists.
				if( GlovalParams.BackCount > 0 && GlovalParams.ST_PARM[11] < 2 )
				{
					// The scan stops looking once one non-empty moving card is found.
					for( i = 0; i < 4; i++ )
					{
						if( bCheakCard == false )
						{
							if( GlovalParams.Move_Card[i].card_length() != 0 ){
								bCheakCard = true;
							}
						}
					}
					if( GlovalParams.Hand_Card.card_length() != 0 || bCheakCard != true )
					{
						g.drawImage(gameImage[64],392,742,88,174,88,58);	
					}
				}
			}
		
			break;
		case 2:
			{
				Gp.checkPuyoMove();
				
				g.drawImage(gameImage[64],0,742,88,58,88,58);
				bCheakCard = false;
				g.drawImage(gameImage[64],196,742,0,348,88,58);	
				if( GlovalParams.BackCount > 0 && GlovalParams.ST_PARM[11] < 2 && GlovalParams.Hand_Card.card_length() == 0 )
				{
					for( i = 0; i < 4; i++ )
					{
						if( bCheakCard == false )
						{
							if( GlovalParams.Move_Card[i].card_length() != 0 ){
							}
						}
					}
					if( GlovalParams.Hand_Card.card_length() != 0 || bCheakCard != true )
					{
						g.drawImage(gameImage[64],392,742,88,174,88,58);	
					}
				}
			}
		
			break;
		case 4:
			// Steps 0 to 13 each read their own row of 10 x,y pairs for images 28 to 37; from step
			// 14 on the last row is held.
			if( GlovalParams.ST_PARM[4] < 14 )
			{
				Gp.DrawImage(g,gameImage[28],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][0],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][1],1);
				Gp.DrawImage(g,gameImage[29],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][2],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][3],1);
				Gp.DrawImage(g,gameImage[30],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][4],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][5],1);
				Gp.DrawImage(g,gameImage[31],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][6],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][7],1);
				Gp.DrawImage(g,gameImage[32],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][8],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][9],1);
				Gp.DrawImage(g,gameImage[33],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][10],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][11],1);
				Gp.DrawImage(g,gameImage[34],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][12],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][13],1);
				Gp.DrawImage(g,gameImage[35],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][14],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][15],1);
				Gp.DrawImage(g,gameImage[36],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][16],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][17],1);
				Gp.DrawImage(g,gameImage[37],GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][18],
					GlovalParams.StageClearPos[GlovalParams.ST_PARM[4]][19],1);
			}
			else
			{
				Gp.DrawImage(g,gameImage[28],GlovalParams.StageClearPos[13][0],
					GlovalParams.StageClearPos[13][1],1);
				Gp.DrawImage(g,gameImage[29],GlovalParams.StageClearPos[13][2],
					GlovalParams.StageClearPos[13][3],1);
				Gp.DrawImage(g,gameImage[30],GlovalParams.StageClearPos[13][4],
					GlovalParams.StageClearPos[13][5],1);
				Gp.DrawImage(g,gameImage[31],GlovalParams.StageClearPos[13][6],
					GlovalParams.StageClearPos[13][7],1);
				Gp.DrawImage(g,gameImage[32],GlovalParams.StageClearPos[13][8],
					GlovalParams.StageClearPos[13][9],1);
				Gp.DrawImage(g,gameImage[33],GlovalParams.StageClearPos[13][10],
					GlovalParams.StageClearPos[13][11],1);
				Gp.DrawImage(g,gameImage[34],GlovalParams.StageClearPos[13][12],
					GlovalParams.StageClearPos[13][13],1);
				Gp.DrawImage(g,gameImage[35],GlovalParams.StageClearPos[13][14],
					GlovalParams.StageClearPos[13][15],1);
				Gp.DrawImage(g,gameImage[36],GlovalParams.StageClearPos[13][16],
					GlovalParams.StageClearPos[13][17],1);
				Gp.DrawImage(g,gameImage[37],GlovalParams.StageClearPos[13][18],
					GlovalParams.StageClearPos[13][19],1);
			}
			Gp.DrawImage(g,gameImage[38],177 - 65,476-156,1);
			Gp.DrawImage(g,gameImage[39],177 -65+6,476-156+12,1);
			DrawNumber(g,GlovalParams.ST_PARM[16],6,214,472-140);
			Gp.DrawImage(g,gameImage[5],177 -65+6,368,1);
			DrawTime(g,202,509-141,
				 GlovalParams.GM_DATA[3],GlovalParams.GM_DATA[1],GlovalParams.GM_DATA[2]);
			
			// Image 43 slides in: x -200 at step 14, -100 at step 15, 0 at step 16, then 10 from
			// there on.
			if( GlovalParams.ST_PARM[4] == 14 )
				Gp.DrawImage(g,gameImage[43],0-200,436,1);
			else if( GlovalParams.ST_PARM[4] == 15 )
				Gp.DrawImage(g,gameImage[43],0-100,436,1);
			else if( GlovalParams.ST_PARM[4] == 16 )
				Gp.DrawImage(g,gameImage[43],0,436,1);
			else if( GlovalParams.ST_PARM[4] > 16 )
				Gp.DrawImage(g,gameImage[43],0+10,436,1);
			
			break;
		case 5:
			if( GlovalParams.ST_PARM[4] == 0 )
			{
				Gp.DrawImage(g,gameImage[44],144,260-52,1);
			}
			else if( GlovalParams.ST_PARM[4] == 1 )
			{
				Gp.DrawImage(g,gameImage[45],0,0,1);
				Gp.DrawImage(g,gameImage[47],0,12,1);
				
				g.drawImage(gameImage[49],70+60,150);
				g.drawImage(gameImage[49],70+60,260);
				g.drawImage(gameImage[49],70+60,380);
			   
			   g.setColor(DoJaGraphics.PURPLE);
			   // Each line is centred on x 270.
			   g.drawString(GlovalParams.STRDATA[344],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[344],270),186);
			   if( GlovalParams.ST_PARM[2] == 1 )
			   {
				   g.drawString(GlovalParams.STRDATA[345],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[345],270),296);
			   }
			   else
			   {
				   g.drawString(GlovalParams.STRDATA[346],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[346],270),296);
			   }
			   g.drawString(GlovalParams.STRDATA[347],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[347],270),416);
			}
			break;
		case 6:
			Gp.DrawImage(g,gameImage[45],0,0,1);
			Gp.DrawImage(g,gameImage[50],0,12,1);
			
			// Rows are 100 px apart and use images 54, 56, 57 and 58 in that order.
			int[] nDrawList = new int[4];	
			nDrawList[0] = 54;
			nDrawList[1] = 56;
			nDrawList[2] = 57;
			nDrawList[3] = 58;
			for( i = 0; i < 4; i++ )
			{
				Gp.DrawImage(g,gameImage[49],70+60,i*100+130,1);
				Gp.DrawImage(g,gameImage[nDrawList[i]],70+60+40,i*100+130+13,1);
			}
			
			//バイブ
            if( SaveData.m_bIsVibrate == true ){
            	// With vibration on, the 49 px wide left part of image 55 is shown plus image 67;
            	// with it off, the 51 px part starting at x 49.
            	g.drawImage( gameImage[ 55 ], 240,145,0,0,49,26 );
            	g.drawImage( gameImage[ 67 ], 300,145,0,0,40,26 );
            }
            else{
                g.drawImage( gameImage[ 55 ], 240,145,49,0,51,26 );
            }

			g.drawImage(gameImage[64],0,742,0,0,88,58);

			break;
		case 7:
			Gp.DrawImage(g,gameImage[45],0,0,1);
			Gp.DrawImage(g,gameImage[59],0,12,1);
			if( GlovalParams.ST_PARM[8] == 0 )
			{
				Gp.DrawImage(g,gameImage[60],75,150,1);
				g.drawImage(gameImage[49],130,360);
				g.drawImage(gameImage[49],130,460);
			   g.setColor(DoJaGraphics.PURPLE);
			   g.drawString(GlovalParams.STRDATA[348],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[348],270),186);
			   g.drawString(GlovalParams.STRDATA[349],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[349],270),222);
			   g.drawString(GlovalParams.STRDATA[350],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[350],270),258);
			   g.drawString(GlovalParams.STRDATA[351],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[351],270),396);
			   g.drawString(GlovalParams.STRDATA[352],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[352],270),496);
			}
			g.drawImage(gameImage[64],0,742,0,0,88,58);
			
			break;
		case 8:
				Gp.DrawImage(g,gameImage[45],0,0,1);
				Gp.DrawImage(g,gameImage[61],0,12,1);
				
				for( i = 0; i < 4; i++ )
				{
					Gp.DrawImage(g,gameImage[49],70+60,290+ i*80,1);
				}
				
				g.setColor(DoJaGraphics.PURPLE);
				Gp.DrawImage(g,gameImage[62],70,130,1);
				g.drawString(GlovalParams.STRDATA[357],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[357],270),130+36);
				g.drawString(GlovalParams.STRDATA[358],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[358],270),130+3*Gp.m_nFontSize);
				g.drawString(GlovalParams.STRDATA[359],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[359],270),436-110);
				if( GlovalParams.ST_PARM[2] == 0 )
				{
					g.drawString(GlovalParams.STRDATA[360],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[360],270),466-60);
				}else{
					g.drawString(GlovalParams.STRDATA[361],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[361],270),466-60);
				}
				g.drawString(GlovalParams.STRDATA[362],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[362],270),486);
				g.drawString(GlovalParams.STRDATA[363],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[363],270),626-60);
				g.drawImage(gameImage[64],0,742,0,0,88,58);
		 	break;
		case 20:
			Gp.DrawImage(g,gameImage[45],0,0,1);
			Gp.DrawImage(g,gameImage[59],0,12,1);
			Gp.DrawImage(g,gameImage[63],70,200,1);
		 	g.setColor(DoJaGraphics.PURPLE);
		    g.drawString(GlovalParams.STRDATA[353],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[353],270),288);
			g.drawString(GlovalParams.STRDATA[354],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[354],270),288+36);
			g.drawString(GlovalParams.STRDATA[355],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[355],270),288+36*2);
			g.drawString(GlovalParams.STRDATA[356],Gp.fncSetStringCenterPosX(GlovalParams.STRDATA[356],270),288+36*3);
			
			break;
		default:
			bCheakCard = false;
			g.drawImage(gameImage[64],0,742,88,58,88,58);	
			g.drawImage(gameImage[64],196,742,0,348,88,58);	
			if( GlovalParams.BackCount > 0 && GlovalParams.ST_PARM[11] < 2 )
			{
				for( i = 0; i < 4; i++ )
				{
					if( bCheakCard == false )
					{
						if( GlovalParams.Move_Card[i].card_length() != 0 ){
						}
					}
				}
				if( GlovalParams.Hand_Card.card_length() != 0 || bCheakCard != true )
				{
					g.drawImage(gameImage[64],392,742,88,174,88,58);	
				}
			}	
			break;
		}
	}
}
