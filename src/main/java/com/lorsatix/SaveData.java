/*
 * Keeps the game's statistics, records, settings and a suspended game in process-wide static
 * fields and moves them to and from Android SharedPreferences. The constructor sets defaults,
 * fncLoadSaveData then overlays whatever keys are stored, and the fncUpdate methods adjust records
 * in memory with caps. fncSave, fncInterruptSave, fncChangeVibrate, fncChangeVolume and
 * fncSaveAppliRunCount each commit their own subset of keys. Loading and saving must agree on
 * every key string, since a read of a missing key silently keeps the in-memory value. Every method
 * that touches storage fetches the preferences again from m_Gp's context.
 */
package com.lorsatix;

import android.content.SharedPreferences;

/**
 * Holds the play statistics, settings and suspended game as static fields, stored in the
 * "lorsatix" SharedPreferences file; the constructor must run first, because every method
 * reaches the context through m_Gp.
 */
public class SaveData implements Define
{
	/**
	 * Re-obtained at the start of every storage method, so its earlier value is never relied on.
	 */
	static private SharedPreferences m_Sp;
	/**
	 * Set only by the constructor and read by every storage method for its m_context.
	 */
	static private GlovalParams      m_Gp;

	
	/**
	 * Stored under is_vibrate; fncChangeVibrate writes the current value, so set this field before
	 * calling it.
	 */
	static  public boolean  m_bIsVibrate;      //振動ON/OFFフラグ
	/**
	 * Stored under is_volume; the constructor defaults it to true, while vibration defaults to
	 * false.
	 */
	static  public boolean  m_bIsVolume;        //音量ON/OFFフラグ
    
    /**
     * Read, incremented and written directly in storage by fncSaveAppliRunCount, capped at 99999;
     * fncLoadSaveData and fncSave do not touch it.
     */
    static  public int      m_nAppliRunCount;   // アプリ起動回数
	static  public int      m_nPuyoDeleteCount; // 累計ぷよ消し合計
	static  public int      m_nSendFinishCount; // 累計送り込み枚数
	static  public int      m_nMaxChainValue;   // 累積チェイン最大値
	static  public int      m_nChainCountSum;   // 累計チェイン数合計
	static  public int      m_nGiveUpCount;     // 累計リタイアした回数
	/**
	 * Accumulated by fncUpdatePlayTimeAll from GlovalParams.GM_DATA[0] and capped at 356399000.
	 */
	static  public int      m_nPlayTimeAll;     // 累計プレイ時間
	static  public int      m_nStageId;     	// 中断セーブ用
	static  public int      m_nGameLevel;
	static  public int      m_nGameMode;
	/**
	 * The 50-entry arrays below are indexed by GlovalParams.ST_PARM[14] in the update methods and
	 * stored under keys ending in the index 0 to 49; in the time and hand-count arrays, 0 means no
	 * record yet.
	 */
	static  public int[]    m_nClearTimes;      // 各キャラクタのステージ通過時間
	static  public int[]    m_nStageClears;     // 各キャラクタのステージ通過状況
	static  public int[]    m_nMinHandCounts;   // 各キャラクタのクリア時の最少ﾊﾝﾄﾞ数
	static  public int[]    m_nCharangeHighScores; // 各キャラクタのハイスコア
	static  public int[]    m_nMedalCounts;
	/**
	 * The eight 3-entry arrays from here to m_bFailedContinueFlags are stored per index 0 to 2 by
	 * fncLoadSaveData and fncSave; nothing in this class changes them after loading.
	 */
	static  public int[]    m_nPlayCounts;      // 各レベル別のプレイ回数
	static  public int[]    m_nShortClearTimeHours; // 各レベル別のクリア最短時間
	static  public int[]    m_nHighScores;      // 各レベル別のハイスコア
	static  public int[]    m_nClearCounts;     // 各レベル別のクリア回数
	static  public int[]    m_nClearContinueCounts;     // 各レベル別のクリア回数（コンティニュー）
	static  public boolean[] m_bClearContinueFlags;   // 各レベル別のクリアフラグ（コンティニュー）
	static  public int[]    m_nFailedContinueCounts;     // 各レベル別の失敗回数（コンティニュー）
	static  public boolean[] m_bFailedContinueFlags;   // 各レベル別の失敗フラグ（コンティニュー）
	
