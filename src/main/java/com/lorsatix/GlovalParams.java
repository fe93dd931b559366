/*
 * Holds the shared state of a Klondike solitaire game in which puyo pieces (card values 53 to 57)
 * are mixed in with the 52 cards, and drives scene switching, dealing, puyo matching, undo,
 * suspend/resume and sound. Every scene is built with this object and works on its fields, many of
 * them static, so all instances share the same piles, parameters and timers. Each frame,
 * fncManageScene releases the previous scene when asked to and then updates the current one. Card
 * piles exist in three copies: the live piles, Temp copies taken before a move, and Back copies
 * used for undo. GameSave turns the live and Back piles into comma-terminated strings in SaveData,
 * and GameLoad rebuilds the piles from those strings.
 */
package com.lorsatix;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

/**
 * Most game-wide values are static, so they outlive any single instance and change only where
 * GameInit, GameLoad or the constructor reassign them.
 */
public class GlovalParams implements Define {
	// アプリコンテキスト
	public Context m_context;

	// タッチ座標
	public int m_nTouchPosX;
	public int m_nTouchPosY;
	/**
	 * Release (type 1) and move (type 2) coordinates. Together with the down position above, these
	 * are the three points fncIsTouchBox can test, and the constructor starts all of them at -1.
	 */
	public int m_nTouchOutPosX;
	public int m_nTouchOutPosY;
	public int m_nTouchMovePosX;
	public int m_nTouchMovePosY;
	/**
	 * The constructor starts both the touch action and the key code at -999, a value kept apart
	 * from real codes.
	 */
	public int m_nTouchActtion;
	public int m_nKeyCode;

	// 遷移前シーンID
	public int m_nPreSceneId;

	// 遷移後シーンID
	public int m_nNowSceneId;

	// フォントサイズ
	public int m_nFontSize;

	// 初期化処理フラグ
	boolean m_bIsInit;

	// サウンド管理クラス
	SoundManager m_Sm;

	/**
	 * Indexed by scene id: 0 load, 1 title, 2 level select, 3 challenge task, 4 option, 5 help, 6
	 * record, 7 game main, 8 stage select, as built in fncLoadScene.
	 */
	public BaseScene[] Scenes;

	public boolean m_bSoftkeyEnable[];

	int m_nSelectedPlaceId;
	int m_nSetPlaceId;
	int m_nBaseCardsColNum;
	int m_nBaseCardsRowNum;
	int m_nBackHandPlaceId;

	SaveData m_Sv;

	public int nScreenType;

	// マナーモード
	public boolean m_bManorModeFlg = false;
	public int nManorMode;

	public static int AP_PARM[] = new int[14];
	/**
	 * Slots read in this class: 2 game mode (1 is the challenge mode), 11 difficulty level, 12
	 * puyo setting passed to card_initialize, 13 open-card count, 14 challenge stage id, 15 set to
	 * 9 or 10 when puyo vanish, 16 score.
	 */
	public static int[] ST_PARM = new int[18];
	/**
	 * Byte buffer that checkSave fills with big-endian ints at given offsets.
	 */
	public static byte[] SP_PARM = new byte[4096];

	static int nowDrawMode;
	/**
	 * Single shared generator behind getRand and the dealing shuffle.
	 */
	public static Random RDM = new Random();
	static int VibCount;
	static int RetryError;
	static boolean connectFlag; // 接続フラグ
	static int SelectCard;
	static int LastCardNum;
	static int DrawRensaScore = 0; // 描画連鎖スコア
	/**
	 * Set to 8 by PuyoVanish each time a clear is found.
	 */
	static int DrawRensaCount = 0; // 描画連鎖カウント
	public static int cursordot = 0;
	/**
	 * Raised once per PuyoVanish call that clears anything, however many groups vanish in that
	 * call.
	 */
	static int ChainNum = 0; // 連鎖数
	public static int HandNum; // 手数
	static int ResumeCount; // 再開カウント
	static int DrawRensaScoreCount = 0; // 描画連鎖スコア
	static String mld_dir;
	static String platform;
	static int keyCount; // キーカウンタ
	/**
	 * Running size of the group being walked by checkPuyoNum. Callers must reset it to 0 before
	 * starting each walk.
	 */
	static int puyoCount = 0; // ぷよカウンタ
	public static int HardLevel = 0;

	/**
	 * Entries have no keys, so an entry's position is its only identifier, and inserting or
	 * removing one shifts every later index.
	 */
	public static String STRDATA[] = { "■ゲーム概要", "カードに紛れたぷよたちを", "４匹そろえて消しちゃおう。",
			"ちょっぴり変わったぷよぷよ", "ルールも遊べるソリティア", "(クロンダイク)です。", "", "●きがるにソリティア",
			"通常のソリティアを遊ぶことの", "できるモードです。", "また、ルール設定でぷよを", "混ぜることもできます。", "",
			"●とことんチャレンジ", "紛れ込んだぷよを消していく", "詰めソリティアです。", "全５０問が用意されています。",
			"このモードは全てのぷよを", "消せばクリアになります。", "", "■ソリティアの基本", "右上にある４つのエリア(組札)",
			"に山札、場札のカードを全て", "送ることができればクリア", "です。", "", "", "", "", "組札にはＡから順番に同じ",
			"マークのカードを重ねて置かな", "ければなりません。", "", "", "", "", "■基本操作", "メニュー選択",
			"　　　：選択項目のタップで", "　　　　メニューを選択します。", "カード操作", "　　　：タッチしてドラッグで",
			"　　　　カードを移動できます。", "　　　　移動できない場所で", "　　　　放すと元に戻ります。", "右下ボタン",
			"　　　：(カードの移動をして", "　　　　いない状態)", "　　　　アンドゥ。１手戻す。", "左下ボタン",
			"　　　：ゲームをポーズ状態に", "　　　　してメニューを開く。", "", "■場札", "つかんだカードは、組札のほか",
			"場札のカードの上にも置けます。", "", "", "", "", "", "", "マークの色が異なり、数字が１", "大きいカードの上にしか置く",
			"ことができません。", "", "", "", "", "", "赤黒交互に並んでいて、数字が", "大→小へ順に並んでいるカード",
			"はまとめてつかみ、移動させる", "ことができます。", "", "", "", "カーソル枠が伸びて複数の", "カードを囲んでいる場合、",
			"そのカード群がまとめて移動", "可能なことを示しています。", "", "■山札", "左上に表示されたカードが", "山札です。",
			"裏側の山札にタップすることで", "めくることができます。", "めくられたカードの１番手前は", "つかむことが可能です。", "",
			"", "", "山札がなくなった場合、山札が", "最初の状態に戻り、めくり直す", "ことができます。", "",
			"難易度辛口では、めくり直せる", "回数に制限があります。", "", "■ぷよのルール", "とことんチャレンジ全般、",
			"またはきがるにソリティア", "モードでぷよありにすると", "登場します。", "", "", "", "", "カードと同じようにつかんで",
			"移動することができます。", "ぷよはどのカードの上にも置く", "ことができます。", "", "", "", "",
			"また、ぷよの上にはどのカード", "も置くことができません。", "", "", "", "", "", "ぷよ同士は重ねることが", "できます。", "",
			"", "", "", "", "ぷよは縦横に並べるとくっつき", "同じ色が４匹以上くっつくと", "消滅します。", "", "", "", "", "■その他",
			"●きろく", "各モードで出したスコアや", "タイムなどのプレイ内容は、", "きろく画面で確認できます。", "", "", "",
			"●ちゃれんじ勲章", "とことんチャレンジモードでは", "クリアをすると勲章を獲得！", "獲得した勲章はステージ選択", "画面で確認できます。",
			"目指せ全ステージ勲章獲得！", "", "", "", "タッチでぷよをつかんで", "同じ色のぷよとくっつけよう",
			"数字のカードは色が違って", "１大きいカードに乗せられるよ", "赤黒交互に重ねていこう", "", "ぷよは横に並べても",
			"つながるよ", "１から順番に右上にある", "組札エリアに置いていこう", "左上の山札にある", "カードも使ってみよう",
			"ぷよをたくさんつなげて", "一気に消してみよう", "何もない列には", "Ｋのカードが置けるんだよ", "カードの上には",
			"ぷよが置けるよ", "順番に並んだカードﾟは", "まとめてつかめるよ", "ぷよは色違いが重なっていても", "まとめてつかめるんだ",
			"重ねと組札", "両方活用しよう", "地道にがんばることも", "重要だよ", "クリアだけなら", "カンタンだよね！？", "地道にやっても",
			"いいけれど‥‥", "埋まったぷよを掘りだそう！", "", "組札の利用は計画的に！", "", "しっかり４匹ずつ", "消していこう",
			"はさまったカードが", "ジャマだけど‥‥", "５匹しかいないから", "気をつけて！", "１度組札に送っても", "戻すことができるよ",
			"連鎖した方が早いかも？", "", "８個同時消しに挑戦だ！", "", "３連鎖もできるかも！？", "", "組札を使って足場を作ろう", "",
			"紫の橋をつなげよう", "", "動かすぷよは１匹で十分！", "", "簡単そうで本当に簡単！？", "", "右のかたまりをまとめて",
			"動かしちゃえ！", "ピラミッドの階段を", "うまく使えば‥‥", "どっちの色を台にすれば", "いいのかなあ？",
			"欲しいものは山札のどこかに", "あり！？", "９とＫをどかさないとね", "", "遠回りの方が早かったりして", "",
			"山札には、いらないものも", "入ってるかも", "はぐれた１匹をどうやって", "くっつける？", "どっちか片方捕まえられれば",
			"いいんだけど‥‥", "左のぷよは動かせなさそう", "", "紫のつなげ方がポイントだよ", "", "動かすなら両端のぷよ！", "",
			"紫が消えると連鎖しそう‥？", "", "一瞬のスキを見逃すな！", "", "全体をよく見回して", "", "左のぷよを上手に",
			"つなげてみよう！", "近そうで遠い７個同時消し！？", "", "よーく見れば", "簡単だよ", "ぷよは切り分けて", "使ってみよう",
			"どちらのぷよも", "動かさないとだめ？", "組札送りのタイミングが", "重要だよ", "左のぷよは消さないように", "右へ動かそう",
			"全てのカードが最初から表の  ", "かんたんモードだよ♪", "通常のルールでプレイする", "ふつうモードだよ♪",
			"アンドゥ無しで山札は２周まで", "制限付きの激ムズモード！", "カードの中にぷよが", "混ざって出現するよ♪", "カードだけの",
			"シンプルなソリティアだよ♪", "山札を１枚ずつ", "めくるルールにするよ♪", "山札を３枚ずつ", "めくるルールにするよ♪",
			"ゲームを開始するよ♪", "", "音量", "振動", "きろくを見る", "読み込み中・・・", "通信を行い、ハイスコアを",
			"ランキングに登録します。", "登録するスコアを", "選んでください。", "登録に成功しました。", "最短手数", "スコア",
			"※ 中断記録 ※", "ちゃれんじ！ぷよぷよ", "ステージ", "きがるに！のーまる", "難易度", "アプリを終了します。",
			"よろしいですか？", "終了する", "キャンセル", "おん", "おふ", "総プレイ時間", "アプリ起動回数", "消したぷよの数",
			"送った組札の数", "最大連鎖数", "連鎖数合計", "ギブアップ回数", "攻略ステージ数", "最短手数合計", "ハイスコア合計",
			"勲章獲得数", "プレイ回数", "最速タイム", "ハイスコア", "クリア回数", "クリア率", "連続クリア回数", "連続失敗回数",
			"　○中断記録○", "とことんチャレンジ", "きがるにソリティア", "難易度　甘口", "難易度　中辛", "難易度　辛口",
			"中断記録したデータから", " 　　　 再開します。　　　　", "よろしいですか？　　", "　再開", "                　キャンセル",
			"中断記録したデータは", "消えてしまいますが", "よろしいですか？　", "はい", "中断データを再開", "ゲーム概要", "ソリティアの基本",
			"基本操作", "場札", "山札", "ぷよのルール", "その他", "クリアタイム", "ハイスコア", "ハイスコア合計", "通信を行い、ハイスコアを",
			"ランキングに登録します。", "決定キーで登録を開始します。", "通信中", "登録に成功しました。", "スコア", "タイム", "周目", "再プレイ",
			"問題選択", "難易度選択", "タイトルへ", "ゲームを途中保存して", "タイトルへ戻ります。　", "よろしいですか？　", "保存する",
			"キャンセル", "ゲームを保存しました。", "タイトル画面の", "「つづきから」で", "さいかいできます。", "カードを配り直します。",
			"どうしますか？", "配り直し", "難易度選択", "問題選択", "タイトルへ戻る", "キャンセル" };

