/*
 * Runs the title screen as a phase machine kept in shared static arrays: GlovalParams.ST_PARM[6]
 * holds the phase, and fncUpdateScene and fncDrawScene both branch on it on every call, so the two
 * must agree on each phase value. fncInitScene loads the images and zeroes the counters. Phase 0
 * then plays the intro, phase 1 waits for a touch, phase 2 offers the mode carousel, and phases 3
 * to 6 show exit and resume dialogs. Touches are read through box tests of type 1, and a confirmed
 * choice writes ST_PARM[0] and passes a scene number to fncChangeScene. fncSuspendScene and
 * fncRestartScene gate the title music through m_bIsSndPlay.
 */
package com.lorsatix;

/**
 *  タイトルのシーンを管理するクラス
 *
 */
public class TitleScene extends BaseScene
{
	//	画像リソース
	private final static int IMG_M_LOGO1 = 0;
	private final static int IMG_M_LOGO2 = 1;
	private final static int IMG_M_LOGO3 = 2;
	private final static int IMG_M_LOGO4 = 3;
	private final static int IMG_M_LOGO5 = 4;
	private final static int IMG_M_SOLI1 = 5;
	private final static int IMG_CHARA_TITLE = 6;
	private final static int IMG_M_LOGOFUTI = 7;
	private final static int IMG_M_PRESS = 8;
	private final static int IMG_M_SEGA = 9;
	private final static int IMG_SOFT_SOUND = 10;
	private final static int IMG_SOFT_EXIT = 11;
	private final static int IMG_BG_TITLE = 12;
	private final static int IMG_M_MODE1 = 13;
	private final static int IMG_M_MODE2 = 14;
	private final static int IMG_M_MODE3 = 15;
	private final static int IMG_M_MODE4 = 16;
	private final static int IMG_M_MODE5 = 17;
	private final static int IMG_M_MODE6 = 18;
	private final static int IMG_WAKU_MODE = 19;
	private final static int IMG_CURSOR_2_R = 20;
	private final static int IMG_CURSOR_2_L = 21;
	private final static int IMG_BG_OPTION = 22;
	private final static int IMG_M_SYURYO = 23;
	private final static int IMG_WAKU_64 = 24;
	private final static int IMG_M_KETTEI = 25;
	private final static int IMG_WAKU_3B = 26;
	private final static int IMG_WAKU_3A = 27;
	private final static int IMG_M_SAIKAI = 28;
	private final static int IMG_WAKU_112 = 29;
	/**
	 * Sizes the images array; the constants 0 to 29 above are its slots, and fncReleaseScene
	 * clears exactly this many.
	 */
	private final static int TITLE_IMAGE_MAX = 30;

	//	カーソルのサイズ
	private final static int TITLE_CURSOL_WIDTH = 24;
	/**
	 * Cursor arrows are cut 24 wide and 48 tall from one sheet; fncDrawScene takes the left arrow
	 * from source x 0 and the right arrow from source x 24.
	 */
	private final static int TITLE_CURSOL_HEIGHT = 48;

	//	サウンドリソース
	private final static int SND_BGM_TITLE = 0;
	private final static int TITLE_SOUND_MAX = 1;	//	効果音は無し

	//　文字修飾系
	private int m_nLogoOffsetY = 35;

	private Image[] images;
	/**
	 * fncSuspendScene clears this flag and fncRestartScene sets it again, so fncUpdateScene does
	 * not restart the title music while the scene is suspended.
	 */
	boolean m_bIsSndPlay = true;

	/**
	 *  コンストラクタ
	 *
	 * @param gp
	 */
	public TitleScene(GlovalParams gp)
	{
		super(gp);
    }

	/**
	 *  Sceneの初期化
	 *
	 */
	@Override
	public void fncInitScene()
	{
		//	画像リソースのロード
		fncLoadImage();

		//	パラメーターの初期化
		GlovalParams.ST_PARM[4] = 0;
		// Together with the line above, this resets the intro counter (4), selection (7), saved
		// return phase (8), phase (6) and blink counter (5), so each init starts the intro at
		// phase 0.
		GlovalParams.ST_PARM[7] = 0;
		GlovalParams.ST_PARM[8] = 0;
		GlovalParams.ST_PARM[6] = 0;
		GlovalParams.ST_PARM[5] = 0;

		GlovalParams.AP_PARM[10] = 0;
	}

	/**
	 *  [NEED_OVERRIDE] Soundの読み込み
	 *  各Sceneでロードするサウンドをオーバライドして実装する
	 *
	 */
	public void fncLoadSound()
	{
	}

