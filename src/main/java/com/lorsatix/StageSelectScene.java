/*
 * Runs the stage-select screen. On init it parses the flat retInt string table into per-stage
 * bonus, foundation, stock and 7x6 field arrays in GlovalParams, loads 18 images, and works out
 * from the save data how far the player may scroll. Each update tests the release touch point
 * against fixed boxes and switches between two display states held in GlovalParams.ST_PARM[7]: 0
 * shows the stage description and 1 shows saved records. ST_PARM[8] holds the selected stage
 * index, which both update and draw read. Touching the map, or the left soft key in state 0, stops
 * the menu BGM and calls Gp.fncChangeScene with 7 or 1. fncInitScene must run before fncDrawScene,
 * because drawing reads gameImage and the parsed stage arrays.
 */
package com.lorsatix;

public class StageSelectScene extends BaseScene {

	/**
	 * Holds one Image per IMG_ slot. It is filled by fncLoadImage and its entries are set to null
	 * by fncReleaseScene, so drawing is only valid between those two calls.
	 */
	private Image [] gameImage;					// 画像
	/**
	 * Highest stage index the arrows can reach, inclusive, so the player may pick any index from 0
	 * to this value. fncInitScene lowers it to the first uncleared stage. If every one of the 50
	 * stages is cleared, the loop never breaks and 49 stays.
	 */
	public int m_nSelectStageLimit = 49;

	// 画像定数
	private static final int STAGE_SELECT_IMAGE_MAX = 18;

	/**
	 * Slot indices into gameImage, running from 0 to 17. Each one must stay below
	 * STAGE_SELECT_IMAGE_MAX, or the array built in fncLoadImage is too short for it.
	 */
	private static final int IMG_BG_SENTAKU				= 0;
	private static final int IMG_CHARA_SENTAKU			= 1;
	private static final int IMG_M_KETTEI				= 2;
	private static final int IMG_BG_MAP					= 3;
	private static final int IMG_CURSOR_2				= 4;
	private static final int IMG_WINDOW_E				= 5;
	private static final int IMG_M_STAGENO				= 6;
	private static final int IMG_M_MONDAI				= 7;
	private static final int IMG_MEDAL					= 8;
	private static final int IMG_WINDOW_G				= 9;
	private static final int IMG_M_CLEAR				= 10;
	private static final int IMG_CARD_MINI				= 11;
	private static final int IMG_PUYO_MINI				= 12;
	private static final int IMG_M_NUMBER				= 13;
	private static final int IMG_M_STAGENUM				= 14;
	private static final int IMG_M_NUMBER2				= 15;
	private static final int IMG_SOFT_KEY				= 16;
	private static final int IMG_TOUCH					= 17;

	// 音フラグ
	private boolean 	m_bIsSndPlay;

