/*
 * Runs the game loop on a SurfaceView at a fixed 480x800 logical size, and scales touches into
 * that space. A thread started in surfaceCreated repeats update-then-draw about 30 times a second
 * until the activity's thread field no longer points to it. onTouchEvent stores the latest scaled
 * touch; the synchronized update block turns it into touch positions in GlovalParams for the
 * current scene. While the activity's monthly check flag is set, the loop runs a certification
 * state machine instead of the game.
 */
package com.lorsatix;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Calendar;

public class GameView extends SurfaceView implements  SurfaceHolder.Callback, Runnable, Define{

public SurfaceHolder m_holder;
public GlovalParams Gp;
private StartActivity m_sAct = null;// メインアクティビティ
private DoJaGraphics g;
private int m_nTmpPosX = -1;						// TOUCHされたX座標
private int m_nTmpPosY = -1;						// TOUCHされたY座標
public static float m_fScaleWidth = 1;
public static float m_fScaleHeight = 1;
private byte[] http_data = null;

private Rect[] m_rectActAreas;
/**
 * Top-left corners of five 120-pixel touch areas in 480x800 coordinates, turned into Rects in the
 * constructor.
 */
private int[][] m_nKeyAreas = { 
{ 180,340 },{ 180,190 },{ 180,490 },{ 30,340 },{ 330,340 }
};

	/** コンストラクタ */
	public GameView(StartActivity s){
		super(s);
		Gp = new GlovalParams(s);

		/* SurfaceHolderを作成する */
		m_holder = getHolder();
		/* SurfaceHolderにコールバック（自分自身）を登録する */
		m_holder.addCallback(this);
		// Fixes the drawing buffer at 480x800; touches are scaled to match it in onTouchEvent.
		m_holder.setFixedSize(480, 800);
		/* GamePanelがキーを受け取れるようにFocusをあてる */
		setFocusable(true);
		setFocusableInTouchMode(true);
		g = new DoJaGraphics(m_holder);
		g.setFontSize(Gp.m_nFontSize);
		m_sAct = s;
		m_rectActAreas = new Rect[m_nKeyAreas.length];
		for(int ii=0; ii<m_nKeyAreas.length; ii++){
			m_rectActAreas[ii] = new Rect(m_nKeyAreas[ii][0],m_nKeyAreas[ii][1],120,120);
		}
	}

