/*
 * Runs a full-screen camera scan for a caller and hands the results back through a listener. The
 * static showBarcodeScanActivityForResult methods put a parameter object into the shared
 * pendingParameters list and start this activity with only that object's timestamp in the intent.
 * onCreate looks the timestamp up to recover the full object, including views and listeners that
 * an intent extra cannot carry. onCreate then stacks the camera preview, an optional caller view
 * and the scan-area overlay. onDestroy detaches the caller view and removes the pending entry once
 * the activity is finishing.
 */
package sdt.barcode.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import java.util.Vector;

//Class to handle the barcodes while transfering from one activity to another
public class BarcodeScanActivity extends Activity 
{
	static public String INTENT_EXTRA_RESULTS_COUNT   = "_results_count";
	static public String INTENT_EXTRA_RESULT_VALUE_   = "_result_as_string_";
	static public String INTENT_EXTRA_RESULT_TYPE_NAME_ = "_result_type_name_";
	
	private static String INTENT_EXTRA_PARAMETERS_ID = "_parameters_id";
	
	BarcodeScanActivityScanParameters scanParameters = null;
	
	/**
	 * Shared by every launch and instance; each access below is synchronized on the Vector itself,
	 * and an entry stays until its activity finishes.
	 */
	private static Vector pendingParameters = new Vector();
	
	private ScanOverlay scanAreaOverlay; //Helping Overlay view	
	private CameraPreview barcodeView;   //Current Camera view
	
	private AbsoluteLayout rootLayout = null; 

	//Starts the barcode scan activity for a result
	public static void showBarcodeScanActivityForResult(
			Activity	context,
			int         requestCode,
			String		sLicenceKey,
			int			nBarcodeTypes,
			boolean		bEnableFlash,
			boolean		bShowScanRectangle,
			OnBarcodeScanActivityRecognitionListener pRecognitionListener,
			View		pOverlayView
			)
	{	
		// A null activity launches nothing and queues nothing.
		if(context == null) return;
		
		BarcodeScanActivityScanParameters params = new BarcodeScanActivityScanParameters();
		
		params.setLicenseKey(sLicenceKey);
		params.setShowScanArea(bShowScanRectangle);
		params.setBarcodeTypes(nBarcodeTypes);
		params.setRecognitionListener(pRecognitionListener);
		params.setOverlayView(pOverlayView);
		params.setEnableFlashLight(bEnableFlash);
		
		params.setParentActivity(context);
				
		synchronized(pendingParameters)
		{
			pendingParameters.add(params);
		}
				
		Intent mainIntent = new Intent(
				context, 
				BarcodeScanActivity.class);			
				
		// Only the timestamp travels in the intent; onCreate matches it against the queue.
		mainIntent.putExtra(INTENT_EXTRA_PARAMETERS_ID, params.getTimeStamp());
		
		context.startActivityForResult(mainIntent, requestCode);
	}
	
	public static void showBarcodeScanActivityForResult(
			Activity activity,
			int		 requestCode,
			BarcodeScanActivityScanParameters scanParameters) 
		{
			if(activity == null) return;
			
			// Copies the caller's object so later setter calls on it do not affect the scan; the
			// copy gets a fresh timestamp, which becomes the lookup key.
			BarcodeScanActivityScanParameters params = new BarcodeScanActivityScanParameters(scanParameters);
			params.setParentActivity(activity);
			
			synchronized(pendingParameters)
			{
				pendingParameters.add(params);
			}
			
			Intent mainIntent = new Intent(
						activity,
						BarcodeScanActivity.class);
			
			mainIntent.putExtra(INTENT_EXTRA_PARAMETERS_ID, params.getTimeStamp());	
			
			activity.startActivityForResult(mainIntent, requestCode);
		}
	