	// ステージデータ（ステージ番号・ボーナス数・ボーナススコア・組カード4・山カード6・場7x6）
	public String [] retInt =
		{
		"1", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "53", "53", "0",
		"0", "0", "56", "56", "56", "0", "0", "0", "54", "54", "54", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"56", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "0", "0", "0", "0", "0", "2", "3",
		"1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "32", "30", "56", "56", "0", "53", "31",
		"29", "56", "27", "0", "54", "53", "53", "28", "0", "0", "54", "0", "0", "0", "0", "0", "54", "0", "0", "0",
		"0", "0", "56", "0", "0", "0", "0", "0", "54", "1", "0", "0", "0", "0", "3", "4", "1000", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "13", "0", "0", "0", "0", "0", "39", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "9", "55", "0", "0", "0", "0", "55", "8", "11", "38", "0", "0", "55", "35", "10", "37",
		"0", "0", "55", "34", "36", "12", "0", "0", "4", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "53", "39", "53", "0", "0", "0", "53", "13", "53", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "26", "53", "0", "0", "0", "53", "52", "53",
		"0", "0", "0", "5", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "15", "27", "0",
		"0", "0", "45", "44", "0", "0", "0", "0", "56", "17", "29", "0", "0", "0", "43", "42", "0", "0", "0", "0",
		"56", "16", "28", "0", "0", "0", "41", "40", "0", "0", "0", "0", "56", "14", "30", "0", "0", "0", "6", "6",
		"1000", "0", "0", "0", "0", "47", "33", "19", "0", "0", "0", "57", "44", "6", "20", "0", "0", "0", "0", "0",
		"0", "0", "0", "46", "0", "0", "0", "0", "0", "8", "0", "0", "0", "0", "0", "22", "0", "0", "0", "0", "0",
		"57", "0", "0", "0", "0", "0", "57", "57", "39", "52", "13", "26", "7", "3", "1000", "0", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "53", "0", "0", "0", "0", "53", "0", "0",
		"0", "0", "0", "53", "0", "0", "0", "0", "0", "54", "54", "54", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"53", "54", "54", "0", "0", "0", "8", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54",
		"12", "0", "0", "0", "0", "54", "51", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "52", "26",
		"0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "25", "0", "0", "0", "0", "54", "38", "0", "0", "0", "0",
		"9", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "57", "57", "57", "2", "38", "0",
		"0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "57", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "14", "57", "57", "15", "39", "0", "10", "5", "1000", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "54", "30", "3", "28", "1", "0", "54", "4", "29", "2", "27", "0", "9",
		"34", "7", "32", "5", "0", "35", "8", "46", "19", "31", "0", "22", "47", "20", "45", "18", "0", "54", "17",
		"42", "15", "40", "0", "54", "43", "16", "41", "14", "0", "11", "3", "1000", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "11", "55", "53", "57", "27", "2", "12", "55", "53", "57", "56", "3", "0", "0", "0",
		"0", "0", "0", "10", "55", "53", "57", "56", "5", "13", "1", "56", "0", "0", "0", "55", "53", "57", "0",
		"0", "0", "56", "0", "0", "0", "0", "0", "12", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "26", "29", "0", "0", "0", "0", "54", "54", "41", "0", "0", "0", "34", "27", "0", "0", "0", "0", "21",
		"14", "0", "0", "0", "0", "47", "40", "0", "0", "0", "0", "54", "54", "2", "0", "0", "0", "52", "4", "0",
		"0", "0", "0", "13", "12", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "52", "53", "0", "0",
		"0", "0", "13", "53", "0", "0", "0", "0", "39", "53", "0", "0", "0", "0", "53", "26", "0", "0", "0", "0",
		"25", "20", "19", "14", "0", "0", "24", "21", "18", "15", "0", "0", "23", "22", "17", "16", "0", "0", "14",
		"2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54", "1", "0",
		"0", "0", "0", "54", "27", "0", "0", "0", "0", "54", "14", "0", "0", "0", "0", "55", "2", "0", "0", "0",
		"0", "55", "28", "0", "0", "0", "0", "55", "15", "54", "55", "0", "0", "15", "7", "1000", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "24", "45", "17", "27", "7", "53", "25", "44", "14", "33", "6", "53",
		"26", "43", "19", "28", "5", "53", "11", "46", "16", "32", "4", "0", "12", "40", "15", "29", "3", "0", "13",
		"41", "20", "31", "2", "0", "53", "42", "18", "30", "1", "0", "16", "2", "1000", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "0", "55", "55", "55", "2", "29", "4", "10", "35", "8", "33", "6", "31", "55", "0", "0",
		"0", "0", "0", "44", "0", "0", "0", "0", "0", "48", "0", "0", "0", "0", "0", "45", "0", "0", "0", "0", "0",
		"42", "0", "0", "0", "0", "0", "17", "5", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "0", "55", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "31", "17", "27", "0", "0", "0", "55", "55", "15", "29", "28", "0",
		"18", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "30", "53", "0", "0", "0", "0", "43",
		"53", "0", "0", "0", "0", "53", "38", "53", "0", "0", "0", "13", "0", "0", "0", "0", "0", "53", "24", "53",
		"0", "0", "0", "4", "53", "0", "0", "0", "0", "17", "53", "0", "0", "0", "0", "19", "2", "1000", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "12", "0", "0", "0", "0", "0", "25", "0", "0", "0", "0", "0", "47",
		"37", "0", "0", "0", "0", "53", "53", "33", "53", "53", "0", "8", "24", "0", "0", "0", "0", "38", "0", "0",
		"0", "0", "0", "51", "0", "0", "0", "0", "0", "20", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "57", "57", "7", "0", "0", "0", "15", "0", "0", "0", "0", "0", "21", "0", "0", "0", "0", "0",
		"57", "19", "0", "0", "0", "0", "47", "0", "0", "0", "0", "0", "51", "0", "0", "0", "0", "0", "57", "57",
		"33", "0", "0", "0", "21", "4", "1000", "13", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "37", "0", "0", "0", "0", "38", "0", "0", "0", "0", "0",
		"53", "36", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "22", "4",
		"1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "34", "4", "39", "9", "0", "0", "33", "5", "38",
		"10", "0", "0", "55", "55", "57", "57", "25", "0", "32", "6", "37", "11", "0", "0", "57", "57", "55", "55",
		"49", "0", "31", "7", "36", "12", "0", "0", "30", "8", "35", "13", "0", "0", "23", "5", "1000", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "12", "54", "54", "54", "28", "0", "0", "0", "0", "0", "0", "0",
		"27", "0", "0", "0", "0", "0", "54", "54", "13", "0", "0", "0", "40", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "11", "54", "54", "54", "41", "0", "24", "4", "1000", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "56", "56", "0", "0", "0", "0", "57", "57", "0", "0", "0", "0", "53", "53", "0", "0", "0",
		"0", "26", "39", "0", "0", "0", "0", "56", "56", "42", "0", "0", "0", "57", "57", "4", "0", "0", "0", "53",
		"53", "44", "0", "0", "0", "25", "6", "1000", "13", "39", "0", "0", "0", "0", "0", "0", "0", "0", "14",
		"19", "25", "53", "20", "0", "15", "18", "24", "53", "21", "0", "16", "17", "23", "53", "22", "0", "26",
		"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53", "0", "0", "0",
		"0", "0", "26", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "54", "57", "0", "0",
		"0", "55", "54", "57", "3", "0", "0", "55", "54", "57", "0", "0", "0", "33", "28", "38", "55", "0", "0",
		"55", "54", "57", "0", "0", "0", "55", "54", "57", "13", "0", "0", "54", "57", "0", "0", "0", "0", "27",
		"4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "10", "0", "0", "0", "0", "0", "33", "0",
		"0", "0", "0", "0", "54", "21", "0", "0", "0", "0", "41", "0", "0", "0", "0", "0", "54", "4", "0", "0", "0",
		"0", "31", "0", "0", "0", "0", "0", "54", "54", "6", "35", "0", "0", "28", "2", "1000", "0", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0",
		"0", "0", "0", "27", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0",
		"53", "0", "0", "0", "0", "0", "29", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "53",
		"29", "54", "2", "54", "40", "0", "0", "0", "0", "0", "0", "17", "0", "0", "0", "0", "0", "42", "0", "0",
		"0", "0", "0", "15", "0", "0", "0", "0", "0", "49", "53", "53", "53", "38", "24", "50", "54", "54", "54",
		"39", "25", "30", "3", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "57", "0", "0", "0", "0",
		"0", "46", "57", "0", "0", "0", "0", "49", "45", "57", "0", "0", "0", "50", "51", "52", "57", "0", "0",
		"48", "44", "57", "0", "0", "0", "47", "57", "0", "0", "0", "0", "57", "0", "0", "0", "0", "0", "31", "4",
		"1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13", "12", "56", "56", "11", "0", "0", "0", "0",
		"0", "0", "0", "53", "56", "0", "0", "0", "0", "56", "53", "0", "0", "0", "0", "53", "0", "0", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "39", "38", "53", "37", "0", "0", "32", "12", "1000", "0", "0", "0", "0",
		"33", "6", "44", "30", "45", "0", "54", "54", "25", "8", "10", "0", "18", "0", "0", "0", "0", "0", "35",
		"0", "0", "0", "0", "0", "13", "0", "0", "0", "0", "0", "50", "0", "0", "0", "0", "0", "20", "0", "0", "0",
		"0", "0", "54", "54", "43", "37", "31", "0", "33", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "4", "5", "12", "10", "2", "0", "6", "56", "56", "56", "13", "0", "8", "9", "7", "11", "3", "0", "36",
		"56", "56", "53", "1", "0", "39", "32", "34", "38", "33", "0", "28", "53", "53", "53", "35", "0", "27",
		"29", "31", "37", "30", "0", "34", "6", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "13",
		"52", "55", "26", "39", "0", "51", "12", "55", "38", "25", "0", "0", "0", "0", "0", "0", "0", "49", "10",
		"55", "36", "23", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "11", "50", "55", "37",
		"24", "0", "35", "11", "1000", "0", "0", "0", "0", "3", "36", "31", "11", "23", "35", "53", "21", "17",
		"28", "0", "0", "51", "1", "0", "0", "0", "0", "19", "0", "0", "0", "0", "0", "30", "0", "0", "0", "0", "0",
		"24", "0", "0", "0", "0", "0", "53", "0", "0", "0", "0", "0", "53", "53", "50", "49", "0", "0", "36", "11",
		"1000", "10", "0", "0", "0", "0", "0", "0", "0", "0", "0", "14", "17", "19", "54", "54", "28", "15", "16",
		"18", "20", "54", "41", "39", "54", "33", "21", "35", "37", "0", "0", "0", "0", "0", "0", "23", "34", "0",
		"0", "0", "0", "36", "0", "0", "0", "0", "0", "12", "0", "0", "0", "0", "0", "37", "6", "1000", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "10", "0", "0", "0", "0", "0", "36", "0", "0", "0", "0", "0", "54",
		"54", "24", "22", "34", "8", "49", "25", "38", "11", "48", "38", "54", "54", "23", "37", "12", "9", "52",
		"0", "0", "0", "0", "0", "26", "0", "0", "0", "0", "0", "38", "7", "1000", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "0", "27", "52", "0", "0", "0", "0", "50", "23", "54", "22", "0", "0", "3", "0", "0", "0",
		"0", "0", "43", "0", "0", "0", "0", "0", "14", "39", "54", "48", "0", "0", "46", "32", "54", "12", "0", "0",
		"38", "13", "54", "50", "0", "0", "39", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "54",
		"17", "20", "23", "55", "26", "54", "15", "18", "21", "55", "24", "54", "16", "19", "22", "55", "25", "0",
		"0", "0", "0", "0", "0", "57", "12", "55", "37", "57", "0", "57", "13", "55", "39", "55", "0", "57", "11",
		"55", "38", "54", "0", "40", "11", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "30",
		"28", "29", "27", "0", "0", "0", "0", "0", "0", "0", "56", "42", "41", "40", "0", "0", "0", "0", "0", "0",
		"0", "0", "56", "1", "3", "2", "0", "0", "0", "0", "0", "0", "0", "0", "56", "17", "16", "15", "14", "0",
		"41", "4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "3", "0", "0", "0", "56",
		"5", "56", "55", "0", "0", "55", "56", "56", "0", "0", "0", "55", "0", "0", "0", "0", "0", "55", "53", "53",
		"0", "0", "0", "53", "4", "53", "0", "0", "0", "53", "53", "2", "55", "0", "0", "42", "6", "1000", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "56", "56", "4", "3", "2", "1", "55", "55", "5", "20", "19", "18",
		"57", "55", "6", "7", "53", "17", "57", "57", "55", "8", "53", "16", "56", "56", "57", "9", "14", "15", "0",
		"0", "0", "0", "0", "0", "53", "53", "0", "0", "0", "0", "43", "4", "1000", "27", "1", "0", "0", "0", "0",
		"0", "0", "0", "0", "57", "21", "57", "17", "52", "12", "57", "23", "57", "3", "0", "0", "57", "15", "57",
		"19", "57", "0", "28", "0", "0", "0", "0", "0", "57", "16", "57", "20", "57", "0", "57", "14", "57", "2",
		"0", "0", "57", "22", "57", "18", "13", "51", "44", "7", "1000", "0", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "27", "56", "32", "45", "56", "0", "40", "56", "6", "19", "56", "0", "28", "31", "0", "0", "0",
		"0", "41", "44", "4", "7", "8", "0", "33", "56", "0", "0", "0", "0", "34", "56", "0", "0", "0", "0", "35",
		"56", "0", "0", "0", "0", "45", "6", "1000", "0", "0", "0", "0", "30", "0", "0", "0", "0", "0", "52", "17",
		"0", "0", "0", "0", "55", "55", "19", "0", "0", "0", "13", "55", "0", "0", "0", "0", "31", "4", "29", "55",
		"0", "0", "26", "55", "0", "0", "0", "0", "55", "55", "18", "0", "0", "0", "39", "16", "0", "0", "0", "0",
		"46", "2", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "56", "0", "0", "0", "0", "0", "55",
		"55", "56", "56", "40", "0", "55", "54", "54", "56", "54", "0", "54", "55", "54", "53", "53", "0", "54",
		"57", "53", "57", "57", "0", "54", "55", "53", "53", "57", "0", "55", "55", "57", "55", "54", "0", "47",
		"4", "1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "40", "45", "46", "54", "54", "54", "41",
		"44", "47", "0", "0", "0", "42", "43", "48", "54", "54", "54", "54", "57", "54", "57", "0", "0", "57", "37",
		"57", "24", "0", "0", "57", "38", "57", "25", "0", "0", "57", "39", "57", "11", "0", "0", "48", "12",
		"1000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "55", "2", "26", "4", "40", "11", "23", "25",
		"28", "14", "34", "0", "43", "44", "37", "9", "0", "0", "1", "48", "49", "0", "0", "0", "42", "38", "0",
		"0", "0", "0", "3", "0", "0", "0", "0", "0", "55", "55", "55", "0", "0", "0", "49", "17", "1000", "0", "0",
		"0", "0", "0", "0", "0", "0", "0", "0", "55", "5", "14", "6", "0", "0", "4", "0", "0", "0", "0", "0", "3",
		"0", "0", "0", "0", "0", "55", "31", "30", "29", "28", "27", "2", "0", "0", "0", "0", "0", "1", "0", "0",
		"0", "0", "0", "55", "55", "32", "33", "15", "0", "50", "25", "1000", "0", "0", "0", "0", "0", "0", "0",
		"0", "0", "0", "41", "29", "52", "31", "37", "56", "56", "30", "36", "33", "38", "56", "42", "28", "27",
		"35", "39", "56", "19", "21", "23", "25", "24", "26", "56", "0", "0", "0", "0", "0", "56", "0", "0", "0",
		"0", "0", "56", "0", "0", "0", "0", "0"
		};