	/**
	 * Written by both fncSave and fncInterruptSave; on load, the suspended-game fields are read
	 * from storage only when the stored value is true.
	 */
	static  public boolean  m_bInterruptFlag;   // 中断状態かの判定
	static  public int 		m_nTimeMin; 		// 中断セーブ用
	static  public int 		m_nTimeSec; 		// 中断セーブ用
	static  public int 		m_nScore; 			// 中断セーブ用
	static  public int 		m_nHandNum; 		// 中断セーブ用
	static  public int 		m_nChainCount; 		// 中断セーブ用
	static  public int 		m_nSurroundCount; 	// 中断セーブ用
	static  public int 		m_nBackCount; 		// 中断セーブ用
	static  public boolean  m_nUndoCount;       // 中断セーブ用
	/**
	 * Card-layout strings of the suspended game; each BuckUp or BackUp field is saved under the
	 * same key with a bk_ prefix.
	 */
	static  public String   m_strCloseCards;
	static  public String   m_strCloseCardsBuckUp;
	static  public String   m_strOpenCards;
	static  public String   m_strOpenCardsBuckUp;
	static  public int      m_nGamePuyoExt;
	static  public int      m_nOpenCardNum;
	/**
	 * Seven base columns and, below, four finish columns, saved as base_card_col_0 to
	 * base_card_col_6 and finish_card_col_0 to finish_card_col_3.
	 */
	static  public String[]   m_strBaseCards;	
	static  public String[]   m_strBaseCardsBuckUp;	
	static  public String[]   m_strBaseCardsFaces;	
	static  public String[]   m_strBaseCardsFacesBackUp;	
	static  public String[]   m_strFinishCards;
	static  public String[]   m_strFinishCardsBuckUp;
	

	/**
	 * Resets every data field to its default, so building a second SaveData discards loaded and
	 * updated values; vibration starts off and volume on.
	 */
	public  SaveData(GlovalParams gp)
	{
		int ii=0;
		m_Gp = gp;
		m_nAppliRunCount = 0;
		
		m_nPuyoDeleteCount= 0;
		m_nSendFinishCount= 0;
		m_nMaxChainValue = 0;        
		m_nChainCountSum = 0;       
		m_nGiveUpCount = 0;         
		m_nPlayTimeAll = 0;     

		m_nStageClears     = new int[50];
		m_nMinHandCounts   = new int[50];
		m_nCharangeHighScores = new int[50];
		m_nClearTimes      = new int[50];
		m_nMedalCounts     = new int[50];
		for ( ii = 0; ii < 50; ii++ )
		{	
			m_nCharangeHighScores[ii] = 0;
			m_nMinHandCounts[ii] = 0;
			m_nClearTimes[ii] = 0;
			m_nMedalCounts[ii] = 0;
		}
		m_nPlayCounts       = new int[3];
		m_nShortClearTimeHours = new int[3];
		m_nHighScores       = new int[3];
		m_nClearCounts      = new int[3];
		m_nClearContinueCounts = new int[3];
		m_bClearContinueFlags = new boolean[3];
		m_nFailedContinueCounts = new int[3];
		m_bFailedContinueFlags = new boolean[3];
		for ( ii = 0; ii < 3; ii++ )
		{	
			m_nPlayCounts[ii]        = 0;
			m_nShortClearTimeHours[ii] = 0;
			m_nHighScores[ii] = 0;
			m_nClearCounts[ii] = 0;
			m_nClearContinueCounts[ii] = 0;
			m_bClearContinueFlags[ii] = false;
			m_nFailedContinueCounts[ii] = 0;
			m_bFailedContinueFlags[ii] = false;
		}

		m_bInterruptFlag = false;
		m_nGameMode = 0;
		m_nGameLevel = 0;
		m_nStageId = 0;
		m_nTimeMin = 0;
		m_nTimeSec = 0;
		m_nScore = 0;
		m_nHandNum = 0;
		m_nChainCount = 0;
		m_nSurroundCount = 0;
		m_nUndoCount = false;
		m_strCloseCards = "";
		m_strCloseCardsBuckUp = "";
		m_strOpenCards = "";
		m_strOpenCardsBuckUp = "";
		m_nGamePuyoExt     = 0;
		m_nOpenCardNum     = 0;
		m_strBaseCards        = new String[7];
		m_strBaseCardsBuckUp  = new String[7];
		m_strBaseCardsFaces        = new String[7];
		m_strBaseCardsFacesBackUp  = new String[7];
		for ( ii = 0; ii < 7; ii++ )
		{	
			m_strBaseCards[ii]        = "";
			m_strBaseCardsBuckUp[ii]  = "";
			m_strBaseCardsFaces[ii] = "";
			m_strBaseCardsFacesBackUp[ii] = "";
		}
		m_strFinishCards      = new String[4];
		m_strFinishCardsBuckUp  = new String[4];
		for ( ii = 0; ii < 4; ii++ )
		{	
			m_strFinishCards[ii]        = "";
			m_strFinishCardsBuckUp[ii]  = "";
		}
		m_nBackCount = 0;		
		
		m_bIsVibrate = false;
		m_bIsVolume  = true;
		
		
	}
	
