package sdt.barcode.android;

import android.util.Log;
import sdt.brc.android.licensing.LicenseListener;
import sdt.brc.android.licensing.LicenseRequest2;

/**
 * Sends a license request when the license status asks for it
 * */
class LicenseCallback implements LicenseListener {

	final BarcodeReader reader;

	LicenseCallback(BarcodeReader reader) {
		this.reader = reader;
	}

	/**
	 * Called when the license status changes
	 * */
	@Override
	public void onStateChanged(final int status) {

		// Only status 2 starts a request. All other statuses are ignored.
		if (status == 2) {
			LicenseRequest2 licenseRequest = new LicenseRequest2();
			licenseRequest.setCallback(new LicenseRequestCallback(this));
			licenseRequest.productCode = "SDTBRC";
			if (!reader.licenseChecker.sendRequest(licenseRequest)) {
				Log.d("SDTBRCS", "== 4.5");

				// If the request cannot be sent, the evaluation expiry is checked instead.
				reader.checkEvaluationExpiry();
			}
		}

	}

}
