/*
 * Wraps a native barcode reader and adds a license-evaluation check to each read. The constructor
 * creates the native instance and a license client. readRGBBuffer and readRGBBufferInt run the
 * native decode and, when barcodes are found, pass a pass or fail verdict to onLicenseChecked.
 * That method either binds the license service or falls back to checkEvaluationExpiry and its
 * blocking dialog, and while that dialog flag is set the read methods skip decoding and return 0.
 * The license flags, counter and timer are static, so every reader in the process shares them.
 */
package sdt.barcode.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import sdt.brc.android.licensing.LicenseServiceClient;

//The Use of Barcode Reader Class to read barcodes in the buffer
public class BarcodeReader {
  
  /**
   * The native methods below resolve against this library, so it must be loaded before any
   * instance is built.
   */
  static
  {
	  System.loadLibrary("jsdtbarcode-arm");
  }
  
  /**
   * This class only reads it, comparing it with 2 and 3 in checkEvaluationExpiry and
   * showEvaluationDialog.
   */
  static int verificationState = 0;
  
  /**
   * Overwritten by onLicenseChecked on every verdict; when true, showEvaluationDialog picks its
   * text from verificationState.
   */
  static private boolean licensePassed = false;
  /**
   * Set by readRGBBuffer when verification returns -1; when the license failed, it picks the
   * upgrade text over the invalid-key text.
   */
  static private boolean upgradeRequired = false;
  
  /**
   * Starting at 0 with the counter at 5 makes the first expiry check open the dialog at once,
   * because both the time gap and the counter threshold are already met.
   */
  static private long lastCheckTime = 0;
  static private int evaluationCounter = 5;
  
  //Barcode type designated by Global Constants
  static public int    SDTBARCODE_UNKNOWN   = 0;         
  /**
   * Single-bit flags, so several types combine with bitwise OR into the mask given to
   * setReadInputTypes.
   */
  static public int    SDTBARCODE_CODABAR   = 0x1;
  static public int    SDTBARCODE_CODE128   = 0x2;
  static public int    SDTBARCODE_CODE32    = 0x4;   //Italian
  static public int    SDTBARCODE_CODE39    = 0x8;
  static public int    SDTBARCODE_CODE93    = 0x10;
  static public int    SDTBARCODE_CODE11    = 0x20;
  static public int    SDTBARCODE_EAN13     = 0x40;
  static public int    SDTBARCODE_EAN8      = 0x80;
  static public int    SDTBARCODE_EAN5      = 0x100;
  static public int    SDTBARCODE_I2OF5     = 0x200;
  static public int    SDTBARCODE_PATCH_CODE = 0x400;
  static public int    SDTBARCODE_POSTNET   = 0x800;
  static public int    SDTBARCODE_PLUS2     = 0x1000;
  static public int    SDTBARCODE_PLUS5     = 0x2000;
  static public int    SDTBARCODE_UPCA      = 0x4000;
  static public int    SDTBARCODE_UPCB      = 0x8000;
  
  public static int    SDTBARCODETYPE_MSI        = 0x100000;
  public static int    SDTBARCODETYPE_UPCE       = 0x200000;
  public static int    SDTBARCODETYPE_PHARMACODE = 0x400000;
  
  /**
   * 0x70FFFF is the OR of every 1D flag: the sixteen bits 0x1 to 0x8000 give 0xFFFF, and MSI, UPCE
   * and PHARMACODE add 0x700000.
   */
  public static int    SDTBARCODE_ALL_1D         = 0x70FFFF;
  /**
   * 0xF0000 is INTELLIMAIL 0x10000 | DATAMATRIX 0x20000 | PDF417 0x40000 | QRCODE 0x80000.
   */
  public static int    SDTBARCODE_ALL_2D         = 0xF0000;

  public static int    SDTBARCODE_INTELLIMAIL    = 0x10000;
  public static int    SDTBARCODE_DATAMATRIX     = 0x20000;
  public static int    SDTBARCODE_PDF417         = 0x40000;
  public static int    SDTBARCODE_QRCODE         = 0x80000; 
  
