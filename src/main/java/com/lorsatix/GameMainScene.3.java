package com.lorsatix;

public class GameMainScene extends BaseScene implements  GameMainDefine {




    private boolean m_bIsAutoSendAnime = false;	// 自動送りアニメ実行

//==================================================================================================
    /*************************************************************************
    *
    *		自動送りアニメ処理
    *
    **************************************************************************
    */
    private void fncAutoSendAnime()	{

    	int ii ;
    	double xx , dTempRot ;

    	// Index ii is both the mark and the foundation slot, so Move_Card[ii] always flies to
    	// Finish_Card[ii]. Flight pauses while Hand_Card holds a card.
    	for ( ii = 0 ; ii < 4 ; ii++ ) {
    		if ( GlovalParams.Move_Card[ii].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {		// カードあり？
    			// Speed grows by 3 per frame from the reset value 3 and stops at 300.
    			if ( Gp.m_dSpeed[ii] < 300.00 ) {
    				Gp.m_dSpeed[ii] += 3.0 ;
    			}
    			// The target for slot ii is (224+58*ii, 62), so slot 0 aims at (224,62) and slot 3
    			// at (398,62). atan2 gives the heading, so each step moves exactly m_dSpeed along
    			// the line to the target.
    			xx = ((double) (224 + (58 * ii))) - Gp.m_dMoveCardX[ii];
    			dTempRot = Math.atan2(((double) (62)) - Gp.m_dMoveCardY[ii], xx);
    			Gp.m_dMoveCardX[ii] += Gp.m_dSpeed[ii] * Math.cos(dTempRot);
    			Gp.m_dMoveCardY[ii] += Gp.m_dSpeed[ii] * Math.sin(dTempRot);

    			// The landing test is one box over the whole foundation row (x from 206 up to 472,
    			// y+36 from 52 up to 148), not the slot itself. A card lands on Finish_Card[ii] as
    			// soon as it enters that box.
    			if ((206 <= Gp.m_dMoveCardX[ii]) && (Gp.m_dMoveCardX[ii] < 472) && (52 <= (Gp.m_dMoveCardY[ii] + 36.0)) && ((Gp.m_dMoveCardY[ii] + 36.0) < 148)) {
    				// The score gains the card number times 100, e.g. 700 for a 7. It must be read
    				// before card_takeLast removes the card.
    				Gp.SetScore(GlovalParams.ChangeCardNum(GlovalParams.Move_Card[ii].card_checkLast())*100);
    				GlovalParams.Finish_Card[ii].card_setLast(GlovalParams.Move_Card[ii].card_takeLast());
    				GlovalParams.Finish_Card[ii].card_faceAll();
    				// -1 marks the slot as idle. Speed goes back to 3 so the next card starts
    				// slowly.
    				Gp.m_dMoveCardX[ii] = -1.0;
    				Gp.m_dMoveCardY[ii] = -1.0;
    				Gp.m_dSpeed[ii] = 3.0;

    				// The count saturates at 999999.
    				if (SaveData.m_nSendFinishCount < 999999) {
    					SaveData.m_nSendFinishCount ++;
    				}
    			}
    		}
    	}
    }

    /*************************************************************************
    *
    *		自動送り（全てのカードを即送り）処理
    *
    **************************************************************************
    *
    *		開始カード（マークなしのA）
    *		２段目カード（開始カードと同じマークの２）
    *		ベールカード（その他の即送りできるカード）
    *
    *************************************************************************/
    private void fncAutoSendFinishCards()	{

		// When the flag is off no new card is launched, but fnStepAutoCard still runs on every
		// call.
		if ( m_bIsAutoSendAnime ) {
			// Order is A, then 2, then the rest. A launched card fills Move_Card for its mark, and
			// each later step needs it empty, so a mark gets at most one card per call. A 2 also
			// needs its A already landed on the foundation, so the two cannot go in the same call.
			fncAutoSendCardA();
			fncAutoSendCard2();
			fncAutoSendOtherCards();
		}

		fnStepAutoCard();

    }


    /***********************************************************************
    *
    *		その他のカードを即送り処理
    *
    ************************************************************************/
	private void fncAutoSendOtherCards()	{

		int	idx ;
		int	nCard ; // 送るカード
		int	nMark; //カードのマーク
		int	nNum; //カードの数字
		int	nCard2 ;
		int	nPreCard ;
		int	nComCard2 ;
		int	nComCard3 ;
		boolean	bIsSend ;	// カードを送れる？

		// For marks 0 and 1 the guard marks are 2 and 3, and the reverse. A card numbered n goes
		// up only if both guard foundations show at least n-1 and neither shows 0. For example, a
		// 5 of mark 0 needs marks 2 and 3 at 4 or higher.
		int nCheckMarks[][] = new int [][]{{2,3},{2,3},{0,1},{0,1}};

		// ST_PARM[13] picks where a waste card starts its flight: (120,0) when 0, otherwise
		// (16+120, 16*3) = (136,48). In the non-zero mode a waste card of 3 or more is sent only
		// while LastCardNum is negative.
		if ( GlovalParams.ST_PARM[13] == 0) {

			bIsSend = true ;	// カードを送れる？
			nCard = GlovalParams.Open_Card.card_checkLast();
			nMark = Gp.checkMark(nCard);
			nNum = GlovalParams.ChangeCardNum(nCard);

			// A foundation whose top value is 53 or more takes no more cards.
			if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
				bIsSend = false;
			}

			// Numbers below 3 are left to fncAutoSendCardA and fncAutoSendCard2.
			if ( nNum < 3 ) {
				bIsSend = false ;
			}
			nCard2 = GlovalParams.Finish_Card[nMark].card_checkLast() ;
			// Only the next number in sequence for the card's own mark qualifies, and only while
			// nothing is held or in flight for that mark.
			if ( GlovalParams.Finish_Card[nMark].card_length() != 0 && GlovalParams.ChangeCardNum(nCard2) + 1 == nNum ) {
	    		if ( GlovalParams.Hand_Card.card_length() != 0 || GlovalParams.Move_Card[nMark].card_length() != 0 ) {
	    			bIsSend = false;
	    		}
	    		nComCard2 = GlovalParams.Finish_Card[nCheckMarks[nMark][0]].card_checkLast();
	    		nComCard3 = GlovalParams.Finish_Card[nCheckMarks[nMark][1]].card_checkLast();
		    	if ( GlovalParams.ChangeCardNum(nComCard2) == 0 || GlovalParams.ChangeCardNum(nComCard3) == 0 ) {
		    		bIsSend = false ;
		    	}
		    	if ( (GlovalParams.ChangeCardNum(nComCard2) < (nNum - 1)) ||
						(GlovalParams.ChangeCardNum(nComCard3) < (nNum - 1)) ) {
					bIsSend = false ;
				}
		    	if ( bIsSend ) {
					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
		    		GlovalParams.Move_Card[nMark].card_faceAll();
					Gp.m_dMoveCardX[nMark] = 120 ;
					Gp.m_dMoveCardY[nMark] = 0;
					Gp.m_dSpeed[nMark] = 3.0;

		    		GlovalParams.LastCardNum--;


		    	}

			}


		} else {
			bIsSend = true ;
			if ( GlovalParams.LastCardNum >= 0 ) {
				bIsSend = false ;
			}
			nCard = GlovalParams.Open_Card.card_checkLast();
			nMark = Gp.checkMark(nCard);
			nNum = GlovalParams.ChangeCardNum(nCard);

			if ( nNum < 3 ) {
				bIsSend = false ;
			}
			if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast()  >= 53) {
				bIsSend = false;
			}

			nPreCard = GlovalParams.Finish_Card[nMark].card_checkLast();
			if ( GlovalParams.Finish_Card[nMark].card_length() != 0 && GlovalParams.ChangeCardNum(nPreCard) + 1 == nNum ) {
	    		if ( GlovalParams.Hand_Card.card_length() != 0 || GlovalParams.Move_Card[nMark].card_length() != 0 ) {
	    			bIsSend = false;
	    		}
	    		nComCard2 = GlovalParams.Finish_Card[nCheckMarks[nMark][0]].card_checkLast();
	    		nComCard3 = GlovalParams.Finish_Card[nCheckMarks[nMark][1]].card_checkLast();
		    	if ( GlovalParams.ChangeCardNum(nComCard2) == 0 || GlovalParams.ChangeCardNum(nComCard3) == 0 ) {
		    		bIsSend = false ;
		    	}
		    	if ( (GlovalParams.ChangeCardNum(nComCard2) < (nNum - 1)) ||
						(GlovalParams.ChangeCardNum(nComCard3) < (nNum - 1)) ) {
					bIsSend = false ;
				}
		    	if ( bIsSend ) {
					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
		    		GlovalParams.Move_Card[nMark].card_faceAll();

					Gp.m_dMoveCardX[nMark] = 16 + 120;
					Gp.m_dMoveCardY[nMark] = 16*3 + 0;
					Gp.m_dSpeed[nMark] = 3.0;

		    		GlovalParams.LastCardNum--;
		    	}
			}
		}



