/*
 * Round-trips QR output through ZXing's decoder: BarcodeGeneratorQR's module matrix is painted
 * into pixels and QRView's drawing is read from a bitmap, checking text and error-correction
 * level, and empty text must fail and draw only the fill.
 */
package sdt.barcode.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QRTest {

	/**
	 * Binarises ARGB pixels with HybridBinarizer and decodes one QR code; decode throws
	 * NotFoundException when none is found, which fails the test.
	 */
	private static Result decode(int width, int height, int[] pixels) throws Exception {
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
	}

	private static Result decode(Bitmap bitmap) throws Exception {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		// Reads the bitmap with a stride equal to its width, so pixels is laid out as y * width +
		// x.
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return decode(bitmap.getWidth(), bitmap.getHeight(), pixels);
	}

	@Test
	public void generatedMatrixDecodesBackAtTheRequestedLevel() throws Exception {
		BarcodeGeneratorQR generator = new BarcodeGeneratorQR(RuntimeEnvironment.getApplication(), "");
		// A return of 0 means success, as the empty-text test expects non-zero on failure.
		assertEquals(0, generator.generate("Hello, QR", BarcodeGeneratorQR.QRLEVEL_Q, 1));

		int w = generator.getWidth(), h = generator.getHeight();
		byte[] matrix = generator.getMatrix();
		// The matrix is one byte per module, row-major, non-zero for dark.
		assertEquals(w * h, matrix.length);
		// four pixels a module, with a quiet zone of four modules
		int side = (w + 8) * 4;
		int[] pixels = new int[side * side];
		java.util.Arrays.fill(pixels, 0xFFFFFFFF);
		// Each pixel maps to module (x / 4 - 4, y / 4 - 4); pixels whose module falls outside the
		// matrix stay white.
		for (int y = 0; y < side; y++)
			for (int x = 0; x < side; x++)
				if (x / 4 - 4 >= 0 && x / 4 - 4 < w && y / 4 - 4 >= 0 && y / 4 - 4 < h && matrix[(y / 4 - 4) * w + x / 4 - 4] != 0)
					pixels[y * side + x] = 0xFF000000;
		Result result = decode(side, side, pixels);
		assertEquals("Hello, QR", result.getText());
		assertEquals("Q", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
	}

	@Test
	public void qrViewDrawsTheValueCentredOverTheFill() throws Exception {
		QRView view = new QRView(RuntimeEnvironment.getApplication());
		view.setLicenseKey("");
		view.setUpgradeKey("");
		view.setValue("https://example.org/qr", BarcodeGeneratorQR.QRLEVEL_H);
		view.layout(0, 0, 300, 300);
		Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));

		Result result = decode(bitmap);
		assertEquals("https://example.org/qr", result.getText());
		assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
		// The corner pixel, outside the code, shows the fill colour.
		assertEquals(0xFF555500, bitmap.getPixel(2, 2));

		// a new value on the shown view asks for a redraw, which shows the new code
		shadowOf(view).clearWasInvalidated();
		view.setValue("second", BarcodeGeneratorQR.QRLEVEL_H);
		// setValue on a laid-out view invalidates it, so the next draw shows the new code.
		assertTrue(shadowOf(view).wasInvalidated());
		view.draw(new Canvas(bitmap));
		assertEquals("second", decode(bitmap).getText());
	}

	@Test
	public void emptyTextIsAnErrorAndOnlyTheFillIsDrawn() {
		BarcodeGeneratorQR generator = new BarcodeGeneratorQR(RuntimeEnvironment.getApplication(), "");
		assertTrue(generator.generate("", BarcodeGeneratorQR.QRLEVEL_L, 1) != 0);
		assertNull(generator.getMatrix());

		QRView view = new QRView(RuntimeEnvironment.getApplication());
		view.setLicenseKey("");
		view.setValue("", BarcodeGeneratorQR.QRLEVEL_M);
		view.layout(0, 0, 100, 100);
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		int[] pixels = new int[100 * 100];
		bitmap.getPixels(pixels, 0, 100, 0, 0, 100, 100);
		// Every pixel equals the fill, so nothing but the background is drawn for empty text.
		for (int p : pixels)
			assertEquals(0xFF555500, p);
	}
}
