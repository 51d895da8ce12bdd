/*
 * Serves as the continuous preview callback set in CameraPreview.startPreview; every frame it
 * receives is ignored.
 */
package sdt.barcode.android;

import android.hardware.Camera;

class EmptyPreviewCallback implements Camera.PreviewCallback {
	final CameraPreview preview;

	EmptyPreviewCallback(CameraPreview preview) {
		this.preview = preview;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
	}
}
