/*
 * Shows the camera preview in a full-size SurfaceView and feeds selected frames to a
 * BarcodeReader. The surface callbacks drive the camera's life cycle: surfaceCreated opens and
 * configures the camera, surfaceChanged reconfigures it and starts the preview, and
 * surfaceDestroyed stops and releases it. Continuous frames go to a callback that drops them.
 * After each autofocus completes, onAutoFocus registers the one-shot FrameDispatcher, so one frame
 * per focus cycle is handed on for recognition. Rotation, preview size and measured size all come
 * from the default display as read in updateRotation.
 */
package sdt.barcode.android;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * A FrameLayout subclass containing camera preview code
 *
 */
public class CameraPreview extends FrameLayout implements
		AutoFocusCallback, Callback {

	private SurfaceHolder surfaceHolder;
	
	Camera camera;
	
	private int rotation = 0;
	
	private boolean flashOn = false;
	
	private final String logTag = "SDTBRC_PRV[2]";
	
	private int viewWidth, viewHeight;
	/**
	 * These are static and shared by every instance, and they size frameBuffer when the class
	 * loads, so changing them later does not resize that buffer.
	 */
	public static int previewWidth = 800, previewHeight = 600;
	private Size previewSize;
	
	/**
	 * At the default size this is 800 * 600 = 480000 bytes, one per pixel position; the
	 * constructor passes it to the reader together with those two dimensions.
	 */
	public static byte[] frameBuffer = new byte[previewWidth * previewHeight];
	
	private List previewSizes;
	private Context context;
	private SurfaceView surfaceView;
	
	static boolean debugEnabled = false;
	/**
	 * Contains barcodes which were detected during one research
	 * */
	Vector results = new Vector();

	private int frameCounter = 0, sampleCounter = 0;

	/**
	 * Marks an autoFocus call as outstanding so requestAutoFocus does not issue a second one;
	 * onAutoFocus and releaseCamera clear it.
	 */
	private volatile boolean autoFocusing = false;

	BarcodeReader reader = null;

	/**
	 * Written by TouchTracker: true from a DOWN until the following UP or CANCEL.
	 */
	volatile boolean touched = false;
	volatile int focusAttempts = 0;
	int barcodeTypes = BarcodeReader.SDTBARCODE_ALL_1D
			| BarcodeReader.SDTBARCODE_ALL_2D;


	public boolean scaling = false;
	float scaleX = 1, scaleY = 1;
	OnRecognitionListener resultListener;

	/**
	 * One instance is reused for every one-shot request made in requestOneShotPreview.
	 */
	Camera.PreviewCallback oneShotCallback = new FrameDispatcher(this);

	/**
	 * Sets whether scaling is used and the scale factors
	 * */
	public void  setScale(boolean doScale, float x, float y) {
		scaling = doScale;
		scaleX = x;
		scaleY = y;
	}

	public CameraPreview(Context context, String licenseKey,
			String upgradeKey, Context activityContext) {
		super(context);
		this.context = context;

		// The reader is built with the activity context, while the views use the first context.
		reader = new BarcodeReader(activityContext, licenseKey);
		reader.setLicenseUpgradeKey(upgradeKey);
		reader.setReadInputTypes(BarcodeReader.SDTBARCODE_ALL_1D | BarcodeReader.SDTBARCODE_ALL_2D);

		reader.readRGBBuffer(frameBuffer, previewWidth, previewHeight, 8);
		// Sets rotation, viewWidth and viewHeight before the first measure pass, which onMeasure
		// relies on.
		updateRotation();

		// Create the surface view that shows the camera preview.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceView = new SurfaceView(this.context);
		addView(surfaceView, lp);
		surfaceView.setVisibility(SurfaceView.VISIBLE);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		this.setOnTouchListener(new TouchTracker(this));
	}
	/**
	 * Save raw YUV image data to a file on external storage
	 */
	final void saveYuvImage(final YuvImage image) {
		try {

			String sdCardDir = Environment.getExternalStorageDirectory()
					.toString();

			// Files go to the external storage directory under brc, named W<width>-H<height>.bin,
			// so frames of the same size overwrite each other; I/O errors are printed, not thrown.
			sdCardDir = sdCardDir + "/brc";
			new File(sdCardDir).mkdirs(); // ensure the dir is there

			FileOutputStream stream;
			stream = new FileOutputStream(String.format(
					sdCardDir + "/W%d-H%d.bin",
					image.getWidth(), image.getHeight()));

			try {
				stream.write(image.getYuvData());
			} finally {
				stream.close();
			}
			Log.d(logTag, "onPictureTaken - wrote bytes:");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.d(logTag, "onPictureTaken - yuv to bin");
	}

	/**
	 * Reads current UI rotation to determine which angle application should
	 * rotate the camera by to properly show preview.
	 */
	private void updateRotation() {
		int r = 0;
		
		WindowManager w = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);

	    Display disp = w.getDefaultDisplay();
		
		// With no display, rotation and the view dimensions keep their earlier values.
		if(disp == null)
			return;
		
		switch (disp.getRotation()) {
		case Surface.ROTATION_0:
			r = 0;
			break;
		case Surface.ROTATION_90:
			r = 90;
			break;
		case Surface.ROTATION_180:
			r = 180;
			break;
		case Surface.ROTATION_270:
			r = 270;
			break;
		default:
			break;
		}
		int displayDegrees = r;
		//set our dimensions:
		this.viewWidth = disp.getWidth();
		this.viewHeight = disp.getHeight();
		
		// Example: a 1080x1920 display reporting ROTATION_0 gives r = 0, which becomes 90; with
		// ROTATION_90 it stays 90.
		if (this.viewWidth < this.viewHeight) { //we are currently portrait
			if((r == 0 || r == 180)) { //orientation landscape
				r += 90;
				r %= 360;
			} else {
				r = r % 360;
			}
		}
		else {		 //we are currently landscape
			// Example: a 1920x1080 display reporting ROTATION_90 gives r = 90, and (90 + 270) %
			// 360 = 0; with ROTATION_0 it stays 0.
			if((r == 90 || r == 270)) { //orientation portrait
				r += 270;
				r %= 360;
			} else {
				r = r % 360;
			}
		}
		
		rotation = r;
		
		Log.d(logTag, String.format("Determine Camera Rotation: A:%d, B:%d, C:%d, W:%d H:%d", disp.getRotation(), displayDegrees,
			    rotation, viewWidth, viewHeight ));
	}

	/** Releases the camera */

	private void releaseCamera() {
		// detach callbacks and release camera
		if (camera != null) {
			// Locking on the camera pairs with requestOneShotPreview, so a one-shot callback is
			// not registered while the camera is being released.
			synchronized (camera) {
				camera.setPreviewCallback(null);
				camera.setOneShotPreviewCallback(null);
				camera.release();
			}
			// Cleared so that later calls skip the released camera. A pending autofocus ends with it.
			camera = null;
			autoFocusing = false;
		}
	}

	/**
	 * Initializes the camera for capture. Uses the widest supported preview
	 * size that fits the display.
	 */
	private void configureCamera() {
		Log.d(logTag, "Init Camera >>");
		// Fallback size, used when no display is available.
		int w = 1280, h = 720;
		if (camera != null) {
			
			WindowManager windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
			Display d = windowManager.getDefaultDisplay();
			if(d != null) {
				w = d.getWidth();
				h = d.getHeight();
			}
			
			Parameters params = camera.getParameters();
			final int maxSize = w;
			previewSizes = params.getSupportedPreviewSizes();
			if (previewSizes != null && previewSizes.size() > 0) {
					int maxUnderLimit = 0;
					int resIndex = 0;
					for (int i = 0; i < previewSizes.size(); i++) {
						Size sz = (Size) previewSizes.get(i);

						// A size is skipped only when its width is greater than both the display
						// width and the display height. Example: on a 1080x1920 display with sizes
						// 2560x1440, 1920x1080 and 1280x720, 2560 is skipped and 1920 is the
						// widest one kept, so 1920x1080 is chosen.
						if (sz == null || (sz.width > maxSize
								&& sz.width > h)) {
							continue;
						}
						if (sz != null && sz.width > maxUnderLimit) {
							maxUnderLimit = sz.width;
							resIndex = i;
						}
					}
					// If every size was skipped, resIndex is still 0 and the first listed size is
					// used.
					previewSize = (Size) previewSizes.get(resIndex);
			}
			
			params = camera.getParameters();
			params.setPreviewSize(previewSize.width, previewSize.height);
			params.setPreviewFormat(ImageFormat.NV21);
			params.setFocusMode(Parameters.FOCUS_MODE_MACRO);
			if(flashOn)
				params.setFlashMode(Parameters.FLASH_MODE_TORCH);
			
			updateRotation();

			params.setRotation(rotation);

			Log.d(logTag,
					"mPreviewResolution: " + previewSize.width + "x"
							+ previewSize.height);
			Log.d(logTag, "mPreviewRotation:" + rotation);

			params.set("orientation", "landscape");
			params.set("rotation", rotation);

			try {
				// Errors here are logged and not rethrown, so surfaceChanged still goes on to
				// startPreview.
				camera.setDisplayOrientation(rotation);
				camera.setParameters(params);
			} catch (Exception e) {
				Log.e(logTag, "Error setting camera parameters: " + e);
			}
		}
		Log.d(logTag, "Init Camera <<");
	}
	/**
	 * Starts the preview using current camera and holder
	 */
	private void startPreview() {
		Log.d(logTag, "Start Camera Preview >>");
		if (camera != null) {
			try {
				camera.startPreview();
				// Frames from this continuous callback are dropped; recognition gets frames only
				// from the one-shot callback registered after autofocus.
				camera.setPreviewCallback(new EmptyPreviewCallback(this));
				requestAutoFocus();
			} catch (Exception e) {
				Log.e(logTag, "Faled to initialize Camera Preview. Exception: "
						+ e);
			}
		}
		Log.d(logTag, "Start Camera Preview <<");
	}

	/**
	 * Initiates an AutoFocus request unless one is already being handled.
	 */
	final void requestAutoFocus() {
		// The attempt count is reset on every call, even when a request is already pending.
		focusAttempts = 0;
		if (camera == null)
			return;
		// autoFocusing is true from the request until onAutoFocus has handled it.
		if (!autoFocusing) {
			// Set before autoFocus is called, so a request that arrives in the meantime is
			// ignored; cleared again if the call throws.
			autoFocusing = true;
			try {
				camera.autoFocus(this);
			} catch (Exception e) {
				autoFocusing = false;
				Log.e(logTag, "Faled to start autofocus. Exception: " + e);
			}
		}
	}

	/**
	 * Requests a single preview frame for the one-shot callback.
	 */
	private void requestOneShotPreview() {
		if (camera != null) {
			synchronized (camera) {
				camera.setOneShotPreviewCallback(oneShotCallback);
			}
		}
	}

	public int getBarcodeTypes() {
		return barcodeTypes;
	}

	public void setBarcodeTypes(int barcodeTypes) {
		this.barcodeTypes = barcodeTypes;
	}

	/**
	 * Notify listeners(if any) about recognition results
	 * */
	public void notifyResults(final YuvImage image) {
		// Passes the shared results vector itself, along with the frame image; without a listener
		// nothing happens.
		if (resultListener != null) {

			resultListener.onRecognitionResults(results, image);
		}
	}
	
	/**
	 * Sets the camera to work with
	 * */
	public void setCamera(final Camera c) {
		// A null camera is stored but not configured.
		camera = c;
		if (camera != null) {
			configureCamera();
		}
	}
	
	/**
	 * Sets flashlight on/off
	 * */
	public void setFlashEnabled(boolean enabled) {
		flashOn = enabled;
		
	}
	/**
	 * Invoked by camera
	 * */
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		// Every completed focus, successful or not, requests one preview frame. The flag is then
		// cleared, so the next requestAutoFocus can start another cycle.
		autoFocusing = true;
		Log.d(logTag, "onAutoFocus: success = "
				+ success);
		requestOneShotPreview();

		autoFocusing = false;

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		final int childCount = this.getChildCount();

		// Children are laid out only when the bounds changed; each gets this view's full size, and
		// a child that throws during layout is skipped.
		if (changed && getChildCount() > 0) {
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);

				int width = right - left;
				int height = bottom - top;

				try {
					child.layout(0, 0, width, height);
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		
		// Swaps the sides so the longer one is the width at rotation 0 or 180, and the height at
		// 90 or 270: a 1080x1920 spec at rotation 0 becomes 1920x1080.
		boolean reverseSides = rotation == 90 || rotation == 270;
		if((width < height && !reverseSides) ||
			(width > height && reverseSides)) {
			int temp = width;
			
			width = height;
			height = temp;
		}
		
		// Once updateRotation has read a non-square display, its dimensions replace the spec sizes
		// entirely; while both are still 0, the swapped spec sizes are kept.
		if(viewWidth != viewHeight) {
			width = viewWidth;
			height = viewHeight;
		}

		setMeasuredDimension(width, height);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		configureCamera();
		startPreview();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A camera left from an earlier surface is released first; then the default camera is
		// opened, configured through setCamera and bound to this holder.
		if (camera != null) {
			releaseCamera();
		}
		try {
			if (camera == null) {
				camera = Camera.open();
				setCamera(camera);
			}
			if (camera != null)
				camera.setPreviewDisplay(holder);
		} catch (Exception e) {
			Log.e(logTag, "Exception caused by setPreviewDisplay()", e);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The preview is stopped before the release, and releaseCamera sets camera to null so
			// later calls skip it.
			camera.stopPreview();
			releaseCamera();
		}
	}
}
