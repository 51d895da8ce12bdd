/*
 * Draws ScanOverlay onto a 320 by 470 bitmap and checks by sampled colours which guides appear:
 * arrows for 1D types, crosshair and frame for 2D, both for PDF417, none when inactive. Further
 * tests cover the scaled frame, side arrows at 90° rotation and a yellow notice while the licence
 * service is connected.
 */
package sdt.barcode.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Surface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class ScanOverlayTest {

	static final int W = 320, H = 470;
	Activity activity;

	@Before
	public void setUp() throws Exception {
		// Licence state is static and shared, so it is reset before each test.
		Device.resetLicenseState();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private Bitmap draw(int types, boolean active, boolean scaled) {
		CameraPreview preview = new CameraPreview(activity, "", "", activity);
		preview.setBarcodeTypes(types);
		ScanOverlay overlay = new ScanOverlay(activity, preview);
		overlay.setActive(active);
		overlay.setScaling(scaled, 0.5f, 0.25f);
		Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		overlay.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Whether the overlay's translucent green is around (x, y). */
	private static boolean green(Bitmap bitmap, int x, int y) {
		// Checks the 3 by 3 block around the point, so a guide line one pixel off still counts.
		for (int dy = -1; dy <= 1; dy++)
			for (int dx = -1; dx <= 1; dx++) {
				int p = bitmap.getPixel(x + dx, y + dy);
				// Counts any visible pixel whose green exceeds its red, whatever its alpha.
				if (Color.alpha(p) > 0 && Color.green(p) > Color.red(p))
					return true;
			}
		return false;
	}

	@Test
	public void arrowsForOneDimensionalTypesCrosshairAndFrameForTwoDimensional() {
		Bitmap oneD = draw(BarcodeReader.SDTBARCODE_CODE128, true, false);
		assertTrue("top arrow", green(oneD, 150, 15));
		assertTrue("bottom arrow", green(oneD, 150, 440));
		assertFalse("crosshair", green(oneD, 125, 235));
		assertFalse("frame", green(oneD, 40, 100));

		Bitmap qr = draw(BarcodeReader.SDTBARCODE_QRCODE, true, false);
		assertFalse("top arrow", green(qr, 150, 15));
		assertTrue("crosshair", green(qr, 125, 235));
		assertTrue("frame", green(qr, 40, 100));

		Bitmap pdf = draw(BarcodeReader.SDTBARCODE_PDF417, true, false);
		assertTrue("top arrow", green(pdf, 150, 15));
		assertTrue("crosshair", green(pdf, 125, 235));

		// With every type on but the overlay inactive, none of the three guides is drawn.
		Bitmap inactive = draw(BarcodeReader.SDTBARCODE_ALL_1D | BarcodeReader.SDTBARCODE_ALL_2D, false, false);
		assertFalse(green(inactive, 150, 15) || green(inactive, 125, 235) || green(inactive, 40, 100));
	}

	@Test
	public void rotationTurnsTheArrowsAndScalingSizesTheFrame() {
		Bitmap scaled = draw(BarcodeReader.SDTBARCODE_QRCODE, true, true);
		// at rotation 0 the frame is width * 0.25 by height * 0.5, centred
		assertTrue(green(scaled, 120, 300));
		// The frame spans 320 * 0.25 = 80 wide by 470 * 0.5 = 235 tall, centred at (160, 235), so
		// x runs 120 to 200, its top edge lies near y = 117, and x = 40 is outside it.
		assertTrue(green(scaled, 160, 117));
		assertFalse(green(scaled, 40, 300));

		// Rotation is set on the default display, which the overlay takes into account when it
		// draws.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		Bitmap turned = draw(BarcodeReader.SDTBARCODE_CODE128, true, false);
		assertTrue("left arrow", green(turned, 15, 230));
		assertTrue("right arrow", green(turned, 305, 230));
		assertFalse("top arrow", green(turned, 150, 15));
	}

	@Test
	public void developmentModeNoticeShowsOnlyWhileTheLicenseServiceIsConnected() throws Exception {
		assertFalse(yellowAlongTheLeftEdge(draw(BarcodeReader.SDTBARCODE_CODE128, false, false)));
		// Only the static connected flag changes between the two drawings, so it alone turns the
		// notice on.
		Device.setStatic(sdt.brc.android.licensing.LicenseServiceClient.class, "connected", true);
		assertTrue(yellowAlongTheLeftEdge(draw(BarcodeReader.SDTBARCODE_CODE128, false, false)));
	}

	private static boolean yellowAlongTheLeftEdge(Bitmap bitmap) {
		for (int y = 0; y < H; y++)
			for (int x = 0; x < 30; x++) {
				int p = bitmap.getPixel(x, y);
				// Yellow here means strong red and green with little blue, anywhere in the
				// leftmost 30 pixel columns.
				if (Color.alpha(p) > 0 && Color.red(p) > 150 && Color.green(p) > 150 && Color.blue(p) < 100)
					return true;
			}
		return false;
	}
}
