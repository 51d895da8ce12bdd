package sdt.barcode.android;

import android.util.Log;
import sdt.brc.android.licensing.LicenseRequest;
import sdt.brc.android.licensing.LicenseRequest2;
import sdt.brc.android.licensing.ServiceCallback;

/**
 * Receives the license service's reply to the product license request
 * */
class LicenseRequestCallback implements ServiceCallback {

	final LicenseCallback callback;

	LicenseRequestCallback(LicenseCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onServiceReply(LicenseRequest request) {

		// Only a result of 0 grants the license; anything else keeps the evaluation going.
		if (((LicenseRequest2) request).licenseResult != 0) {
			Log.d("SDTBRCS", "== 4.6");

			callback.reader.checkEvaluationExpiry();
		}
	}
}
