package sdt.barcode.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The SDK's example: an app's activity scans with BarcodeScanActivity and prints what comes
 * back, then shows a QR code in a QRView and saves its drawing as target/qr-example.png. Under
 * Robolectric, Device plays the phone's part: the preview surface, autofocus and one camera frame
 * holding a Code 128 and a QR code. This phone has no licence-service app.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {

	static final int SCAN_REQUEST = 1;

	public static class CallerActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			BarcodeScanActivity.showBarcodeScanActivityForResult(this, SCAN_REQUEST, "", BarcodeReader.SDTBARCODE_ALL_1D
					| BarcodeReader.SDTBARCODE_ALL_2D, false, true, null, null);
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			if (requestCode != SCAN_REQUEST || resultCode != RESULT_OK)
				return;
			int count = data.getIntExtra(BarcodeScanActivity.INTENT_EXTRA_RESULTS_COUNT, 0);
			System.out.println("Scanned " + count + " barcode(s):");
			for (int i = 0; i < count; i++)
				System.out.println("  " + data.getStringExtra(BarcodeScanActivity.INTENT_EXTRA_RESULT_TYPE_NAME_ + i)
						+ ": " + data.getStringExtra(BarcodeScanActivity.INTENT_EXTRA_RESULT_VALUE_ + i));
		}
	}

	@Test
	public void run() throws Exception {
		Device.withoutLicenseService();
		CallerActivity caller = Robolectric.buildActivity(CallerActivity.class).setup().get();

		ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class, started.intent).setup().get();
		CameraPreview preview = Device.findPreview(scan.getWindow().getDecorView());
		Device.showSurface(preview);
		Device.focus(preview);
		Device.deliver(preview, Device.frame("SDT-4711", "https://example.org/parcel/0815"));
		shadowOf(caller).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

		QRView qr = new QRView(caller);
		qr.setLicenseKey("");
		qr.setUpgradeKey("");
		qr.setValue("https://example.org/parcel/0815", BarcodeGeneratorQR.QRLEVEL_M);
		qr.layout(0, 0, 300, 300);
		Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		qr.draw(new Canvas(bitmap));
		File png = new File("target", "qr-example.png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("QRView drawing saved as " + png.getAbsolutePath());
	}
}
