/*
 * Turns recognition results into the scan activity's result Intent and finishes the activity,
 * unless the optional recognition listener from the activity's scan parameters returns false.
 */
package sdt.barcode.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.YuvImage;

import java.util.List;

/**
 * Notifies listeners(if any) about recognition results. Sets the return
 * activity result if the recognition is not cancelled by the listener.
 * 
 * */
class ResultReturner implements OnRecognitionListener {
	final BarcodeScanActivity activity;

	ResultReturner(BarcodeScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecognitionResults(List results, YuvImage image) {
		// Stays true if the listener throws, so the activity still finishes with the results.
		boolean notify = true;
		if (activity.scanParameters.getRecognitionListener() != null) {
			try {
				notify = activity.scanParameters.getRecognitionListener().
						onActivityRecognitionResults(results, image);
			} catch (Exception e) {
			}
		}
		if (notify) {
			Intent intent = new Intent();
			int i;
			// With no results, the Intent carries no extras, but RESULT_OK is still set and the
			// activity finishes.
			if (results.size() > 0) {
				intent.putExtra(
						BarcodeScanActivity.INTENT_EXTRA_RESULTS_COUNT, results.size());
				i = 0;
				while (i < results.size()) {
					BarcodeReaderResult readerResult = (BarcodeReaderResult) results
							.get(i);
					if (readerResult != null) {
						String value = readerResult.getValue();
						String name = readerResult.getTypeName();
						// Keys are the prefix plus the list index. A null entry writes nothing but
						// still uses up its index, so key 2 always refers to list position 2.
						intent.putExtra(BarcodeScanActivity.INTENT_EXTRA_RESULT_VALUE_
								+ i, value);
						intent.putExtra(BarcodeScanActivity.INTENT_EXTRA_RESULT_TYPE_NAME_
								+ i, name);
					}
					i++;
				}
			}
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
}
