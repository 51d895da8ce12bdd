/*
 * Registered by CameraPreview as its one-shot callback, it wraps each frame it receives, with the
 * preview and the camera, in a FramePreviewTask.
 */
package sdt.barcode.android;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Hands camera preview frames over to the main thread for processing.
 * */
class FrameDispatcher implements Camera.PreviewCallback {
	final CameraPreview preview;

	FrameDispatcher(CameraPreview preview) {
		this.preview = preview;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		try {
			// A new Handler on the main looper is created for each frame; an exception while
			// posting is only logged by its message.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new FramePreviewTask(preview, data, camera));
		} catch (Exception e) {
			Log.d("API CAM", e.getMessage());
		}
	}
}
