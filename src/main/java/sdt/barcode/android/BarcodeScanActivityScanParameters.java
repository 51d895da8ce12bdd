/*
 * Holds the settings for one scan-activity launch, and its construction time serves as the key
 * BarcodeScanActivity uses to find it again. By default it reads all 1D and 2D types, shows no
 * scan area, keeps the flash off and uses a relative scan size of 1.0 by 1.0.
 */
package sdt.barcode.android;

import android.app.Activity;
import android.view.View;

public class BarcodeScanActivityScanParameters
{
	private String licenseKey = ""; // Developer's license key
		
	private long   timeStamp = System.currentTimeMillis(); // Parameters time stamp
	
	// Additional overlay view on top of entire scan activity
	private View overlayView = null; 
	
	// Recognition results listener for barcode scan activity results 
	private OnBarcodeScanActivityRecognitionListener recognitionListener = null;
	
	private boolean showScanArea = false; // Indicates whether or not to show scanning area
	private boolean enableFlashLight = false; // Indicates if flash light shall be used
	/**
	 * 0x70FFFF | 0xF0000 = 0x7FFFFF, which covers every type flag BarcodeReader defines.
	 */
	private int     barcodeTypes = BarcodeReader.SDTBARCODE_ALL_1D | BarcodeReader.SDTBARCODE_ALL_2D; // Barcode types
	
	private String licenseUpgradeKey = "";
	
	/**
	 * Relative scan-area size; setCustomScanArea changes both values and turns customScanArea on
	 * at the same time.
	 */
	private float  scanAreaRelativeWidth = 1.0f;
	private float  scanAreaRelativeHeight = 1.0f;
	
	private boolean customScanArea = false;
	
	private Activity parentActivity = null;
	
	// Constructor
    public BarcodeScanActivityScanParameters()
    {
    	
    }
    
    /**
     * Copies every field except timeStamp, which the field initializer sets afresh, so the copy
     * has its own lookup key. The view, listener and activity are shared references, not copies.
     * new String throws NullPointerException if the source key is null.
     */
    public BarcodeScanActivityScanParameters(BarcodeScanActivityScanParameters src)
    {
    	licenseKey = new String(src.getLicenseKey());
    	overlayView = src.getOverlayView();
    	recognitionListener = src.getRecognitionListener();
    	showScanArea = src.getShowScanArea();
    	enableFlashLight = src.getEnableFlashLight();
    	barcodeTypes = src.getBarcodeTypes();
    	scanAreaRelativeWidth = src.getScanAreaRelativeWidth();
    	scanAreaRelativeHeight = src.getScanAreaRelativeHeight();
    	customScanArea = src.isCustomScanArea();
    	licenseUpgradeKey = src.getLicenseUpgradeKey();
    	parentActivity = src.parentActivity;
    }
		
	public int getBarcodeTypes()
	{
		return barcodeTypes;
	}
	
	public boolean getEnableFlashLight()
	{
		return enableFlashLight;
	}
	
	public String getLicenseKey()
	{
		return licenseKey;
	}  
	
	public String getLicenseUpgradeKey()
	{
		return licenseUpgradeKey;
	}
	
	public View getOverlayView()
	{
		return overlayView;		
	}
	
	public Activity getParentActivity()
	{
		return parentActivity;
	}
	
	public OnBarcodeScanActivityRecognitionListener getRecognitionListener()
	{
		return recognitionListener;
	}
	
	public float getScanAreaRelativeHeight()
	{
		return scanAreaRelativeHeight;
	}
	
	public float getScanAreaRelativeWidth()
	{
		return scanAreaRelativeWidth;
	}	
	
	public boolean getShowScanArea()
	{
		return showScanArea;		
	}


	public long getTimeStamp()
	{
		return timeStamp;
	}	
	
	public boolean isCustomScanArea()
	{
		return customScanArea;		
	}
	
	public void setBarcodeTypes(int nBarcodeTypes)
	{
		barcodeTypes = nBarcodeTypes;
	}
	
	/**
	 * The only method here that turns customScanArea on; none turns it off again.
	 */
	public void setCustomScanArea(float nRelativeWidth, float nRelativeHeight)
	{
		customScanArea = true;
		scanAreaRelativeWidth = nRelativeWidth;
		scanAreaRelativeHeight = nRelativeHeight;
	}	
	
	public void setEnableFlashLight(boolean enable)
	{
		enableFlashLight = enable;
	}
	
	public void setLicenseKey(String licenceKey)
	{
		this.licenseKey = licenceKey;
	}
	
	public void setLicenseUpgradeKey(String sLicenseUpgradeKey)
	{
		licenseUpgradeKey = sLicenseUpgradeKey;
	}
	
	public void setOverlayView(View overlayView)
	{
		this.overlayView = overlayView;		
	}
	
	/**
	 * BarcodeScanActivity overwrites this with the activity that starts the scan, replacing any
	 * earlier value.
	 */
	public void setParentActivity(Activity pActivity)
	{
		parentActivity = pActivity;
	}
	
	public void setRecognitionListener(OnBarcodeScanActivityRecognitionListener listener)
	{
		recognitionListener = listener;
	}	
	
	public void setShowScanArea(boolean value)
	{
		showScanArea = value;		
	}
	
}