	/**
	 * Counts a launch by reading app_run_count from storage (falling back to the field), adding
	 * one and committing; once it reaches 99999 nothing more is written. Example: stored 99998
	 * becomes 99999, and the next call leaves it. Always returns true.
	 */
	public boolean fncSaveAppliRunCount()
	{
		  m_Sp = m_Gp.m_context.getSharedPreferences("lorsatix", android.content.Context.MODE_PRIVATE);
		  m_nAppliRunCount = m_Sp.getInt("app_run_count",m_nAppliRunCount);
		  
		  if ( m_nAppliRunCount < 99999 )
		  {
		  	 m_nAppliRunCount++;
			  SharedPreferences.Editor Ed =  m_Sp.edit();
			  Ed.putInt("app_run_count", m_nAppliRunCount);
			  Ed.commit();
		  }
		
		return(true);	
	}		
	
	/**
	 * Overlays stored values onto the defaults: each get uses the current field as its fallback,
	 * so a key never written leaves the constructor value in place. Statistics, per-character and
	 * per-level records and settings are always read; the suspended game only when is_interrupt is
	 * true. Always returns true.
	 */
	public boolean fncLoadSaveData()
	{
		int ii;
		String  strKeyName="";
		
		 // ★２．保存されているデータをセット
		  m_Sp = m_Gp.m_context.getSharedPreferences("lorsatix", android.content.Context.MODE_PRIVATE);

		  // 経験値等パラメータ関連読み込み
		  m_nPlayTimeAll = m_Sp.getInt("play_time_all",m_nPlayTimeAll);
		  m_nPuyoDeleteCount = m_Sp.getInt("puyo_delete_count",m_nPuyoDeleteCount);
		  m_nSendFinishCount = m_Sp.getInt("send_finish_count",m_nSendFinishCount);
		  m_nChainCountSum = m_Sp.getInt("chain_count_sum",m_nChainCountSum);
		  m_nMaxChainValue = m_Sp.getInt("max_chain_value",m_nMaxChainValue);
		  m_nGiveUpCount = m_Sp.getInt("give_up_count",m_nGiveUpCount);
		   
		  // 各キャラのセーブデータの読み込み
		  for ( ii = 0; ii < 50; ii++ )
		  {
		  	   //各キャラのステージクリア時間
			   strKeyName = "ch_clear_time_"+ii;
			   m_nClearTimes[ii] = m_Sp.getInt(strKeyName,m_nClearTimes[ii]);
		  	   
			   strKeyName = "ch_high_score_"+ii;
			   m_nCharangeHighScores[ii] = m_Sp.getInt(strKeyName,m_nCharangeHighScores[ii]);
			   
			   // No underscore before the index here, e.g. ch_min_hand_count7; fncSave uses the
			   // same spelling, and both must change together.
			   strKeyName = "ch_min_hand_count"+ii;
			   m_nMinHandCounts[ii] = m_Sp.getInt(strKeyName,m_nMinHandCounts[ii]);

			   strKeyName = "get_medal_count_"+ii;
			   m_nMedalCounts[ii] = m_Sp.getInt(strKeyName,m_nMedalCounts[ii]);
			   
			   strKeyName = "stage_clear_"+ii;
			   m_nStageClears[ii] = m_Sp.getInt(strKeyName,m_nStageClears[ii]);
		  }

		  // 各レベル別のセーブデータの読み込み
		  for ( ii = 0; ii < 3; ii++ )
		  {
	   		   strKeyName = "play_count_"+ii;
	   		   m_nPlayCounts[ii] = m_Sp.getInt(strKeyName,m_nPlayCounts[ii]);
		   		   
	   		   strKeyName = "short_time_h_"+ii;
			   m_nShortClearTimeHours[ii] = m_Sp.getInt(strKeyName,m_nShortClearTimeHours[ii]);

	   		   strKeyName = "high_score_"+ii;
			   m_nHighScores[ii] = m_Sp.getInt(strKeyName,m_nHighScores[ii]);

	   		   strKeyName = "clear_count_"+ii;
			   m_nClearCounts[ii] = m_Sp.getInt(strKeyName,m_nClearCounts[ii]);

	   		   strKeyName = "clear_continue_count_"+ii;
			   m_nClearContinueCounts[ii] = m_Sp.getInt(strKeyName,m_nClearContinueCounts[ii]);
			   
			   strKeyName = "is_clear_continue_"+ii;
			   m_bClearContinueFlags[ii] = m_Sp.getBoolean(strKeyName,m_bClearContinueFlags[ii]);

	   		   strKeyName = "failed_count_continue_"+ii;
			   m_nFailedContinueCounts[ii] = m_Sp.getInt(strKeyName,m_nFailedContinueCounts[ii]);
			   
			   strKeyName = "is_failed_continue_"+ii;
			   m_bFailedContinueFlags[ii] = m_Sp.getBoolean(strKeyName,m_bFailedContinueFlags[ii]);
		  }
		  
		   // 中断セーブのサスペンドがある場合に行う
		   m_bInterruptFlag = m_Sp.getBoolean("is_interrupt",m_bInterruptFlag);
		   if ( m_bInterruptFlag )
		  {
			   // 中断セーブでの設定項目を読み込み
			   m_nGameMode = m_Sp.getInt("game_mode",m_nGameMode);
			   m_nGameLevel = m_Sp.getInt("game_level",m_nGameLevel);
			   m_nStageId = m_Sp.getInt("stage_id",m_nStageId);
			   m_nTimeMin = m_Sp.getInt("time_min",m_nTimeMin);
			   m_nTimeSec = m_Sp.getInt("time_sec",m_nTimeSec);
			   m_nScore = m_Sp.getInt("score",m_nScore);
			   m_nHandNum = m_Sp.getInt("hand_num",m_nHandNum);
			   m_nSurroundCount = m_Sp.getInt("surround_count",m_nSurroundCount);
			   m_nOpenCardNum = m_Sp.getInt("open_card_num",m_nOpenCardNum);
			   m_nGamePuyoExt = m_Sp.getInt("puyo_ext",m_nGamePuyoExt);

			   m_strCloseCards = m_Sp.getString("close_cards",m_strCloseCards);
			   m_strOpenCards = m_Sp.getString("open_cards",m_strOpenCards);
			   m_strCloseCardsBuckUp = m_Sp.getString("bk_close_cards",m_strCloseCardsBuckUp);
			   m_strOpenCardsBuckUp = m_Sp.getString("bk_open_cards",m_strOpenCardsBuckUp);
			   for ( ii = 0; ii < 7; ii++ )
			   {
			   	   // ベースカラムの読み込み（データ、オモテ裏)
			   	   strKeyName = "base_card_col_";
				   m_strBaseCards[ii] = m_Sp.getString(strKeyName+ii,m_strBaseCards[ii]);
				   
			   	   strKeyName = "bk_base_card_col_";
				   m_strBaseCardsBuckUp[ii] = m_Sp.getString(strKeyName+ii,m_strBaseCardsBuckUp[ii]);
	
			   	   strKeyName = "base_card_face_col_";
				   m_strBaseCardsFaces[ii] = m_Sp.getString(strKeyName+ii,m_strBaseCardsFaces[ii]);
				   
			   	   strKeyName = "bk_base_card_face_col_";
				   m_strBaseCardsFacesBackUp[ii] = m_Sp.getString(strKeyName+ii,m_strBaseCardsFacesBackUp[ii]);
			   }
	
			   for ( ii = 0; ii < 4; ii++ )
			   {
			   	   // フィニッシュカラムの読み込み（データ)
				   strKeyName = "finish_card_col_";
				   m_strFinishCards[ii] = m_Sp.getString(strKeyName+ii,m_strFinishCards[ii]);
			   	   strKeyName = "bk_finish_card_col_";
				   m_strFinishCardsBuckUp[ii] = m_Sp.getString(strKeyName+ii,m_strFinishCardsBuckUp[ii]);
			   }
			   
			   // １つ前に戻るボタンのカウンタ
			   m_nBackCount = m_Sp.getInt("back_count",m_nBackCount);		
		  }
		  // コンフィグ
		  m_bIsVibrate = m_Sp.getBoolean("is_vibrate",m_bIsVibrate);
		  m_bIsVolume  = m_Sp.getBoolean("is_volume",m_bIsVolume);

		  return(true);
	}