	public void run() {
		int sleeptime;
		// Runs until surfaceDestroyed clears m_SA_thread or surfaceCreated replaces it, so only
		// the newest thread keeps going.
		while(m_sAct.m_SA_thread==Thread.currentThread() ){// GameViewが存在する間ループ
			final long lStartTime = System.currentTimeMillis();
			
			try{
			// While the check flag is set, no frame is drawn and there is no sleep. Each pass
			// moves monthly_mode one step: 1 shows progress, 2 fetches, 3 parses, 4/5/6 show a
			// dialog, and all end at 7.
			if(m_sAct.monthly_check_flag){
				if(m_sAct.monthly_mode==1){
					m_sAct.monthly_mode=2;
					m_sAct.ProgressDialogStart();
				}else if(m_sAct.monthly_mode==2){
					try{
					final Calendar cal = Calendar.getInstance( ); 
					String y = new StringBuilder(String.valueOf(cal.get(Calendar.YEAR))).toString(); 
					// Calendar months count from zero, so add one; padding gives two digits, so 5
					// March becomes "03" and "05", sent as yyyyMMdd.
					String m = new StringBuilder(String.valueOf(cal.get(Calendar.MONTH) + 1)).toString(); 
					String d = new StringBuilder(String.valueOf(cal.get(Calendar.DAY_OF_MONTH))).toString(); 
					if(m.length() != 2) {m = "0" + m;} 
					if(d.length() != 2) {d = "0" + d;} 

					http_data = m_sAct.http_connect( new StringBuilder("http://certification.example").append("/certification?esubid=").append( m_sAct.getEncryptionSubID()).append("&date=").append(y).append(m).append(d).append("&gid=").append(m_sAct.appid).toString());
					
					m_sAct.ProgressDialogEnd();
					m_sAct.monthly_mode=3;
				}catch(Exception e){
					m_sAct.ProgressDialogEnd();
					m_sAct.monthly_mode=4;
					Log.v("Game","e : "+e);
				}
				}else if(m_sAct.monthly_mode==3){
					
					String str = null;
					try {
						str = new String(http_data, "Shift_jis");
						
						// Only a first comma-separated field of exactly "0" counts as success
						// (mode 5); any other reply, or a decoding failure, goes to mode 6.
						String[] prefArray = str.split(",");
						if(prefArray[0].equals("0")) {
							m_sAct.monthly_mode=5;
							
						}else {
							m_sAct.monthly_mode=6;
							
						}
					} catch (Exception e) {
						m_sAct.monthly_mode=6;
						
					}
				}else if(m_sAct.monthly_mode==4){
					m_sAct.network_error_dialog();
					m_sAct.monthly_mode=7;
				}else if(m_sAct.monthly_mode==5){
					m_sAct.network_ok_dialog();
					m_sAct.monthly_mode=7;
				}else if(m_sAct.monthly_mode==6){
					try {
						String str = null;
						str = new String(http_data, "Shift_jis");
						String[] prefArray = str.split(",");
						str = new String(http_data, "Shift_jis");
						if(str.indexOf("http://")!=-1){
							m_sAct.network_error_web_to_dialog(prefArray);
						}else{
							m_sAct.network_error_not_web_to_dialog(prefArray);
						}
					} catch (Exception e) {
						
					}
					m_sAct.monthly_mode=7;
				}
				
			}else{
				// Shares this monitor with onTouchEvent, so a touch can't arrive between reading
				// and clearing the stored position. Clearing it makes down and move act once for
				// each new event.
				synchronized(this){
				fncUpdateMain();		// 更新系
				m_nTmpPosX = -1;
				m_nTmpPosY = -1;
				}
				fncDrawMain();			// 描画系
				
				// 1秒間に30回更新になるように
				final long lEndTime = System.currentTimeMillis() - lStartTime; // 終了時刻 − 開始時刻
				// Targets 33 ms per frame, with at least 5 ms of sleep: a 20 ms frame sleeps 13
				// ms, and a 30 ms frame sleeps 5 ms, not 3.
				final long lWaitTime = 33 - lEndTime;
				if (lWaitTime < 5)
					sleeptime = 5;
				else
					sleeptime = (int) lWaitTime;
				
				try {
					Thread.sleep(sleeptime);
				} catch (final Exception e) {
					e.printStackTrace();
				}
				}
			}catch(Exception e){
			}
		}
	}

	/** 描画系 */
	private void fncDrawMain(){
		g.lock();
		// Only the portrait layout draws the current scene; otherwise the whole surface is just
		// cleared to black.
		if(Gp.nScreenType == Configuration.ORIENTATION_PORTRAIT){
	        g.setColor( DoJaGraphics.BLACK );
	        g.fillRect( 0, 0, 480, 800 );
			
	        Gp.Scenes[Gp.m_nNowSceneId].fncDrawScene(g);
		}else{
	        g.setColor( DoJaGraphics.BLACK );
	        g.fillRect( 0, 0, 1000, 1000 );
		}
		g.unlock(true);
	}
	
