/*
 * On a click, starts a ProgressTask that takes the reader's evaluation title as the dialog message
 * and its evaluation message as the detail.
 */
package sdt.barcode.android;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
	final BarcodeReader reader;

	RetryClickListener(BarcodeReader reader) {
		this.reader = reader;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		new ProgressTask(reader, reader.evaluationTitle,
				reader.evaluationMessage).execute();
	}
}