	/**
	 * Commits only is_vibrate from m_bIsVibrate, so toggle the field first; returns false in every
	 * case.
	 */
	public static boolean fncChangeVibrate()
	{
		  m_Sp = m_Gp.m_context.getSharedPreferences("lorsatix", android.content.Context.MODE_PRIVATE);

		  SharedPreferences.Editor Ed =  m_Sp.edit();
		  Ed.putBoolean("is_vibrate", m_bIsVibrate);

		  Ed.commit();
		
		return(false);
	}
	
	/**
	 * Same as fncChangeVibrate, for is_volume and m_bIsVolume.
	 */
	public static boolean  fncChangeVolume()
	{
		  m_Sp = m_Gp.m_context.getSharedPreferences("lorsatix", android.content.Context.MODE_PRIVATE);

		  SharedPreferences.Editor Ed =  m_Sp.edit();
		  Ed.putBoolean("is_volume", m_bIsVolume);

		  Ed.commit();
		
		return(false);
	}
	
	/**
	 * Commits is_interrupt plus the statistics and records, with commit() writing synchronously;
	 * it writes no suspended-game fields, settings or app_run_count. Saving with m_bInterruptFlag
	 * false makes the next load skip any suspended state still stored.
	 */
	public static void fncSave()
	{

		int ii;
		String strKeyName="";
		m_Sp = m_Gp.m_context.getSharedPreferences("lorsatix", android.content.Context.MODE_PRIVATE);

		SharedPreferences.Editor Ed =  m_Sp.edit();
          
        Ed.putBoolean("is_interrupt", m_bInterruptFlag);
		Ed.putInt("puyo_delete_count", m_nPuyoDeleteCount);
        Ed.putInt("send_finish_count", m_nSendFinishCount);
        Ed.putInt("max_chain_value", m_nMaxChainValue); 
        Ed.putInt("chain_count_sum", m_nChainCountSum);
        Ed.putInt("give_up_count", m_nGiveUpCount); 
        Ed.putInt("play_time_all", m_nPlayTimeAll); 


	    // 各キャラのセーブデータの書き込み
        for ( ii = 0; ii < 50; ii++ )
		{
		   //各キャラのステージクリア時間
		   strKeyName = "ch_clear_time_"+ii;
		   Ed.putInt(strKeyName, m_nClearTimes[ii]);
		   
		   strKeyName = "get_medal_count_"+ii;
		   Ed.putInt(strKeyName, m_nMedalCounts[ii]);
	  		   
		   strKeyName = "stage_clear_"+ii;
		   Ed.putInt(strKeyName,m_nStageClears[ii]);

  		   strKeyName = "ch_min_hand_count"+ii;
		   Ed.putInt(strKeyName, m_nMinHandCounts[ii]);
		   		   
		   strKeyName = "ch_high_score_"+ii;
		   Ed.putInt(strKeyName, m_nCharangeHighScores[ii]);
		}

		// 各レベル別のセーブデータの書き込み
		for ( ii = 0; ii < 3; ii++ )
		{
   		   strKeyName = "play_count_"+ii;
   		   Ed.putInt(strKeyName,m_nPlayCounts[ii]);

   		   strKeyName = "short_time_h_"+ii;
   		   Ed.putInt(strKeyName,m_nShortClearTimeHours[ii]);

   		   strKeyName = "high_score_"+ii;
   		   Ed.putInt(strKeyName,m_nHighScores[ii]);

   		   strKeyName = "clear_count_"+ii;
   		   Ed.putInt(strKeyName,m_nClearCounts[ii]);

   		   strKeyName = "clear_continue_count_"+ii;
   		   Ed.putInt(strKeyName,m_nClearContinueCounts[ii]);

   		   strKeyName = "is_clear_continue_"+ii;
   		   Ed.putBoolean(strKeyName,m_bClearContinueFlags[ii]);
   		   
   		   strKeyName = "failed_count_continue_"+ii;
   		   Ed.putInt(strKeyName,m_nFailedContinueCounts[ii]);

   		   strKeyName = "is_failed_continue_"+ii;
   		   Ed.putBoolean(strKeyName,m_bFailedContinueFlags[ii]);
		}
        Ed.commit();

	}