	//-------------------------------------------------------
	// コンストラクタ
	//-------------------------------------------------------
	public StageSelectScene(GlovalParams gp) {
		// Hands the shared parameters to BaseScene; the Gp used throughout this class comes from
		// there.
		super(gp);
	}

	//-------------------------------------------------------
	// ステージセレクト初期化
	//-------------------------------------------------------
	@Override
	public void fncInitScene() {
		// 音INIT
		m_bIsSndPlay 				= true;

		// These writes put the shared parameter block into a known state on entry. ST_PARM[7] = 0
		// starts the screen in the description state. ST_PARM[8], the selection, is not reset
		// here, so the stage chosen on an earlier visit is kept.
		GlovalParams.ST_PARM[0] 		= 11;
		// ST_PARM[4] and ST_PARM[13] are zeroed on each entry and are not read anywhere else in
		// this class.
		GlovalParams.ST_PARM[4] 		= 0;
		GlovalParams.ST_PARM[7] 		= 0;
		GlovalParams.ST_PARM[13] 	= 0;

		// INIT IMAGE
		fncLoadImage();

		// カウンタ
		int nCnt = 0;

		// 全ステージループ
		for(int ii = 0; ii < 50; ++ii) {

			// ステージ番号
			Integer.parseInt(retInt[nCnt++]);

			// 総ボーナス数
			GlovalParams.Ch_Bonus_Num[ii] = Integer.parseInt(retInt[nCnt++]);

			// ボーナススコア
			GlovalParams.Ch_Bonus_Score[ii] = Integer.parseInt(retInt[nCnt++]);

			// ファンデーション
			for(int jj = 0; jj < 4; ++jj) {
				// Each stage block in retInt is 55 strings long: stage number, bonus count, bonus
				// score, 4 foundation cards, 6 stock cards, then 42 field cells. The index of the
				// number that was read and thrown away is therefore always ii * 55. Stage 1 starts
				// at index 55.
				GlovalParams.Ch_Kumi_Card[ii][jj] = Integer.parseInt(retInt[nCnt++]);
			}

			// 山カード
			for(int jj = 0; jj < 6; ++jj) {
				// Stock cards take offsets 7 to 12 within a stage block. Only a non-zero value
				// counts as present when DrawMiniMap draws the block.
				GlovalParams.Ch_Yama_Card[ii][jj] = Integer.parseInt(retInt[nCnt++]);
			}

			// 場
			for(int jj = 0; jj < 7; ++jj) {
				for(int kk = 0; kk < 6; ++kk) {
					// Field cells are stored column by column, with jj from 0 to 6 and kk from 0
					// to 5. The offset within the block is 13 + jj * 6 + kk, so column 2, row 3 is
					// at block offset 28. Any entry that is not a decimal integer makes parseInt
					// throw, and init fails part way through.
					GlovalParams.Ch_Main_Card[ii][jj][kk] = Integer.parseInt(retInt[nCnt++]);
				}
			}
		}

		// セレクト可能な最大ステージを取得
		for(int ii = 0; ii < 50; ++ii) {
			// The first stage whose clear flag is 0 becomes the limit. For example, if stages 0 to
			// 4 are cleared and stage 5 is not, the limit is 5, so indices 0 to 5 (shown as 1 to
			// 6) can be chosen. This lets the player reach the next unplayed stage but none beyond
			// it.
			if(SaveData.m_nStageClears[ii] == 0) {
				m_nSelectStageLimit = ii;
				break;
			}
		}
	}

