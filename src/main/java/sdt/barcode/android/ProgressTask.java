/*
 * Shows a non-cancelable progress dialog with the given message, waits about three seconds off the
 * UI thread, then dismisses that dialog and the reader's evaluation dialog.
 */
package sdt.barcode.android;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class ProgressTask extends AsyncTask<Object, Object, Object> {

	final BarcodeReader reader;
	private String detail = "";
	private String message = "";

	private Object lock = new Object();

	ProgressDialog progressDialog = null;

	// shows a progress dialog for a few seconds, then closes the evaluation dialog
	public ProgressTask(BarcodeReader reader, String message,
                        String detail) {
		this.reader = reader;
		this.message = message;
		this.detail = detail;
	}

	@Override
	protected Object doInBackground(Object... params) {
		synchronized (lock) {
			try {
				// Returns after 3000 ms unless it is notified or interrupted; an interrupt is
				// printed and the task still finishes normally.
				lock.wait(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
		}
		if (reader.evaluationDialog != null) {
			reader.evaluationDialog.dismiss();
			// dialogShown is cleared only when an evaluation dialog exists.
			reader.dialogShown = false;
		}
	}

	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(reader.context, "",
				message);
		progressDialog.setIcon(0);
		progressDialog.setCancelable(false);
	}

}