	/**
	 * Slot 0 is elapsed milliseconds; slots 1, 2 and 3 are minutes, seconds and hours derived from
	 * it by TimeCount. Only slot 0 is saved and restored.
	 */
	static int[] GM_DATA = new int[4];
	/**
	 * checkScroll reads slots 1 and 3 as tableau column indexes.
	 */
	static int[] CorsorMode = new int[4];
	static final short StageClearPos[][] = {
			{ 2, 196, 48, 198, 94, 198, 140, 198, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198 },
			{ 2, 210, 48, 196, 94, 198, 140, 198, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198 },
			{ 2, 226, 48, 210, 94, 196, 140, 98, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198 },
			{ 2, 218, 48, 226, 94, 210, 140, 210, 186, 198, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198 },
			{ 2, 210, 48, 218, 94, 226, 140, 210, 186, 196, 232, 198, 278, 198, 324, 198, 370, 198, 420, 198 },
			{ 2, 210, 48, 210, 94, 218, 140, 226, 186, 210, 232, 196, 278, 198, 324, 198, 370, 198, 420, 198 },
			{ 2, 210, 48, 210, 94, 210, 140, 218, 186, 226, 232, 210, 278, 196, 324, 98, 370, 198, 420, 198 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 218, 232, 226, 278, 226, 324, 196, 370, 198, 420, 198 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 218, 278, 218, 324, 210, 370, 196, 420, 198 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 226, 370, 210, 420, 198 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 218, 370, 226, 420, 210 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 210, 370, 218, 420, 226 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 210, 370, 210, 420, 210 },
			{ 2, 210, 48, 210, 94, 210, 140, 210, 186, 210, 232, 210, 278, 210, 324, 210, 370, 210, 420, 210 }, };

	/**
	 * Folds the signed remainder into 0..max-1. For example, nextInt giving -7 with max 3 leaves
	 * -1, and abs makes it 1.
	 */
	public static final int getRand(int max) {
		return Math.abs(RDM.nextInt() % max);
	}

	public void DrawString(DoJaGraphics g, String str, int x, int y, int mc, int sc, int dup, int offset) {
		// Shifts y down by the font size plus 5 so the given y acts as a top edge. With the
		// default size of 24, y=100 draws at 129.
		y = y + m_nFontSize + 5;

		// When dup is 1, four black copies offset by one pixel in each direction form an outline
		// behind the white text. Colours are fixed here.
		if (dup == 1) {
			g.setColor(DoJaGraphics.BLACK);
			g.drawString(str, x + 1, y);
			g.drawString(str, x - 1, y);
			g.drawString(str, x, y - 1);
			g.drawString(str, x, y + 1);
		}
		g.setColor(DoJaGraphics.WHITE);
		g.drawString(str, x, y);
	}

	/**
	 * Both DrawImage overloads forward straight to DoJaGraphics.
	 */
	public void DrawImage(DoJaGraphics gr, Image img, int x, int y, int offset) {
		gr.drawImage(img, x, y);
	}

	public void DrawImage(DoJaGraphics gr, Image img, int x, int y, int sx, int sy, int w, int h, int offset) {
		gr.drawImage(img, x, y, sx, sy, w, h);
	}

	public int nCnt = 0;
	public String strDebugMsg = "";

	// カード移動用変数
	double m_dMoveCardX[] = new double[4];
	/**
	 * Four card-move slots. GameInit recreates them with position -1.0 and speed 0.0.
	 */
	double m_dMoveCardY[] = new double[4];
	double m_dSpeed[] = new double[4];
	/**
	 * Static, so it survives across instances; the constructor clears all 100 flags.
	 */
	static boolean m_bIsTouchEffect[] = new boolean[100];

	// ＢＧＭ用
	static final int SND_BGM_TITLE = 0;
	/**
	 * These ids index m_MpBgms, and fncSetBGMData fills each slot with its raw resource.
	 */
	static final int SND_BGM_MENU = 1;
	static final int SND_BGM_GAME = 2;
	static final int SND_BGM_CLEAR = 3;
	static final int SND_BGM_LOST = 4;

	// ＳＥ用
	static final int SND_SE_SCORE_ADD = 0;
	/**
	 * These ids index m_nSeSounds, which holds the sample ids returned by SoundPool.load in
	 * fncSetSEData.
	 */
	static final int SND_SE_CLEAR_START = 1;
	static final int SND_SE_CARD_DOWN = 2;

	MediaPlayer m_MpBgms[] = new MediaPlayer[5];

	// ＳＥ用
	int m_nSeSounds[] = new int[3];
	/**
	 * At most three sound effects can play at once, on the music stream.
	 */
	SoundPool m_SndPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

	/**
	 * Six volume levels from 0 to 100 in steps of 20.
	 */
	static int[] Sound_Vol = { 0, 20, 40, 60, 80, 100 };
	static int SoundFlag;
	static boolean Sound_BGM = false;

	// ロード用
	int m_nSeekTimeExtend;

	// 逆引きリソース用
	static String ResServer = "";

	// タイマー定義
	Timer m_Timer;

	static String launch_url = "";
	static String memString = "";