	//-------------------------------------------------------
	// 画像をロード
	//-------------------------------------------------------
	private void fncLoadImage() {
		// Builds a fresh array on each init, so any images from an earlier visit are no longer
		// referenced through this field.
		gameImage = new Image[STAGE_SELECT_IMAGE_MAX];

		// Each slot is assigned exactly once, and the slot constants cover indices 0 to 17 with no
		// gaps. That means no gameImage entry is null after this method runs.
		gameImage[IMG_BG_SENTAKU]			= new Image(Gp.m_context, R.drawable.bg_sentaku);
		gameImage[IMG_CHARA_SENTAKU]		= new Image(Gp.m_context, R.drawable.chara_sentaku);
		gameImage[IMG_M_KETTEI]				= new Image(Gp.m_context, R.drawable.m_kettei);
		gameImage[IMG_BG_MAP]				= new Image(Gp.m_context, R.drawable.bg_map);
		gameImage[IMG_CURSOR_2]				= new Image(Gp.m_context, R.drawable.cursor_2);
		gameImage[IMG_WINDOW_E]				= new Image(Gp.m_context, R.drawable.window_e);
		gameImage[IMG_M_STAGENO]			= new Image(Gp.m_context, R.drawable.m_stageno);
		gameImage[IMG_M_MONDAI]				= new Image(Gp.m_context, R.drawable.m_mondai);
		gameImage[IMG_MEDAL]				= new Image(Gp.m_context, R.drawable.medal);
		gameImage[IMG_WINDOW_G]				= new Image(Gp.m_context, R.drawable.window_g);
		gameImage[IMG_M_CLEAR]				= new Image(Gp.m_context, R.drawable.m_clear);
		gameImage[IMG_CARD_MINI]			= new Image(Gp.m_context, R.drawable.card_mini);
		gameImage[IMG_PUYO_MINI]			= new Image(Gp.m_context, R.drawable.puyo_mini);
		gameImage[IMG_M_NUMBER]				= new Image(Gp.m_context, R.drawable.m_number);
		gameImage[IMG_M_STAGENUM]			= new Image(Gp.m_context, R.drawable.m_stagenum);
		gameImage[IMG_M_NUMBER2]			= new Image(Gp.m_context, R.drawable.m_number2);
		gameImage[IMG_SOFT_KEY]				= new Image(Gp.m_context, R.drawable.softkey);
		gameImage[IMG_TOUCH]				= new Image(Gp.m_context, R.drawable.touch);
	}