  //Barcode scan direction 
  static public int    SDTREADDIRECTION_LTR = 0x1;
  static public int    SDTREADDIRECTION_RTL = 0x2;
  static public int    SDTREADDIRECTION_TTB = 0x4;
  static public int    SDTREADDIRECTION_BTT = 0x8;
  /**
   * 0xF is LTR | RTL | TTB | BTT.
   */
  static public int    SDTREADDIRECTION_ALL = 0xF;
  
  //The class constructor; Used to construct an instance of a class
  public BarcodeReader(Context ctx, String sLicenseKey)
  {
	  // Kept for building the evaluation dialog later.
	  context = ctx;
	  
	  initInstance(sLicenseKey);
	  
	  licenseChecker = new LicenseServiceClient(context);
  }

  // Used by the native library
  private long m_nRF;
  /**
   * Only setCameraSource touches this from Java, and it only sets or clears bit 0.
   */
  private long m_nServiceFlags;
  
  Context context = null;
  
  LicenseServiceClient licenseChecker = null;
  
  /**
   * Rate-limits the evaluation dialog. Each call raises the counter by one, and the dialog opens
   * only when the counter has reached 5, at least 20 seconds have passed since it last opened, and
   * verificationState is not 2. Opening it resets both the counter and the timer. After a dialog
   * at time T, the fifth later call opens it again if it comes at T + 25 s, but not if it comes at
   * T + 15 s.
   */
  final void checkEvaluationExpiry() {

	evaluationCounter++;
    long currentTime = System.currentTimeMillis();
    
    if( evaluationCounter >= 5 && 
       (currentTime - lastCheckTime) >= (20*1000) &&
       verificationState != 2) 
    {

      showEvaluationDialog(licensePassed);
      lastCheckTime = System.currentTimeMillis();
      evaluationCounter = 0;
    }
  }
  
  //Use this method to free up resources explicitly
  @Override
  public void finalize()
  {
	  // The null check covers a reader whose license client was never created.
	  destroyInstance();
	  
	  if(licenseChecker!=null)
		licenseChecker.unbindService();		  
  }
  
  // Progress dialog flag volatile
  volatile boolean dialogShown = false;
    
  // Evaluation message dialog
  ProgressDialog evaluationDialog = null; 
  /**
   * Filled in by showEvaluationDialog on each call; empty until the first dialog.
   */
  String evaluationTitle = "";                                 
  String evaluationMessage = "";      

  /**
   * Chooses the dialog text, then builds the dialog once and shows it if it is not already on
   * screen. With evaluationMode true, verificationState 3 gives the version-mismatch text, any
   * value other than 2 gives the debug-mode text, and 2 keeps the default thanks text. With
   * evaluationMode false, upgradeRequired picks between the upgrade text and the invalid-key text.
   */
  private void showEvaluationDialog(boolean evaluationMode) {

      evaluationTitle = "ACME(R) Barcode SDK Evaluation";                           
      evaluationMessage = "Thank you for evaluating ACME(R) Barcode Reader SDK!";    
                                                       
      if( evaluationMode ) {                                                  
                                                                              
          if( verificationState == 3  ) {                                       
              evaluationMessage = "Activated license not compatible with current " +     
                      "SDK version. In order to use newer verison of " +              
                      "ACME(R) Barcode Reader SDK you have to upgrade your current " +    
                      "Developer License.";                                           
          }                                                                           
          else if(verificationState != 2) {                                           
              evaluationMessage = "Debug mode. Activate either Individual " +                       
                                      "Developer License or Enterprise Developer License on this device.";                                            
          }
      }                                                                               
      else {                                                                          
          if(upgradeRequired) {                                                   
              evaluationMessage = "Developer license key upgrade required for this " +               
                               "ACME(R) Barcode Reader SDK BarcodeReader runtime.";                          
          }else {                                                                 
              evaluationMessage = "Invalid license key passed to ACME(R) Barcode Reader SDK " + 
                                  "BarcodeReader class.";                             
          }                                                                       
      }   
                                                                                          
      // Title, message and buttons are applied only when the dialog is first built; later calls
      // reuse it unchanged, so a newly chosen message does not reach an existing dialog.
      if(evaluationDialog == null)                                                     
      {
    	evaluationDialog = new ProgressDialog(context);                                     
        evaluationDialog.setTitle(evaluationTitle);                              
        evaluationDialog.setMessage(evaluationMessage);                                  
        // Not cancelable, so the back key does not dismiss it.
        evaluationDialog.setCancelable(false);                                           
        evaluationDialog.setIcon(0);
        evaluationDialog.setProgress(0);
        evaluationDialog.setButton(                                                      
            DialogInterface.BUTTON_NEUTRAL,                                              
            "Purchase",                                                                  
            new PurchaseClickListener(this)                                              
            );                                                                           
        evaluationDialog.setButton(                                                      
            DialogInterface.BUTTON_NEGATIVE,                                             
            "Continue",                                                                  
            new RetryClickListener(this)                                                 
            );             
      }
                                                                                          
      // dialogShown is set before show(), so the read methods stop decoding from this point on.
      if(evaluationDialog != null && !evaluationDialog.isShowing()) 
      {          
        dialogShown = true;                
        evaluationDialog.show();           
      }  
  } 

