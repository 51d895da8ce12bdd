package sdt.barcode.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;

/**
 * Static helpers; no instance is needed.
 */
public class BarcodeReaderUtil {
	
	static
	{
		System.loadLibrary("jsdtbarcode-arm");
	}
	
	//Used for decoding the YUV image to the RGB BitMap
	public static Bitmap decodeImageToBitmap(YuvImage yuv)
	{
		Bitmap rgbBmp = null;
		
		if(yuv != null)
		{
			// One ARGB int per pixel. For example, 640x480 needs 307200 ints.
			IntBuffer buf = IntBuffer.allocate(yuv.getWidth() * yuv.getHeight());
			
			if(buf != null && buf.array() != null)
			{
				try
				{
					int[] rgbData = buf.array();				
					byte[] yuvData = yuv.getYuvData();
					
					int nWidth = yuv.getWidth();
					int nHeight= yuv.getHeight();
							
					decodeYUV(rgbData, yuvData, nWidth, nHeight);
					
					rgbBmp = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);
					
					if(rgbBmp != null)
						rgbBmp.setPixels(rgbData, 0, nWidth, 0, 0, nWidth, nHeight);
				}
				catch(Exception yuvEx)
				{
					// Failures are logged and not rethrown. The caller gets null if the exception
					// came before the bitmap was created.
					Log.d("STD-BRC", "YUV Decode Exception: "+yuvEx.getMessage());
				}
			}
		}
		
		// Null when yuv is null.
		return rgbBmp;
	}
	
	// Used for Decoding the YUV image
	private static native void decodeYUV(int[] rgb, byte[] yuv420sp, int width, int height);
	
	// Used for storing a YUV Image to a JPEG on SDCard
	public static void savePictureToJpegOnSDCard(YuvImage pictureData, int quality, 
			String sPath, String sTargetFileName)
	{
		try {
			
				File pictureFileDir = null; 
				// Joins the external storage root and sPath with exactly one slash, so "scans" and
				// "/scans" both give root + "/scans". A null or empty sPath uses the root itself.
				String sExstStorageDir = Environment.getExternalStorageDirectory().toString();
				
				if(sPath != null)
				{
					if(sPath.startsWith("/"))
						sExstStorageDir += sPath;
					else
					{
						sExstStorageDir +="/";
						sExstStorageDir +=sPath;
					}
				}
				
				pictureFileDir = new File(sExstStorageDir);

		        if (!pictureFileDir.exists())
		        {
		            // If the directory cannot be made, opening the stream below fails and the
		            // error is only printed.
		            pictureFileDir.mkdirs();		          
		        }
								
				// The whole image is compressed, not a crop.
				Rect r = new Rect(0, 0, pictureData.getWidth(), pictureData.getHeight());
							
				String sFullPath = sExstStorageDir;
				
				// A slash is appended only when the directory path does not already end with one.
				char lastChar = sFullPath.charAt(sFullPath.length()-1);
				
				if(lastChar!='/')
				{
					sFullPath +="/";
				}
				
				sFullPath+=sTargetFileName;

				FileOutputStream fout = new FileOutputStream(sFullPath);
				
				try {
					pictureData.compressToJpeg(r, quality, fout);
				} finally {
					fout.close();
				}
	    		
	    	} catch (FileNotFoundException e) {
	    		e.printStackTrace();
	    	}
			catch (IOException e1) {
				e1.printStackTrace();
			}
	}
}
