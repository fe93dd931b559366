package com.lorsatix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.lorsatix.stubs.CertificationServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part, and no more: Robolectric stands in for the phone. Play starts the
 * certification stand-in, launches StartActivity on a 480x800 portrait screen (robolectric.properties),
 * gives the GameView a surface that draws into a bitmap, delivers touches, pauses, resumes and
 * turns the screen while the game's own loop thread runs, pumps the main looper meanwhile,
 * saves the screen as PNG and reads the latest dialog. Its one test is the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	/** Robolectric's SurfaceView never creates its surface: this one draws into a bitmap. */
	@Implements(SurfaceView.class)
	public static class Surface extends ShadowSurfaceView {
		private final Screen screen = new Screen();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return screen;
		}
	}

	/** The phone's 480x800 screen. */
	public static class Screen extends ShadowSurfaceView.FakeSurfaceHolder {
		final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}
	}

	static CertificationServer server;

	ActivityController<StartActivity> controller;
	StartActivity activity;
	GameView view;

	/** Starts the certification stand-in and points the JVM's proxy at it. */
	static void serve() throws IOException {
		if (server == null) {
			server = new CertificationServer();
		}
		proxy(server.port());
	}

	static void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Launches StartActivity as the phone does; its posted gameStart makes the GameView. */
	Play launch() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(StartActivity.class).setup();
		activity = controller.get();
		idle();
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return this;
	}

	/** Gives the GameView its surface: the game's loop thread starts. */
	Play surface() {
		Screen screen = (Screen) view.getHolder();
		for (SurfaceHolder.Callback callback : new ArrayList<>(screen.getCallbacks())) {
			callback.surfaceCreated(screen);
			callback.surfaceChanged(screen, PixelFormat.RGBA_8888, 480, 800);
		}
		return this;
	}

	/** Takes the surface away, as leaving does, and waits for the loop thread to end. */
	void stop() throws InterruptedException {
		if (view == null) {
			return;
		}
		Thread loop = activity.m_SA_thread;
		Screen screen = (Screen) view.getHolder();
		for (SurfaceHolder.Callback callback : new ArrayList<>(screen.getCallbacks())) {
			callback.surfaceDestroyed(screen);
		}
		if (loop != null) {
			loop.join(5000);
		}
		idle();
	}

	GlovalParams gp() {
		return view.Gp;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Pumps the main looper until the condition holds; fails after 30 seconds. */
	void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		idle();
	}

	/** Waits for n frames of the loop thread. */
	void frames(int n) {
		final int start = GlovalParams.AP_PARM[13];
		until(() -> GlovalParams.AP_PARM[13] - start >= n);
	}

	/**
	 * Delivers one touch event while the loop thread sleeps between frames, then lets two frames
	 * read it. The loop counts a frame before it clears the touch, so an event that comes while it
	 * updates is forgotten, or read half-written.
	 */
	void touch(int action, int x, int y) {
		frames(1);
		Thread loop = activity.m_SA_thread;
		long end = System.currentTimeMillis() + 30000;
		while (loop.getState() != Thread.State.TIMED_WAITING) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.onSpinWait();
		}
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frames(2);
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Leaves the app, as the home key does: paused, stopped, the surface gone. */
	void pause() throws InterruptedException {
		controller.pause().stop();
		stop();
	}

	/** Comes back to the app: restarted, resumed, the surface given again. */
	void resume() {
		controller.restart().resume();
		surface();
		idle();
	}

	/** Turns the phone to landscape. */
	void landscape() {
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
		idle();
	}

	void save(File png) throws IOException {
		png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			((Screen) view.getHolder()).bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The latest dialog shown that is not a progress dialog, or null. */
	static AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog instanceof ProgressDialog ? null : dialog;
	}

	static String text(AlertDialog dialog) {
		ShadowAlertDialog shadow = shadowOf(dialog);
		return shadow.getTitle() + "\n" + shadow.getMessage();
	}

	/** The program's start: the launch, the monthly check refused, the dialog printed, the screen saved. */
	@Test
	public void start() throws Exception {
		serve();
		launch().surface();
		until(() -> dialog() != null);
		System.out.println(text(dialog()));
		save(new File("target/play.png"));
		stop();
	}
}