	//-------------------------------------------------------
	// 解放処理
	//-------------------------------------------------------
	@Override
	public void fncReleaseScene() {
		// Drops this scene's references to every loaded image. Drawing after this point would pass
		// null images to Gp.DrawImage.
		for(int ii = 0; ii < STAGE_SELECT_IMAGE_MAX; ++ii) {	
			gameImage[ii] = null;	
		}
	}

	//-------------------------------------------------------
	// ゲーム処理
	//-------------------------------------------------------
	@Override
	public void fncUpdateScene() {

		// 音源が流れていない場合はBGMを再生
		if(!Gp.m_MpBgms[GlovalParams.SND_BGM_MENU].isPlaying() && m_bIsSndPlay) {
			// The menu track restarts whenever it is not playing, m_bIsSndPlay is true and volume
			// is on. It can therefore start again on any frame after it ends, but not while the
			// scene is suspended.
			if(SaveData.m_bIsVolume == true) {
				Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU], Gp.m_bManorModeFlg);
			}
		}

		// ノーマルのセレクト画面（マップを見ている状態）
		if(GlovalParams.ST_PARM[7] == 0) {

			// ステージ変更（<を押した）
			if(fncIsTouchBox(102 - GlovalParams.cursordot, 210, 50, 50, 1)) {
				// Moving left from index 0 wraps to the limit. With a limit of 5, the index goes 0
				// → 5 → 4. All touch tests use the release point (type 1), so one tap changes the
				// index once.
				GlovalParams.ST_PARM[8] = GlovalParams.ST_PARM[8] == 0 ? m_nSelectStageLimit : GlovalParams.ST_PARM[8] - 1;
			}

			// ステージ変更（>を押した）
			if(fncIsTouchBox(414 - GlovalParams.cursordot, 210, 50, 50, 1)) {
				// Moving right from the limit wraps back to 0, so an uncleared stage beyond the
				// limit can never be selected. With a limit of 5, the index goes 5 → 0.
				GlovalParams.ST_PARM[8] = GlovalParams.ST_PARM[8] == m_nSelectStageLimit ? 0 : GlovalParams.ST_PARM[8] + 1;
			}

			// ステージ選択（決定）
			if(fncIsTouchBox(150, 120, 240, 240, 1)) {

				// ゲーム中へ飛ぶ
				GlovalParams.ST_PARM[0] 		= 14;
				// The chosen stage index is copied into ST_PARM[14] before the scene change, along
				// with ST_PARM[0] = 14 and ST_PARM[2] = 1. The menu BGM is stopped before
				// fncChangeScene(7) hands control on.
				GlovalParams.ST_PARM[2] 		= 1;
				GlovalParams.ST_PARM[14] 	= GlovalParams.ST_PARM[8];

				// BGMを停止
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU]);

				// ゲーム遷移
				Gp.fncChangeScene(7);
			}

			// 問題（ボタンを押した）
			if(Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
				// Leaves the screen by way of fncChangeScene(1). It also resets the selection to
				// index 0 and sets ST_PARM[7] to 1, ST_PARM[6] to 2, ST_PARM[11] to 0 and
				// ST_PARM[0] to 3 first. Since fncInitScene does not reset ST_PARM[8], this write
				// is what clears the selection for that path.
				GlovalParams.ST_PARM[0] 		= 3;
				GlovalParams.ST_PARM[11] 	= 0;
				GlovalParams.ST_PARM[7] 		= 1;
				GlovalParams.ST_PARM[8]      = 0;

				// 選択項目にカーソルをセット
				GlovalParams.ST_PARM[6] 		= 2;

                // BGMを停止
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU]);

				// シーン遷移
				Gp.fncChangeScene(1);

			}

			// 決定（ボタンを押した）
			if(Gp.fncIsTouchBox(392, 742, 88, 112, 1)) {
				// Switches to the records state. Because the next branch is an else-if, the
				// state-1 buttons are not tested until the next frame, so the same release cannot
				// also hit them and flip the state straight back to 0.
				GlovalParams.ST_PARM[7] = 1;
			}
		}

		// ゲーム開始選択
		else if(GlovalParams.ST_PARM[7] == 1) {

			// ステージ変更（<を押した）
			if(fncIsTouchBox(102 - GlovalParams.cursordot, 210, 50, 50, 1)) {
				// This arrow handling matches state 0 exactly, so the selection and its wrap at
				// the limit behave the same in both states.
				GlovalParams.ST_PARM[8] = GlovalParams.ST_PARM[8] == 0 ? m_nSelectStageLimit : GlovalParams.ST_PARM[8] - 1;
			}

			// ステージ変更（>を押した）
			if(fncIsTouchBox(414 - GlovalParams.cursordot, 210, 50, 50, 1)) {
				GlovalParams.ST_PARM[8] = GlovalParams.ST_PARM[8] == m_nSelectStageLimit ? 0 : GlovalParams.ST_PARM[8] + 1;
			}

			// ステージ選択（決定）
			if(fncIsTouchBox(150, 120, 240, 240, 1)) {

				// ゲーム中へ飛ぶ
				GlovalParams.ST_PARM[0] 		= 14;
				// Starting a game from the records state writes the same parameters and changes to
				// scene 7 in the same way as from state 0.
				GlovalParams.ST_PARM[2] 		= 1;
				GlovalParams.ST_PARM[14] 	= GlovalParams.ST_PARM[8];

				// BGMを停止
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU]);

				// ゲーム遷移
				Gp.fncChangeScene(7);
			}

			// 問題（ボタンを押した）
			if(Gp.fncIsTouchBox(0, 742, 88, 112, 1)) {
				// In state 1, both soft-key boxes return to the description state; neither one
				// leaves the screen.
				GlovalParams.ST_PARM[7] = 0;
			}

			// ゲーム開始（ボタンを押した）
			if(Gp.fncIsTouchBox(392, 742, 88, 112, 1)) {
				GlovalParams.ST_PARM[7] = 0;
			}
		}
	}

	//-------------------------------------------------------
	// 描画
	//-------------------------------------------------------
	@Override
	public void fncDrawScene(DoJaGraphics g) {

		// 背景
		Gp.DrawImage(g, gameImage[IMG_BG_SENTAKU], 0, 0, 1);							// 背景
		// Draw order sets the layering. The background, character and map are drawn first, so the
		// cursors, mini map and text drawn later appear on top of them.
		Gp.DrawImage(g, gameImage[IMG_CHARA_SENTAKU], 198, 420, 1);					// キャラクタ
		Gp.DrawImage(g, gameImage[IMG_BG_MAP], 150, 120, 1);							// 地図

		// カーソル＜＞
		Gp.DrawImage(g, gameImage[IMG_CURSOR_2], 102 - GlovalParams.cursordot, 210, 0, 0, 24, 48, 1);
		// The two arrows are cut from one sheet: source x 0 is the left glyph and source x 24 is
		// the right glyph, each 24x48. The right arrow moves outward by cursordot as the left one
		// does.
		Gp.DrawImage(g, gameImage[IMG_CURSOR_2], 414 + GlovalParams.cursordot, 210, 24, 0, 24, 48, 1);

		// 小地図
		DrawMiniMap(GlovalParams.ST_PARM[8], g);

		// Touch
		g.drawImage(gameImage[IMG_TOUCH], 200, 346);

		// WE
		Gp.DrawImage(g, gameImage[IMG_WINDOW_E], 10, 600, 1);

		// ステージNO
		Gp.DrawImage(g, gameImage[IMG_M_STAGENO], 50, 610, 1);
		// Shows the zero-based index plus one as two digits. Index 9 is shown as stage 10.
		DrawNumber2(GlovalParams.ST_PARM[8] + 1, 2, 110, 610, g);

		// State 1 shows saved records for the selected stage: the minimum hand count, the
		// challenge high score, a medal if cleared, and the best time. State 0 shows two lines of
		// description instead.
		if(GlovalParams.ST_PARM[7] == 1) {

			// 問題のステージ(KETTEI)
			Gp.DrawImage(g, gameImage[IMG_M_MONDAI], 0, 12, 1);

			// 使用枚数
			Gp.DrawString(g, GlovalParams.STRDATA[279], 112, 650, 0xffffff, 0, 0, 1);
			// Hand count is drawn with 2 digit cells and challenge score with 6. Both arrays from
			// SaveData are indexed by the selected stage, so they must hold at least 50 entries.
			DrawNumber(g, SaveData.m_nMinHandCounts[GlovalParams.ST_PARM[8]], 2, 260, 650);

			// チャレンジスコア
			Gp.DrawString(g, GlovalParams.STRDATA[341], 112, 690, 0xffffff, 0, 0, 1);	// チャレンジスコア
			DrawNumber(g, SaveData.m_nCharangeHighScores[GlovalParams.ST_PARM[8]], 6, 220, 690);

			// メダル
			if(SaveData.m_nStageClears[GlovalParams.ST_PARM[8]] == 1)
				Gp.DrawImage(g, gameImage[IMG_MEDAL], 400, 680, 1);

			// WG
			Gp.DrawImage(g, gameImage[IMG_WINDOW_G], 200, 595, 1);

			// ベストタイム
			Gp.DrawString(g, GlovalParams.STRDATA[342], 220, 598, 0xffffff, 0, 0, 1);
			// The stored time is divided by 1000 before hours, minutes and seconds are taken. For
			// 754000: 754 / 60 % 60 gives 12 minutes, 754 % 60 gives 34 seconds, and hours are 0.
			int nClearTime = SaveData.m_nClearTimes[GlovalParams.ST_PARM[8]];
			DrawTime2(g, 260, 605, nClearTime / 1000 / 3600, nClearTime / 1000 / 60 % 60, nClearTime / 1000 % 60);

			// The left soft key uses the cell at source (0, 0). The right key uses source y 116
			// here but 232 in state 0, so its label shows which state is active.
			Gp.DrawImage(g, gameImage[IMG_SOFT_KEY], 0, 742, 0, 0, 88, 58, 1);						// もんだい
			Gp.DrawImage(g, gameImage[IMG_SOFT_KEY], 392, 742, 88, 116, 88, 58, 1);				// けってい
		}
		else if(GlovalParams.ST_PARM[7] == 0) {

			Gp.DrawImage(g, gameImage[IMG_M_MONDAI], 0, 12, 1);

			// ステージ説明（2行）
			Gp.DrawString(g, GlovalParams.STRDATA[GlovalParams.ST_PARM[8] * 2 + 154], 90, 2 * Gp.m_nFontSize + 600, 0xffffff, 0, 0, 1);
			Gp.DrawString(g, GlovalParams.STRDATA[GlovalParams.ST_PARM[8] * 2 + 154 + 1], 90, 3 * Gp.m_nFontSize + 600, 0xffffff, 0, 0, 1);

			Gp.DrawImage(g, gameImage[IMG_SOFT_KEY], 0, 742, 0, 0, 88, 58, 1);					// もんだい
			Gp.DrawImage(g, gameImage[IMG_SOFT_KEY], 392, 742, 88, 232, 88, 58, 1);			// けってい
		}

		// クリア済み？
		if(SaveData.m_nStageClears[GlovalParams.ST_PARM[8]] == 1)
			Gp.DrawImage(g, gameImage[IMG_M_CLEAR], 193, 219, 1);
	}

	//-------------------------------------------------------
	// ソフトキー描画
	//-------------------------------------------------------
	@Override
	public void fncDrawSoftKey(DoJaGraphics g) {
		// Left empty because fncDrawScene already draws both soft-key images itself.
		return;
	}
	
	//-------------------------------------------------------
	// 小地図の描画
	//-------------------------------------------------------
	private void DrawMiniMap(int Num, DoJaGraphics g) {

		// 山札
		for(int ii = 0; ii < 6; ++ii) {	
			// Every non-zero stock card draws the same card-back cell at the same point (160,
			// 135). The stack therefore looks the same whatever the number of cards.
			if(GlovalParams.Ch_Yama_Card[Num][ii] != 0) {		
				Gp.DrawImage(g, gameImage[IMG_CARD_MINI], 160, 135, 112, 0, 28, 36, 1);	
			}
		}

		// 組カード
		for(int ii = 0; ii < 4; ++ii) {	

			if(GlovalParams.Ch_Kumi_Card[Num][ii] != 0) {	
				// Foundation values fall into four ranges of 13: 1–13, 14–26, 27–39 and 40–52.
				// Each range chooses both a fixed screen x (260, 290, 320 or 350) and a 28-pixel
				// source cell (0, 28, 56 or 84). A value such as 30 draws at x 320 using cell 56.
				// Values above 52 draw nothing here.
				if(GlovalParams.Ch_Kumi_Card[Num][ii] >= 1 && GlovalParams.Ch_Kumi_Card[Num][ii] <= 13) {
					Gp.DrawImage(g, gameImage[IMG_CARD_MINI], 260, 135, 0, 0, 28, 36, 1);
				}
				else if(GlovalParams.Ch_Kumi_Card[Num][ii] >= 14 && GlovalParams.Ch_Kumi_Card[Num][ii] <= 26) {
					Gp.DrawImage(g, gameImage[IMG_CARD_MINI], 290, 135, 28, 0, 28, 36, 1);
				}
				else if(GlovalParams.Ch_Kumi_Card[Num][ii] >= 27 && GlovalParams.Ch_Kumi_Card[Num][ii] <= 39) {
					Gp.DrawImage(g, gameImage[IMG_CARD_MINI], 320, 135, 56, 0, 28, 36, 1);
				}
				else if(GlovalParams.Ch_Kumi_Card[Num][ii] >= 40 && GlovalParams.Ch_Kumi_Card[Num][ii] <= 52) {
					Gp.DrawImage(g, gameImage[IMG_CARD_MINI], 350, 135, 84, 0, 28, 36, 1);

				}
			}
		}

		// メイン
		for(int ii = 0; ii < 7; ++ii) {	
			// Each cell is placed at x = 160 + column * 30 and y = 190 + row * 16. Column 2, row 3
			// lands at (220, 238). The 16-pixel row step is smaller than the 36-pixel card height,
			// so cards drawn later in the inner loop overlap the lower part of earlier ones.
			for(int jj = 0; jj < 6; ++jj) {

				// カード
				if(GlovalParams.Ch_Main_Card[Num][ii][jj] != 0) {	

					// トランプ
					if(GlovalParams.Ch_Main_Card[Num][ii][jj] >= 1 && GlovalParams.Ch_Main_Card[Num][ii][jj] <= 13) {
						// Field values 1 to 52 use the same four 13-value ranges and source cells
						// as the foundation cards.
						Gp.DrawImage(g, gameImage[IMG_CARD_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 0, 0, 28, 36, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] >= 14 && GlovalParams.Ch_Main_Card[Num][ii][jj] <= 26) {
						Gp.DrawImage(g, gameImage[IMG_CARD_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 28, 0, 28, 36, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] >= 27 && GlovalParams.Ch_Main_Card[Num][ii][jj] <= 39) {
						Gp.DrawImage(g, gameImage[IMG_CARD_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 56, 0, 28, 36, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] >= 40 && GlovalParams.Ch_Main_Card[Num][ii][jj] <= 52) {
						Gp.DrawImage(g, gameImage[IMG_CARD_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 84, 0, 28, 36, 1);
					}

					// ぷよ
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] == 53) {
						// Values 53 to 57 each select a 28x28 cell from the puyo sheet at source x
						// 56, 28, 112, 0 and 84 in that order. Any value above 57 is skipped.
						Gp.DrawImage(g, gameImage[IMG_PUYO_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 56, 0, 28, 28, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] == 54) {
						Gp.DrawImage(g, gameImage[IMG_PUYO_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 28, 0, 28, 28, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] == 55) {
						Gp.DrawImage(g, gameImage[IMG_PUYO_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 112, 0, 28, 28, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] == 56) {
						Gp.DrawImage(g, gameImage[IMG_PUYO_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 0, 0, 28, 28, 1);
					}
					else if(GlovalParams.Ch_Main_Card[Num][ii][jj] == 57) {
						Gp.DrawImage(g, gameImage[IMG_PUYO_MINI], ((ii * 30) + 160), ((jj * 16) + 190), 84, 0, 28, 28, 1);
					}
				}	
			}
		}	
	}

	//-------------------------------------------------------
	// 数値を描画
	//-------------------------------------------------------
	private void DrawNumber2(int val, int max, int xp, int yp, DoJaGraphics g)
	{
		int w = 24;
		int h = 32;
		// Math.abs means a negative value is drawn as its magnitude. Each entry of the array
		// returned by zeroSap picks a 24x32 cell, so the digit d is cut from source x 24 * d.
		int[] num = GlovalParams.zeroSap(Math.abs(val), max);
		for (int i = 0; i < max; i++) {
			// Digits are laid out left to right, one cell width (24) apart, starting at xp.
			Gp.DrawImage(g, gameImage[IMG_M_STAGENUM], xp + (i * w), yp, (w * num[i]), 0, w, h, 1);
		}
	}

	//-------------------------------------------------------
	// 数値を描画
	//-------------------------------------------------------
	private void DrawNumber(DoJaGraphics g, int val, int max, int xp, int yp)
	{
		// Uses 20x28 cells from the m_number sheet. A digit d comes from source x 20 * d, so 7
		// comes from x 140.
		int w = 20;
		int h = 28;
		int[] num = GlovalParams.zeroSap(Math.abs(val), max);
		for (int i = 0; i < max; i++) {
			// When the entry is 0, the else branch cuts from source x 0, which is the same cell
			// that 20 * 0 would give.
			if(num[i] > 0){
				Gp.DrawImage(g, gameImage[IMG_M_NUMBER], xp + (i * w), yp, (w * num[i]), 0, w, h, 1);
			}
			else{
				Gp.DrawImage(g, gameImage[IMG_M_NUMBER], xp + (i * w), yp, 0, 0, w, h, 1);
			}
		}
	}

	/**
	 * Same layout as DrawNumber, but cells are taken from the m_number2 sheet. DrawTime2 uses it
	 * for the 59:59 case.
	 */
	private void DrawNumber4(DoJaGraphics g, int val, int max, int xp, int yp)
	{
		int w = 20;
		int h = 28;
		int[] num = GlovalParams.zeroSap(Math.abs(val), max);
		for (int i = 0; i < max; i++) {

			if(num[i] > 0){
				Gp.DrawImage(g, gameImage[IMG_M_NUMBER2], xp + (i * w), yp, (w * num[i]), 0, w, h, 1);
			}
			else{
				Gp.DrawImage(g, gameImage[IMG_M_NUMBER2], xp + (i * w), yp, 0, 0, w, h, 1);
			}
		}
	}

	//-------------------------------------------------------
	// タイム
	//-------------------------------------------------------
	public void DrawTime2(DoJaGraphics g, int x, int y, int Hour, int Min, int Sec)
	{
		int xx = x;
		int yy = y;

		// The time text starts 56 pixels to the right of x. With x = 260, minutes are drawn at
		// 316, the colon at 356 and seconds at 376. The Hour argument is not drawn.
		xx = xx + 28 + 28;

		// 59分59秒の時は別の数字画像で描画
		if(Min == 59 && Sec == 59) {

			// A minutes and seconds value of 59 and 59 switches both digit pairs and the colon to
			// the m_number2 sheet. This happens for any stored time whose minutes and seconds are
			// both 59, such as 3599000.
			DrawNumber4(g, Min, 2, xx, yy);
			xx += 40;	// (0-9) 40

			// ":"描画
			Gp.DrawImage(g, gameImage[IMG_M_NUMBER2], xx, yy, 200, 0, 18, 28, 1);
			xx += 20;

			DrawNumber4(g, Sec, 2, xx, yy);
		}
		else {

			// Minutes use two 20-pixel cells, which is why the next advance is 40.
			DrawNumber(g, Min, 2, xx, yy);
			xx += 40;	// (0-9) 40

			// ":"描画
			Gp.DrawImage(g, gameImage[IMG_M_NUMBER], xx, yy, 200, 0, 18, 28, 1);
			xx += 20;

			DrawNumber(g, Sec, 2, xx, yy);
		}
	}

	//-------------------------------------------------------
	// タッチ判定（押下・押している・離した）
	//-------------------------------------------------------
	private boolean fncIsTouchBox(int nRectL, int nRectT, int nRectW, int nRectH, int nTouchType) {
		// 入力点
		int nX = -1;
		int nY = -1;
		// Type 0 reads the press point, type 1 the release point and type 2 the drag point. Any
		// other type leaves the point at (-1, -1), which falls outside every box whose left and
		// top are 0 or more.
		switch(nTouchType) {
			// 押し始めた
			case 0:
				nX = Gp.m_nTouchPosX;
				nY = Gp.m_nTouchPosY;
				break;
			// 離した
			case 1:
				nX = Gp.m_nTouchOutPosX;
				nY = Gp.m_nTouchOutPosY;
				break;
			// 押して移動した
			case 2:
				nX = Gp.m_nTouchMovePosX;
				nY = Gp.m_nTouchMovePosY;
				break;
		}
		// Edges are inclusive. The box (102, 210, 50, 50) accepts x 102..152 and y 210..260,
		// which is 51 pixels each way.
		return (nRectL <= nX && nX <= nRectL + nRectW && nRectT <= nY && nY <= nRectT + nRectH) ? true : false;
	}

	//-------------------------------------------------------
	// 中断処理
	//-------------------------------------------------------
	@Override
	public void fncSuspendScene() {

		// BGMを停止
		for(int ii = 0; ii < 5; ++ii) {

			// Checks BGM slots 0 to 4 and stops only those that report they are playing, so
			// Gp.m_MpBgms must hold at least five players.
			if(Gp.m_MpBgms[ii].isPlaying()) {
				Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
			}
		}

		// 音フラグ
		m_bIsSndPlay = false;
	}

	//-------------------------------------------------------
	// 復帰処理
	//-------------------------------------------------------
	@Override
	public void fncRestartScene() {

		// Restarts only the menu track, and only when volume is on. Setting m_bIsSndPlay
		// afterwards lets fncUpdateScene restart the track again once it has stopped.
		if(SaveData.m_bIsVolume == true) {
			Gp.m_Sm.fncPlaySound(Gp.m_MpBgms[GlovalParams.SND_BGM_MENU], Gp.m_bManorModeFlg);
		}

		// 音フラグ
		m_bIsSndPlay = true;
	}
}
