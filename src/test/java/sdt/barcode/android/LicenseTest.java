/*
 * Drives BarcodeReader's evaluation path on a frame holding one QR code. Without a licence service
 * the first read still returns the code but opens the evaluation dialog, reads return nothing
 * while it shows, and Continue closes it after a progress dialog; other tests cover
 * checkEvaluationExpiry, LicenseCallback's states and a service that refuses the product.
 */
package sdt.barcode.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sdt.brc.android.licensing.LicenseServiceClient;
import sdt.brc.lic.SDToolkitLicenseService;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

	Activity app;
	byte[] luminance;

	@Before
	public void setUp() throws Exception {
		// The reader keeps its licence state in statics, so each test starts from the reset
		// values.
		Device.resetLicenseState();
		app = Robolectric.buildActivity(Activity.class).setup().get();
		// A blank NV21 frame with a QR code drawn at (100, 60), three pixels a module, rebuilt
		// before every test.
		luminance = Device.frame(null, null);
		Device.draw(luminance, new MultiFormatWriter().encode("licensed?", BarcodeFormat.QR_CODE, 0, 0), 100, 60, 3, 0);
	}

	private int read(BarcodeReader reader) {
		return reader.readRGBBuffer(luminance, Device.WIDTH, Device.HEIGHT, 8);
	}

	@Test
	public void refusedLicenseWithoutServiceShowsTheEvaluationDialogAndStopsReading() throws Exception {
		Device.withoutLicenseService();
		BarcodeReader reader = new BarcodeReader(app, "ANY-KEY");
		reader.setReadInputTypes(BarcodeReader.SDTBARCODE_QRCODE);

		assertEquals(1, read(reader));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertSame(reader.evaluationDialog, dialog);
		assertTrue(dialog.isShowing());
		assertEquals("Invalid license key passed to ACME(R) Barcode Reader SDK BarcodeReader class.", reader.evaluationMessage);
		assertEquals("Purchase", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Continue", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		// while it shows, frames are not read
		assertEquals(0, read(reader));
	}

	@Test
	public void continueShowsProgressThenClosesTheDialogAndReadingResumes() throws Exception {
		Device.withoutLicenseService();
		BarcodeReader reader = new BarcodeReader(app, "");
		read(reader);
		ProgressDialog dialog = reader.evaluationDialog;

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress != dialog && progress.isShowing());
		// The dialogs close from work that finishes later, so the loop polls for up to about ten
		// seconds, idling the main looper every 100 ms.
		for (int waited = 0; reader.dialogShown && waited < 100; waited++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(reader.dialogShown);
		assertFalse(dialog.isShowing());
		assertFalse(progress.isShowing());
		assertEquals(1, read(reader));
	}

	@Test
	public void dialogComesBackAfterTwentySecondsAndFiveChecks() throws Exception {
		Device.withoutLicenseService();
		BarcodeReader reader = new BarcodeReader(app, "");
		read(reader);
		// Closes the dialog by hand so that only checkEvaluationExpiry can make it show again.
		reader.evaluationDialog.dismiss();
		reader.dialogShown = false;

		// Six checks right after the read fall within 20 seconds of the last check, so none of
		// them shows the dialog.
		for (int i = 0; i < 6; i++)
			reader.checkEvaluationExpiry();
		assertFalse("within 20 s", reader.evaluationDialog.isShowing());

		// With lastCheckTime 20 s in the past and evaluationCounter at 3, the first check still
		// leaves the dialog hidden and the second shows it, as the asserts below require.
		Device.setStatic(BarcodeReader.class, "lastCheckTime", System.currentTimeMillis() - 20000);
		Device.setStatic(BarcodeReader.class, "evaluationCounter", 3);
		reader.checkEvaluationExpiry();
		assertFalse("after four checks", reader.evaluationDialog.isShowing());
		reader.checkEvaluationExpiry();
		assertTrue(reader.evaluationDialog.isShowing());
	}

	@Test
	public void onlyTheConnectedStateSendsTheRequestAndAnUnsentOneRunsTheCheck() throws Exception {
		Device.withoutLicenseService();
		LicenseCallback callback = new LicenseCallback(new BarcodeReader(app, ""));
		// States 1 (binding) and 3 (unbinding) do nothing visible; no dialog is made.
		callback.onStateChanged(1);
		callback.onStateChanged(3);
		assertNull(callback.reader.evaluationDialog);

		// connected, but no request can go out
		callback.onStateChanged(2);
		assertTrue(callback.reader.evaluationDialog.isShowing());
	}

	@Test
	public void licenseServiceRefusesTheProductSoTheDialogShows() throws Exception {
		// Binds the licence service component to the binder of a set-up SDToolkitLicenseService,
		// so the request can reach a service and get a reply.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(Device.LICENSE_SERVICE,
				Robolectric.setupService(SDToolkitLicenseService.class).onBind(null));
		BarcodeReader reader = new BarcodeReader(app, "");

		// The read succeeds with no dialog yet; the refusal takes effect only once the main looper
		// runs the reply.
		assertEquals(1, read(reader));
		assertFalse(reader.dialogShown);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(LicenseServiceClient.isConnected());
		assertTrue(reader.dialogShown);
		assertTrue(reader.evaluationDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
	}
}