	/** 更新系 */
	private void fncUpdateMain(){
		// The game timer only advances while the keyguard is not limiting input.
		if(!m_sAct.m_KeyguardManager.inKeyguardRestrictedInputMode()){
		 if( GlovalParams.m_btimeCountFlg==true ){
			Gp.TimeCount();
			}
		}
		
		fncTouchAction();
		
		Gp.fncManageScene();
		
		
		// Frame counter: cursordot is 0 for three frames and 1 for three frames, a blink of six
		// frames. GC runs every 100 frames, and the counter wraps to 0 above 9999999.
		GlovalParams.AP_PARM[13] ++;
		if(GlovalParams.AP_PARM[13] % 6 < 3){
			GlovalParams.cursordot=0;	
		}else{
			GlovalParams.cursordot=1;	
		}
		if(GlovalParams.AP_PARM[13] % 100 ==0) System.gc();
		
		if(GlovalParams.AP_PARM[13]>9999999) GlovalParams.AP_PARM[13]=0;
	}
	
	private void fncTouchAction(){
		// m_nTouchActtion keeps the last event's action, so the same handler runs each frame until
		// another event comes.
		switch(Gp.m_nTouchActtion){
		case MotionEvent.ACTION_DOWN:
			// 画面にタッチされた
			fncTouchActionDown();
			break;
		case MotionEvent.ACTION_UP:
			// 画面のタッチが離れた
			fncTouchActionUp();
			break;
		case MotionEvent.ACTION_MOVE:
			// タッチしたまま画面上を移動中
			fncTouchActionMove();
			break;
		}
	}
	
	/** 指を動かしている */
	private void fncTouchActionMove(){
		if(m_nTmpPosX >= 0){
				Gp.m_nTouchMovePosX = m_nTmpPosX;
				Gp.m_nTouchMovePosY = m_nTmpPosY;
				Gp.m_nTouchPosX = -1;
				Gp.m_nTouchPosY = -1;
				Gp.m_nTouchOutPosX = -1;
				Gp.m_nTouchOutPosY = -1;
		}
	}
	
	/** 画面にタッチされた */
	private void fncTouchActionDown(){
		// A negative stored X means no new event since the last update, so the previous touch
		// position stays.
		if(m_nTmpPosX >= 0){
					Gp.m_nTouchPosX = m_nTmpPosX;
					Gp.m_nTouchPosY = m_nTmpPosY;
					Gp.m_nTouchOutPosX = -1;
					Gp.m_nTouchOutPosY = -1;
					Gp.m_nTouchMovePosX = -1;
					Gp.m_nTouchMovePosY = -1;
		}
	}
	
