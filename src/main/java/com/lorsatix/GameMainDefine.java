package com.lorsatix;

/**
 * ゲームメイン用定数定義.
 */
public interface GameMainDefine {
	/**
	 * Fields of an interface are implicitly public static final, so these are compile-time
	 * constants.
	 */
	static double CARD_MOVE_SPEED = 3.0;			/** カードの速度. */
	static double CARD_MOVE_SPEED_MAX = 300.0;	/** カードの速度MAX. */

	/**
	 * Changing CARD_WIDTH or CARD_HEIGHT also changes the _HALF values derived below. It does not
	 * change SELECTED_CARD_POS_OFFSET_X/Y, which are written as literals.
	 */
	static int CARD_WIDTH		= 58;		/** カードの横幅. */
	static int CARD_HEIGHT		= 72;		/** カードの縦幅. */
	/**
	 * This is integer division: 58 / 2 = 29 and 72 / 2 = 36. An odd size would round down.
	 */
	static int CARD_WIDTH_HALF	= CARD_WIDTH/2;
	static int CARD_HEIGHT_HALF	= CARD_HEIGHT/2;

	/** 選択元 無選択. */
	static int SELECT_CARD_NONE = 0;
	/** 選択元 山札. */
	static int SELECT_CARD_YAMA = 1;
	/** 選択元 組札1. */
	static int SELECT_CARD_KUMI1 = 2;
	/** 選択元 組札2. */
	static int SELECT_CARD_KUMI2 = 3;
	/** 選択元 組札3. */
	static int SELECT_CARD_KUMI3 = 4;
	/** 選択元 組札4. */
	static int SELECT_CARD_KUMI4 = 5;
	/** 選択元 場札1. */
	static int SELECT_CARD_BA1 = 6;
	/** 選択元 場札2. */
	static int SELECT_CARD_BA2 = 7;
	/** 選択元 場札3. */
	static int SELECT_CARD_BA3 = 8;
	/** 選択元 場札4. */
	static int SELECT_CARD_BA4 = 9;
	/** 選択元 場札5. */
	static int SELECT_CARD_BA5 = 10;
	/** 選択元 場札6. */
	static int SELECT_CARD_BA6 = 11;
	/** 選択元 場札7. */
	static int SELECT_CARD_BA7 = 12;

	/**
	 * 29 equals CARD_WIDTH_HALF. The SELECT_CARD_* IDs above are consecutive: KUMI1 to 4 are 2 to
	 * 5 and BA1 to 7 are 6 to 12. Adding n − 1 to the first ID of a group gives its nth member,
	 * and inserting an ID shifts every later one.
	 */
	static int SELECTED_CARD_POS_OFFSET_X = 29;
	/**
	 * 36 * 4 = 144, four times CARD_HEIGHT_HALF. Below, image IDs run 0 to 67 with no gaps, and
	 * GAME_MAIN_IMAGE_MAX = IMG_TAP_ICON + 1 = 68, so an image added after IMG_TAP_ICON needs that
	 * expression moved to it. Option menu IDs chain from 0 to 3, giving OPTION_MENU_NUM_MAX = 4.
	 * CARD_KUMI_BASE_POS_Y is 20 + 42 = 62, and PUYO_SIZE_HARF is 28.
	 */
	static int SELECTED_CARD_POS_OFFSET_Y = 36 * 4;