	/**
	 * Adds GlovalParams.GM_DATA[0] to the total, clamping at 356399000. Example: a total of
	 * 356398500 plus 1000 would be 356399500, so 356399000 is stored.
	 */
	public static void fncUpdatePlayTimeAll()
	{
		if ( m_nPlayTimeAll + GlovalParams.GM_DATA[0] > 356399000) // ★　上限で止める
		{
			m_nPlayTimeAll = 356399000;
		}
		else
		{  
			m_nPlayTimeAll = m_nPlayTimeAll + GlovalParams.GM_DATA[0];
		}

	}

	/**
	 * Increments the give-up count, stopping at 99999.
	 */
	public static void fncUpdateGiveUpCountAll()
	{
		if ( m_nGiveUpCount < 99999 )
		{
			m_nGiveUpCount++;
	  	}
	}


	/**
	 * A stored 0 at index ST_PARM[14] means no record, so the first clear stores HandNum capped at
	 * 99; later clears replace it only when HandNum is smaller, and a stored value above 99 is
	 * reset to 99. Example: 0 with HandNum 120 gives 99, then 35 gives 35, then 50 leaves 35.
	 */
	public static void fncUpdatetMinHandCount()
	{
			
		if ( m_nMinHandCounts[GlovalParams.ST_PARM[14]] <= 99 )
		{
			if ( m_nMinHandCounts[GlovalParams.ST_PARM[14]] == 0 )
			{
			   if ( GlovalParams.HandNum < 100 )
			   {
			      m_nMinHandCounts[GlovalParams.ST_PARM[14]] = GlovalParams.HandNum;
			   }
			   else
			   {
			      m_nMinHandCounts[GlovalParams.ST_PARM[14]] = 99;
			   }
			}
			else
			if ( GlovalParams.HandNum < m_nMinHandCounts[GlovalParams.ST_PARM[14]] )
			{
			   m_nMinHandCounts[GlovalParams.ST_PARM[14]] = GlovalParams.HandNum;
			}
		}
	  	else
		{
			 m_nMinHandCounts[GlovalParams.ST_PARM[14]] = 99;
		}
	}