	/** 画面のタッチが離れた */
	private void fncTouchActionUp(){
		Gp.m_nTouchPosX = -1;
		Gp.m_nTouchPosY = -1;
		// Not guarded like down and move: with no new event, the release position becomes -1.
		Gp.m_nTouchOutPosX = m_nTmpPosX;
		Gp.m_nTouchOutPosY = m_nTmpPosY;
		Gp.m_nTouchMovePosX = -1;
		Gp.m_nTouchMovePosY = -1;
		for(int ii=0; ii<GlovalParams.m_bIsTouchEffect.length; ii++){
			GlovalParams.m_bIsTouchEffect[ii]=false;
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Log.d("MyTag(DEBUG)","surface Change");
		Log.d("MyTag(DEBUG)","m_changeWidth:"+width);
		Log.d("MyTag(DEBUG)","m_changeHeight:"+height);
		holder.setFixedSize(480, 800);
		// Ratio of logical to real size, e.g. a 240x400 view gives 2.0 on both axes. In landscape,
		// width and height are swapped so the ratios still map to the portrait 480x800 space.
		m_fScaleWidth = (float)480 / getWidth();
		m_fScaleHeight = (float)800 / getHeight();
		if(getWidth()>getHeight()){
			m_fScaleWidth = (float)480 / getHeight();
			m_fScaleHeight = (float)800 / getWidth();
		}
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {		// 仮想画面の生成
		Log.d("MyTag(DEBUG)","surface Create");
		Log.d("MyTag(DEBUG)","createWidth:"+getWidth());
		Log.d("MyTag(DEBUG)","createHeight:"+getHeight());
		
		m_sAct.m_SA_thread = new Thread(this);
		m_sAct.m_SA_thread.start();			// スレッドの開始
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d("MyTag(DEBUG)","surface Destroyed");
		m_sAct.m_SA_thread = null;
	}
	
	/** Android本体の時刻(ms)を取得する */
	public long fncNowTime(){
		return System.currentTimeMillis();
	}
	
	/**タッチイベント発生 */
	public synchronized boolean onTouchEvent(MotionEvent event) {
        Gp.m_nTouchActtion = event.getAction();
        m_nTmpPosX = (int)event.getX(); 
    	m_nTmpPosY = (int)event.getY();
    	// Scaling is skipped only when the view already measures exactly 480x800.
    	if(getWidth()!=480||getHeight()!=800){
    		m_nTmpPosX = Math.round(m_nTmpPosX*m_fScaleWidth);
    		m_nTmpPosY = Math.round(m_nTmpPosY*m_fScaleHeight);
    	}

        // Returning true keeps the touch stream, so up and move events keep coming.
        return true;
    }
	
	/**サスペンド */
	public void fncSuspend(){
		Log.d("MyTag(DEBUG)","suspend start");
		GlovalParams.m_btimeCountFlg=false;
    	Gp.Scenes[Gp.m_nNowSceneId].fncSuspendScene();
	}
	
	/**レジューム */
	public void fncRestart(){
		Log.d("MyTag(DEBUG)","resume start");
		// Makes a new graphics object only if none exists, with the same font size as in the
		// constructor.
		if(g == null){
			g = new DoJaGraphics(m_holder);
			g.setFontSize(Gp.m_nFontSize);
		}
		if(Gp.nScreenType == Configuration.ORIENTATION_PORTRAIT){
			Gp.Scenes[Gp.m_nNowSceneId].fncRestartScene();
		}
	}
	
	/**マナーモードの取得 */
	public void fncGetManorMode(AudioManager am){
		Gp.nManorMode = am.getRingerMode();
		// Silent and vibrate both count as manner mode; any other ringer mode keeps the earlier
		// flag.
		switch(Gp.nManorMode){
		case AudioManager.RINGER_MODE_NORMAL:		//通常
			Gp.m_bManorModeFlg = false;
			break;
		case AudioManager.RINGER_MODE_SILENT:		//マナー
			Gp.m_bManorModeFlg = true;
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			Gp.m_bManorModeFlg = true;
			break;
		}
	}
	
	/** スクリーンのチェック*/
	public void fncGetScreenType(Configuration config,Thread thread){
			Gp.nScreenType = config.orientation;
			switch(Gp.nScreenType){
				case Configuration.ORIENTATION_PORTRAIT:	//縦向き
					Log.d("MyTag(DEBUG)","ScreenCheak Tate:" + Gp.nScreenType);
					break;
				case Configuration.ORIENTATION_LANDSCAPE:	//横向き
					Log.d("MyTag(DEBUG)","ScreenCheak Yoko:" + Gp.nScreenType);
					// Landscape isn't supported: this forces portrait, stops any of the first five
					// BGM players that are playing, and raises the manner flag. It then shows a
					// dialog whose button ends the process with System.exit.
					m_sAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					m_holder.setFixedSize(800, 480);
					Gp.m_bManorModeFlg = true;
					for(int ii=0;ii<5;ii++){
						if(Gp.m_MpBgms[ii].isPlaying()){
							Gp.m_Sm.fncStopSound(Gp.m_MpBgms[ii]);
						}
					}
					StartActivity.UseDialog.setTitle("終了確認");
					StartActivity.UseDialog.setMessage("アプリを終了します。\nホームからアプリの再起動を\nお願いします。");
					StartActivity.UseDialog.setPositiveButton("はい", new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int whichButton) {
				        	System.exit(-1);
				        }
				    });
					StartActivity.UseDialog.show();
					break;
				default:
					Log.d("MyTag(DEBUG)","ScreenCheak other:" + Gp.nScreenType);
					break;
			}
	}

}