	/** イメージID ：背景ゲーム. */
	static int IMG_BG_GAME = 0;
	/** イメージID ：背景山エリア. */
	static int IMG_AREA_YAMA = 1;
	/** イメージID ：背景組エリア. */
	static int IMG_AREA_KUMI = 2;
	/** イメージID ：背景場エリア. */
	static int IMG_AREA_BG = 3;
	/** イメージID ：背景スコアエリア. */
	static int IMG_AREA_SCORE = 4;
	/** イメージID ：テキスト[Time]. */
	static int IMG_M_TIME = 5;
	/** イメージID ：場ー絵柄カード(裏). */
	static int IMG_CARD_KUMI = 6;
	/** イメージID ：場ー絵柄カード(表). */
	static int IMG_CARD_OMOTE = 7;
	/** イメージID ：場ー番号カード(表). */
	static int IMG_CARD_NUM = 8;
	/** イメージID ：場マークカード2(小). */
	static int IMG_CARD_MARK_S = 9;
	/** イメージID ：場マークカード2(大). */
	static int IMG_CARD_MARK_L = 10;
	/** イメージID ：パズルのぷよ. */
	static int IMG_PUYO = 11;
	/** イメージID ：パズルのぷよ消し用. */
	static int IMG_PUYO_KIE = 12;
	/** イメージID ：絵柄カード(裏). */
	static int IMG_CARD_URA = 13;
	/** イメージID ：場ー絵柄カード2(裏). */
	static int IMG_CARD_URA2 = 14;
	/** イメージID ：場ー番号カード2(裏). */
	static int IMG_CARD_URA3 = 15;
	/** イメージID ：山カードセット. */
	static int IMG_CARD_YAMA = 16;
	/** イメージID ：パズルのぷよつなぎ. */
	static int IMG_PUYO_TUNAGI = 17;
	/** イメージID ：パズルのカーソル . */
	static int IMG_CURSOR_4 = 18;
	/** イメージID ：テキスト[連鎖].  */
	static int IMG_M_RENSA = 19;
	/** イメージID ：テキスト[1/3].  */
	static int IMG_M_READY1 = 20;
	/** イメージID ：テキスト[2/3].  */
	static int IMG_M_READY2 = 21;
	/** イメージID ：テキスト[3/3].  */
	static int IMG_M_READY3 = 22;
	/** イメージID ：テキスト[Start].  */
	static int IMG_M_READY4 = 23;
	/** イメージID ：テキスト[Start].  */
	static int IMG_M_READY5 = 24;
	/** イメージID ：テキスト[GO].  */
	static int IMG_M_GO = 25;
	/** イメージID ：テキスト[Numｚ].  */
	static int IMG_M_NUMBER2 = 26;
	/** イメージID ：テキスト[Num].  */
	static int IMG_M_NUMBER = 27;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR1 = 28;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR2 = 29;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR3 = 30;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR4 = 31;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR5 = 32;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR6 = 33;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR7 = 34;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR8 = 35;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR9 = 36;
	/** イメージID ：テキストぷよ消しStage Clear.  */
	static int IMG_M_CLEAR10 = 37;
	/** イメージID ：達成ウィンドウ.  */
	static int IMG_WINDOW_CLEAR = 38;
	/** イメージID ：テキスト[SCORE].  */
	static int IMG_M_SCORE = 39;
	/** イメージID ：テキスト[カーソル1].  */
	static int IMG_CURSOR_1 = 40;
	/** イメージID ：フォーカスのカード.  */
	static int IMG_FOCUS_CARD = 41;
	/** イメージID ：フォーカスのぷよ(2種類).  */
	static int IMG_FOCUS_PUYO = 42;
	/** イメージID ：キャラクタ達成画像（2種類）.  */
	static int IMG_CHARA_CLEAR = 43;
	/** イメージID ：バツ画像.  */
	static int IMG_M_BATAN = 44;
	/** イメージID ：ゲーム背景.  */
	static int IMG_BG_OPTION = 45;
	/** イメージID ：背景ボタン矩形.  */
	static int IMG_M_KETTEI = 46;
	/** イメージID ：ゲームオーバーテキスト.  */
	static int IMG_M_OVER = 47;
	/** イメージID ：3バイトボタン（選択中）.  */
	static int IMG_WAKU_3B = 48;
	/** イメージID ：3バイトボタン（非選択）.  */
	static int IMG_WAKU_3A = 49;
	/** イメージID ：オプションテキスト.  */
	static int IMG_M_OPTION = 50;
	/** イメージID ：カーソル（2種類）.  */
	static int IMG_CURSOR_2 = 51;
	/** イメージID ：オプションメニューテキスト3.  */
	static int IMG_OPTION_3 = 52;
	/** イメージID ：オプションメニューテキスト1.  */
	static int IMG_OPTION_1 = 53;
	/** イメージID ：オプションメニューテキスト4.  */
	static int IMG_OPTION_4 = 54;
	/** イメージID ：オプションメニューテキスト2.  */
	static int IMG_OPTION_2 = 55;
	/** イメージID ：オプションメニューテキスト5.  */
	static int IMG_OPTION_5 = 56;
	/** イメージID ：オプションメニューテキスト6.  */
	static int IMG_OPTION_6 = 57;
	/** イメージID ：オプションメニューテキスト7.  */
	static int IMG_OPTION_7 = 58;
	/** イメージID ：テキストhozon . */
	static int IMG_M_HOZON = 59;
	/** イメージID ：ウィンドウ枠64×64.  */
	static int IMG_WAKU_64 = 60;
	/** イメージID ：GiveUp text.  */
	static int IMG_M_GIVEUP = 61;
	/** イメージID ：ウィンドウ枠44×44.  */
	static int IMG_WAKU_44 = 62;
	/** イメージID ：ウィンドウ枠128×128.  */
	static int IMG_WAKU_128 = 63;
	/** イメージID ：ソフトキー画像.  */
	static int IMG_SOFT_KEY = 64;
	/** イメージID ：オプションメニューテキスト8.  */
	static int IMG_OPTION_8 = 65;
	/** イメージID ：オプションメニューテキスト9.  */
	static int IMG_OPTION_9 = 66;
	/** イメージID ：タップアイコン.  */
	static int IMG_TAP_ICON = 67;

