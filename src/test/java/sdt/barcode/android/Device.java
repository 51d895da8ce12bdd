package sdt.barcode.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays the device's part for the SDK under Robolectric: the preview surface, the camera's
 * autofocus and frames, and the licence service's presence. Also makes NV21 frames.
 */
class Device {

	static final int WIDTH = 320, HEIGHT = 240;
	static final ComponentName LICENSE_SERVICE = new ComponentName("sdt.brc.lic", "sdt.brc.lic.SDToolkitLicenseService");

	/** A device without the licence-service app; the SDK's process-wide licence state starts anew. */
	static void withoutLicenseService() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(LICENSE_SERVICE);
		resetLicenseState();
	}

	static void resetLicenseState() throws Exception {
		setStatic(BarcodeReader.class, "licensePassed", false);
		setStatic(BarcodeReader.class, "lastCheckTime", 0L);
		setStatic(BarcodeReader.class, "evaluationCounter", 5);
		setStatic(sdt.brc.android.licensing.LicenseServiceClient.class, "connected", false);
	}

	static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** An NV21 frame, white, with a Code 128 near the top and a QR code below it (either may be null). */
	static byte[] frame(String code128, String qr) throws Exception {
		byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
		java.util.Arrays.fill(nv21, 0, WIDTH * HEIGHT, (byte) 235);
		java.util.Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
		if (code128 != null)
			draw(nv21, new MultiFormatWriter().encode(code128, BarcodeFormat.CODE_128, 0, 1), 40, 20, 2, 70);
		if (qr != null)
			draw(nv21, new MultiFormatWriter().encode(qr, BarcodeFormat.QR_CODE, 0, 0), 120, 120, 3, 0);
		return nv21;
	}

	/** Draws a matrix into the Y plane at (left, top), scale pixels a module; a 1D code is stretched to height. */
	static void draw(byte[] nv21, BitMatrix m, int left, int top, int scale, int height) {
		int rows = height > 0 ? height : m.getHeight() * scale;
		for (int y = 0; y < rows; y++)
			for (int x = 0; x < m.getWidth() * scale; x++)
				if (m.get(x / scale, height > 0 ? 0 : y / scale))
					nv21[(top + y) * WIDTH + left + x] = 16;
	}

	static CameraPreview findPreview(View view) {
		if (view instanceof CameraPreview)
			return (CameraPreview) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				CameraPreview found = findPreview(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/** The surface comes up: the preview opens and configures the camera and asks for autofocus. */
	static void showSurface(CameraPreview preview) {
		SurfaceView surface = (SurfaceView) preview.getChildAt(0);
		SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, 0, WIDTH, HEIGHT);
		}
	}

	static void focus(CameraPreview preview) {
		shadowOf(preview.camera).invokeAutoFocusCallback(true, preview.camera);
	}

	/** The camera delivers a frame to the last preview callback set; the main thread runs what it posts. */
	static void deliver(CameraPreview preview, byte[] frame) {
		shadowOf(preview.camera).invokePreviewCallback(frame);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
