package sdt.barcode.android;

import android.content.Context;

//Use the Class to generate Graphic Barcodes from input text
public class BarcodeGeneratorQR{
	
	  /**
	   * Loads the native library once, when the class loads, before any native method here can
	   * run.
	   */
	  static
	  {
		  System.loadLibrary("jsdtbarcode-arm");
  	  }
	  
	  /**
	   * Error correction levels for nEccLevel in generate, from lowest (L) to highest (H).
	   */
	  static public final int QRLEVEL_L = 0;
	  static public final int QRLEVEL_M = 1;
	  static public final int QRLEVEL_Q = 2;
	  static public final int QRLEVEL_H = 3;
	  
	  // Used by the native library
	  private long m_nRF;
	  
	  /**
	   * No Java code assigns these fields, so any value other than null and 0 comes from the
	   * native side. Check generate's result before reading them.
	   */
	  private byte[] 	mMatrix = null;
	  private int    	mWidth = 0;
	  private int    	mHeight = 0;
	  
	  //The class constructor; Used to construct an instance of a class
	  public BarcodeGeneratorQR (Context ctx, String sLicenseKey)
	  {
		  initInstance(sLicenseKey);		  
	  }
	  
	  //Frees up native resources
	  @Override
	  public void finalize()
	  {
		  // Runs only when the collector reaches this object, so native resources can stay held
		  // long after the last use.
		  destroyInstance();
	  }
	  
	    //Used to generate barcode according to input parameters.
	    //Returns the result code of the native generator.
	  public int generate(String sInputText, int nEccLevel, int nMatrixPitch)
	  {
		  return generateFromString(sInputText, nEccLevel, nMatrixPitch);
	  }
		  
	  //Frees up resources
	  private native void 					destroyInstance();
	  
	  //Initializes and allocates resources
	  private native void 					initInstance(String sLicenseKey);
	  
	  //Used for constructing the actual Barcode
	  private native int 					generateFromString(String sInputText, int nEccLevel, int nMatrixPitch);
	  
	  public native void 					setLicenseUpgradeKey(String sLicenseKey);
	  
	  //Used to get the Height of Barcode for rendering
	  public int getHeight()
	  {
		  return mHeight;
	  }
	  
	  //Used to get the Byte Array of Barcode for rendering
	  public byte[] getMatrix()
	  {
		  return mMatrix;
	  }
	  
	  //This method is used for getting the width of barcode for rendering
	  public int getWidth()
	  {
		  return mWidth;
	  }
}
