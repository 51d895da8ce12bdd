package sdt.barcode.android;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the purchase flow behind the evaluation dialog's Purchase button: buying goes
 * through a billing service that is not part of this code. Nothing is bought or unlocked; the
 * evaluation goes on as after Continue.
 */
class PurchaseClickListener implements DialogInterface.OnClickListener {
	final BarcodeReader reader;

	PurchaseClickListener(BarcodeReader reader) {
		this.reader = reader;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Log.d("SDTBRCS", "Purchase is not available");

		new RetryClickListener(reader).onClick(dialog, which);
	}
}
