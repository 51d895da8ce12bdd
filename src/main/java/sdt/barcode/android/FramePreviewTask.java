/*
 * Runs barcode recognition on one camera preview frame and decides what the camera does next. The
 * NV21 bytes are wrapped in a YuvImage. The scanner's reader is set up with both read directions,
 * the scanner's barcode types and an active rectangle, and its results are copied into the
 * scanner's shared results list. A hit goes to the scanner's notifyResults, and autofocus is
 * requested again 500 ms later on the main thread. A miss asks for another preview frame while
 * focusAttempts is below 3, then requests autofocus.
 */
package sdt.barcode.android;

import android.graphics.ImageFormat;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

class FramePreviewTask implements Runnable 
{
	final CameraPreview scanner;
	byte []frame = null;              
	Camera camera = null;
     
	@Override
	public void run() {	
		// A task built without a frame or camera returns at once, so no further frame or autofocus
		// is requested from it.
		if ((frame == null) || (camera == null))
			return;
		
		try
		{			
			long timeStart = 0;
			if (CameraPreview.debugEnabled)
				timeStart = System.currentTimeMillis();				                              
			                                                                   
			// The size is read from the camera on each run and must match the layout of frame,
			// because both the YuvImage and the reader use it.
			Size previewSize = camera.getParameters().getPreviewSize();

            final YuvImage yuvImage = new YuvImage(frame, ImageFormat.NV21,	previewSize.width, previewSize.height, null);
                        		
			if (scanner.touched)
			{
				BarcodeReaderUtil.savePictureToJpegOnSDCard(yuvImage, 100, "brc/", String.format("%s%d.jpg", "P_", System.currentTimeMillis()));
				scanner.saveYuvImage(yuvImage);	
			} 
				
			if (CameraPreview.debugEnabled)
			{
				long timeEnd = System.currentTimeMillis();
			    Log.d("SDTBRC_PRV[2]", "Cam preview Step 1, Time: " + (timeEnd - timeStart));
				timeStart=timeEnd;
			}			
			
			boolean bBarcodeFound = false;
			boolean emptyResult = false;
			try
			{
		      // The list is cleared first so that it holds only this frame's results when
		      // notifyResults runs.
		      if (scanner.results != null)
		    	 scanner.results.clear();
				
				if (scanner.reader != null)
				{
					scanner.reader.setCameraSource(true);
					scanner.reader.setReadInputDirections(BarcodeReader.SDTREADDIRECTION_RTL | BarcodeReader.SDTREADDIRECTION_LTR);
					scanner.reader.setReadInputTypes(scanner.barcodeTypes);
					
					if (scanner.scaling)
					{				 
						// Scaled mode centres a rectangle of the given fractions. For a 640x480
						// preview with both scales 0.5 the rectangle is 320x240, offset 160,120,
						// with corners (160,120) and (480,360).
						int scaledWidth = (int) (previewSize.width * scanner.scaleX);
						int scaledHeight = (int) (previewSize.height * scanner.scaleY);
						
						int deltaWidth = (previewSize.width - scaledWidth) / 2;
						int deltaHeight = (previewSize.height - scaledHeight) / 2;
						
						scanner.reader.setActiveScanRectangle(deltaWidth, deltaHeight, scaledWidth + deltaWidth, scaledHeight + deltaHeight);
					}
					else
					{
						// Otherwise the whole frame minus a 10-pixel border is scanned, for
						// example (10,10) to (630,470) at 640x480.
						final int deltaOffset = 10;    
						scanner.reader.setActiveScanRectangle(deltaOffset, deltaOffset, previewSize.width - deltaOffset, previewSize.height - deltaOffset);
					}
					
					if (CameraPreview.debugEnabled)
					{
						long timeEnd = System.currentTimeMillis();
					    Log.d("SDTBRC_PRV[2]", "Cam preview Step 2.b, Time: " + (timeEnd - timeStart));
					    timeStart = timeEnd;				
					}
					
					int bitsPerPixel = 8;
					// The reader is told the buffer has 8 bits per pixel at the preview size; in
					// NV21 the first width*height bytes form the luminance plane.
					int resultsCount = scanner.reader.readRGBBuffer(frame, previewSize.width, previewSize.height, bitsPerPixel);
					
					if (CameraPreview.debugEnabled)
					{
						long timeEnd = System.currentTimeMillis();
					    Log.d("SDTBRC_PRV[2]", "Cam preview Step 3.b, Time: " + (timeEnd - timeStart));
					    timeStart=timeEnd;				
					}
					
					bBarcodeFound = resultsCount > 0;
					for (int i=0; i<resultsCount; i++)
					{
						BarcodeReaderResult br = scanner.reader.getResultAt(i);
						if (br != null)
						{
							// A result with a null or empty value still counts as found, but it
							// marks the saved file name with EMPTY_.
							if ((br.getValue() == null) || "".equals(br.getValue()))
								emptyResult = true;
							Log.d("SDTBRC_PRV[2]", "brcResult: [" + br.getTypeName() + "]" + br.getValue());
							
							scanner.results.add(br);
						}
					} 
				}
			}
			catch (Exception ex)
			{
				Log.e("SDTBRC_PRV[2]", "recognition exception: " + ex.getMessage());
			}			
			
			// This counts every processed frame, including ones where recognition threw, and is
			// compared against 3 below.
			scanner.focusAttempts++;
							
			if (bBarcodeFound)
			{	
				if (CameraPreview.debugEnabled)
				{
					long timeEnd = System.currentTimeMillis();
				    Log.d("SDTBRC_PRV[2]", "Cam preview Step 4, Time: " + (timeEnd - timeStart));
				    timeStart=timeEnd;				
				}
										
				scanner.notifyResults(yuvImage);			
			
				if (CameraPreview.debugEnabled)
				{
					long timeEnd = System.currentTimeMillis();
				    Log.d("SDTBRC_PRV[2]", "Cam preview Step 5, Time: " + (timeEnd - timeStart));		
				}
				
				// Resume scanning after a short delay
				Handler h = new Handler(Looper.getMainLooper());
				// A Handler on the main looper makes the resume task, and so requestAutoFocus, run
				// on the UI thread.
				h.postDelayed(new ResumeScanTask(this), 500);
			}
			else
			{
                if (scanner.focusAttempts < 3)
                {     
                	// Additional attempt on the next preview frame, up to 3 times
	                scanner.camera.setOneShotPreviewCallback(scanner.oneShotCallback);
                }
                else
                {
                	// Re-request autofocus
                	scanner.requestAutoFocus();
                }
			} 
			
			// Save results of processing
			if (scanner.touched)
			{
				// The image is named S_ when a barcode was found and F_ otherwise, with an EMPTY_
				// prefix when any result had no value, followed by the current time in
				// milliseconds.
				BarcodeReaderUtil.savePictureToJpegOnSDCard(yuvImage, 100, "brc/", !emptyResult ? String.format("%s%d.jpg", bBarcodeFound ? "S_" : "F_", System.currentTimeMillis()) : String.format("EMPTY_%s%d.jpg", bBarcodeFound ? "S_" : "F_", System.currentTimeMillis()));
				scanner.saveYuvImage(yuvImage);
			}										   
		}
		catch (Exception ex)
		{
			// A failed frame task asks for a fresh autofocus, so that scanning goes on.
			Log.e("SDTBRC_PRV[2]", "frame task exception: " + ex.getMessage());
			scanner.requestAutoFocus();
		}
	}
	
	public FramePreviewTask(CameraPreview scanner, byte[] frame, Camera camera)
	{
		this.scanner = scanner;
		this.frame = frame;
		this.camera = camera;
	}
	
}