	// 配列
	static long GAME_TIME[] = new long[4];
	static int TempWork[] = new int[5];
	/**
	 * Full deck built by card_initialize in GameInit, then copied into the stock.
	 */
	static Trump GameBaseTrump = new Trump();
	static Trump Open_Card = new Trump();
	/**
	 * Stock (山札). In a normal game it starts with whatever remains after dealing 28 cards to the
	 * tableau.
	 */
	static Trump Close_Card = new Trump();
	/**
	 * Four foundations (組札). A normal game is won when each holds 13 cards.
	 */
	static Trump Finish_Card[] = new Trump[4];
	/**
	 * Seven tableau columns (場札). Column i gets i+1 cards in a normal deal.
	 */
	static Trump Base_Card[] = new Trump[7];
	/**
	 * The Back_ piles are the undo snapshot: backupCards fills them from the Temp piles, and
	 * LoadCards copies them back to the live piles.
	 */
	static Trump Back_Open_Card = new Trump();
	static Trump Back_Close_Card = new Trump();
	static Trump Back_Finish_Card[] = new Trump[4];
	static Trump Back_Base_Card[] = new Trump[7];
	static Trump Hand_Card = new Trump();
	static Trump Back_Hand_Card = new Trump();
	/**
	 * The Temp_ piles are the snapshot taken by fncBackUpTemp before a move. ClearHandCards and
	 * backupCards read from them.
	 */
	static Trump Temp_Base_Card[] = new Trump[7];
	static Trump Temp_Finish_Card[] = new Trump[4];
	static Trump Temp_Open_Card = new Trump();
	static Trump Temp_Close_Card = new Trump();

	static Trump Move_Card[] = new Trump[4];

	/**
	 * Challenge tables for 50 stages. A zero entry means an empty slot, and GameInit skips it.
	 */
	static int Ch_Bonus_Num[] = new int[50];
	static int Ch_Bonus_Score[] = new int[50];
	/**
	 * Per stage, the highest card already on each of the four foundations. GameInit fills each
	 * foundation from its suit's ace up to this value.
	 */
	static int Ch_Kumi_Card[][] = new int[50][4];
	/**
	 * Per stage, up to six stock cards.
	 */
	static int Ch_Yama_Card[][] = new int[50][6];
	/**
	 * Per stage, up to six cards for each of the seven tableau columns, listed top to bottom.
	 */
	static int Ch_Main_Card[][][] = new int[50][7][6];

	static String RRES_RESP[] = new String[35];
	static int RRES_RESINT[] = new int[35];

	static int BackSound;
	static int CardBackKind;
	static String ERR_MESSAGE[];
	static String Check_str[];

	/**
	 * Incremented by backupCards, reset to 0 by GameInit and LoadCards, and stored with a
	 * suspended game.
	 */
	static int BackCount = 0; // アンドゥー回数
	static int BackHandNum; // アンドゥー用手数
	static int BackScore; // アンドゥー用スコア
	static int BackLastCardNum;

	// ぷよ
	static int VanishCheck1[][] = new int[7][57];
	/**
	 * Grids of 7 columns by 57 depths holding puyo colours 1-5 (card values 53-57) and 0
	 * elsewhere. Counting empties VanishCheck1, so VanishCheck2 keeps a second copy for marking.
	 */
	static int VanishCheck2[][] = new int[7][57];

	/**
	 * When false, TimeCount leaves the clock untouched.
	 */
	static boolean m_btimeCountFlg = false;// ターンタイマーカウント開始フラグ

	public GlovalParams(Context context) {
		m_context = context;

		// -1 means no touch position, so fncIsTouchBox fails for any rectangle placed at
		// non-negative coordinates.
		m_nTouchPosX = -1;
		m_nTouchPosY = -1;
		m_nTouchOutPosX = -1;
		m_nTouchOutPosY = -1;
		m_nTouchMovePosX = -1;
		m_nTouchMovePosY = -1;
		m_nTouchActtion = -999;
		m_nKeyCode = -999;

		m_nPreSceneId = -1;
		// No previous scene is set, so the first fncManageScene releases nothing.
		m_nNowSceneId = 0;

		m_nFontSize = 24;
		m_bIsInit = true;

		// Created before fncLoadScene so it already exists while the scenes are constructed.
		m_Sm = new SoundManager();

		// Also runs fncInitScene for scene 0 at this point. The soft-key flags, place ids and m_Sv
		// below are still unset while that happens.
		fncLoadScene();

		m_bSoftkeyEnable = new boolean[2];
		m_bSoftkeyEnable[0] = false;
		m_bSoftkeyEnable[1] = false;

		m_nSelectedPlaceId = 0;
		m_nSetPlaceId = 0;

		m_nBaseCardsColNum = -1;
		m_nBaseCardsRowNum = -1;

		// SaveData receives this object, so it is built after the scenes.
		m_Sv = new SaveData(this);

		// The array is static and could still hold flags from an earlier instance.
		for (int ii = 0; ii < m_bIsTouchEffect.length; ii++) {
			m_bIsTouchEffect[ii] = false;
		}

		m_btimeCountFlg = false;

		// マナーモード初期化
		m_bManorModeFlg = false;
		nManorMode = -1;
	}

	// シーンの初期処理
	private void fncLoadScene() {

		// Each array position equals the scene id used by fncChangeScene. Only the current scene
		// (0 at construction) is initialised here; the others are initialised when switched to.
		Scenes = new BaseScene[9];

		Scenes[0] = new LoadScene(this);
		Scenes[1] = new TitleScene(this);
		Scenes[2] = new LevelSelectScene(this);
		Scenes[3] = new CharangeTaskScene(this);
		Scenes[4] = new OptionScene(this);
		Scenes[5] = new HelpScene(this);
		Scenes[6] = new RecordScene(this);
		Scenes[7] = new GameMainScene(this);
		Scenes[8] = new StageSelectScene(this);

		Scenes[m_nNowSceneId].fncInitScene();
		m_nSeekTimeExtend = 0;
	}

	// シーン切り替え
	public void fncChangeScene(int nNextSceneId) {
		// Records the outgoing scene so the next fncManageScene can release it. The new scene is
		// initialised before it becomes current.
		m_nPreSceneId = m_nNowSceneId;
		Scenes[nNextSceneId].fncInitScene();
		m_nNowSceneId = nNextSceneId;
		m_bIsInit = true;
	}

	// シーン切り替え
	public void fncChangeRefScene(int nNextSceneId) {
		// Unlike fncChangeScene, this skips fncInitScene, so the target scene carries on with
		// whatever state it kept. The outgoing scene is still released on the next fncManageScene
		// because m_bIsInit is set.
		m_nPreSceneId = m_nNowSceneId;
		m_nNowSceneId = nNextSceneId;
		m_bIsInit = true;
	}

	// シーン切り替えOverLoad
	public void fncChangeScene(int nNextSceneId, boolean isInit, int nRefSceneId) {
		// With isInit false, fncManageScene does not release the outgoing scene until some later
		// switch sets m_bIsInit again. fncInitScene runs before m_nRefSceneId is assigned, so
		// during init it still sees the previous value.
		m_nPreSceneId = m_nNowSceneId;
		Scenes[nNextSceneId].fncInitScene();
		m_nNowSceneId = nNextSceneId;
		m_bIsInit = isInit;
		Scenes[nNextSceneId].m_nRefSceneId = nRefSceneId;
	}

	// シーン管理処理
	public void fncManageScene() {
		// Release comes before update, and the previous id is reset to -1 afterwards, so each
		// switch releases the old scene only once. A negative current id is just logged.
		if (Scenes != null) {
			if (m_nPreSceneId != -1) {
				if (m_bIsInit) {
					Scenes[m_nPreSceneId].fncReleaseScene();
					m_nPreSceneId = -1;
				}
			}

			if (m_nNowSceneId > -1) {
				Scenes[m_nNowSceneId].fncUpdateScene();
			} else {
				Log.d("MyTag(DEBUG)", "fncManageScene m_nNowSceneId error");
			}
		} else {
			Log.d("MyTag(DEBUG)", "fncManageScene Scenes null");
		}
	}

	// 1バイト判定
	public static boolean isHankaku(char c) {
		boolean res = false;
		// Printable ASCII and the half-width katakana block count as one-byte characters. Kanji,
		// full-width kana and symbols fall outside these ranges.
		if (' ' <= c && c <= '~' || '｡' <= c && c <= 'ﾟ') {
			res = true;
		}
		return res;
	}

	/**
	 * Estimates text width as half the font size for one-byte characters and the full size for the
	 * rest, then returns the left edge that centres it on x. With size 24, "AB" is 24 wide, so
	 * x=100 gives 88.
	 */
	public int fncSetStringCenterPosX(String str, int x) {
		int nstrWidth = 0;
		int nLen = str.length();

		for (int ii = 0; ii < nLen; ii++) {
			char c = str.charAt(ii);
			if (isHankaku(c)) {
				nstrWidth += (m_nFontSize / 2);
			} else {
				nstrWidth += m_nFontSize;
			}
		}

		return x - (nstrWidth / 2);
	}

