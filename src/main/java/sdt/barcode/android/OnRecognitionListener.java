package sdt.barcode.android;

import android.graphics.YuvImage;

import java.util.List;

/**
 * Receives the barcodes (BarcodeReaderResult) read from one camera frame, with that frame.
 */
public interface OnRecognitionListener {

	void onRecognitionResults(List results, YuvImage image);
}
