/*
 * Drives the barcode scan activity, the scan dialog and the image helpers under Robolectric by
 * working the camera preview by hand. Each scan test finds the CameraPreview in a window, shows
 * its surface, completes a focus and delivers NV21 frames. It then checks what the listeners
 * heard, the activity's result and the autofocus requests. The shared activity listener records
 * every batch it gets in heard and returns keepResults, which decides whether the scan activity
 * finishes with a result or stays open.
 */
package sdt.barcode.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.YuvImage;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	Activity caller;
	/**
	 * Each entry is a copy of one callback's list, so a recorded batch doesn't depend on the list
	 * object the activity passed in.
	 */
	final List<List<BarcodeReaderResult>> heard = new ArrayList<List<BarcodeReaderResult>>();
	/**
	 * True makes the scan activity finish with RESULT_OK after a hit; false keeps it open with no
	 * result intent.
	 */
	boolean keepResults = true;

	final OnBarcodeScanActivityRecognitionListener activityListener = new OnBarcodeScanActivityRecognitionListener() {
		@Override
		public boolean onActivityRecognitionResults(List results, YuvImage image) {
			heard.add(new ArrayList<BarcodeReaderResult>(results));
			return keepResults;
		}
	};

	@Before
	public void setUp() throws Exception {
		Device.withoutLicenseService();
		// A plain activity that launches every scan for result, so its shadow holds the started
		// intent.
		caller = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Robolectric records but doesn't start the activity, so this takes the intent the caller's
	 * shadow recorded (request code 7) and builds the scan activity from it.
	 */
	private BarcodeScanActivity startScan(BarcodeScanActivityScanParameters params) {
		BarcodeScanActivity.showBarcodeScanActivityForResult(caller, 7, params);
		Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(BarcodeScanActivity.class, started).setup().get();
	}

	/**
	 * Tests call this before focusing or delivering a frame, so the preview found in the window
	 * has a shown surface.
	 */
	private static CameraPreview previewOf(Activity activity) {
		CameraPreview preview = Device.findPreview(activity.getWindow().getDecorView());
		Device.showSurface(preview);
		return preview;
	}

	/**
	 * Joins "TYPE=value " for each result, trailing space included: a single QR code holding
	 * "dialog" gives "QRCODE=dialog ".
	 */
	private static String text(List<BarcodeReaderResult> results) {
		StringBuilder sb = new StringBuilder();
		for (BarcodeReaderResult r : results)
			sb.append(r.getTypeName()).append('=').append(r.getValue()).append(' ');
		return sb.toString();
	}

	@Test
	public void scanActivityReturnsTheBarcodesOfAFrame() throws Exception {
		// The type flags are ORed bits, here CODE128 and QRCODE; the listener returns true, so a
		// hit ends the activity.
		BarcodeScanActivity.showBarcodeScanActivityForResult(caller, 7, "", BarcodeReader.SDTBARCODE_CODE128
				| BarcodeReader.SDTBARCODE_QRCODE, false, true, activityListener, null);
		Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
		BarcodeScanActivity activity = Robolectric.buildActivity(BarcodeScanActivity.class, started).setup().get();
		CameraPreview preview = previewOf(activity);

		Device.focus(preview);
		Device.deliver(preview, Device.frame("SDT-4711", "QR-0815"));

		// One frame that holds both codes gives a single callback with both results.
		assertEquals(1, heard.size());
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		// The result intent carries a count plus indexed type-name and string extras for each
		// barcode.
		assertEquals(2, result.getIntExtra("_results_count", 0));
		List<String> found = new ArrayList<String>();
		// Order isn't asserted, so each pair is looked up with contains.
		for (int i = 0; i < 2; i++)
			found.add(result.getStringExtra("_result_type_name_" + i) + "=" + result.getStringExtra("_result_as_string_" + i));
		assertTrue(found.toString(), found.contains("CODE128=SDT-4711"));
		assertTrue(found.toString(), found.contains("QRCODE=QR-0815"));
	}

	@Test
	public void scanDialogTellsItsListenerAndResumesHalfASecondLater() throws Exception {
		final List<List> results = new ArrayList<List>();
		BarcodeScanDialog dialog = new BarcodeScanDialog(caller, "");
		dialog.setRecognitionListener(new OnRecognitionListener() {
			@Override
			public void onRecognitionResults(List list, YuvImage image) {
				results.add(new ArrayList(list));
			}
		});
		dialog.show();
		CameraPreview preview = Device.findPreview(dialog.getWindow().getDecorView());
		Device.showSurface(preview);

		Device.focus(preview);
		Device.deliver(preview, Device.frame(null, "dialog"));

		assertEquals(1, results.size());
		assertEquals("QRCODE=dialog ", text(results.get(0)));
		// Straight after a result the dialog requests no autofocus; only after 500 ms of
		// main-looper time does it refocus and resume scanning.
		assertFalse(shadowOf(preview.camera).hasRequestedAutoFocus());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(shadowOf(preview.camera).hasRequestedAutoFocus());
	}

	@Test
	public void decodeCycleTriesThreeFramesThenRefocuses() throws Exception {
		CameraPreview preview = previewOf(startScan(new BarcodeScanActivityScanParameters()));
		// Starting the activity requests autofocus at once.
		assertTrue(shadowOf(preview.camera).hasRequestedAutoFocus());
		Device.focus(preview);

		byte[] blank = Device.frame(null, null);
		// The first two blank frames only raise focusAttempts to 1 and 2. The third reaches the
		// limit, resets the count to 0 and asks for autofocus again.
		for (int i = 1; i <= 2; i++) {
			Device.deliver(preview, blank);
			assertEquals(i, preview.focusAttempts);
			assertFalse(shadowOf(preview.camera).hasRequestedAutoFocus());
		}
		Device.deliver(preview, blank);
		assertTrue(shadowOf(preview.camera).hasRequestedAutoFocus());
		assertEquals(0, preview.focusAttempts);
	}

	@Test
	public void onlyTheScanRectangleAndTheChosenTypesAreRead() throws Exception {
		BarcodeScanActivityScanParameters params = new BarcodeScanActivityScanParameters();
		params.setRecognitionListener(activityListener);
		// Returning false keeps each scan activity open, so heard grows by one only for each frame
		// that gives a hit.
		keepResults = false;
		CameraPreview whole = previewOf(startScan(params));
		byte[] corner = Device.frame(null, null);
		// With the 320×240 frames that the saved file name below shows, the corner code sits
		// inside the 10-px border but outside a centred area of half the frame (x 80–240, y
		// 60–180). The centre code sits inside both.
		Device.draw(corner, new MultiFormatWriter().encode("corner", BarcodeFormat.QR_CODE, 0, 0), 12, 12, 3, 0);
		byte[] centre = Device.frame(null, null);
		Device.draw(centre, new MultiFormatWriter().encode("centre", BarcodeFormat.QR_CODE, 0, 0), 117, 77, 3, 0);

		// the whole frame less a 10-px border
		Device.focus(whole);
		Device.deliver(whole, corner);
		assertEquals("QRCODE=corner ", text(heard.get(0)));

		// a custom area of half the frame each way, centred
		params.setCustomScanArea(0.5f, 0.5f);
		// The same parameters object is reused; each startScan builds a fresh activity from its
		// current values.
		CameraPreview scaled = previewOf(startScan(params));
		Device.focus(scaled);
		Device.deliver(scaled, corner);
		// The corner frame falls outside the scan area, so it finds nothing and the listener isn't
		// called.
		assertEquals(1, heard.size());
		Device.deliver(scaled, centre);
		assertEquals("QRCODE=centre ", text(heard.get(1)));

		// types that leave out the printed symbology
		params.setBarcodeTypes(BarcodeReader.SDTBARCODE_ALL_1D);
		CameraPreview oneD = previewOf(startScan(params));
		Device.focus(oneD);
		Device.deliver(oneD, centre);
		assertEquals(2, heard.size());
	}

	@Test
	public void listenerReturningFalseKeepsTheActivityOpen() throws Exception {
		keepResults = false;
		BarcodeScanActivity.showBarcodeScanActivityForResult(caller, 7, "", BarcodeReader.SDTBARCODE_QRCODE,
				false, false, activityListener, null);
		BarcodeScanActivity activity = Robolectric.buildActivity(BarcodeScanActivity.class,
				shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
		CameraPreview preview = previewOf(activity);
		Device.focus(preview);
		Device.deliver(preview, Device.frame(null, "stay"));

		assertEquals(1, heard.size());
		// With the listener returning false, the hit neither finishes the activity nor sets a
		// result intent.
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getResultIntent());
	}

	@Test
	public void scanActivityStartedWithoutParametersUsesTheDefaults() {
		// No intent extras: the activity falls back to every 1D and 2D type, no listener, no
		// parent activity and an empty key.
		ActivityController<BarcodeScanActivity> controller = Robolectric.buildActivity(BarcodeScanActivity.class).setup();
		BarcodeScanActivity activity = controller.get();
		assertEquals(BarcodeReader.SDTBARCODE_ALL_1D | BarcodeReader.SDTBARCODE_ALL_2D, previewOf(activity).getBarcodeTypes());
		assertNull(activity.scanParameters.getRecognitionListener());
		assertNull(activity.scanParameters.getParentActivity());
		assertEquals("", activity.scanParameters.getLicenseKey());
	}

	@Test
	public void holdingAFingerOnThePreviewSavesTheFrames() throws Exception {
		CameraPreview preview = previewOf(startScan(new BarcodeScanActivityScanParameters()));
		File dir = new File(Environment.getExternalStorageDirectory(), "brc");
		Device.focus(preview);

		// While a finger is down, each delivered frame is saved to the brc folder as two JPEGs (F_
		// and P_) and the raw NV21 bytes.
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		Device.deliver(preview, Device.frame(null, null));
		String[] saved = dir.list();
		// Sorting puts the names in the order F_, P_, W, whatever order list returns them in.
		java.util.Arrays.sort(saved);
		assertEquals(3, saved.length);
		assertTrue(saved[0], saved[0].startsWith("F_") && saved[0].endsWith(".jpg"));
		assertTrue(saved[1], saved[1].startsWith("P_") && saved[1].endsWith(".jpg"));
		assertEquals("W320-H240.bin", saved[2]);
		// NV21 is a full Y plane plus one VU pair for each 2×2 block: 320 × 240 × 3 / 2 = 115200
		// bytes.
		assertEquals(Device.WIDTH * Device.HEIGHT * 3 / 2, new File(dir, saved[2]).length());

		// After the finger lifts, frames are no longer saved, so the file count stays at 3.
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		Device.deliver(preview, Device.frame(null, null));
		assertEquals(3, dir.list().length);

		// an empty folder saves in the storage root
		BarcodeReaderUtil.savePictureToJpegOnSDCard(new YuvImage(Device.frame(null, null), ImageFormat.NV21,
				Device.WIDTH, Device.HEIGHT, null), 90, "", "root.jpg");
		assertTrue(new File(Environment.getExternalStorageDirectory(), "root.jpg").exists());
	}

	@Test
	public void nv21FrameBecomesAnArgbBitmap() {
		int w = 4, h = 2;
		// Y: black on the left, mid grey on the right; V and U neutral on the left, red on the right
		byte[] nv21 = { 16, 16, 126, 126, 16, 16, 126, 126, (byte) 128, (byte) 128, (byte) 240, 16 };
		Bitmap bitmap = BarcodeReaderUtil.decodeImageToBitmap(new YuvImage(nv21, ImageFormat.NV21, w, h, null));

		assertEquals(w, bitmap.getWidth());
		assertEquals(h, bitmap.getHeight());
		// A Y of 16 with neutral chroma is the bottom of the video range, so the pixel is pure
		// black.
		assertEquals(Color.BLACK, bitmap.getPixel(1, 1));
		int red = bitmap.getPixel(3, 1);
		// With Y=126, V=240, U=16, the BT.601 limited-range conversion gives R ≈ 306, clamped to
		// 255, G ≈ 80 (0x50) and B below 0, clamped to 0, hence 0xFFFF5000.
		assertEquals(Integer.toHexString(red), 0xFFFF5000, red);
		// A null image gives a null bitmap rather than an exception.
		assertNull(BarcodeReaderUtil.decodeImageToBitmap(null));
	}
}
