/*
 * Builds the launch activity that shows a layout, caches system services and a dialog builder,
 * then calls GameStartPoster's run directly on the UI thread to begin the start-up. Android
 * lifecycle and rotation callbacks are forwarded to the GameView, but only once gameStart has
 * created it. The monthly check uses http_connect and getEncryptionSubID, shows a progress dialog
 * meanwhile, and ends in network_ok_dialog, which clears monthly_check_flag, or in a dialog that
 * closes the app. Every dialog is built inside a Runnable posted to mHandler, so these methods can
 * be called from the game loop thread.
 */
package com.lorsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * 起動アクティビティ. GameViewを生成し、月次認証とライフサイクルをつなぐ.
 */
public class StartActivity extends Activity {

	/** UIスレッドへの投函用. */
	public Handler mHandler = new Handler();

	/** ゲームループのスレッド（GameViewが設定・解除する）. */
	public Thread m_SA_thread = null;

	/** 月次認証中フラグ. 起動ごとに必ず認証から始める. */
	public boolean monthly_check_flag = true;
	/** 月次認証の段階（GameView.run参照）. */
	public int monthly_mode = 1;

	/** このアプリのID. */
	public String appid;

	public KeyguardManager m_KeyguardManager;

	/** 横向き時の終了確認ダイアログ. */
	public static AlertDialog.Builder UseDialog;

	/**
	 * Static so that fncRunVibrate needs no activity reference; it stays null until onCreate, and
	 * calls before then do nothing.
	 */
	private static Vibrator m_Vibrator;

	/**
	 * Null until gameStart runs, which is why each lifecycle callback checks it first.
	 */
	private GameView m_GameView = null;
	/**
	 * Created and cleared only inside Runnables posted to mHandler, so only the UI thread touches
	 * it.
	 */
	private ProgressDialog m_ProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		appid = getPackageName();
		m_KeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		m_Vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		UseDialog = new AlertDialog.Builder(this);

		// run() is called directly rather than on a new thread, so it executes inside onCreate.
		new GameStartPoster(this).run();
	}

	/** ゲーム開始：GameViewを生成して表示する. */
	public void gameStart() {
		m_GameView = new GameView(this);
		setContentView(m_GameView);
		m_GameView.fncGetManorMode((AudioManager) getSystemService(AUDIO_SERVICE));
		m_GameView.fncGetScreenType(getResources().getConfiguration(), m_SA_thread);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (m_GameView != null) {
			m_GameView.fncSuspend();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (m_GameView != null) {
			m_GameView.fncRestart();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (m_GameView != null) {
			// Android calls this only for changes the manifest lists in configChanges; otherwise
			// the activity is recreated and this method is never reached.
			m_GameView.fncGetScreenType(newConfig, m_SA_thread);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (m_GameView != null) {
			// Frees the music and sound effect players when the activity goes away.
			m_GameView.Gp.fncReleaseBGMData();
			m_GameView.Gp.fncReleaseSEData();
		}
	}

	/** バイブレーション（呼び出し側が設定を確認する）. */
	public static void fncRunVibrate(int ms) {
		if (m_Vibrator != null) {
			m_Vibrator.vibrate(ms);
		}
	}

	/** 通信中ダイアログ表示. */
	public void ProgressDialogStart() {
		mHandler.post(new Runnable() {
			public void run() {
				m_ProgressDialog = new ProgressDialog(StartActivity.this);
				m_ProgressDialog.setMessage("認証中・・・");
				m_ProgressDialog.setCancelable(false);
				m_ProgressDialog.show();
			}
		});
	}

	/** 通信中ダイアログ消去. */
	public void ProgressDialogEnd() {
		mHandler.post(new Runnable() {
			public void run() {
				// Both methods post to the same Handler, so an End queued after a Start runs after
				// it; the null check makes an End with no earlier Start, or a repeated End, do
				// nothing.
				if (m_ProgressDialog != null) {
					m_ProgressDialog.dismiss();
					m_ProgressDialog = null;
				}
			}
		});
	}

	/** HTTP GETで本文を取得する. 失敗時は例外. */
	public byte[] http_connect(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Both connecting and each read give up after 10 seconds, and the
			// SocketTimeoutException that follows is an IOException.
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			// Any status other than 200 becomes an IOException, for example with the message "HTTP
			// 404".
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + con.getResponseCode());
			}
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int len;
			// Reads in 1024-byte chunks until read returns -1, keeping the whole body in memory.
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			in.close();
			return out.toByteArray();
		} finally {
			// Runs on success and on any exception, so the connection is always released.
			con.disconnect();
		}
	}

	/** 加入者ID：端末IDのダイジェスト. */
	public String getEncryptionSubID() throws Exception {
		String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// String.valueOf turns a null id into the text "null", so the digest is still computed
		// instead of throwing.
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(id).getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder();
		for (byte b : digest) {
			// %02x formats a Byte as unsigned, so -1 becomes "ff", and the 32-byte digest gives 64
			// lowercase hex characters.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	/** 認証成功：ゲームへ進む. */
	public void network_ok_dialog() {
		// Clears the flag that the game loop reads; nothing else in this class clears it.
		monthly_check_flag = false;
	}

	/** 通信失敗. */
	public void network_error_dialog() {
		fncShowEndDialog("通信エラー", "通信に失敗しました。\n電波状況の良い所で再度起動してください。", null);
	}

	/** 認証拒否（サイト誘導あり）. */
	public void network_error_web_to_dialog(String[] prefArray) {
		String url = null;
		for (String s : prefArray) {
			if (s.indexOf("http://") != -1) {
				url = s.substring(s.indexOf("http://")).trim();
			}
		}
		fncShowEndDialog("認証エラー", fncMessage(prefArray), url);
	}

	/** 認証拒否. */
	public void network_error_not_web_to_dialog(String[] prefArray) {
		fncShowEndDialog("認証エラー", fncMessage(prefArray), null);
	}

	/** サーバ応答からメッセージ部分（状態とURLを除く）を取り出す. */
	private String fncMessage(String[] prefArray) {
		StringBuilder sb = new StringBuilder();
		// Starts at index 1 to skip the status element, drops URL elements and joins the rest with
		// newlines; {"NG","a ","b"} gives "a\nb", and a one-element array gives "".
		for (int ii = 1; ii < prefArray.length; ii++) {
			if (prefArray[ii].indexOf("http://") == -1) {
				sb.append(sb.length() > 0 ? "\n" : "").append(prefArray[ii].trim());
			}
		}
		return sb.toString();
	}

	/** メッセージを表示し、閉じるとアプリを終了する. urlがあればサイトを開くボタンを付ける. */
	private void fncShowEndDialog(final String title, final String message, final String url) {
		mHandler.post(new Runnable() {
			public void run() {
				AlertDialog.Builder b = new AlertDialog.Builder(StartActivity.this);
				b.setTitle(title);
				b.setMessage(message);
				// The dialog cannot be cancelled, so the back key cannot close it, and every
				// button path ends in finish().
				b.setCancelable(false);
				if (url != null) {
					b.setPositiveButton("サイトへ", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The browser is started before finish(), so the site stays open after
							// the app closes.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
							finish();
						}
					});
					b.setNegativeButton("終了", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
				} else {
					b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
				}
				b.show();
			}
		});
	}
}
