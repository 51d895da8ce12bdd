package sdt.barcode.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import java.util.Vector;

/**
 * Using this dialog, an application can open a layer which contains camera preview
 * and scanner UI.
 * 
 * @see BarcodeScanActivity
 * */
public class BarcodeScanDialog extends AlertDialog {
	/**
	 * The license key is passed to the CameraPreview built in onCreate.
	 */
	private String licenseKey = null;
	private String upgradeKey = null;

	private CameraPreview cameraView;
	private ScanOverlay overlay;
	private Context context;
	private Vector extras = new Vector();

	private boolean activeAreaVisible = true;
	private int barcodeTypes = BarcodeReader.SDTBARCODE_ALL_1D | BarcodeReader.SDTBARCODE_ALL_2D;
	private boolean flashlightEnabled = false;
	private View customView;
	/**
	 * A listener which will be notified about recognition results
	 * */
	private OnRecognitionListener recognitionListener = null;

	/**
	 * A constructor accepting an Android context and license key
	 * */
	public BarcodeScanDialog(Context context, String licenseKey) {
		super(context);
		this.context = context;
		this.licenseKey = licenseKey;
	}



	public BarcodeScanDialog(Context context, String licenseKey, View customView) {
		super(context);
		this.context = context;
		this.licenseKey = licenseKey;
		this.customView = customView;
	}


	/**
	 * A constructor accepting an Android context, license key and upgrade key
	 * */
	public BarcodeScanDialog(Context context, String licenseKey,
			String upgradeKey) {
		super(context);
		this.context = context;
		this.licenseKey = licenseKey;
		this.upgradeKey = upgradeKey;
	}

	/**A constructor accepting an Android context, license key,
	 * upgrade key and a view for showing on screen**/

	public  BarcodeScanDialog(Context context, String licenseKey,
							  String upgradeKey, View customView) {
		super(context);
		this.context = context;
		this.licenseKey = licenseKey;
		this.upgradeKey = upgradeKey;
		this.customView = customView;
	}
	/**
	 * Instructs the cameraPreview component to enable/disable flashlight
	 * */
	public void enableFlashlight(boolean enabled) {
		// Read only in onCreate, so this must be called before the dialog is first shown.
		flashlightEnabled = enabled;
	}

	/**
	 * Creates the dialog content and initial setup.
	 * */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The dialog's own context builds the views, while the constructor context goes to the
		// reader.
		cameraView = new CameraPreview(this.getContext(), licenseKey, upgradeKey, context);
		cameraView.setBarcodeTypes(barcodeTypes);
		cameraView.setFlashEnabled(flashlightEnabled);
		cameraView.resultListener = recognitionListener;

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		AbsoluteLayout al = new AbsoluteLayout(context);
		WindowManager w = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

		Display disp = w.getDefaultDisplay();

		// Views are added in z-order: the camera at the bottom, then the optional custom view,
		// then the overlay on top.
		al.addView(cameraView, lp);
		if(customView!=null){
			// The custom view is sized to the full display in pixels, not to the dialog.
			al.addView(customView,disp.getWidth(),disp.getHeight());
		}
		overlay = new ScanOverlay(context, cameraView);
		al.addView(overlay, lp);
		overlay.setVisibility(ViewGroup.VISIBLE);
		overlay.setActive(activeAreaVisible);
		setContentView(al);
		setTitle("* --- *");

		getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Together with dimAmount 0 below, the dim flag is set but nothing behind the dialog is
		// darkened.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams lpp = getWindow().getAttributes();
		// Keeps the screen on while scanning.
		lpp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		lpp.dimAmount = 0.0f;
		getWindow().setAttributes(lpp);
	}

	/**
	 * Sets accepted barcode types before opening the dialog. Could be
	 * a combination of the SDTBARCODE_* values of {@link BarcodeReader}.
	 * 
	 * @see BarcodeReader
	 * */
	public void setBarcodeTypes(int barcodeTypes) {
		// Before onCreate there is no camera view, so the value is only stored here and applied
		// when onCreate runs.
		if (cameraView != null) {
			cameraView.setBarcodeTypes(barcodeTypes);
		}
		this.barcodeTypes = barcodeTypes;
	}

	/**
	 * Sets a listener which will be notified about recognition results
	 * 
	 * @see OnRecognitionListener
	 * */
	public void setRecognitionListener(OnRecognitionListener listener) {
		if (cameraView != null) {
			cameraView.resultListener = listener;
		}
		recognitionListener = listener;
	}

	/**
	 * Set the visibility of the active rectangle
	 * */
	public void showActiveArea(boolean show) {
		// Read only in onCreate, so it has no effect once the dialog has been created.
		activeAreaVisible = show;
	}
}
