package com.telmevia.qipei;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part only. It starts the backend stand-in, launches the
 * app's launcher activity as the manifest declares it, prints the visible screen as text and saves
 * a screenshot. Not a test of the suite: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Integer.getInteger yields 0 when backend.port is unset, so the port in use is read back
		// from server.port() for both the property and the log line.
		backend.Backend server = backend.Backend.start(Integer.getInteger("backend.port", 0), System.getProperty("backend.data"));
		System.setProperty("qipei.backend", "http://127.0.0.1:" + server.port());
		System.out.println("backend stand-in on port " + server.port());

		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		// Twenty rounds of idling the main looper with 50 ms sleeps, about one second in all, let
		// work posted to the main thread run before the screen is read.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}

		View root = activity.getWindow().getDecorView();
		System.out.println("screen: " + activity.getClass().getName());
		print(root, "  ");

		// Exact 1080×1920 specs and a matching layout give every view a size, which the draw into
		// the same-sized bitmap needs.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 1080, 1920);
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + png);
		server.stop();
	}

	private static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only positive ids are looked up by name, so views without an id print no #name.
		String id = v.getId() != View.NO_ID && v.getId() > 0 ? idName(v) : "";
		String text = "";
		// EditText is tested before TextView because an EditText is also a TextView and would
		// otherwise lose its hint.
		if (v instanceof EditText) {
			text = "[" + ((EditText) v).getText() + "] hint=" + ((EditText) v).getHint();
		} else if (v instanceof TextView) {
			text = String.valueOf(((TextView) v).getText());
		}
		if (!id.isEmpty() || !text.isEmpty()) {
			System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				// Children go one step deeper only when this view printed a line, so unlabelled
				// containers add no indentation.
				print(g.getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
			}
		}
	}

	private static String idName(View v) {
		try {
			// getResourceEntryName throws for an id with no resource entry; that case prints no
			// name.
			return v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return "";
		}
	}
}
