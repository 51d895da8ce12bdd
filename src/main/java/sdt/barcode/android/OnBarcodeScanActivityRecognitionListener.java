package sdt.barcode.android;

import android.graphics.YuvImage;

import java.util.List;

/**
 * Receives the barcodes read by BarcodeScanActivity. Returning false keeps the activity open;
 * true lets it finish with the results.
 */
public interface OnBarcodeScanActivityRecognitionListener {

	boolean onActivityRecognitionResults(List results, YuvImage image);
}