	/**
	 * Sceneの更新
	 */
	@Override
	public void fncUpdateScene()
	{
		// -----------------------------------
		// - アプリ固有のupdate処理
		// -----------------------------------

		// 音楽がなっていなければ音楽を再生
		if( Gp.m_MpBgms[SND_BGM_TITLE].isPlaying() == false && m_bIsSndPlay == true && SaveData.m_bIsVolume == true )
		{
			// This check runs on every update in which the track is silent, so the track restarts
			// whenever it stops, as long as the scene is not suspended and volume is on.
			Gp.m_Sm.fncPlaySound( Gp.m_MpBgms[SND_BGM_TITLE] ,Gp.m_bManorModeFlg );
		}

		// -----------------------------------
		// - かもめの登場演出
		// -----------------------------------
		if( GlovalParams.ST_PARM[6] == 0 )
		{
			// Counts intro updates; fncDrawScene reads this count to place the character, and
			// after 27 updates the phase moves to 1 with the counter reset.
			GlovalParams.ST_PARM[4]++;

			if( GlovalParams.ST_PARM[4] >= 27)
			{
				GlovalParams.ST_PARM[6] = 1;
				GlovalParams.ST_PARM[4] = 0;
			}
		}
		else if( GlovalParams.ST_PARM[6] == 1 )
		{
			// タッチ待ち
			if( Gp.m_nTouchOutPosX >= 0 || Gp.m_nTouchOutPosY >= 0 )
			{
				// Any touch-out coordinate of zero or more ends the wait. With an interrupted game
				// saved, the selection starts at 5; otherwise it stays 0 from init.
				GlovalParams.ST_PARM[6] = 2;

				if( SaveData.m_bInterruptFlag == true )
				{
					GlovalParams.ST_PARM[7] = 5;
				}
			}

			// 点滅カウンタの更新
			if( GlovalParams.ST_PARM[5] == 0 )
			{
				// A blink starts when getRand(1000) is below 20. The counter then climbs 1, 2, 3
				// on later updates and returns to 0 on the update where it would reach 4.
				if( GlovalParams.getRand( 1000 ) < 20 )
				{
					GlovalParams.ST_PARM[5]++;
				}
			}
			else
			{
				GlovalParams.ST_PARM[5]++;

				if(GlovalParams.ST_PARM[5] > 3)
				{
					GlovalParams.ST_PARM[5]=0;
				}
			}
		}
		else if( GlovalParams.ST_PARM[6] == 2 )
		{
			// 終了ボタンを押すと終了確認画面へ
			if( Gp.fncIsTouchBox( 392, 742, 88, 112, 1 ) )
			{
				// The exit dialog stores 1 as its return phase, so cancelling it in phase 3 goes
				// back to the touch-wait screen, not to the mode carousel.
				GlovalParams.ST_PARM[6] = 3;
				GlovalParams.ST_PARM[8] = 1;
				GlovalParams.ST_PARM[7] = 0;

				GlovalParams.m_bIsTouchEffect[11] = true;
			}

			// サウンドボタンを押すと、サウンド状態を切り替える
			if( Gp.fncIsTouchBox( 0, 742, 88, 112, 1 ) )
			{
				// Flips the saved volume flag and starts or stops the track at once, without
				// waiting for the replay check at the top of the update; fncChangeVolume runs
				// after the flip.
				SaveData.m_bIsVolume = !SaveData.m_bIsVolume;
				if( SaveData.m_bIsVolume )
				{
					Gp.m_Sm.fncPlaySound( Gp.m_MpBgms[SND_BGM_TITLE] ,Gp.m_bManorModeFlg );
				}
				else
				{
					Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
				}

				SaveData.fncChangeVolume();

				GlovalParams.m_bIsTouchEffect[10] = true;
			}

			// -----------------------------------
			// - タッチの場合
			// -----------------------------------
			// カーソル (左)
			if( Gp.fncIsTouchBox( 18, 210 + m_nLogoOffsetY * 2 - 24 + 30, 48, 96, 1 ) )
			{
				// With m_nLogoOffsetY at 35, the left box spans y 210 + 70 - 24 + 30 = 286 to 382.
				// Six modes exist when an interrupted game is saved and five otherwise, so
				// stepping left from 0 wraps to 5 or 4.
				if( SaveData.m_bInterruptFlag == true )
				{
					GlovalParams.ST_PARM[7] = GlovalParams.ST_PARM[7] == 0 ? 5 : GlovalParams.ST_PARM[7] - 1;
				}
				else
				{
					GlovalParams.ST_PARM[7] = GlovalParams.ST_PARM[7] == 0 ? 4 : GlovalParams.ST_PARM[7] - 1;
				}
			}

			// カーソル (右)
			if( Gp.fncIsTouchBox( 414, 210 + m_nLogoOffsetY * 2 - 24 + 30, 48, 96, 1 ) )
			{
				// Mirrors the left cursor: 5 or 4 wraps forward to 0, which keeps ST_PARM[7]
				// inside the range TitleMode can index.
				if( SaveData.m_bInterruptFlag == true )
				{
					GlovalParams.ST_PARM[7] = GlovalParams.ST_PARM[7] == 5 ? 0 : GlovalParams.ST_PARM[7] + 1;
				}
				else
				{
					GlovalParams.ST_PARM[7] = GlovalParams.ST_PARM[7] == 4 ? 0 : GlovalParams.ST_PARM[7] + 1;
				}
			}

			// モードの決定
			if( Gp.fncIsTouchBox( 104, 202 + m_nLogoOffsetY * 2 + 30, 272, 70, 1 ) )
			{
				// The confirm box starts at x 104 and y 202 + 70 + 30 = 302, where the mode frame
				// is drawn, and spans 272 by 70. ST_PARM[7] picks the mode, and each case sets its
				// own touch-effect flag.
				switch( GlovalParams.ST_PARM[7] )
				{
				case 0:
					GlovalParams.m_bIsTouchEffect[13] = true;

					// With an interrupted game saved, mode 0 does not start directly. It opens
					// phase 5, where the player chooses between continuing and starting over.
					if( SaveData.m_bInterruptFlag == true )
					{
						GlovalParams.ST_PARM[6] = 5;

						GlovalParams.ST_PARM[7] = 0;
					}
					else
					{
						// The music stops before the scene change, and ST_PARM[0] gets 12, the
						// same value that phase 5's continue path writes.
						Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
						GlovalParams.ST_PARM[0] = 12;

						Gp.fncChangeScene( 2 );
					}
					break;

				case 1:
					GlovalParams.m_bIsTouchEffect[14] = true;

					if( SaveData.m_bInterruptFlag == true )
					{
						// 選択肢を初期化して再開確認画面へ
						GlovalParams.ST_PARM[6] = 6;
						GlovalParams.ST_PARM[7] = 0;
					}
					else
					{
						// Uses the same values as phase 6's resume path: 10 in ST_PARM[0] and
						// scene 8.
						GlovalParams.ST_PARM[0] = 10;
						GlovalParams.ST_PARM[8] = 0;

						Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
						Gp.fncChangeScene( 8 );
					}
					break;

				case 2:
					GlovalParams.ST_PARM[0] = 6;

					GlovalParams.m_bIsTouchEffect[15] = true;

					Gp.fncChangeScene( 4 );
					break;

				case 3:
					GlovalParams.ST_PARM[0] = 4;
					GlovalParams.ST_PARM[1] = 3;

					GlovalParams.m_bIsTouchEffect[16] = true;
					Gp.fncChangeScene( 5 );
					break;

				case 4:
					GlovalParams.ST_PARM[0] = 8;

					GlovalParams.m_bIsTouchEffect[18] = true;
					Gp.fncChangeScene( 6 );
					break;

				case 5:
					// The cursor can reach mode 5 when the interrupt flag is set. This case opens
					// phase 4 with the selection reset.
					GlovalParams.ST_PARM[6] = 4;
					GlovalParams.ST_PARM[7] = 0;
					GlovalParams.m_bIsTouchEffect[17] = true;
					break;

				default:
					break;
				}
			}

			// -----------------------------------
			// - 点滅カウンタの更新
			// -----------------------------------
			if( GlovalParams.ST_PARM[5] == 0 )
			{
				// Same blink counter as in phase 1, but a blink starts when getRand(1000) is below
				// 50, so it fires more often on this screen.
				if( GlovalParams.getRand( 1000 ) < 50 )
				{
					GlovalParams.ST_PARM[5]++;
				}
			}
			else
			{
				GlovalParams.ST_PARM[5]++;

				if( GlovalParams.ST_PARM[5] > 3 )
				{
					GlovalParams.ST_PARM[5] = 0;
				}
			}
		}
		else if( GlovalParams.ST_PARM[6] == 3 )
		{
			// 終了ボタン
			if( fncIsTouchBox( 130, 360, 288, 56, 1 ) )
			{
				// The box at 130, 360, 288 by 56 matches the upper button frame drawn in phase 3;
				// System.exit(-1) ends the process.
				GlovalParams.m_bIsTouchEffect[0] = true;

				System.exit( -1 );
			}

			// 再開ボタン
			if( fncIsTouchBox( 130, 460, 288, 56, 1 ) )
			{
				//　ステータスを回復状態に変更
				GlovalParams.ST_PARM[6] = GlovalParams.ST_PARM[8];

				if( SaveData.m_bInterruptFlag == true )
				{
					GlovalParams.ST_PARM[7] = 5;
				}

				GlovalParams.ST_PARM[7] = 0;
				GlovalParams.ST_PARM[8] = 0;

				GlovalParams.m_bIsTouchEffect[1] = true;
			}
		}
		else if( GlovalParams.ST_PARM[6] == 4 )
		{
			// 新しくはじめるボタン
			if( fncIsTouchBox( 130, 460, 288, 56, 1 ) )
			{
				//　データのクリア
				Gp.GameLoad();

				// ゲームレベルの選択画面に移動
				GlovalParams.ST_PARM[0] = 15;

				// Before scene 7, ST_PARM[15], the intro counter, the selection and the return
				// phase are cleared; the start-over buttons of phases 5 and 6 repeat this same
				// sequence.
				GlovalParams.ST_PARM[15] = 0;
				GlovalParams.ST_PARM[4] = 0;
				GlovalParams.ST_PARM[7] = 0;
				GlovalParams.ST_PARM[8] = 0;

				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
				Gp.fncChangeScene( 7 );

				GlovalParams.m_bIsTouchEffect[0] = true;
			}

			//再開ボタン
			if( fncIsTouchBox( 130, 560, 288, 56, 1 ) )
			{
				// Going back returns to the carousel with mode 5 selected, the entry that opened
				// this dialog.
				GlovalParams.ST_PARM[6] = 2;
				GlovalParams.ST_PARM[7] = 5;

				GlovalParams.m_bIsTouchEffect[1] = true;
			}
		}
		else if( GlovalParams.ST_PARM[6] == 5 )
		{
			// キー入力
			if( Gp.m_nKeyCode == 1 || Gp.m_nKeyCode == 2 )
			{
				// Key codes 1 and 2 both flip the selection between 0 and 1; the touch buttons
				// below act without reading it.
				GlovalParams.ST_PARM[7] =  GlovalParams.ST_PARM[7] == 0 ? 1 : 0;
			}

			// If Touch The New OK Button
			if( fncIsTouchBox( 130, 560, 288, 56, 1 ) )
			{
				// Initirize Game Date
				Gp.GameLoad();

				// Moving To Game Select
				GlovalParams.ST_PARM[0] = 15;

				GlovalParams.ST_PARM[15] = 0;
				GlovalParams.ST_PARM[4] = 0;
				GlovalParams.ST_PARM[7] = 0;
				GlovalParams.ST_PARM[8] = 0;

				// BGM Stop!
				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
				Gp.fncChangeScene( 7 );

				GlovalParams.m_bIsTouchEffect[0] = true;
			}

			// If Touch The Continue OK Button
			if( fncIsTouchBox( 130, 460, 288, 56, 1 ) )
			{
				// The interrupt flag is cleared and saved before leaving, so on later visits the
				// cursor wraps over five modes.
				SaveData.m_bInterruptFlag = false;
				SaveData.fncSave();

				GlovalParams.ST_PARM[0] = 12;

				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
				Gp.fncChangeScene( 2 );

				GlovalParams.m_bIsTouchEffect[1] = true;
			}

			// 戻るボタンを押すとモード選択に戻る
			if( Gp.fncIsTouchBox( 0, 742, 88, 112, 1 ) )
			{
				// The back box is the same 88 by 112 area at 0, 742 that toggles sound in phase 2.
				// Only one phase branch runs per update, so the same touch does not also toggle
				// sound.
				GlovalParams.ST_PARM[6] = 2;
				GlovalParams.ST_PARM[7] = 5;
			}
		}
		else if( GlovalParams.ST_PARM[6] == 6 )
		{
			// 新しくはじめるボタン
			if( fncIsTouchBox( 130, 560, 288, 56, 1 ) )
			{
				//　データのクリア
				Gp.GameLoad();

				// ゲームレベルの選択画面に移動
				GlovalParams.ST_PARM[0] = 15;

				GlovalParams.ST_PARM[15] = 0;
				GlovalParams.ST_PARM[4] = 0;
				GlovalParams.ST_PARM[7] = 0;
				GlovalParams.ST_PARM[8] = 0;

				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
				Gp.fncChangeScene( 7 );

				GlovalParams.m_bIsTouchEffect[0] = true;
			}

			//再開ボタン
			if( fncIsTouchBox( 130, 460, 288, 56, 1 ) )
			{
				// Resuming from phase 6 mirrors mode 1's direct path: after the interrupt flag is
				// cleared and saved, it writes 10 into ST_PARM[0] and passes 8 to fncChangeScene.
				SaveData.m_bInterruptFlag = false;
				SaveData.fncSave();

				GlovalParams.ST_PARM[0] = 10;
				GlovalParams.ST_PARM[8] = 0;

				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[SND_BGM_TITLE] );
				Gp.fncChangeScene( 8 );

				GlovalParams.m_bIsTouchEffect[1] = true;
			}

			// 戻るボタンを押すとモード選択に戻る
			if( Gp.fncIsTouchBox( 0, 742, 88, 112, 1 ) )
			{
				GlovalParams.ST_PARM[6] = 2;
				GlovalParams.ST_PARM[7] = 5;
			}
		}
	}

	/**
	 *  画像の描画
	 *  Scene専用の画像描画
	 *
	 * @param g
	 */
	@Override
	public void fncDrawScene( DoJaGraphics g )
	{
		// -----------------------------------
		// - 描画処理のアプリ固有処理
		// ---------------------------------=
		int TitleMode[]= {IMG_M_MODE1,IMG_M_MODE2,IMG_M_MODE3,IMG_M_MODE4,IMG_M_MODE6,IMG_M_MODE5};

		// TitleMode maps a selection index to an image slot, with entries 4 and 5 mapping to
		// IMG_M_MODE6 and IMG_M_MODE5. The title background is drawn first in every phase, under
		// everything else.
		Gp.DrawImage( g,  images[IMG_BG_TITLE] ,0,0,1 );

		if( GlovalParams.ST_PARM[6] == 0 )
		{
			Gp.DrawImage( g,  images[IMG_M_LOGOFUTI],0,0,1 );	//　背景画像で変えるちいさいロゴ

			//　カモメの登場位置 (18フレーム目までは表示しない)
			if(
				GlovalParams.ST_PARM[4] == 0 || GlovalParams.ST_PARM[4] == 1 || GlovalParams.ST_PARM[4] == 2 || GlovalParams.ST_PARM[4] == 3 ||
				GlovalParams.ST_PARM[4] == 4 || GlovalParams.ST_PARM[4] == 5 || GlovalParams.ST_PARM[4] == 6 || GlovalParams.ST_PARM[4] == 7 ||
				GlovalParams.ST_PARM[4] == 8 || GlovalParams.ST_PARM[4] == 9 || GlovalParams.ST_PARM[4] == 10|| GlovalParams.ST_PARM[4] == 11||
				GlovalParams.ST_PARM[4] == 12|| GlovalParams.ST_PARM[4] == 13|| GlovalParams.ST_PARM[4] == 14|| GlovalParams.ST_PARM[4] == 15||
				GlovalParams.ST_PARM[4] == 16|| GlovalParams.ST_PARM[4] == 17|| GlovalParams.ST_PARM[4] == 18
			  )
			{

			}
			else if( GlovalParams.ST_PARM[4] == 19 )
			{
				// Counts 0 through 18 draw nothing. From 19 on, the character steps in at x -148,
				// -68, 12 and -8, then stays at 4 from 23. Its y of 800 minus image height plus 30
				// puts its bottom edge 30 pixels below y 800.
				Gp.DrawImage( g,  images[IMG_CHARA_TITLE],-68 - 80,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );	//　カモメ
			}
			else if( GlovalParams.ST_PARM[4] == 20 )
			{
				Gp.DrawImage( g,  images[IMG_CHARA_TITLE],-68 ,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );	//　カモメ
			}
			else if( GlovalParams.ST_PARM[4] == 21 )
			{
				Gp.DrawImage( g,  images[IMG_CHARA_TITLE],12 ,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );	//　カモメ
			}
			else if( GlovalParams.ST_PARM[4] == 22 )
			{
				Gp.DrawImage( g,  images[IMG_CHARA_TITLE],-8 ,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );	//　カモメ
			}
			else if( GlovalParams.ST_PARM[4] >= 23 )
			{
				Gp.DrawImage( g,  images[IMG_CHARA_TITLE],4 ,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );	//　カモメ
			}
		}
		else if( GlovalParams.ST_PARM[6] == 1 )
		{
			//　中ロゴ
			Gp.DrawImage( g,  images[IMG_M_LOGOFUTI],0,0,1 );	//　背景画像で変えるちいさいロゴ

			//　カモメ
			Gp.DrawImage( g,  images[IMG_CHARA_TITLE],2,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );

			//	Press ボタンの点滅
			if( ( GlovalParams.AP_PARM[13] % 10) < 3 )
			{
				// The prompt shows while AP_PARM[13] modulo 10 is 0, 1 or 2, three of every ten
				// values; subtracting half its width centres it on x 240.
				Gp.DrawImage( g,  images[IMG_M_PRESS],240 - ( images[IMG_M_PRESS].getImageWidth()/2 ), 270 + 45,1 );
			}

			// Segaロゴ
			Gp.DrawImage( g,  images[IMG_M_SEGA],195,770,1 );
		}
		else if( GlovalParams.ST_PARM[6] == 2 )
		{
			//　カモメ
			Gp.DrawImage( g,  images[IMG_CHARA_TITLE],2,800 - images[IMG_CHARA_TITLE].getImageHeight() + 30, 1 );

			// 小ロゴ
			Gp.DrawImage( g,  images[IMG_M_LOGOFUTI],0,0,1 );

			//	モード選択の枠とカーソル
			Gp.DrawImage( g,  images[IMG_WAKU_MODE] ,104,302,1);
			// Both arrows come from one sheet, at source x 0 and 24. Subtracting and adding
			// cursordot moves them apart symmetrically from 30 and 426.
			Gp.DrawImage( g,  images[IMG_CURSOR_2_L],30-GlovalParams.cursordot,313 ,0,0,TITLE_CURSOL_WIDTH,TITLE_CURSOL_HEIGHT,1);
			Gp.DrawImage( g,  images[IMG_CURSOR_2_R] ,426+GlovalParams.cursordot,313 ,24,0,TITLE_CURSOL_WIDTH,TITLE_CURSOL_HEIGHT,1);
			// The label for ST_PARM[7] is looked up through TitleMode and skipped while
			// m_bIsTouchEffect at that image index is set.
			if(GlovalParams.m_bIsTouchEffect[TitleMode[GlovalParams.ST_PARM[7]]] != true){

				Gp.DrawImage( g,  images[TitleMode[GlovalParams.ST_PARM[7]]] ,129,295,1);
			}

			// Segaロゴ
			Gp.DrawImage( g,  images[IMG_M_SEGA],195,770,1 );

		}
		else if( GlovalParams.ST_PARM[6] == 3 )
		{
			Gp.DrawImage( g,  images[IMG_BG_OPTION],0,0,1 );
			Gp.DrawImage( g,  images[IMG_M_SYURYO],0,12,1 );
			Gp.DrawImage( g,  images[IMG_WAKU_64],75,150,1 );

			//　中ボタン　アンタッチボタンの表示

			if(GlovalParams.m_bIsTouchEffect[0] != true){
				// The button frames sit at 360 and 460, the tops of the two touch boxes read in
				// phase 3; each frame is hidden while its touch-effect flag is set.
				Gp.DrawImage( g,  images[IMG_WAKU_3A],130,360,1 );
			}
			if(GlovalParams.m_bIsTouchEffect[1] != true){
				Gp.DrawImage( g,  images[IMG_WAKU_3A],130,460,1 );
			}

			// My Color
			g.setColor( DoJaGraphics.PURPLE );
			g.drawString( GlovalParams.STRDATA[286], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[286], 270 ), 210 );
			g.drawString( GlovalParams.STRDATA[287], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[287], 270 ), 210 + 36 );
			g.drawString( GlovalParams.STRDATA[288], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[288], 270 ), 396 );
			g.drawString( GlovalParams.STRDATA[289], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[289], 270 ), 496 );
		}
		else if( GlovalParams.ST_PARM[6] == 4 )
		{
			Gp.DrawImage( g,  images[IMG_BG_OPTION],0,0,1 );
			Gp.DrawImage( g,  images[IMG_M_SAIKAI],0,12,1 );
			Gp.DrawImage( g,  images[IMG_WAKU_112],75,150,1 );

			//　中ボタン　アンタッチボタンの表示
			if( GlovalParams.m_bIsTouchEffect[0] != true ){
				// In phase 4 the frames at 460 and 560 match the start-over and resume boxes, and
				// the labels drawn at y 496 and 596 fall inside them.
				Gp.DrawImage( g,  images[IMG_WAKU_3A],130,460,1 );
			}
			if( GlovalParams.m_bIsTouchEffect[1] != true ){
				Gp.DrawImage( g,  images[IMG_WAKU_3A],130,560,1 );
			}

			// My Color
			g.setColor( DoJaGraphics.PURPLE );
			g.drawString( GlovalParams.STRDATA[310], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[310], 260 ), 186 );

			String wStr = "";
			if( SaveData.m_nGameMode == 1 )
			{
				g.drawString( GlovalParams.STRDATA[311], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[311], 260 ), 222 );
				// Stage mode shows the fixed prefix followed by m_nStageId plus one, so stage id 0
				// reads as 1.
				wStr = "\uff7d\uff83\uff70\uff7c\uff9e\u3000" + ( SaveData.m_nStageId + 1 );
				g.drawString( wStr, Gp.fncSetStringCenterPosX( wStr, 260 ), 258 );
			}
			else
			{
				g.drawString( GlovalParams.STRDATA[312], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[312], 260 ), 222 );

				// Levels 0 to 2 pick STRDATA 313 to 315; any other level leaves wStr at its
				// initial value.
				switch( SaveData.m_nGameLevel )
				{
				case 0:
					wStr = GlovalParams.STRDATA[313];
					break;

				case 1:
					wStr = GlovalParams.STRDATA[314];
					break;

				case 2:
					wStr = GlovalParams.STRDATA[315];
					break;
				}
				g.drawString( wStr, Gp.fncSetStringCenterPosX( wStr, 260 ), 258 );
			}

			g.drawString( GlovalParams.STRDATA[316], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[316], 260 ), 294 );

			g.drawString( GlovalParams.STRDATA[317], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[317], 290 ), 330 );
			g.drawString( GlovalParams.STRDATA[318], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[318], 290 ), 366 );

			g.drawString( GlovalParams.STRDATA[319], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[319], 260 ), 496 );
			g.drawString( GlovalParams.STRDATA[320], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[320], 260 ), 596 );
		}
		else if( GlovalParams.ST_PARM[6] == 5 ||
			GlovalParams.ST_PARM[6] == 6 )
		{
			// Phases 5 and 6 share phase 4's layout and differ from it only in using strings 321
			// to 325 in place of 316 to 320.
			Gp.DrawImage( g,  images[IMG_BG_OPTION],0,0,1 );
			Gp.DrawImage( g,  images[IMG_M_SAIKAI],0,12,1 );
			Gp.DrawImage( g,  images[IMG_WAKU_112],75,150,1 );

			//　中ボタン　アンタッチボタンの表示
			if( GlovalParams.m_bIsTouchEffect[0] != true ){
				Gp.DrawImage( g,  images[IMG_WAKU_3A],130,460,1 );
			}
			if( GlovalParams.m_bIsTouchEffect[1] != true ){
				Gp.DrawImage( g,  images[IMG_WAKU_3A],130,560,1 );
			}

			// My Color
			g.setColor( DoJaGraphics.PURPLE );
			g.drawString( GlovalParams.STRDATA[310], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[310], 260 ), 186 );

			String wStr = "";
			if( SaveData.m_nGameMode == 1 )
			{
				g.drawString( GlovalParams.STRDATA[311], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[311], 260 ), 222 );
				wStr = "\uff7d\uff83\uff70\uff7c\uff9e\u3000" + ( SaveData.m_nStageId + 1 );
				g.drawString( wStr, Gp.fncSetStringCenterPosX( wStr, 260 ), 258 );
			}
			else
			{
				g.drawString( GlovalParams.STRDATA[312], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[312], 260 ), 222 );

				switch( SaveData.m_nGameLevel )
				{
				case 0:
					wStr = GlovalParams.STRDATA[313];
					break;

				case 1:
					wStr = GlovalParams.STRDATA[314];
					break;

				case 2:
					wStr = GlovalParams.STRDATA[315];
					break;
				}
				g.drawString( wStr, Gp.fncSetStringCenterPosX( wStr, 260 ), 258 );
			}

			g.drawString( GlovalParams.STRDATA[321], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[321], 260 ), 294 );

			g.drawString( GlovalParams.STRDATA[322], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[322], 290 ), 330 );
			g.drawString( GlovalParams.STRDATA[323], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[323], 290 ), 366 );

			g.drawString( GlovalParams.STRDATA[324], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[324], 260 ), 496 );
			g.drawString( GlovalParams.STRDATA[325], Gp.fncSetStringCenterPosX( GlovalParams.STRDATA[325], 260 ), 596 );
		}

		// -----------------------------------
		// - 上層のUIの描画
		// -----------------------------------
		if( GlovalParams.ST_PARM[6] == 2 )
		{
			// Soft keys are drawn last, over the scene. The exit key is an 88 by 58 cut from
			// source 88, 0 of the soft-key sheet, placed at 392, 742, the corner of the exit touch
			// box.
			g.drawImage( images[IMG_SOFT_EXIT], 392, 742, 88, 0, 88, 58 );

			if( SaveData.m_bIsVolume == true )
			{
				// The sound key uses source 0, 290 when volume is on and 88, 290 when it is off,
				// so it follows SaveData.m_bIsVolume on each draw.
				g.drawImage( images[IMG_SOFT_EXIT], 0, 742, 0, 290, 88, 58 );
			}
			else
			{
				g.drawImage( images[IMG_SOFT_EXIT], 0, 742, 88, 290, 88, 58 );
			}
		}

		if( GlovalParams.ST_PARM[6] == 5 ||
			GlovalParams.ST_PARM[6] == 6 )
		{
			// Phases 5 and 6 draw the cut at source 0, 0 at the back box that fncUpdateScene
			// tests.
			g.drawImage( images[IMG_SOFT_EXIT], 0, 742, 0, 0, 88, 58 );
		}
	}

	/**
	 * [NEED_OVERRIDE] ソフトキーの描画
	 * 各Sceneでソフトキーを異なる場合にオーバライドして処理する
	 *
	 * @param g
	 */
	@Override
	public void fncDrawSoftKey( DoJaGraphics g )
	{
	}

	/**
	 *  Sceneのリソースの破棄を行う
	 *
	 */
	@Override
	public void fncReleaseScene()
	{
		// Drops every image reference but keeps the array, so fncInitScene must run again and
		// reload through fncLoadImage before the scene can draw.
		for( int ii = 0; ii < TITLE_IMAGE_MAX; ii++ )
		{
			images[ii] = null;
		}
	}

	/**
	 * 画像リソースをロードする
	 *
	 */
	private void fncLoadImage()
	{
		// A fresh array is allocated on each load, and each slot constant gets one image.
		images = new Image[TITLE_IMAGE_MAX];

		images[IMG_M_LOGO1]		= new Image( Gp.m_context, R.drawable.m_logo1 );
		images[IMG_M_LOGO2]		= new Image( Gp.m_context, R.drawable.m_logo2 );
		images[IMG_M_LOGO3]		= new Image( Gp.m_context, R.drawable.m_logo3 );
		images[IMG_M_LOGO4]		= new Image( Gp.m_context, R.drawable.m_logo4 );
		images[IMG_M_LOGO5]		= new Image( Gp.m_context, R.drawable.m_logo5 );
		images[IMG_M_SOLI1]		= new Image( Gp.m_context, R.drawable.m_soli1 );
		images[IMG_CHARA_TITLE]	= new Image( Gp.m_context, R.drawable.chara_title );
		images[IMG_M_LOGOFUTI]	= new Image( Gp.m_context, R.drawable.m_logofuti );
		images[IMG_M_PRESS]		= new Image( Gp.m_context, R.drawable.m_press );
		images[IMG_M_SEGA]		= new Image( Gp.m_context, R.drawable.m_sega );
		// Both soft-key slots load the same sheet, as do both cursor slots below; the drawing code
		// separates them by source offsets.
		images[IMG_SOFT_SOUND]	= new Image( Gp.m_context, R.drawable.softkey );
		images[IMG_SOFT_EXIT]	= new Image( Gp.m_context, R.drawable.softkey );
		images[IMG_BG_TITLE]	= new Image( Gp.m_context, R.drawable.bg_title );
		images[IMG_M_MODE1]		= new Image( Gp.m_context, R.drawable.m_mode1 );
		images[IMG_M_MODE2]		= new Image( Gp.m_context, R.drawable.m_mode2 );
		images[IMG_M_MODE3]		= new Image( Gp.m_context, R.drawable.m_mode3 );
		images[IMG_M_MODE4]		= new Image( Gp.m_context, R.drawable.m_mode4 );
		images[IMG_M_MODE5]		= new Image( Gp.m_context, R.drawable.m_mode5 );
		images[IMG_M_MODE6]		= new Image( Gp.m_context, R.drawable.m_mode6 );
		images[IMG_WAKU_MODE]	= new Image( Gp.m_context, R.drawable.waku_mode );
		images[IMG_CURSOR_2_R]	= new Image( Gp.m_context, R.drawable.cursor_2 );
		images[IMG_CURSOR_2_L]	= new Image( Gp.m_context, R.drawable.cursor_2 );
		images[IMG_BG_OPTION]	= new Image( Gp.m_context, R.drawable.bg_option );
		images[IMG_M_SYURYO]	= new Image( Gp.m_context, R.drawable.m_syuryo );
		images[IMG_WAKU_64]		= new Image( Gp.m_context, R.drawable.waku_64 );
		images[IMG_M_KETTEI]	= new Image( Gp.m_context, R.drawable.m_kettei );
		images[IMG_WAKU_3B]		= new Image( Gp.m_context, R.drawable.waku_3b );
		images[IMG_WAKU_3A]		= new Image( Gp.m_context, R.drawable.waku_3a );
		images[IMG_M_SAIKAI]	= new Image( Gp.m_context, R.drawable.m_saikai );
		images[IMG_WAKU_112]	= new Image( Gp.m_context, R.drawable.waku_112 );
	}

	/**
	 *  シーンが別の画面に切り替わったタイミングで呼び出される関数
	 *  ゲーム中の再生波形の停止など
	 *
	 */
	@Override
	public void fncSuspendScene()
	{
		// Walks BGM slots 0 to 4, not just the title track, and stops any that is playing. A null
		// slot triggers fncSetBGMData before isPlaying is called on it.
		for( int ii = 0; ii < 5; ii++ )
		{
			if( Gp.m_MpBgms[ii] == null )
			{
				Gp.fncSetBGMData();
			}
			if( Gp.m_MpBgms[ii].isPlaying() )
			{
				// 音楽をとめる
				Gp.m_Sm.fncStopSound( Gp.m_MpBgms[ii] );
			}
		}

		// Blocks the replay check at the top of fncUpdateScene until fncRestartScene sets the flag
		// again.
		m_bIsSndPlay = false;
	}

	/**
	 * ソフトターンからの復帰時の設定
	 */
	@Override
	public void fncRestartScene()
	{
		m_bIsSndPlay = true;
		
		// 音楽を再生
		if( SaveData.m_bIsVolume )
		{
		    // Volume is set to 50 on both channels before the title track restarts, and only when
		    // the saved volume flag is on; m_bIsSndPlay is set either way, so the replay check in
		    // fncUpdateScene works again.
		    Gp.m_MpBgms[SND_BGM_TITLE].setVolume( 50.0f, 50.0f );
			Gp.m_Sm.fncPlaySound( Gp.m_MpBgms[SND_BGM_TITLE] ,Gp.m_bManorModeFlg );
		}
	}

	/**
	 * タッチの判定を行う
	 *
	 * @param nRectL
	 * @param nRectT
	 * @param nRectW
	 * @param nRectH
	 * @param nTouchType
	 * @return
	 */
	private boolean fncIsTouchBox( int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType )
	{
		// Both coordinates start at -1, so an unknown nTouchType leaves them at -1, and only a box
		// reaching into negative coordinates could match.
		int nX = -1;
		int nY = -1;

		// Type 0 reads the touch position, 1 the touch-out position and 2 the move position; every
		// caller in this class passes 1.
		switch( nTouchType )
		{
		case 0:
			nX = Gp.m_nTouchPosX;
			nY = Gp.m_nTouchPosY;
			break;

		case 1:
			nX = Gp.m_nTouchOutPosX;
			nY = Gp.m_nTouchOutPosY;
			break;

		case 2:
			nX = Gp.m_nTouchMovePosX;
			nY = Gp.m_nTouchMovePosY;
			break;

		default:
			break;
		}

		// The edges are inclusive: (392, 742, 88, 112) matches x 392 to 480 and y 742 to 854.
		return( nRectL <= nX && nX <= (nRectL + nRectW)
				&& nRectT <= nY && nY <= (nRectH + nRectT)
				);
	}
}