    @Override
    protected void onCreate(Bundle icicle) {    	
    
    	// Must run before any content is added to the window, hence before setContentView.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	
        super.onCreate(icicle);
        
        if(getIntent() != null && getIntent().getExtras() != null)
        {
        	try
        	{
        	
        	// A missing extra reads as 0, which matches no entry, so the defaults below are used.
        	long nTimeStamp = getIntent().getExtras().getLong(INTENT_EXTRA_PARAMETERS_ID);
			
        	synchronized(pendingParameters)
			{
				// The first entry with a matching timestamp wins, so two parameter objects created
				// in the same millisecond both resolve to the earlier one.
				for(int n = 0; n<pendingParameters.size(); n++)
				{
					BarcodeScanActivityScanParameters pending = (BarcodeScanActivityScanParameters)pendingParameters.elementAt(n);

					if(pending != null && pending.getTimeStamp() == nTimeStamp)
					{
						scanParameters = pending;
						break;
					}
				}
			}
        	}
			catch(Exception ex)
			{
				
			}
        		       	
        }
        
        //Do we have all required parameters initialized otherwise do it now
        if(scanParameters == null)
        {
        	// Fallback for a missing or unmatched id: default parameters and a null parent
        	// activity.
        	scanParameters = new BarcodeScanActivityScanParameters();
        }
        
        barcodeView = new CameraPreview(
        						this,
        						scanParameters.getLicenseKey(),
        						scanParameters.getLicenseUpgradeKey(),
        						scanParameters.getParentActivity()
        						);
        
        barcodeView.setBarcodeTypes(scanParameters.getBarcodeTypes());
        barcodeView.setFlashEnabled(scanParameters.getEnableFlashLight());
        
        // recognitionListener is set by its field initializer during construction, so it is
        // already non-null here.
        barcodeView.resultListener = recognitionListener;
        
        barcodeView.setScale(
        		scanParameters.isCustomScanArea(), 
        		scanParameters.getScanAreaRelativeWidth(), 
        		scanParameters.getScanAreaRelativeHeight());
                
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
               LayoutParams.FILL_PARENT,
               LayoutParams.FILL_PARENT
        		);
       
        rootLayout = new AbsoluteLayout(this);
        
        WindowManager wm = (WindowManager) 
        	getSystemService(Context.WINDOW_SERVICE);
        
        Display display = wm.getDefaultDisplay();
        
        // Children stack in the order they are added: the camera preview at the bottom, then the
        // caller's overlay sized to the full display, then the scan-area overlay on top.
        rootLayout.addView(
        		barcodeView,
        		rootLayoutParams);
        
        if(scanParameters.getOverlayView() != null)
        {
        	rootLayout.addView(
        		scanParameters.getOverlayView(),
        		display.getWidth(),
        		display.getHeight());
        }
        
        //Helping view for scan rectangle
        scanAreaOverlay = new ScanOverlay(this, barcodeView);
        
        rootLayout.addView(
        		scanAreaOverlay,
        		rootLayoutParams      		
        		);
        
        scanAreaOverlay.setVisibility(View.VISIBLE);
        scanAreaOverlay.setActive(scanParameters.getShowScanArea());
        scanAreaOverlay.setScaling(
        		        scanParameters.isCustomScanArea(),     
                        scanParameters.getScanAreaRelativeWidth(),
                        scanParameters.getScanAreaRelativeHeight()
                        );

        this.setContentView(rootLayout); 
        
        WindowManager.LayoutParams params = getWindow().getAttributes();
        
        // Keeps the screen on for the whole scan and removes dimming behind the window.
        params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ;
        params.dimAmount = 0f;
        
        getWindow().setAttributes(params); 
            
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);      
    }
    
    //Listener for Barcode Result from Camera view
    private OnRecognitionListener recognitionListener = new ResultReturner(this);
      
    @Override
    protected void onDestroy() 
    {
    	// Detaching the caller's view lets it be added to another parent later, since a view can
    	// have only one parent.
    	if(rootLayout != null && scanParameters != null && scanParameters.getOverlayView() != null)
    	{
    		rootLayout.removeView(scanParameters.getOverlayView());
    	}
    	
    	// Only a finishing activity drops its entry; one destroyed for recreation keeps it, so the
    	// new instance can find it again through the same intent.
    	if(isFinishing() && scanParameters != null)
    	{
    		synchronized(pendingParameters)
			{
				
				for(int n = 0; n<pendingParameters.size(); n++)
				{
					BarcodeScanActivityScanParameters pending = (BarcodeScanActivityScanParameters)pendingParameters.elementAt(n);
					
					if( pending != null &&  
						pending.getTimeStamp() == scanParameters.getTimeStamp()
					  )
					{
						// Removing inside the loop is safe for the iteration because the loop
						// breaks right after.
						pendingParameters.remove(n);
						break;
					}
				}
			}
    	}
    	
    	super.onDestroy();     	
    }
    
}