	public static void fncUpdateStageScore()
	{
		// Scores below 99999 replace a lower high score at ST_PARM[14]; larger scores are clamped
		// to 99999 in ST_PARM[16], which is then the high score.
		if ( GlovalParams.ST_PARM[16] < 99999 )
		{
			// Example: a score of 1200 against a stored 1500 changes nothing; 1800 replaces it.
			if ( GlovalParams.ST_PARM[16] > m_nCharangeHighScores[GlovalParams.ST_PARM[14]] )
			{
			   m_nCharangeHighScores[GlovalParams.ST_PARM[14]] = GlovalParams.ST_PARM[16];
			}
		}
		else
		{
			GlovalParams.ST_PARM[16] = 99999;
			m_nCharangeHighScores[GlovalParams.ST_PARM[14]] = 99999;
		}
	}

	/**
	 * Keeps the shortest GM_DATA[0] at index ST_PARM[14], with 0 meaning no record: from 0, a time
	 * of 5400 is stored, then 6000 is ignored and 5000 replaces it.
	 */
	public static void fncUpdateChClearTime()
	{
		if ( m_nClearTimes[GlovalParams.ST_PARM[14]] == 0 )
		{
			m_nClearTimes[GlovalParams.ST_PARM[14]] = GlovalParams.GM_DATA[0];
		}
		else
		if ( m_nClearTimes[GlovalParams.ST_PARM[14]] > GlovalParams.GM_DATA[0] )
		{
			m_nClearTimes[GlovalParams.ST_PARM[14]] = GlovalParams.GM_DATA[0];
		}
	}