		for ( idx = 0 ; idx < 7 ; idx++ ) {
			bIsSend = true ;
			nCard = GlovalParams.Base_Card[idx].card_checkLast();
			nMark = Gp.checkMark(nCard);
			nNum = GlovalParams.ChangeCardNum(nCard);

			if ( nNum < 3 ) {
				bIsSend = false ;
			}

			nPreCard = GlovalParams.Finish_Card[nMark].card_checkLast();
			if ( GlovalParams.Finish_Card[nMark].card_length() != 0 && GlovalParams.ChangeCardNum(nPreCard) + 1 == nNum ) {
	    		if ( GlovalParams.Hand_Card.card_length() != 0 || GlovalParams.Move_Card[nMark].card_length() != 0 ) {
	    			bIsSend = false;
	    		}

	    		nComCard2 = GlovalParams.Finish_Card[nCheckMarks[nMark][0]].card_checkLast();
	    		nComCard3 = GlovalParams.Finish_Card[nCheckMarks[nMark][1]].card_checkLast();
		    	if ( GlovalParams.ChangeCardNum(nComCard2) == 0 || GlovalParams.ChangeCardNum(nComCard3) == 0 ) {
		    		bIsSend = false ;
		    	}
		    	if ( (GlovalParams.ChangeCardNum(nComCard2) < (nNum - 1)) ||
						(GlovalParams.ChangeCardNum(nComCard3) < (nNum - 1)) ) {
					bIsSend = false ;
				}
				if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
					bIsSend = false;
				}


		    	if ( bIsSend ) {
					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Base_Card[idx].card_takeLast());
		    		GlovalParams.Move_Card[nMark].card_faceAll();

					// The start point is taken from the pile before the card is removed. Pile 2
					// with 4 cards starts at (30+120, 170+100) = (150,270).
					Gp.m_dMoveCardX[nMark] = 30 + (60*idx);
					Gp.m_dMoveCardY[nMark] = 50 + 120 + (25*GlovalParams.Base_Card[idx].card_length());
					Gp.m_dSpeed[nMark] = 3.0;
					// The newly exposed top card is turned up only when the pile is not empty and
					// nothing is held.
					if ( GlovalParams.Base_Card[idx].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
						GlovalParams.Base_Card[idx].card_face(GlovalParams.Base_Card[idx].card_length()-1);
					}
		    	}
			}
		}

	}


    /***********************************************************************
    *
    *		２をアニメ即送り処理
    *
    ************************************************************************/
    private void fncAutoSendCard2()	{
        int	idx ;
        int	nCard ; // ２になるカード
        int	nMark; //カードのマーク
        int	nCard2 ; // 同じマークの完成列の最後のカードの数字

    	if ( GlovalParams.ST_PARM[13] == 0 ) {
    		nCard = GlovalParams.Open_Card.card_checkLast();
    		if (GlovalParams.ChangeCardNum(nCard) == 2) {
                nMark = Gp.checkMark(nCard);
                nCard2 = GlovalParams.ChangeCardNum(GlovalParams.Finish_Card[nMark].card_checkLast());

                if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast()  >= 53) {
                	return;
                }

                // Foundation number 1 means its A has landed. A 2 also waits until Move_Card for
                // its mark is empty.
                if ( nCard2 == 1 && (GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0) ) {

					GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
                    GlovalParams.Move_Card[nMark].card_faceAll();
	                Gp.m_dMoveCardX[nMark] = 120 ;
	                Gp.m_dMoveCardY[nMark] = 20 ;
	                Gp.m_dSpeed[nMark] = 3.0;
                }
             }
    	} else {
			// In this mode the waste A and 2 are sent only while LastCardNum is 0 or more, and
			// each send lowers it by one.
			if (GlovalParams.LastCardNum >= 0) {
		        nCard = GlovalParams.Open_Card.card_checkLast();
				if (GlovalParams.ChangeCardNum(nCard) == 2) {
		                nMark = Gp.checkMark(nCard);
		                nCard2 = GlovalParams.ChangeCardNum(GlovalParams.Finish_Card[nMark].card_checkLast());

						if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
							return;
						}
		                if ( nCard2 == 1 && (GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0) ) {
							int	nBaseOpen = 16 ;
							if ( GlovalParams.Move_Card[nMark].card_length() == 0 ) {
								GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
								GlovalParams.Move_Card[nMark].card_faceAll();
								Gp.m_dMoveCardX[nMark] = nBaseOpen + 120 ;
								Gp.m_dMoveCardY[nMark] = (nBaseOpen * 3) + 0 ;
								Gp.m_dSpeed[nMark] = 3.0;
								GlovalParams.LastCardNum--;
							}
						}

					}
		        }
		}

	    for ( idx = 0 ; idx < 7 ; idx++ ) {
	        nCard = GlovalParams.Base_Card[idx].card_checkLast();
	        if (GlovalParams.ChangeCardNum(nCard) == 2) {
	                nMark = Gp.checkMark(nCard);
	                nCard2 = GlovalParams.ChangeCardNum(GlovalParams.Finish_Card[nMark].card_checkLast());

					if (GlovalParams.Finish_Card[nMark].card_length() > 0 && GlovalParams.Finish_Card[nMark].card_checkLast() >= 53) {
						// This break ends the scan of all remaining piles, not only this one.
						break;
					}

	                if ( nCard2 == 1 && (GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0) ) {

		                Gp.m_dMoveCardX[nMark] = 30 + (60*idx);
		                Gp.m_dMoveCardY[nMark] = 50 + 120 + (25*GlovalParams.Base_Card[idx].card_length());
		                Gp.m_dSpeed[nMark] = 3.0;

						GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Base_Card[idx].card_takeLast());
                        GlovalParams.Move_Card[nMark].card_faceAll();

	                    if ( GlovalParams.Base_Card[idx].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
							GlovalParams.Base_Card[idx].card_face(GlovalParams.Base_Card[idx].card_length()-1);
						}
	                }
	            }
	    }
    }



    /***********************************************************************
    *
    *		Ａをアニメ即送り処理
    *
    ************************************************************************/
    private void fncAutoSendCardA()	{
        int	idx ;
        int	nCard ; // Ａになるカード
        int	nMark; //カードのマーク
        int	nFcard ; // ファイナルカード

    	if ( GlovalParams.ST_PARM[13] == 0 ) {
    		nCard = GlovalParams.Open_Card.card_checkLast();
    		if (GlovalParams.ChangeCardNum(nCard) == 1) {
                nMark = Gp.checkMark(nCard);
				if ( GlovalParams.Finish_Card[nMark].card_length() > 0 ) {
	                nFcard = GlovalParams.Finish_Card[nMark].card_checkLast();
					if ( nFcard >= 53 ) {
						return ;
					}
				}

                if ( GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
	                Gp.m_dMoveCardX[nMark] = 120 ;
	                Gp.m_dMoveCardY[nMark] = 20 ;
	                Gp.m_dSpeed[nMark] = 3.0;

                    GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
                    GlovalParams.Move_Card[nMark].card_faceAll();
                }
    		}
    	} else {
			// In this mode the waste A and 2 are sent only while LastCardNum is 0 or more, and
			// each send lowers it by one.
			if (GlovalParams.LastCardNum >= 0) {
		        nCard = GlovalParams.Open_Card.card_checkLast();
				if (GlovalParams.ChangeCardNum(nCard) == 1) {
		                nMark = Gp.checkMark(nCard);
						if ( GlovalParams.Finish_Card[nMark].card_length() > 0 ) {
			                nFcard = GlovalParams.Finish_Card[nMark].card_checkLast();
							if ( nFcard >= 53 ) {
								return ;
							}
						}
						int	nBaseOpen = 16 ;
						if ( GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
							GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Open_Card.card_takeLast());
							GlovalParams.Move_Card[nMark].card_faceAll();
							Gp.m_dMoveCardX[nMark] = (nBaseOpen) + 120 ;
							Gp.m_dMoveCardY[nMark] = (nBaseOpen*3) + 0 ;
							Gp.m_dSpeed[nMark] = 3.0;
							GlovalParams.LastCardNum--;
						}
					}
		        }
		}



	    for ( idx = 0 ; idx < 7 ; idx++ ) {
	        nCard = GlovalParams.Base_Card[idx].card_checkLast();
	        // A's on the piles are only looked at while nothing is held.
	        if (GlovalParams.ChangeCardNum(nCard) == 1 && GlovalParams.Hand_Card.card_length() == 0) {
	                nMark = Gp.checkMark(nCard);
					if ( GlovalParams.Finish_Card[nMark].card_length() > 0 ) {
		                nFcard = GlovalParams.Finish_Card[nMark].card_checkLast();
						if ( nFcard >= 53 ) {
							// This break ends the scan of all remaining piles, not only this one.
							break ;
						}
					}
	                if ( GlovalParams.Move_Card[nMark].card_length() == 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
		                Gp.m_dMoveCardX[nMark] = 30 + (60*idx);
		                Gp.m_dMoveCardY[nMark] = 50 + 120 + (25*GlovalParams.Base_Card[idx].card_length());
	                    GlovalParams.Move_Card[nMark].card_setLast(GlovalParams.Base_Card[idx].card_takeLast());
	                    GlovalParams.Move_Card[nMark].card_faceAll();
		                Gp.m_dSpeed[nMark] = 3.0;
                        if ( GlovalParams.Base_Card[idx].card_length() != 0 && GlovalParams.Hand_Card.card_length() == 0 ) {
							GlovalParams.Base_Card[idx].card_face(GlovalParams.Base_Card[idx].card_length()-1);
						}
	                }
	            }
	    }


    }



}