	/** ゲームメイン用画像枚数.  */
	static int GAME_MAIN_IMAGE_MAX = IMG_TAP_ICON + 1;

	/** 山札のＹ座標. */
	static int CARD_YAMA_POS_BASE_Y = 20;
	/** 山札のＹ座標. */
	static int CARD_YAMA_BASE_POS_Y = 0;
	/** 組札のＸ座標. */
	static int CARD_KUMI_BASE_POS_X = 224;
	/** 組札のＹ座標. */
	static int CARD_KUMI_BASE_POS_Y = CARD_YAMA_POS_BASE_Y + 42;

	/** 場札のＸ座標. */
	static int CARD_BA_BASE_POS_X = 30;
	/** 場札のＹ座標. */
	static int CARD_BA_BASE_POS_Y = 170;
	/** 場札一覧の列オフセット（X）. */
	static int CARD_BA_COLS_OFFSET = 60;
	/** 場札一覧の行オフセット（Y）. */
	static int CARD_BA_ROWS_OFFSET = 25;

	/** 場札選択のヒット判定オフセット（横）. */
	static int CARD_BA_HIT_WIDTH_OFFSET = 0;
	/** 場札選択のヒット判定オフセット（縦）. */
	static int CARD_BA_HIT_HEIGHT_OFFSET = 0;

	/** 山札の表示３枚目のYオフセット座標. */
	static int CARD_YAMA_OMOTE3_POS_OFFSET = 16;
	/** 山札の開き状態のＸ座標.（2枚）*/
	static int CARD_YAMA_OMOTE_POS_BASE_X = 120;
	/** 山札の裏表(この座標位置に2枚目を表示).*/
	static int CARD_YAMA_URA_POS_BASE_X = 36;

	/** ゲームメイン--定数定義 */
	//オプションメニューリスト.
	/** 振動 on/off. */
	static int OPTION_MENU_ID_VIBRATEION = 0;
	/** Help. */
	static int OPTION_MENU_ID_HELP = OPTION_MENU_ID_VIBRATEION + 1;
	/** セーブ. */
	static int OPTION_MENU_ID_SAVE = OPTION_MENU_ID_HELP + 1;
	/** 降参. */
	static int OPTION_MENU_ID_GIVE_UP	= OPTION_MENU_ID_SAVE + 1;
	/** 最大要素. */
	static int OPTION_MENU_NUM_MAX = OPTION_MENU_ID_GIVE_UP + 1;
	/** 前回座標X.（仮） */
	static int OPTION_MENU_BASE_POS_X = 130;
	/** 前回座標Y.（仮） */
	static int OPTION_MENU_BASE_POS_Y = 130;
	/** メニュー文字 Xオフセット値.*/
	static int OPTION_MENU_OFFSET_X = 40;
	/** メニュー文字 Yオフセット値.*/
	static int OPTION_MENU_OFFSET_Y = 100;
	/** カーソルとの位置関係.*/
	static int OPTION_MENU_CENTER_OFFSET = 13;
	/** ボタン横幅.*/
	static int OPTION_MENU_BUTTON_WIDTH = 288;
	/** ボタン縦幅.*/
	static int OPTION_MENU_BUTTON_HEIGHT = 56;

	/**ぷよの大きさ */
	static int PUYO_SIZE		= 56;
	/**ぷよの大きさの半分 */
	static int PUYO_SIZE_HARF	= PUYO_SIZE/2;

}