	// ぷよ
	private boolean fncIsPuyoDelete() {
		// Rebuilds both colour grids from the tableau. It returns true as soon as any group of
		// four or more is found, without marking anything. GameInit uses it to reject deals that
		// already contain a ready-made group.
		VanishCheck1 = new int[7][57];
		VanishCheck2 = new int[7][57];
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 57; j++) {
				if (Base_Card[i].card_check(j) == 53) {
					VanishCheck1[i][j] = 1;
					VanishCheck2[i][j] = 1;
				} else if (Base_Card[i].card_check(j) == 54) {
					VanishCheck1[i][j] = 2;
					VanishCheck2[i][j] = 2;
				} else if (Base_Card[i].card_check(j) == 55) {
					VanishCheck1[i][j] = 3;
					VanishCheck2[i][j] = 3;
				} else if (Base_Card[i].card_check(j) == 56) {
					VanishCheck1[i][j] = 4;
					VanishCheck2[i][j] = 4;
				} else if (Base_Card[i].card_check(j) == 57) {
					VanishCheck1[i][j] = 5;
					VanishCheck2[i][j] = 5;
				}
			}
		}

		// puyoCount is reset for every starting cell. Cells already counted are zeroed in
		// VanishCheck1, so each group is counted once, from its first cell in scan order.
		for (int x = 0; x < 7; x++) {
			for (int y = 0; y < 57; y++) {
				puyoCount = 0;
				if (VanishCheck1[x][y] != 0) {
					checkPuyoNum(x, y);
					if (puyoCount >= 4) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * The level index is read before dealing and later selects which play counter to raise.
	 */
	public void GameInit(int mode) {
		int nIdx = ST_PARM[11];
		// Every pile (live, Back and Temp) is replaced with a fresh Trump, so nothing from an
		// earlier game survives.
		GameBaseTrump = null;
		GameBaseTrump = new Trump();
		Open_Card = null;
		Open_Card = new Trump();
		Back_Open_Card = null;
		Back_Open_Card = new Trump();
		Temp_Open_Card = null;
		Temp_Open_Card = new Trump();
		Close_Card = null;
		Close_Card = new Trump();
		Back_Close_Card = null;
		Back_Close_Card = new Trump();
		Temp_Close_Card = null;
		Temp_Close_Card = new Trump();
		Finish_Card = null;
		Finish_Card = new Trump[4];
		Back_Finish_Card = null;
		Back_Finish_Card = new Trump[4];
		Temp_Finish_Card = null;
		Temp_Finish_Card = new Trump[4];
		int i, j;
		for (i = 0; i < 4; i++) {
			Finish_Card[i] = new Trump();
			Back_Finish_Card[i] = new Trump();
			Temp_Finish_Card[i] = new Trump();
		}
		Base_Card = null;
		Base_Card = new Trump[7];
		Back_Base_Card = null;
		Back_Base_Card = new Trump[7];
		Temp_Base_Card = null;
		Temp_Base_Card = new Trump[7];
		for (i = 0; i < 7; i++) {
			Base_Card[i] = new Trump();
			Back_Base_Card[i] = new Trump();
			Temp_Base_Card[i] = new Trump();
		}
		Hand_Card = null;
		Hand_Card = new Trump();
		Back_Hand_Card = null;
		Back_Hand_Card = new Trump();
		Move_Card = null;
		Move_Card = new Trump[4];
		m_dMoveCardX = null;
		m_dMoveCardX = new double[4];
		m_dMoveCardY = null;
		m_dMoveCardY = new double[4];
		m_dSpeed = null;
		m_dSpeed = new double[4];
		int ii;
		for (ii = 0; ii < 4; ii++) {
			Move_Card[ii] = new Trump();
			m_dMoveCardX[ii] = -1.0;
			m_dMoveCardY[ii] = -1.0;
			m_dSpeed[ii] = 0.0;
		}

		/* きがるにソリティア */
		if (mode == 0) {
			// Normal mode: build the deck, move it into the stock and clear the other piles before
			// dealing.
			GameBaseTrump.card_initialize(ST_PARM[12]);
			Close_Card.card_copy(GameBaseTrump);
			Open_Card.card_deleteAll();
			for (i = 0; i < 7; i++)
				Base_Card[i].card_deleteAll();
			for (i = 0; i < 4; i++)
				Finish_Card[i].card_deleteAll();
			// Column i takes i+1 cards from the front of the stock: column 0 gets one card and
			// column 6 gets seven, 28 cards in all.
			for (i = 0; i < 7; i++) {
				for (j = 0; j < i + 1; j++) {
					int card = Close_Card.card_takeFirst();
					Base_Card[i].card_setLast(card);
				}
			}

			// When ST_PARM[12] is 0, every value-54 piece left in the stock is swapped with a
			// random tableau card that is not 54. The deal is redone until fncIsPuyoDelete finds
			// no group of four.
			if (ST_PARM[12] == 0) {
				Trump tmpCloseCards = new Trump();
				tmpCloseCards.card_copy(Close_Card);

				Trump[] tmpBaseCards = new Trump[7];
				for (ii = 0; ii < 7; ii++) {
					tmpBaseCards[ii] = new Trump();
					tmpBaseCards[ii].card_copy(Base_Card[ii]);
				}

				// Each retry starts from the snapshot, so swaps from a rejected attempt do not
				// pile up.
				do {
					// 元の状態へ戻し
					Close_Card = new Trump();
					Close_Card.card_copy(tmpCloseCards);
					for (ii = 0; ii < 7; ii++) {
						Base_Card[ii] = new Trump();
						Base_Card[ii].card_copy(tmpBaseCards[ii]);
					}

					// ぷよをシャッフル
					for (i = 0; i < Close_Card.card_length(); i++) {
						if (Close_Card.card_check(i) == 54) {
							int num1, num2;
							// Draws a column and position until the slot is not 54. Dealt columns
							// hold 1 to 7 cards, so getRand never receives 0 here.
							do {
								num1 = getRand(7);
								num2 = getRand(Base_Card[num1].card_length());
							} while (Base_Card[num1].card_check(num2) == 54);
							Close_Card.mycards[i] = Base_Card[num1].mycards[num2];
							Base_Card[num1].mycards[num2] = 54;
						}
					}

				} while (this.fncIsPuyoDelete());

			}

			// At level 0 or below, every tableau card is turned face up; otherwise only the last
			// card of each column.
			if (ST_PARM[11] < 1) {
				for (i = 0; i < 7; i++)
					Base_Card[i].card_faceAll();
			} else {
				for (i = 0; i < 7; i++)
					Base_Card[i].card_face(Base_Card[i].card_length() - 1);
			}

			// プレイ回数カウントアップ
			if (SaveData.m_nPlayCounts[nIdx] < 99999) {
				SaveData.m_nPlayCounts[nIdx]++;
			}
			/* とことんチャレンジ */
		} else if (mode == 1) {
			// Challenge mode: each non-zero entry fills its suit's foundation from the ace to that
			// card. For example, 16 gives suit 1, starting at 14, so 14, 15 and 16 are placed.
			for (i = 0; i < 4; i++) {
				if (Ch_Kumi_Card[ST_PARM[14]][i] != 0) {
					int Fincount = Ch_Kumi_Card[ST_PARM[14]][i];
					int Count = 0;
					Count = checkMark(Ch_Kumi_Card[ST_PARM[14]][i]) * 13 + 1;
					do {
						Finish_Card[checkMark(Ch_Kumi_Card[ST_PARM[14]][i])].card_setLast(Count);
						Count++;
					} while (Count <= Fincount);
				}
				// This runs even for a zero entry; checkMark(0) returns 0, so Finish_Card[0] is
				// turned face up again.
				Finish_Card[checkMark(Ch_Kumi_Card[ST_PARM[14]][i])].card_faceAll();
			}
			for (i = 0; i < 6; i++) {
				if (Ch_Yama_Card[ST_PARM[14]][i] != 0) {
					Close_Card.card_setLast(Ch_Yama_Card[ST_PARM[14]][i]);
				}
			}

			for (i = 0; i < 7; i++) {
				for (j = 0; j < 6; j++) {
					if (Ch_Main_Card[ST_PARM[14]][i][j] != 0) {
						Base_Card[i].card_setLast(Ch_Main_Card[ST_PARM[14]][i][j]);
					}
				}
				Base_Card[i].card_faceAll();
			}
		}

		// スコア初期値
		ST_PARM[16] = 10000;
		// タイマーリセット
		GM_DATA[0] = 0;
		// All four clock slots are cleared, and TimeCount rebuilds minutes, seconds and hours from
		// slot 0.
		GM_DATA[2] = 0;
		GM_DATA[1] = 0;
		GM_DATA[3] = 0;
		// アンドゥー回数リセット
		BackCount = 0;
	}

	// カード…マークNo
	public int checkMark(int num) {
		// Suit index from the card value. For example, 29 falls in 27-39 and gives 2. Values
		// outside 1-52, including 0 and puyo, also give 0.
		if (num >= 1 && num <= 13) {
			return 0;
		} else if (num >= 14 && num <= 26) {
			return 1;
		} else if (num >= 27 && num <= 39) {
			return 2;
		} else if (num >= 40 && num <= 52) {
			return 3;
		}
		return 0;
	}

	// ぷよの動き
	public void checkPuyoMove() {
		// 組札
		for (int i = 0; i < 4; i++) {
			// mycardPuyo holds an animation state: 0 idle, 1-4 frames, wrapping to 0 at 5, and 10
			// marks a vanishing piece. An idle foundation puyo has a 1% chance per call to start
			// every puyo-topped foundation at once; break then skips the other foundations for
			// that call.
			if ((Finish_Card[i].card_checkLast() == 0) || (Finish_Card[i].card_checkLast() < 53)) {

			} else {
				if (Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1] == 0)// ぷよなし
				{
					if (this.getRand(1000) < 10) {
						for (int ii = 0; ii < 4; ii++) {
							if (Finish_Card[ii].card_checkLast() >= 53) {
								Finish_Card[ii].mycardPuyo[Finish_Card[ii].mycardLength - 1] = 1;
							}
						}
						break;
					}
				} else {
					// A running foundation animation moves one step per call and goes back to idle
					// after state 4.
					Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1]++;
					if (Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1] == 5) {
						Finish_Card[i].mycardPuyo[Finish_Card[i].mycardLength - 1] = 0;
					}
				}
			}
		}

		// 場札
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < Base_Card[i].mycardLength; j++) {
				if ((Base_Card[i].card_check(j) == 0) || (Base_Card[i].card_check(j) < 53)) {

				} else {
					// Each idle tableau puyo has a 0.2% chance per call (getRand(1000) < 2) to
					// start animating.
					if ((Base_Card[i].mycardPuyo[j] == 0) && (this.getRand(1000) < 2)) {
						Base_Card[i].mycardPuyo[j] = 1;
					}
				}
			}
		}

		int checkOK = 0;

		// Eight passes copy state 1 to adjacent slots with the same value: above and below in the
		// column, and at the same depth in the neighbouring columns. Repeating the pass lets a
		// start spread along a connected run, so its pieces animate together.
		do {
			for (int i = 0; i < 7; i++) {
				for (int j = 0; j < Base_Card[i].mycardLength; j++) {
					if (Base_Card[i].mycardPuyo[j] == 1) {
						// 下1
						if (j < (Base_Card[i].mycardLength - 1)) {
							if (Base_Card[i].card_check(j + 1) == Base_Card[i].card_check(j)) {
								Base_Card[i].mycardPuyo[j + 1] = 1;
								if (j > (Base_Card[i].mycardLength - 2)) {
									if (Base_Card[i].card_check(j + 2) == Base_Card[i].card_check(j)) {
										Base_Card[i].mycardPuyo[j + 2] = 1;
									}
								}
							}
						}

						// 上1
						if (j > 0) {
							if (Base_Card[i].card_check(j - 1) == Base_Card[i].card_check(j)) {
								Base_Card[i].mycardPuyo[j - 1] = 1;
								if (j > 1) {
									if (Base_Card[i].card_check(j - 2) == Base_Card[i].card_check(j)) {
										Base_Card[i].mycardPuyo[j - 2] = 1;
									}
								}
							}
						}
						// 左1
						if (i > 0) {
							if (Base_Card[i - 1].card_check(j) == Base_Card[i].card_check(j)) {
								Base_Card[i - 1].mycardPuyo[j] = 1;
								if (i > 1) {
									if (Base_Card[i - 2].card_check(j) == Base_Card[i].card_check(j)) {
										Base_Card[i - 2].mycardPuyo[j] = 1;
									}
								}
							}
						}
						// 右1
						if (i < 6) {
							if (Base_Card[i + 1].card_check(j) == Base_Card[i].card_check(j)) {
								Base_Card[i + 1].mycardPuyo[j] = 1;
								if (i < 5) {
									if (Base_Card[i + 2].card_check(j) == Base_Card[i].card_check(j)) {
										Base_Card[i + 2].mycardPuyo[j] = 1;
									}
								}
							}
						}
					}
				}
			}
			checkOK++;
		} while (checkOK != 8);

		// Advances every running tableau animation by one frame. States 10 and above are left as
		// they are.
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < Base_Card[i].mycardLength; j++) {
				if ((Base_Card[i].card_check(j) == 0) || (Base_Card[i].card_check(j) < 53)) {

				} else {
					if (Base_Card[i].mycardPuyo[j] == 0) {
						continue;
					} else if (Base_Card[i].mycardPuyo[j] < 10) {
						Base_Card[i].mycardPuyo[j]++;

						if (Base_Card[i].mycardPuyo[j] == 5) {
							Base_Card[i].mycardPuyo[j] = 0;

						}
					}
				}
			}
		}
	}

	// タイムカウント（カウントアップごとに呼ばれる）
	public void TimeCount() {
		// Adds 30 ms per call and derives the display fields. For example, 125000 ms gives 5
		// seconds, 2 minutes and 0 hours. The clock stops once minutes and seconds both read 59.
		if (m_btimeCountFlg) {

			if (GM_DATA[1] == 59 && GM_DATA[2] == 59) {

				GM_DATA[1] = 59;
				GM_DATA[2] = 59;
			} else {
				GM_DATA[0] = GM_DATA[0] + 30; // 30ミリ秒加算
				GM_DATA[2] = (GM_DATA[0] / 1000) % 60; // 秒
				GM_DATA[1] = ((GM_DATA[0] / 1000) / 60) % 60;
				GM_DATA[3] = ((GM_DATA[0] / 1000) / 3600);
			}
		}
	}

	// ぷよ
	boolean PuyoVanish() {
		// If all four foundation tops are the same puyo, they are marked to vanish and ST_PARM[15]
		// becomes 9. In every other case, including a puyo top without a match, control falls
		// through to the tableau check.
		if (Finish_Card[0].card_checkLast() < 53)// 組札の最後がぷよでなければ場札を判定
		{

		} else if ((Finish_Card[0].card_checkLast() == Finish_Card[1].card_checkLast())
				&& (Finish_Card[1].card_checkLast() == Finish_Card[2].card_checkLast())
				&& (Finish_Card[2].card_checkLast() == Finish_Card[3].card_checkLast())) {
			// 組札の４つが同じ色のぷよなら消して終了
			Finish_Card[0].mycardPuyo[Finish_Card[0].card_length() - 1] = 10;
			Finish_Card[1].mycardPuyo[Finish_Card[1].card_length() - 1] = 10;
			Finish_Card[2].mycardPuyo[Finish_Card[2].card_length() - 1] = 10;
			Finish_Card[3].mycardPuyo[Finish_Card[3].card_length() - 1] = 10;
			ST_PARM[15] = 9;
			DrawRensaCount = 8;
			ChainNum++;
			return true;
		}

		// Same grid rebuild as fncIsPuyoDelete, taken from the tableau only.
		VanishCheck1 = new int[7][57];
		VanishCheck2 = new int[7][57];
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 57; j++) {
				if (Base_Card[i].card_check(j) == 53) {
					VanishCheck1[i][j] = 1;
					VanishCheck2[i][j] = 1;
				} else if (Base_Card[i].card_check(j) == 54) {
					VanishCheck1[i][j] = 2;
					VanishCheck2[i][j] = 2;
				} else if (Base_Card[i].card_check(j) == 55) {
					VanishCheck1[i][j] = 3;
					VanishCheck2[i][j] = 3;
				} else if (Base_Card[i].card_check(j) == 56) {
					VanishCheck1[i][j] = 4;
					VanishCheck2[i][j] = 4;
				} else if (Base_Card[i].card_check(j) == 57) {
					VanishCheck1[i][j] = 5;
					VanishCheck2[i][j] = 5;
				}
			}
		}

		boolean checkFlag = false;
		// Every group of four or more is marked, not just the first. Counting has already emptied
		// the group's cells in VanishCheck1, so later scan steps skip them, while PuyoSetVanish
		// walks the intact copy in VanishCheck2.
		for (int x = 0; x < 7; x++) {
			for (int y = 0; y < 57; y++) {
				puyoCount = 0;
				if (VanishCheck1[x][y] != 0) {
					checkPuyoNum(x, y);
					if (puyoCount >= 4) {
						PuyoSetVanish(x, y);
						checkFlag = true;
						ST_PARM[15] = 10;
					}
				}
			}
		}
		if (checkFlag) {
			ChainNum++;
			DrawRensaCount = 8;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Depth-first flood fill over same-colour neighbours. Zeroing a cell before recursing stops it
	 * from being counted twice. Recursion depth grows with group size, bounded by the 7x57 grid.
	 */
	void checkPuyoNum(int x, int y) {
		int c = VanishCheck1[x][y];
		VanishCheck1[x][y] = 0;
		puyoCount++;
		// 右
		if ((x + 1 < 7) && (VanishCheck1[x + 1][y] == c))
			checkPuyoNum(x + 1, y);
		// 下
		if ((y + 1 < 57) && (VanishCheck1[x][y + 1] == c))
			checkPuyoNum(x, y + 1);
		// 左
		if ((x - 1 >= 0) && (VanishCheck1[x - 1][y] == c))
			checkPuyoNum(x - 1, y);
		// 上
		if ((y - 1 >= 0) && (VanishCheck1[x][y - 1] == c))
			checkPuyoNum(x, y - 1);

	}

	/**
	 * The same walk over VanishCheck2, setting mycardPuyo to 10 on every tableau slot of the
	 * group. The start cell must belong to a group of the wanted colour.
	 */
	void PuyoSetVanish(int x, int y) {
		int c = VanishCheck2[x][y];
		Base_Card[x].mycardPuyo[y] = 10;
		VanishCheck2[x][y] = 0;
		// 右
		if ((x + 1 < 7) && (VanishCheck2[x + 1][y] == c)) {
			PuyoSetVanish(x + 1, y);
		}
		// 下
		if ((y + 1 < 57) && (VanishCheck2[x][y + 1] == c)) {
			PuyoSetVanish(x, y + 1);
		}
		// 左
		if ((x - 1 >= 0) && (VanishCheck2[x - 1][y] == c)) {
			PuyoSetVanish(x - 1, y);
		}
		// 上
		if ((y - 1 >= 0) && (VanishCheck2[x][y - 1] == c)) {
			PuyoSetVanish(x, y - 1);
		}

	}

	// カードオートオープン
	// 各列で最終カードが表になっていないか確認し、表になっていなければ表にめくる
	// 戻り値…めくったか判定用
	boolean AutoFaceOpen() {
		// Keeps going after a flip, so several columns can turn over in one call.
		int i = 0;
		boolean ret = false;
		while (i < 7) {
			if (fixFieldSub(Base_Card[i]) == true) {
				ret = true;
			}
			i++;
		}
		return ret;
	}

	// カードオートオープンのサブ処理
	boolean fixFieldSub(Trump column) {
		// Nothing is turned while the hand holds cards, so a column uncovered by a drag stays face
		// down until the hand is empty. card_isFace returning 1 means face up.
		boolean ret;
		if ((column.card_length() != 0) && (Hand_Card.card_length() == 0)) {
			if (column.card_isFace(column.card_length() - 1) == 1) {
				ret = false;
			} else {
				column.card_face(column.card_length() - 1);
				ret = true;
			}
		} else
			ret = false;
		return ret;
	}

	/**
	 * Challenge mode is cleared when no value of 53 or more remains anywhere in the tableau or on
	 * a foundation top. Other modes are cleared when each foundation holds 13 cards.
	 */
	boolean endCheck() {
		boolean retFlag = false;

		if (ST_PARM[2] == 1) {// とことん
			retFlag = true;
			Log.d("MyTag(DEBUG)", "start retFlg:" + retFlag);

			for (int i = 0; i < 7; i++) {
				for (int j = 0; j < Base_Card[i].mycardLength; j++) {
					if (Base_Card[i].card_check(j) >= 53) {
						retFlag = false;
					}
				}

			}

			Log.d("MyTag(DEBUG)", "midle retFlg:" + retFlag);

			for (int i = 0; i < 4; i++) {
				if (Finish_Card[i].card_checkLast() >= 53) {
					retFlag = false;
				}
			}

			Log.d("MyTag(DEBUG)", "end retFlg:" + retFlag);

		} else {
			retFlag = (Finish_Card[0].card_length() == 13) && (Finish_Card[1].card_length() == 13)
					&& (Finish_Card[2].card_length() == 13) && (Finish_Card[3].card_length() == 13);
		}

		return retFlag;
	}

	// 残りのぷよ数チェック
	boolean ZanPuyoCheck() {
		// Counts the pieces left of each colour (value minus 53 gives index 0-4). A colour with
		// 1-3 left cannot form a group of four, so the result is false. For example, counts
		// {4,0,2,0,0} give false. Modes other than challenge always return true.
		int zanPuyo[] = new int[5];

		if (ST_PARM[2] == 1) {// とことん
			for (int i = 0; i < 7; i++) {
				for (int j = 0; j < Base_Card[i].mycardLength; j++) {
					if (Base_Card[i].card_check(j) >= 53) {
						zanPuyo[Base_Card[i].card_check(j) - 53]++;
					}
				}
			}

			for (int i = 0; i < 4; i++) {
				if (Finish_Card[i].card_checkLast() >= 53) {
					zanPuyo[Finish_Card[i].card_checkLast() - 53]++;
				}
			}

			for (int i = 0; i < 5; i++) {
				if (zanPuyo[i] > 0 && zanPuyo[i] < 4) {
					return false;
				}
			}
		}
		return true;
	}

	// スコア
	public void SetScore(int num) {
		// Adds only while the score is not negative, then clamps it at 0. For example, 30 plus -50
		// gives 0.
		if (ST_PARM[16] >= 0)
			ST_PARM[16] += num;
		if (ST_PARM[16] < 0)
			ST_PARM[16] = 0;
	}

	/**
	 * Picks a scroll step from the length of the selected column, with thresholds every 7 cards
	 * from 13. For example, 22 cards gives 2. Modes other than 1 and 2 leave nowDrawMode
	 * unchanged.
	 */
	void checkScroll(int mode) {
		if (mode == 1) {
			if (Base_Card[CorsorMode[1]].card_length() >= 34) {
				nowDrawMode = 4;
			} else if (Base_Card[CorsorMode[1]].card_length() >= 27) {
				nowDrawMode = 3;
			} else if (Base_Card[CorsorMode[1]].card_length() >= 20) {
				nowDrawMode = 2;
			} else if (Base_Card[CorsorMode[1]].card_length() >= 13) {
				nowDrawMode = 1;
			} else {
				nowDrawMode = 0;
			}
		} else if (mode == 2) {
			if (Base_Card[CorsorMode[3]].card_length() >= 34) {
				nowDrawMode = 4;
			} else if (Base_Card[CorsorMode[3]].card_length() >= 27) {
				nowDrawMode = 3;
			} else if (Base_Card[CorsorMode[3]].card_length() >= 20) {
				nowDrawMode = 2;
			} else if (Base_Card[CorsorMode[3]].card_length() >= 13) {
				nowDrawMode = 1;
			} else {
				nowDrawMode = 0;
			}
		}
	}

	/**
	 * Copies the Temp piles, not the live ones, so undo returns to the state at the last
	 * fncBackUpTemp. Move count, score and last card number are taken as they are now.
	 */
	void backupCards() {
		Back_Open_Card.card_copy(Temp_Open_Card);
		Back_Close_Card.card_copy(Temp_Close_Card);
		for (int i = 0; i < 7; i++)
			Back_Base_Card[i].card_copy(Temp_Base_Card[i]);
		for (int i = 0; i < 4; i++)
			Back_Finish_Card[i].card_copy(Temp_Finish_Card[i]);
		Log.d("DEBUG_LOG", "Add BackCount");
		BackCount++;
		BackHandNum = HandNum;
		BackScore = ST_PARM[16];
		BackLastCardNum = LastCardNum;
	}

	/**
	 * Snapshots the live piles into Temp. The hand is not included.
	 */
	void fncBackUpTemp() {
		int ii;

		for (ii = 0; ii < 7; ii++) {
			Temp_Base_Card[ii].card_copy(Base_Card[ii]);
		}

		for (ii = 0; ii < 4; ii++) {
			Temp_Finish_Card[ii].card_copy(Finish_Card[ii]);

		}

		Temp_Open_Card.card_copy(Open_Card);
		Temp_Close_Card.card_copy(Close_Card);
	}

	/**
	 * Returns the piles to the Temp snapshot and empties the hand, which cancels a pick-up that
	 * has not been placed.
	 */
	void ClearHandCards() {
		int ii;
		for (ii = 0; ii < 7; ii++) {
			Base_Card[ii].card_copy(Temp_Base_Card[ii]);
		}
		for (ii = 0; ii < 4; ii++) {
			Finish_Card[ii].card_copy(Temp_Finish_Card[ii]);
		}
		Open_Card.card_copy(Temp_Open_Card);
		Close_Card.card_copy(Temp_Close_Card);

		Hand_Card.card_deleteAll();
	}

	/*
	 * バイトデータを int に変換 data[top] ～ data[top + 3] を 4 バイトの int
	 * として解釈して変換します。 data[top + 3] が下位バイトです。
	 */
	static final int byteToInt(byte[] data, int top) {
		// Masking with 0xff stops negative bytes from sign-extending. For example, bytes 00 00 01
		// 02 give 258.
		int v0 = (data[top] & 0xff) << 24;
		int v1 = (data[top + 1] & 0xff) << 16;
		int v2 = (data[top + 2] & 0xff) << 8;
		int v3 = (data[top + 3] & 0xff) << 0;
		return v0 | v1 | v2 | v3;
	}

	/*
	 * int を4バイトのデータに変換します。 下位ビットは data[top + 3] に配置されます。
	 */
	private static final void intToByte(byte[] data, int top, int value) {
		// Inverse of byteToInt: 258 is written as 00 00 01 02 starting at top.
		data[top] = (byte) ((value >> 24) & 0xff);
		data[top + 1] = (byte) ((value >> 16) & 0xff);
		data[top + 2] = (byte) ((value >> 8) & 0xff);
		data[top + 3] = (byte) ((value >> 0) & 0xff);

	}

	/*
	 * long を byte[8] へ変換する data[top + 7] が LSB になります。
	 */
	public static final void longToByte(byte[] data, int top, long value) {
		// Eight bytes, most significant first. data must have room for top+7.
		data[top] = (byte) ((value >> 56) & 0x00ff); // MSB
		data[top + 1] = (byte) ((value >> 48) & 0x00ff);
		data[top + 2] = (byte) ((value >> 40) & 0x00ff);
		data[top + 3] = (byte) ((value >> 32) & 0x00ff);
		data[top + 4] = (byte) ((value >> 24) & 0x00ff);
		data[top + 5] = (byte) ((value >> 16) & 0x00ff);
		data[top + 6] = (byte) ((value >> 8) & 0x00ff);
		data[top + 7] = (byte) ((value >> 0) & 0x00ff); // LSB
	}

	/*
	 * data[top] が MSB で data[top + 7] が LSB となる byte[8] を long 型へ変換する
	 */
	public static final long byteToLong(byte[] data, int top) {
		// Each byte is widened to long before shifting, because an int shifted by 56 would only
		// shift by 24.
		long v0 = ((long) (data[top] & 0xff)) << 56;
		long v1 = ((long) (data[top + 1] & 0xff)) << 48;
		long v2 = ((long) (data[top + 2] & 0xff)) << 40;
		long v3 = ((long) (data[top + 3] & 0xff)) << 32;
		long v4 = ((long) (data[top + 4] & 0xff)) << 24;
		long v5 = ((long) (data[top + 5] & 0xff)) << 16;
		long v6 = ((long) (data[top + 6] & 0xff)) << 8;
		long v7 = ((long) (data[top + 7] & 0xff)) << 0;
		return v0 | v1 | v2 | v3 | v4 | v5 | v6 | v7;
	}

	/**
	 * Stores num clamped to max. For example, num 120000 with max 99999 writes 99999.
	 */
	void checkSave(int offset, int num, int max) {
		if (max <= num) {
			intToByte(SP_PARM, offset, max);
		} else {
			intToByte(SP_PARM, offset, num);
		}
	}

	// アンドゥ（退避したカードを戻す）
	void LoadCards() {
		// Also restores the hand from Back_Hand_Card along with the move count, score and last
		// card number, then clears BackCount.
		Open_Card.card_copy(Back_Open_Card);
		Close_Card.card_copy(Back_Close_Card);
		for (int i = 0; i < 7; i++)
			Base_Card[i].card_copy(Back_Base_Card[i]);
		for (int i = 0; i < 4; i++)
			Finish_Card[i].card_copy(Back_Finish_Card[i]);

		Hand_Card.card_copy(Back_Hand_Card);
		// アンドゥー回数リセット
		BackCount = 0;
		HandNum = BackHandNum;
		ST_PARM[16] = BackScore;
		LastCardNum = BackLastCardNum;
	}

	/**
	 * Rank 1-13 from the card value. For example, 29 gives 3 and 52 gives 13; values outside 1-52
	 * give 0.
	 */
	public static int ChangeCardNum(int num) {
		if (num >= 1 && num <= 13) {
			return num;
		} else if (num >= 14 && num <= 26) {
			return num - 13;
		} else if (num >= 27 && num <= 39) {
			return num - 26;
		} else if (num >= 40 && num <= 52) {
			return num - 39;
		}
		return 0;
	}

	/**
	 * Recreates every pile except the hand and move slots, then restores the mode settings and
	 * card layout written by GameSave.
	 */
	public void GameLoad() {
		GameBaseTrump = null;
		GameBaseTrump = new Trump();
		Open_Card = null;
		Open_Card = new Trump();
		Back_Open_Card = null;
		Back_Open_Card = new Trump();
		Temp_Open_Card = null;
		Temp_Open_Card = new Trump();
		Close_Card = null;
		Close_Card = new Trump();
		Back_Close_Card = null;
		Back_Close_Card = new Trump();
		Temp_Close_Card = null;
		Temp_Close_Card = new Trump();
		Finish_Card = null;
		Finish_Card = new Trump[4];
		Back_Finish_Card = null;
		Back_Finish_Card = new Trump[4];
		Temp_Finish_Card = null;
		Temp_Finish_Card = new Trump[4];
		int i;
		for (i = 0; i < 4; i++) {
			Finish_Card[i] = new Trump();
			Back_Finish_Card[i] = new Trump();
			Temp_Finish_Card[i] = new Trump();
		}
		Base_Card = null;
		Base_Card = new Trump[7];
		Back_Base_Card = null;
		Back_Base_Card = new Trump[7];
		Temp_Base_Card = null;
		Temp_Base_Card = new Trump[7];
		for (i = 0; i < 7; i++) {
			Base_Card[i] = new Trump();
			Back_Base_Card[i] = new Trump();
			Temp_Base_Card[i] = new Trump();
		}

		// Challenge saves bring back the stage and move count; other saves bring back level, puyo
		// setting and open-card count.
		ST_PARM[2] = SaveData.m_nGameMode;

		if (SaveData.m_nGameMode == 1) {
			ST_PARM[14] = SaveData.m_nStageId;
			HandNum = SaveData.m_nHandNum;

		} else {
			ST_PARM[11] = SaveData.m_nGameLevel;
			ST_PARM[12] = SaveData.m_nGamePuyoExt;
			ST_PARM[13] = SaveData.m_nOpenCardNum;
		}
		HardLevel = SaveData.m_nSurroundCount;

		// Only milliseconds are stored, and TimeCount rebuilds the display fields from them.
		GM_DATA[0] = SaveData.m_nTimeMin;
		ST_PARM[16] = SaveData.m_nScore;

		String[] strTemp;
		// Saved strings end in a comma, so split returns a trailing empty entry that the length-1
		// bound skips. For example, "5,18," gives "5", "18" and "". A non-numeric entry makes the
		// number parsing throw.
		strTemp = split(SaveData.m_strCloseCards, ",");
		int ii, jj;
		for (ii = 0; ii < strTemp.length - 1; ii++) {
			Close_Card.card_setLast(Integer.parseInt(strTemp[ii]));
		}

		strTemp = split(SaveData.m_strCloseCardsBuckUp, ",");
		for (ii = 0; ii < strTemp.length - 1; ii++) {
			Back_Close_Card.card_setLast(Integer.valueOf(strTemp[ii]));
		}

		strTemp = split(SaveData.m_strOpenCards, ",");
		for (ii = 0; ii < strTemp.length - 1; ii++) {
			Open_Card.card_setLast(Integer.valueOf(strTemp[ii]));
		}
		// Open cards and foundations are stored without face flags and come back fully face up.
		Open_Card.card_faceAll();

		strTemp = split(SaveData.m_strOpenCardsBuckUp, ",");
		for (ii = 0; ii < strTemp.length - 1; ii++) {
			Back_Open_Card.card_setLast(Integer.valueOf(strTemp[ii]));
		}
		Back_Open_Card.card_faceAll();

		for (ii = 0; ii < 4; ii++) {
			strTemp = split(SaveData.m_strFinishCards[ii], ",");
			for (jj = 0; jj < strTemp.length - 1; jj++) {
				Finish_Card[ii].card_setLast(Integer.valueOf(strTemp[jj]));
			}
			Finish_Card[ii].card_faceAll();
		}

		for (ii = 0; ii < 4; ii++) {
			strTemp = split(SaveData.m_strFinishCardsBuckUp[ii], ",");
			for (jj = 0; jj < strTemp.length - 1; jj++) {
				Back_Finish_Card[ii].card_setLast(Integer.valueOf(strTemp[jj]));
			}
			Back_Finish_Card[ii].card_faceAll();
		}

		// Tableau face flags come from a parallel string: 0 turns the card face down, anything
		// else face up. That string needs at least as many entries as the card string.
		for (ii = 0; ii < 7; ii++) {
			strTemp = split(SaveData.m_strBaseCards[ii], ",");
			String strTemp2[] = split(SaveData.m_strBaseCardsFaces[ii], ",");

			for (jj = 0; jj < strTemp.length - 1; jj++) {
				Base_Card[ii].card_setLast(Integer.valueOf(strTemp[jj]));
				if (Integer.valueOf(strTemp2[jj]).intValue() == 0) {
					Base_Card[ii].card_back(jj);
				} else {
					Base_Card[ii].card_face(jj);
				}
			}
		}

		for (ii = 0; ii < 7; ii++) {
			strTemp = split(SaveData.m_strBaseCardsBuckUp[ii], ",");
			String strTemp2[] = split(SaveData.m_strBaseCardsFacesBackUp[ii], ",");

			for (jj = 0; jj < strTemp.length - 1; jj++) {
				Back_Base_Card[ii].card_setLast(Integer.valueOf(strTemp[jj]));
				if (Integer.valueOf(strTemp2[jj]).intValue() == 0) {
					Back_Base_Card[ii].card_back(jj);
				} else {
					Back_Base_Card[ii].card_face(jj);
				}
			}
		}
		BackCount = SaveData.m_nBackCount;

	}

	// セーブ用の処理
	void GameSave() {
		// The suspend flag is set first. Both live and Back piles are written, so undo still works
		// after resuming.
		SaveData.m_bInterruptFlag = true; // 中断記録フラグを立てる

		// ゲーム設定を保存設定
		SaveData.m_nGameMode = ST_PARM[2];

		if (ST_PARM[2] == 1) {
			// 攻略中問題ID設定
			SaveData.m_nStageId = ST_PARM[14];
			SaveData.m_nHandNum = HandNum;
			SaveData.m_nGameMode = 1;
		} else {
			SaveData.m_nGameLevel = ST_PARM[11];
			SaveData.m_nGamePuyoExt = ST_PARM[12];
			SaveData.m_nOpenCardNum = ST_PARM[13];
			SaveData.m_nGameMode = 0;
		}
		SaveData.m_nSurroundCount = HardLevel;
		// タイムを保存
		SaveData.m_nTimeMin = GM_DATA[0];

		SaveData.m_nScore = ST_PARM[16];

		// The four helpers each write separate SaveData fields, and fncInterruptSave then persists
		// them all.
		fncInterruptCloseCards();
		fncInterruptOpencards();
		fncInterruptSaveFinishCards();
		fncInterruptSaveBaseCards();

		SaveData.m_nBackCount = BackCount;

		SaveData.fncInterruptSave();
	}

	// 場札退避
	public void fncInterruptSaveBaseCards() {
		// カードを配列に格納
		for (int ii = 0; ii < 7; ii++) {
			// Each card is written with a trailing comma, and its face flag goes to the parallel
			// string. For example, a column holding 5 face down and 18 face up gives "5,18," and
			// "0,1,".
			SaveData.m_strBaseCards[ii] = "";
			SaveData.m_strBaseCardsFaces[ii] = "";
			SaveData.m_strBaseCardsBuckUp[ii] = "";
			SaveData.m_strBaseCardsFacesBackUp[ii] = "";

			for (int jj = 0; jj < Base_Card[ii].card_length(); jj++) {
				SaveData.m_strBaseCards[ii] += Integer.toString(Base_Card[ii].card_check(jj)) + ",";
				SaveData.m_strBaseCardsFaces[ii] += Integer.toString(Base_Card[ii].card_isFace(jj)) + ",";
			}
			for (int kk = 0; kk < Back_Base_Card[ii].card_length(); kk++) {
				SaveData.m_strBaseCardsBuckUp[ii] += Integer.toString(Back_Base_Card[ii].card_check(kk)) + ",";
				SaveData.m_strBaseCardsFacesBackUp[ii] += Integer.toString(Back_Base_Card[ii].card_isFace(kk)) + ",";
			}
		}
	}

	// 山札退避
	public void fncInterruptCloseCards() {
		// カードを配列に格納
		SaveData.m_strCloseCards = "";
		// Same comma-terminated format, with no face flags.
		SaveData.m_strCloseCardsBuckUp = "";
		for (int ii = 0; ii < Close_Card.card_length(); ii++) {
			SaveData.m_strCloseCards += Integer.toString(Close_Card.card_check(ii)) + ",";
		}

		for (int jj = 0; jj < Back_Close_Card.card_length(); jj++) {
			SaveData.m_strCloseCardsBuckUp += Integer.toString(Back_Close_Card.card_check(jj)) + ",";
		}
	}

	// めくり札の退避
	public void fncInterruptOpencards() {
		// カードを配列に格納
		SaveData.m_strOpenCards = "";
		// Open cards are saved without face flags, since GameLoad turns them all face up.
		SaveData.m_strOpenCardsBuckUp = "";
		for (int ii = 0; ii < Open_Card.card_length(); ii++) {
			SaveData.m_strOpenCards += Integer.toString(Open_Card.card_check(ii)) + ",";
		}
		for (int jj = 0; jj < Back_Open_Card.card_length(); jj++) {
			SaveData.m_strOpenCardsBuckUp += Integer.toString(Back_Open_Card.card_check(jj)) + ",";
		}
	}

	// 組札退避
	public void fncInterruptSaveFinishCards() {
		// カードを配列に格納
		for (int ii = 0; ii < 4; ii++) {
			// Each foundation and its undo copy is written in the same comma-terminated format.
			SaveData.m_strFinishCards[ii] = "";
			SaveData.m_strFinishCardsBuckUp[ii] = "";
			for (int jj = 0; jj < Finish_Card[ii].card_length(); jj++) {
				SaveData.m_strFinishCards[ii] += Integer.toString(Finish_Card[ii].card_check(jj)) + ",";
			}

			for (int kk = 0; kk < Back_Finish_Card[ii].card_length(); kk++) {
				SaveData.m_strFinishCardsBuckUp[ii] += Integer.toString(Back_Finish_Card[ii].card_check(kk)) + ",";
			}
		}
	}

	// チャレンジモードでクリアしたときにセーブ用の処理
	void CheckSaveChallenge() {
		// 最小手数をアップデート
		SaveData.fncUpdatetMinHandCount();

		// ハイスコアをアップデート
		SaveData.fncUpdateStageScore();

		// クリアタイムをアップデート
		SaveData.fncUpdateChClearTime();

		// ステージごと勲章獲得
		SaveData.m_nMedalCounts[ST_PARM[14]] = 1;

		// クリアフラグ
		SaveData.m_nStageClears[ST_PARM[14]] = 1;

		// セーブ
		SaveData.fncSave();
	}

	/**
	 * Unpacks a 0xRRGGBB value into its three channels. For example, 0xFF8000 gives 255, 128, 0.
	 */
	void DrawRect(DoJaGraphics gr, int sx, int sy, int ex, int ey, int color, int offset) {
		gr.setColor(gr.getColorOfRGB((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF));
		gr.drawRect(sx, sy, ex, ey);
	}

	/**
	 * Splits value into keta digits, most significant first. For example, 345 with keta 5 gives
	 * {0,0,3,4,5}. A value of 0 skips the loop and leaves all zeros; higher digits beyond keta
	 * stay in the first entry.
	 */
	static final int[] zeroSap(int value, int keta) {
		int[] ret = new int[keta];
		int k = 1;
		int i;
		for (i = 1; i < keta; i++)
			k *= 10;
		if (value != 0)
			for (i = 0; i < keta; i++) {
				ret[i] = value / k;
				value -= ret[i] * k;
				k /= 10;
			}
		return ret;
	}

	/**
	 * Literal, non-regex split. Appending one delimiter makes the last piece end at a delimiter,
	 * so "a,b" gives "a","b", "a,b," gives "a","b","", and "" gives one empty entry.
	 */
	public static String[] split(String strTarget, String strDelimiter) {
		Vector objResult = new Vector();
		strTarget = strTarget + strDelimiter;
		int intDelimiterLen = strDelimiter.length();
		int intStart = 0;
		int intEnd;
		while ((intEnd = strTarget.indexOf(strDelimiter, intStart)) >= 0) {
			objResult.addElement(strTarget.substring(intStart, intEnd));
			intStart = intEnd + intDelimiterLen;
		}
		String[] strResult = new String[objResult.size()];
		objResult.copyInto(strResult);
		return strResult;
	}

	/********************************************************************************
	 * タッチ位置が矩形内か判定する
	 ********************************************************************************/
	public boolean fncIsTouchBox(final int nRectL, final int nRectT, final int nRectW, final int nRectH,
			final int nTouchType) {
		// Picks the down, release or move point by type 0, 1 or 2, and tests it with inclusive
		// edges: left 10 and width 20 accept x from 10 to 30. Any other type keeps -1.
		int nX, nY;

		nX = -1;
		nY = -1;

		switch (nTouchType) {
		case 0:
			nX = m_nTouchPosX;
			nY = m_nTouchPosY;
			break;

		case 1:
			nX = m_nTouchOutPosX;
			nY = m_nTouchOutPosY;
			break;

		case 2:
			nX = m_nTouchMovePosX;
			nY = m_nTouchMovePosY;
			break;

		}

		if (nRectL <= nX && nX <= (nRectL + (nRectW)) && nRectT <= nY && nY <= (nRectH + (nRectT))) {
			return true;
		} else {
			return false;
		}
	}

	/********************************************************************************
	 * ＢＧＭデータ設定
	 ********************************************************************************/
	public void fncSetBGMData() {

		// Each player is created only while its slot is null, so repeated calls do not make
		// duplicates, and a slot cleared by fncReleaseBGMData is filled again.
		Log.d("MyTag(DEBUG)", "fncSetBGMData start");

		if (m_MpBgms[SND_BGM_TITLE] == null) {
			m_MpBgms[SND_BGM_TITLE] = MediaPlayer.create(m_context, R.raw.title);
		}
		Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_TITLE");

		if (m_MpBgms[SND_BGM_MENU] == null) {
			m_MpBgms[SND_BGM_MENU] = MediaPlayer.create(m_context, R.raw.menu);
		}
		Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_MENU");

		if (m_MpBgms[SND_BGM_GAME] == null) {
			m_MpBgms[SND_BGM_GAME] = MediaPlayer.create(m_context, R.raw.taisen1);
		}
		Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_GAME");

		if (m_MpBgms[SND_BGM_LOST] == null) {
			m_MpBgms[SND_BGM_LOST] = MediaPlayer.create(m_context, R.raw.lose);
		}
		Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_LOST");

		if (m_MpBgms[SND_BGM_CLEAR] == null) {
			m_MpBgms[SND_BGM_CLEAR] = MediaPlayer.create(m_context, R.raw.clear);
		}

		Log.d("MyTag(DEBUG)", "fncSetBGMData SND_BGM_CLEAR");

	}

	/********************************************************************************
	 * ＳＥデータ設定
	 ********************************************************************************/
	public void fncSetSEData() {

		// The ids that SoundPool.load returns are stored by SE id.
		m_nSeSounds[SND_SE_SCORE_ADD] = m_SndPool.load(m_context, R.raw.se01, 0);
		m_nSeSounds[SND_SE_CLEAR_START] = m_SndPool.load(m_context, R.raw.se21, 0);
		m_nSeSounds[SND_SE_CARD_DOWN] = m_SndPool.load(m_context, R.raw.se28, 0);
	}

	/********************************************************************************
	 * ＢＧＭデータ解放
	 ********************************************************************************/
	public void fncReleaseBGMData() {
		// Each player is stopped and its listener dropped before release, and the slot is nulled
		// so fncSetBGMData will create it again.
		for (int n = 0; n < 5; n++) {
			if (m_MpBgms[n] != null) {
				m_MpBgms[n].stop();
				m_MpBgms[n].setOnCompletionListener(null);
				m_MpBgms[n].release();
				m_MpBgms[n] = null;
			}
		}
	}

	/********************************************************************************
	 * ＳＥデータ解放
	 ********************************************************************************/
	public void fncReleaseSEData() {
		// Unloads all three samples by their stored ids, then releases the pool itself.
		for (int n = 0; n < 3; n++) {
			m_SndPool.unload(m_nSeSounds[n]);
		}
		m_SndPool.release();
	}

}