	/**
	 * Commits is_interrupt and the whole suspended game, including the backup copies and
	 * back_count, under the same keys fncLoadSaveData reads; statistics are left to fncSave.
	 */
	public static void fncInterruptSave()
	{
		int ii;
		String strKeyName="";
		m_Sp = m_Gp.m_context.getSharedPreferences("lorsatix", android.content.Context.MODE_PRIVATE);

		SharedPreferences.Editor Ed =  m_Sp.edit();
          
        Ed.putBoolean("is_interrupt", m_bInterruptFlag);
        Ed.putInt("game_mode", m_nGameMode);   
        Ed.putInt("game_level", m_nGameLevel);   
        Ed.putInt("stage_id", m_nStageId);  
        Ed.putInt("time_min", m_nTimeMin);  
        Ed.putInt("time_sec", m_nTimeSec);   
        Ed.putInt("score", m_nScore);     
        Ed.putInt("hand_num", m_nHandNum);
        Ed.putInt("surround_count", m_nSurroundCount); 
        Ed.putString("close_cards",m_strCloseCards);
        Ed.putString("open_cards",m_strOpenCards);
		Ed.putString("bk_close_cards",m_strCloseCardsBuckUp);
		Ed.putString("bk_open_cards",m_strOpenCardsBuckUp);
		Ed.putInt("open_card_num", m_nOpenCardNum);
        Ed.putInt("puyo_ext", m_nGamePuyoExt);   

		Ed.putInt("back_count", m_nBackCount);
    		   
	   for ( ii = 0; ii < 7; ii++ )
	   {
	   	   // ベースカラムの書き込み（データ、オモテ裏)
	   	    strKeyName = "base_card_col_";
		    Ed.putString(strKeyName+ii,m_strBaseCards[ii]);

    	    strKeyName = "bk_base_card_col_";
		    Ed.putString(strKeyName+ii,m_strBaseCardsBuckUp[ii]);

    	    strKeyName = "base_card_face_col_";
		    Ed.putString(strKeyName+ii,m_strBaseCardsFaces[ii]);

    	    strKeyName = "bk_base_card_face_col_";
		    Ed.putString(strKeyName+ii,m_strBaseCardsFacesBackUp[ii]);
	   }

	   for ( ii = 0; ii < 4; ii++ )
	   {
	   	   // フィニッシュカラムの書き込み（データ)
		   strKeyName = "finish_card_col_";
		   Ed.putString(strKeyName+ii,m_strFinishCards[ii]);
	   	   strKeyName = "bk_finish_card_col_";
		   Ed.putString(strKeyName+ii,m_strFinishCardsBuckUp[ii]);
	   }
        
		
		Ed.commit();
	
	}
}