  /**
   * Records the verdict in the shared licensePassed, then asks the license client to bind its
   * service with a callback to this reader. If there is no client or bindService returns false,
   * the evaluation check runs immediately instead.
   */
  private void onLicenseChecked(boolean passed, int reason) {
	      
	      boolean bLicenseCheckStarted = false;	      
	      
	      licensePassed      = passed;                                    
	      
	      if(licenseChecker != null)
	      {
	    	 Log.d("SDTBRCS", "== 4.1");	  
	    	 bLicenseCheckStarted = licenseChecker.bindService(new LicenseCallback(this));	    	  
	      }	      
	      
	      Log.d("SDTBRCS", "== 4.2");
	      
	      if(!bLicenseCheckStarted)
	      {
	    	Log.d("SDTBRCS", "== 4.3");	  
	    	
	        checkEvaluationExpiry();
	      }      	  
  }
	  
  //Used for reading the raw byte array of the buffer
  public int readRGBBuffer(byte[] rgbData, int nWidth, int nHeigth, int nColors)           
  {                                                           
	  	// Decodes an RGB byte buffer and returns the native count of barcodes found, or 0 without
	  	// decoding while the evaluation dialog flag is set. The result of the first
	  	// verifyLicensePassed call is discarded; only after a read with results is the license
	  	// checked again and its outcome passed to onLicenseChecked.
	  	Log.d("SDTBRCS", "== 1");
	  	  
	  	int numberRead = 0;    
	  	              
	  	if(!dialogShown) 
	  	{                         
	  		// Used only for the READ TIME log line.
	  		long read_time = System.currentTimeMillis(); 
	  		        
	  		verifyLicensePassed();
	  		    
	  		numberRead = readRGBImageBuffer(rgbData, nWidth, nHeigth, nColors);    
	  		        
	  		Log.d("SDTBRCS", "READ TIME = " + (System.currentTimeMillis() - read_time));   
	  		       
	  		// A read with no barcodes, or a negative count, skips the license handling entirely.
	  		if(numberRead > 0) 
	  		{                                   
	  			// When the license service is not connected, the native check decides: a nonzero
	  			// result fails the license and zero changes nothing. A connected service counts as
	  			// a pass.
	  			if(!LicenseServiceClient.isConnected()) 
	  			{              
	  				Log.d("SDTBRCS", "== 2");
	  		        
	  				int nResult = verifyLicensePassed();               
	  	                                               
	  				if(nResult != 0) 
	  	            {            
	  		            // -1 marks the upgrade case, so the dialog shows the upgrade text instead
	  		            // of the invalid-key text.
	  		            if (nResult == -1)
	  		            	upgradeRequired = true;
	  		            else
	  		            	upgradeRequired = false;
	  		                      
	  		            Log.d("SDTBRCS", "== 33. "+ nResult);
	  		            
	  					onLicenseChecked(false, verificationState);   // Invalid device license         
	  				}         
	  			}            
	  			else                                              
	  			{                                             
	  				Log.d("SDTBRCS", "== 4");
	  	                              
	  	            onLicenseChecked(true, verificationState);   // Valid license  
	  			}                                            
	  			
	  			Log.d("SDTBRCS", "== 5");
	  		}               
	  	}   
	  	else                                                      
	  	{                                                         
	  		Log.d("SDTBRCS", "== 6");
	  	}      
	  	
	  	return numberRead; 
  }     
  
