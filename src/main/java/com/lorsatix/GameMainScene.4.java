package com.lorsatix;

public class GameMainScene extends BaseScene implements GameMainDefine {

	/*********************************************************************
	 * Name:fncCheckTouchMove
	 * Funciton:タッチ状態を管理（タップが続いている時）
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncCheckTouchMove() {

		// This is declared outside the switch so the 2–5 case sees -1 and only its tableau hit
		// decides the target.
		int nResKumi = -1;

		// 移動先領域判定
		if ((Gp.m_nTouchMovePosX >= 0 )&& (Gp.m_nTouchMovePosY >= 0 )) {

			switch(Gp.m_nSelectedPlaceId)
			{

				case 1:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					// 組札or場札との当たり判定
					int nResBahuda = fncIsTouchCardBa(2);
					if (nResBahuda != -1) {
						// The hit index maps to place ids: tableau 6–12, foundations 2–5. Index 0
						// gives 6 here and 2 below.
						Gp.m_nSetPlaceId = nResBahuda+6;
					}
					nResKumi = fncIsTouchCardKumi(2);
					if (nResKumi != -1) {
						// This is assigned after the tableau hit, so a foundation hit wins when
						// both hit.
						Gp.m_nSetPlaceId = nResKumi+2;
					}

					//エリア判定
					if ((nResKumi == -1) && (nResBahuda == -1)) {
						Gp.m_nSetPlaceId = 0;
					}

					break;

				case 2:
				case 3:
				case 4:
				case 5:
					// 場札との当たり判定
					int nResBahuda2 = fncIsTouchCardBa(2);
					if (nResBahuda2 != -1) {
						Gp.m_nSetPlaceId = nResBahuda2+6;
					}

					//エリア判定
					if ((nResKumi == -1) && (nResBahuda2 == -1)) {
						Gp.m_nSetPlaceId = 0;
					}

					break;
			}

		} else {
			// A negative coordinate drops whatever is held.
			fncResetCard();
		}

	}

	/*********************************************************************
	 * Name:fncCheckTouchOut
	 * Funciton:タッチ状態を管理（タップの場所を離れた時）
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncCheckTouchOut() {

		// 移動先領域判定
		if ((Gp.m_nTouchOutPosX >= 0 )&& (Gp.m_nTouchOutPosY >= 0 )) {

			//カード配置先設定
			if (GlovalParams.Hand_Card.card_length() != 0){
				// 何か持っている時。
				fncSetMoveCard();

			}else {
				// 選択した時。
				fncSetSelectCards();
			}
		}
	}

	/*********************************************************************
	 * Name:fncSetMoveCard
	 * Funciton:持っているカードを移動先へ
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncSetMoveCard() {
		int nTempCard;

		// With no target, or a drop back on the source, nothing moves; the reset below still runs.
		if((Gp.m_nSetPlaceId != 0) && (Gp.m_nSelectedPlaceId != Gp.m_nSetPlaceId)){

			switch(Gp.m_nSetPlaceId)
			{
				// 組札へ置く時。
				case 2:
				case 3:
				case 4:
				case 5:
					nTempCard = GlovalParams.Hand_Card.card_checkLast();

					// J部分取り込み
					if (nTempCard >= 53) {
						// A joker goes on a foundation only if that pile's top is not already a
						// joker. It costs 10 points.
						if (GlovalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_checkLast() >= 53) {
							fncResetCard();
						}
						else{
							GlovalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_setLast(
									GlovalParams.Hand_Card.card_takeLast());

							int nScp = -10;		// - 10

							Gp.SetScore(nScp);
							Gp.backupCards();	//バックアップ

							// The counter stops at 999999.
							if (SaveData.m_nSendFinishCount < 999999){
								SaveData.m_nSendFinishCount += 1;
							}
						}
					}else{	//エースからの取り込み

						//場所が空いているか否か
						if (GlovalParams.Finish_Card[Gp.m_nSetPlaceId - 2].card_length() == 0) {
							//フリー時
							//エースからの追加
							if ((nTempCard == 1) || (nTempCard == 14) || (nTempCard == 40) || (nTempCard == 27)) {
								//エースからの追加
								if (GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() >= 53) {
									fncResetCard();
								}
								else{
									Gp.SetScore((GlovalParams.ChangeCardNum(nTempCard) * 100));	//加点

									// The ace goes to the pile chosen by checkMark, not by the
									// touched id. Only the touched pile was checked for emptiness.
									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_setLast(GlovalParams.Hand_Card.card_takeLast());
									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();

									// LastCardNum drops only when the card came from place 1.
									if (Gp.m_nSelectedPlaceId == 1){
										GlovalParams.LastCardNum -= 1;
									}

							        GlovalParams.HandNum += 1;
							        Gp.backupCards();	//バックアップ
									if (SaveData.m_nSendFinishCount < 999999){
										SaveData.m_nSendFinishCount += 1;
									}
								}
							}else{
								fncResetCard();
							}

						}else{
						 //カードが積まれていた時。
							if (GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() >= 53) {
								fncResetCard();
							}
							else{
								// The top of the checkMark pile must be exactly this card value
								// minus one. Jokers (53 and up) never stack here.
								if( (GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_checkLast() == nTempCard -1) && (nTempCard < 53) ){

									Gp.SetScore((GlovalParams.ChangeCardNum(nTempCard) * 100));

									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_setLast(GlovalParams.Hand_Card.card_takeLast());

									// 全て表向きにする
									GlovalParams.Finish_Card[Gp.checkMark(nTempCard)].card_faceAll();

									if (Gp.m_nSelectedPlaceId == 1){
										GlovalParams.LastCardNum -= 1;
									}
							        GlovalParams.HandNum += 1;

							        Gp.backupCards();				//バックアップ
									if (SaveData.m_nSendFinishCount < 999999){
										SaveData.m_nSendFinishCount += 1;
									}

								}else{
								// NG処理
									fncResetCard();
								}

							}
						}
					}



					break;



				// 場札へ置く時。
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
					nTempCard = GlovalParams.Hand_Card.card_checkLast();

					// A joker in hand skips the colour, rank and empty-column checks. This branch
					// breaks before the move sound.
					if (nTempCard >= 53) {
						Gp.SetScore(-10);	// - 10
						//全部のカードを移動する
						while(GlovalParams.Hand_Card.card_length() != 0){
							GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_setLast(GlovalParams.Hand_Card.card_takeLast());
							GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);
						}

						GlovalParams.HandNum += 1;

						Gp.backupCards();		//バックアップ
						break;

					}else{

						if (GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length() > 0) {

							// 色が交互になっていない時は置けない
							if ((nTempCard >= 1) && (nTempCard <= 26)) {
								if (GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast() <= 26) {
									fncResetCard();
									break;
								}
							}else{
								if (GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast() > 26) {
									fncResetCard();
									break;
								}
							}
					    	int nOne = GlovalParams.ChangeCardNum(nTempCard);
					    	int nOne2 = GlovalParams.ChangeCardNum(GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_checkLast()) - 1;
							// The hand card's ChangeCardNum must be one less than the column
							// top's.
							if( nOne == nOne2){
								// An id of 2–5 means the cards came from a foundation. The penalty
								// is 100 per ChangeCardNum of the hand's last card, so 3 costs
								// 300.
								if ( 2 <= Gp.m_nBackHandPlaceId && Gp.m_nBackHandPlaceId <= 5 ) {
									// 組札から戻した時は減点
									Gp.SetScore(-100 * 	// - 100点,-200点,-300点,-400点
											GlovalParams.ChangeCardNum(GlovalParams.Hand_Card.card_checkLast()));

								}else{
									Gp.SetScore(-10);	// - 10
								}

								//全部のカードを移動する
								while(GlovalParams.Hand_Card.card_length() != 0){
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_setLast(
									GlovalParams.Hand_Card.card_takeLast());
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);
								}

								//最後のカードをオープン
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);

								GlovalParams.HandNum += 1;
								Gp.backupCards();

								//山札から移動した時
								if (Gp.m_nSelectedPlaceId == 1){
									GlovalParams.LastCardNum -= 1;
								}

							}else{
								fncResetCard();
								break;
							}

						}else{
						//カードが無かった時。

							//KING以外は何もさせない。
							if ((nTempCard == 13) || (nTempCard == 26) || (nTempCard == 52) || (nTempCard == 39)) {
								if( 2 <= Gp.m_nBackHandPlaceId && Gp.m_nBackHandPlaceId <= 5 ) {
									// 組札から戻した時は減点
									Gp.SetScore(-100 *
											GlovalParams.ChangeCardNum(GlovalParams.Hand_Card.card_checkLast()));

								}

								else{
									Gp.SetScore(-10);	// - 10

								}
								//全部のカードを移動する
								while(GlovalParams.Hand_Card.card_length() != 0){
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_setLast(
									GlovalParams.Hand_Card.card_takeLast());
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
									GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);
								}

								//最後のカードをオープン
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_face(
								GlovalParams.Base_Card[Gp.m_nSetPlaceId - 6].card_length()-1);

								//山札から移動した時
								if (Gp.m_nSelectedPlaceId == 1){
									GlovalParams.LastCardNum -= 1;
								}
						        GlovalParams.HandNum += 1;
						        Gp.backupCards();		//バックアップ

							}else{
								fncResetCard();
							}
						}
					}

					if (SaveData.m_bIsVolume && !Gp.m_bManorModeFlg) {
						// カード移動音
						Gp.m_SndPool.play(Gp.m_nSeSounds[2], 0.5f, 0.5f, 1, 0, 1f);
					}


					break;

				default:
					break;
			}
		}

		//一度カード画面から離れたら手持ちを無効にしたい。
		fncResetCard();

		// Every drop ends here. Any cards still held were cleared by fncResetCard, and the source,
		// target and chain count are cleared too.
		Gp.m_nSelectedPlaceId  = 0;
		Gp.m_nSetPlaceId       = 0;
		GlovalParams.ST_PARM[15] = 3;

		GlovalParams.ChainNum = 0;		//チェーン数をリセット

	}

	/*********************************************************************
	 * Name:fncSetHandCards
	 * Funciton:カードを持つ処理
	 * Arguments:int nCol（列指定)
	 * Returns：none
	 *********************************************************************/
	private void fncSetHandCards(int nCol) {

		//基本
		int nLoop = GlovalParams.Base_Card[nCol].card_length()-1;
		int nStartRow = Gp.m_nBaseCardsRowNum-1;
		boolean bHandCardSetFlag = true;

		//カードが持たれていない時。
    	if (GlovalParams.Hand_Card.card_length() <= 0) {

    		// The backup is taken before any card leaves the column.
    		Gp.fncBackUpTemp();		//持っているカードを移す前にbackup

    		//J以上のカードをタッチした時
        	if (GlovalParams.Base_Card[nCol].card_checkLast() >= 53) {
        		//最後のカードが持てる
                GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());

                // After the first joker, more cards are taken while the column top is a joker. The
                // bound re-reads the shrinking length.
                for (int ii = 0; ii <= GlovalParams.Base_Card[nCol].card_length(); ii++) {
                	//最後のカードがJ以上なら続けて持つ
                	if (GlovalParams.Base_Card[nCol].card_checkLast() >= 53) {
                        GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());
                	}
                }

            //Jより小さい時
        	}else{
        		String sCardList = "";

        		// If the touched row is the last card, only that card is taken, with no run
        		// checks.
        		if (nStartRow != nLoop) {		//タッチした行が最後のカードでない時

	        		//持っている所から、最後まで回す
                    for (int ii = nStartRow; ii < nLoop; ii++) {

                        //カードリスト
	                    sCardList = sCardList + GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii)) + ",";

	                    //J以上と持つカードに移れない
	                    if (GlovalParams.Base_Card[nCol].card_check(ii) >= 53 && GlovalParams.Base_Card[nCol].card_check(ii+1) < 53) {
	                        // In a picked run, a joker may be followed only by another joker.
	                        bHandCardSetFlag = false;
	                    }

	                    //エースの時は持てない
	                    if (GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii)) == 1) {
	                        // An ace anywhere in the run except the last card blocks the pick.
	                        bHandCardSetFlag = false;
	                    }

	                    //カードが連番になっていないカードには移れない
	                    if (GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii))
	                    	== GlovalParams.ChangeCardNum(GlovalParams.Base_Card[nCol].card_check(ii+1)+1)) {

	                        //カードが全て表向きでないカードは持てない
	                        if (! (GlovalParams.Base_Card[nCol].card_isFace(ii) == 1 && GlovalParams.Base_Card[nCol].card_isFace(ii+1) == 1) ) {
	                            bHandCardSetFlag = false;
	                        }

							//色が交互になっていないカードは持てない
							if ( (GlovalParams.Base_Card[nCol].card_check(ii) >= 1 && GlovalParams.Base_Card[nCol].card_check(ii) <= 26)){
								if (GlovalParams.Base_Card[nCol].card_check(ii+1) <= 26){
		                            bHandCardSetFlag = false;
		                        }
							}
							else{
								if (GlovalParams.Base_Card[nCol].card_check(ii+1) > 26){
		                            bHandCardSetFlag = false;
									break;
		                        }
							}
	                    }else{
	                    	bHandCardSetFlag = false;
	                    }
                    }
                    //カードを持てるとき
                    if (bHandCardSetFlag) {
                        for (int jj = nStartRow; jj <= nLoop; jj++) {
                            // Taking from the column end and appending to the hand reverses the
                            // run, so the hand's last card is the card at nStartRow, the one the
                            // drop checks compare with a target top. Putting cards back with
                            // takeLast restores the column order. With nStartRow 3 and nLoop 5,
                            // three cards move.
                            GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());
                        }
                    }

            	//最後のカードをタッチした時
                }else {
                	//最後のカードを手にする。
                        GlovalParams.Hand_Card.card_setLast(GlovalParams.Base_Card[nCol].card_takeLast());
                }
        	}
        }

	}

	/*********************************************************************
	 * Name:fncResetCard
	 * Funciton:カードを戻す
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncResetCard() {


		//手札が無い場合は持ち元だけ戻す
		if (GlovalParams.Hand_Card.card_length() == 0) {
			// m_nBackHandPlaceId is cleared either way. ClearHandCards runs only when the hand
			// holds cards.
			Gp.m_nBackHandPlaceId  = 0;
		}else {

			//配置先がない場合は初期値に戻す
			Gp.ClearHandCards();
			Gp.m_nBackHandPlaceId = 0;

		}
	}


	/*********************************************************************
	 * Name:fncSetSelectCards
	 * Funciton:持っているカードを選択元へ戻す
	 * Arguments:none
	 * Returns：none
	 *********************************************************************/
	private void fncSetSelectCards() {

		// The place id chooses which pile the hand goes back to: 1 open cards, 2–5 foundations,
		// 6–12 columns.
		switch(Gp.m_nSelectedPlaceId)
		{
			case 1:
				GlovalParams.Open_Card.card_setLast(GlovalParams.Hand_Card.card_takeLast());
				GlovalParams.Open_Card.card_faceAll();
				Gp.m_nSelectedPlaceId = 0;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				if (GlovalParams.Hand_Card.card_length() > 0) {
					GlovalParams.Finish_Card[Gp.m_nSelectedPlaceId - 2].card_setLast(GlovalParams.Hand_Card.card_takeLast());
					GlovalParams.Finish_Card[Gp.m_nSelectedPlaceId - 2].card_faceAll();
				}
				Gp.m_nSelectedPlaceId = 0;

				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				if (GlovalParams.Hand_Card.card_length() > 0) {
			        for (int ii = 0; ii <= GlovalParams.Hand_Card.card_length(); ii++) {
			        	GlovalParams.Base_Card[Gp.m_nSelectedPlaceId - 6].card_setLast(
			        			GlovalParams.Hand_Card.card_takeLast()
			        	);
			    	}
				}
				Gp.m_nSelectedPlaceId = 0;
				break;
		}

	}

}
