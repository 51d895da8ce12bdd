package sdt.barcode.android;

import android.view.MotionEvent;
import android.view.View;

class TouchTracker implements View.OnTouchListener {
	final CameraPreview preview;

	TouchTracker(CameraPreview preview) {
		this.preview = preview;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		int act = motionEvent.getAction();

		if (act == MotionEvent.ACTION_DOWN) {
			preview.touched = true;
		}
		if(act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
			preview.touched = false;
		}
		// Consuming every event keeps the UP events coming after a DOWN. Only DOWN, UP and CANCEL
		// change the flag.
		return true;
	}

}