  //Used for reading the integer byte array of the buffer
  public int readRGBBufferInt(int[] rgbData, int nWidth, int nHeigth)               
  {                                                           
  	// Same flow as readRGBBuffer for packed int pixels, with the native call fixed at 32 bits per
  	// pixel; a failed check here leaves upgradeRequired as it was.
  	Log.d("SDTBRCS", "== 1");
  	  
  	int numberRead = 0;

  	if(!dialogShown) 
  	{                         
  		long read_time = System.currentTimeMillis(); 
   		    
  		verifyLicensePassed();
  		
  		numberRead = readRGBImageBufferInt(rgbData, nWidth, nHeigth, 32);    
  		        
  		Log.d("SDTBRCS", "READ TIME = " + (System.currentTimeMillis() - read_time));    
  		       
  		if(numberRead > 0) // If barcodes were recognized
  		{                                   
  			if(!LicenseServiceClient.isConnected()) 
  			{              
  				Log.d("SDTBRCS", "== 2");
  		        
  				int nResult = verifyLicensePassed();               
  	                 
  				if(nResult != 0) 
  	            {                   
  					Log.d("SDTBRCS", "== 3. "+ nResult);
  					
  					onLicenseChecked(false, verificationState);  			
  				}         
  			}            
  			else                                              
  			{                                             
  				Log.d("SDTBRCS", "== 4");
  						              
  				onLicenseChecked(true, verificationState);   
  			}            
  			
  			Log.d("SDTBRCS", "== 5");
  		}               
  	}   
  	else                                                      
  	{                                                         
  		Log.d("SDTBRCS", "== 6");
  	}      
  	
  	return numberRead; 
  }     
  
  
  // Set license upgrade key
  public native void setLicenseUpgradeKey(String sLicenseUpgradeKey);
  
  // Verify license
  private native int  verifyLicensePassed();
    
  //Used to set the active scan rectangle for scanning barcodes
  public native void setActiveScanRectangle(int nLeft, int nTop, int nRight, int nBottom);
  
  //Set the flag for the current object, indicating Camera to be used as the barcode source
  public void setCameraSource(boolean bIsCamera)
  {
	  // For example, flags 0x6 become 0x7 for a camera source and stay 0x6 otherwise, and flags
	  // 0x7 drop to 0x6 when set to false; no other bit is changed.
	  m_nServiceFlags = bIsCamera ? (m_nServiceFlags | 0x1) : (m_nServiceFlags & ~0x1);
  }
  
  //Type of barcodes to read  
  public native void setReadInputTypes(long nBarcodeTypes);

  //Direction of barcodes to read
  public native void setReadInputDirections(long nDirectionTypes);
  
  //Used set the total number of barcodes expected for scanning.
  public native void setExpectedBarcodesCount(int nBarcodesCount);
  
  //Used for creating the actual Barcode Reader from native level
  private native void initInstance(String sLicenseKey);
  
  //Used for destroying the instance of the Barcode Reader class
  private native void destroyInstance();
  
  //Used for reading the native byte array into the buffer
  private native int  readRGBImageBuffer(byte[] rgbData, int nWidth, int nHeigth, int nColors);
  
  /**
   * Int counterpart of readRGBImageBuffer; readRGBBufferInt always passes 32 as nColors.
   */
  private native int  readRGBImageBufferInt(int[] rgbData, int nWidth, int nHeigth, int nColors);
  
  //Used to get the total barcode results count from native level
  public native int  getResultsCount();
  
  //Get the barcode result at the specified index from native level
  public native BarcodeReaderResult getResultAt(int nIndex);

  
}
