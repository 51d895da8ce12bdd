/*
 * Draws scanning guides over the camera preview. onDraw picks a drawing size, then draws gradient
 * arrows for 1D barcode types, and for PDF417 or intelligent mail when no 1D type is set. It draws
 * a crosshair and frame for 2D types and a development notice along one edge. The layouts depend
 * on the display rotation and on the active flag and scale fractions set through setActive and
 * setScaling. Those setters do not invalidate the view, so their changes appear on the next
 * redraw.
 */
package sdt.barcode.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import sdt.brc.android.licensing.LicenseServiceClient;

public class ScanOverlay extends View {
	
	Context context  = null;
	CameraPreview scanner = null;

	/**
	 * Volatile, so a change made through setActive on another thread is seen by the drawing
	 * thread. While it is false, no arrows and no crosshair are drawn.
	 */
	private volatile boolean active = false;
	
	private boolean scaled = false;
	/**
	 * These are fractions of the view used by the scaled layout. In rotations 0 and 180 the code
	 * applies scaleY to width and scaleX to height.
	 */
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	
	public ScanOverlay(Context context, CameraPreview camPreview) {
		super(context);
		this.context = context;
		this.scanner = camPreview;
	}
	
	private void drawArrow(Canvas canvas, int x, int y, int size, int color, boolean inverted) 
	{
		int size2 = size/2;
		
        float[] arrowB = new float[8];
        arrowB[0] = x + 1;
        arrowB[1] = y + 1;
        arrowB[2] = x + size2;
        arrowB[3] = y + size2 - 10;
        arrowB[4] = x + size;
        arrowB[5] = y + 1;
        arrowB [6] = x + 1;
        arrowB [7] = y + 1;
        
        float[] arrowT = new float[8];
        arrowT[0] = x + 1;
        arrowT[1] = y - 1;
        arrowT[2] = x + size2;
        arrowT[3] = y - size2 + 10;
        arrowT[4] = x + size;
        arrowT[5] = y - 1;
        arrowT [6] = x + 1;
        arrowT [7] = y - 1;
        
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        Path path = new Path();
        // j is 0 only on the first pass, which gives moveTo. Each call takes one x,y pair, because
        // Java evaluates the two j++ arguments left to right. The four passes visit all four
        // points, and the last point closes the triangle.
        int j = 0;
        for (int i = 0; i < 8; i += 2)
        {
	        if (j == 0) 
	        {            	
	        	if (!inverted)
	              path.moveTo(arrowB[j++], arrowB[j++]);
	        	else
	  	          path.moveTo(arrowT[j++], arrowT[j++]); 
	        }
	        else
	        {
	        	if (!inverted)
	  	          path.lineTo(arrowB[j++], arrowB[j++]);
	        	else
	        	  path.lineTo(arrowT[j++], arrowT[j++]);
            }
        }

        if (!inverted)
        {
			// color & 0xFFFFFF clears the alpha byte, so each gradient runs from the colour to the
			// same RGB fully transparent and is clamped beyond its end.
			paint.setShader(new LinearGradient(x + 0, y + 0, x + 0, y + 200, color, color & 0xFFFFFF, Shader.TileMode.CLAMP));
	        canvas.drawRect(x + 0, y + 0, x + size, y + 200, paint);
			paint.setShader(new LinearGradient(x + 0, y + 0, x + 0, y + 400, color, color & 0xFFFFFF, Shader.TileMode.CLAMP));
	        canvas.drawRect(x + size2 - 1, y + 0, x + size2 + 1, y + 400, paint);
        }
        else
        {
			paint.setShader(new LinearGradient(x + 0, y - 200, x + 0, y + 0, color & 0xFFFFFF, color, Shader.TileMode.CLAMP));
	        canvas.drawRect(x + 0, y - 200, x + size, y, paint);
			paint.setShader(new LinearGradient(x + 0, y - 400, x + 0, y + 0, color & 0xFFFFFF, color, Shader.TileMode.CLAMP));
	        canvas.drawRect(x + size2 - 1, y - 400, x + size2 + 1, y + 0, paint);
        }
        
        // The triangle is filled with the shader that was set last, the gradient of the 400-pixel
        // line.
        canvas.drawPath(path, paint);
	}
	
	private void drawWatermark(Canvas canvas, Paint paint, int width, int height)
	{	
		// draw a notice along the screen edge when in development mode
		Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Path path = new Path();
		if (d != null)
		{

        	// Sets the notice path 10 pixels in from the border. It runs along the top edge for
        	// rotations 90 and 270, up the left edge for 180 and down the left edge for 0.
        	switch (d.getRotation())
        	{
	        	case Surface.ROTATION_90:
	        	{        	    
	    	        path.moveTo(10,10);
	    	        path.lineTo(width-10,10);
	        	}
	        	break;
	        	case Surface.ROTATION_180:
	        	{
	    	        path.moveTo(10,height-10);
	    	        path.lineTo(10,10);
	        	}
	        	break;
	        	case Surface.ROTATION_270:
	        	{
	    	        path.moveTo(10,10);
	    	        path.lineTo(width-10,10);
	        	}
	        	break;
	        	case Surface.ROTATION_0:
	        	{
	    	        path.moveTo(10,10);
	    	        path.lineTo(10,height-10);
	        	}
	        	
        	}
        	
        	// The text is drawn only while LicenseServiceClient reports a connection; without a
        	// display nothing is drawn.
        	if (LicenseServiceClient.isConnected())
    	        canvas.drawTextOnPath("{DEVELOPMENT MODE}", path, 0, 0, paint);	        
		}
	}
	
	/**
	 * Horizontal counterpart of drawArrow: a triangle size tall whose tip lies size/2-10 pixels
	 * right of x, or left of x when inverted. A 200-pixel band and a 400-pixel line extend from x
	 * to the same side and fade to transparent.
	 */
	private void drawSideArrow(Canvas canvas, int x, int y, int size, int color, boolean inverted) 
	{
		int size2 = size/2;
		
        float[] arrowR = new float[8];
        arrowR[0] = x + 1;
        arrowR[1] = y + 1;
        arrowR[2] = x + size2 - 10;
        arrowR[3] = y + size2;
        arrowR[4] = x + 1;
        arrowR[5] = y + size;
        arrowR [6] = x + 1;
        arrowR [7] = y + 1;
        
        float[] arrowL = new float[8];
        arrowL[0] = x - 1;
        arrowL[1] = y + 1;
        arrowL[2] = x - size2 + 10;
        arrowL[3] = y + size2;
        arrowL[4] = x - 1;
        arrowL[5] = y + size;
        arrowL[6] = x - 1;
        arrowL[7] = y + 1;
        
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        Path path = new Path();
        int j = 0;
        for (int i = 0; i < 8; i += 2)
        {
	        if (j == 0) 
	        {            	
	        	if (!inverted)
	              path.moveTo(arrowR[j++], arrowR[j++]);
	        	else
	  	          path.moveTo(arrowL[j++], arrowL[j++]); 
	        }
	        else
	        {
	        	if (!inverted)
	  	          path.lineTo(arrowR[j++], arrowR[j++]);
	        	else
	        	  path.lineTo(arrowL[j++], arrowL[j++]);
            }
        }

        if (!inverted)
        {
			paint.setShader(new LinearGradient(x + 0, y + 0, x + 200, y + 0, color, color & 0xFFFFFF, Shader.TileMode.CLAMP));
	        canvas.drawRect(x + 0, y + 0, x + 200, y + size, paint);
			paint.setShader(new LinearGradient(x + 0, y + 0, x + 400, y + 0, color, color & 0xFFFFFF, Shader.TileMode.CLAMP));
	        canvas.drawRect(x + 0, y + size2 - 1, x + 400, y + size2 + 1, paint);
        }
        else
        {
			paint.setShader(new LinearGradient(x - 200, y + 0, x + 0, y + 0, color & 0xFFFFFF, color, Shader.TileMode.CLAMP));
	        canvas.drawRect(x - 200, y + 0, x + 0, y + size, paint);
			paint.setShader(new LinearGradient(x - 400, y + 0, x + 0, y + 0, color & 0xFFFFFF, color, Shader.TileMode.CLAMP));
	        canvas.drawRect(x - 400, y + size2 - 1, x + 0, y + size2 + 1, paint);
        }
        
        canvas.drawPath(path, paint);
	}

	private void drawScanArrows(Canvas canvas, Paint paint, int width, int height)
	{	
		Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		if (d != null)
		{
			// Rotations 90 and 270 place side arrows at the left and right edges, and rotations 0
			// and 180 place arrows at the top and bottom. Any other rotation value draws nothing.
			switch (d.getRotation())
			{		
	        	case Surface.ROTATION_90:
	        	case Surface.ROTATION_270:
                {
                	int size, next, delta, size2, y;
                	
                	if (active)
                	{                	
	                	if (scaled)
	                	{
	                		// In scaled mode the arrows are as tall as the scaled height and sit
	                		// on the sides of the centred scaled area. For example, 1280x720 with
	                		// both scales 0.8 gives w=1024, delta=128, size=576 and y=72, with
	                		// arrows at x=128 and x=1152.
	                		size = (int) (height * scaleY);
	                		int w = (int) (width * scaleX);
	                		delta = (width - w) / 2;
	                		size2 = (height - size) / 2;	        		
	                		y = size2;
	                		
	                		// arrow at the left edge
					        drawSideArrow(canvas, delta, y, size, 0x6F00FF00, false);
					        
					        next = delta + w;
                		}
                		else
                		{
	                		// In unscaled mode the arrows are a sixth of the height, centred
	                		// vertically and 10 pixels in from each side. For height 720, size is
	                		// 120 and y is 300.
	                		size = height / 6; 
	                		size2 = height / 12;                		
	                		y = height / 2 - size2;       	
	                		delta = 10;                  		
	                		
	                		// arrow at the left edge
					        drawSideArrow(canvas, delta, y, size, 0x6F00FF00, false);
					        
					        next =  width - delta;
                		}
                		
				        // arrow at the right edge
				        drawSideArrow(canvas, next, y, size, 0x6F00FF00, true);
                	}	                	        	                	
                }
                break;               
                
	        	case Surface.ROTATION_180:
	        	case Surface.ROTATION_0:
                {
                	if (active)
                	{
	                	int size, next, delta, size2, x;
                        	                		
	                	if (scaled)
	                	{
	                		// In scaled mode the arrows span the scaled width and sit at the top
	                		// and bottom of the centred scaled area, with scaleY applied to width
	                		// and scaleX to height.
	                		size = (int) (width * scaleY);
	                		int h = (int) (height * scaleX);
	                		delta = (width - size) / 2;
	                		size2 = (height - h) / 2;	        		
	                		x = delta;
	                		
					        drawArrow(canvas, x, size2, size, 0x6F00FF00, false);
					        
					        // bottom arrow for upward scanning
					        next = size2 + h;
                		}
                		else
                		{
	                		// In unscaled mode, width 720 gives size 120 and x 300. The top
	                		// arrow's base is at y=10, and the bottom arrow's base is at
	                		// height-60, pointing up.
	                		size = width / 6; 
	                		size2 = width / 12;                		
	                		x = width / 2 - size2; 
	                		delta = 10;                  		
	                		
	                		// top arrow for downward scanning
					        drawArrow(canvas, x, delta, size, 0x6F00FF00, false); 
					        
					        // bottom arrow for upward scanning
					        next = height - size2;
                		}
                		
				        drawArrow(canvas, x, next, size, 0x6F00FF00, true);
                	}
                }
                break;
			}			
		}
	}
		
	private void drawCrosshair(Canvas canvas, Paint paint, int width, int height)
	{
		Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Nothing is drawn without a display or while inactive.
		if (d == null)
			return;
		
		if (!active)
			return;
		
		// A copy, so the notice drawn afterwards in onDraw keeps the shared paint's yellow fill.
		paint = new Paint(paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0x6F00FF00);
		
		int left = 0;
		int top = 0;
		int right = 0;
		int bottom = 0;
		
		int centerX = width/2;
		int centerY = height/2;
		// An 80-pixel cross is drawn at the centre whatever the scaling.
		canvas.drawLine(centerX, centerY-40, centerX, centerY+40, paint);
		canvas.drawLine(centerX-40, centerY, centerX+40, centerY, paint);
		
		if (scaled)
		{
        	// The frame is a centred rectangle of the scaled size. For example, width 1080 with
        	// scaleX 0.8 in rotation 90 gives width 864, from left 108 to right 972. Any other
        	// rotation value frames the whole view.
        	switch (d.getRotation())
        	{
	        	case Surface.ROTATION_90:
	        	{
	        		int scaledWidth = (int) (width * scaleX);
	        		int scaledHeight = (int) (height * scaleY);
	        		
	        		right = scaledWidth;	
	        		left = (width - right) / 2;        		
	        		right += left;
	        		
	        		bottom = scaledHeight;
	        		top = (height - bottom) / 2;
	        		bottom += top;
	        	}
	        	break;
	        	
	        	case Surface.ROTATION_180:
	        	{	        		
	        		int scaledWidth = (int) (width * scaleY);
	        		int scaledHeight = (int) (height * scaleX);

	        		right = scaledWidth;            		
	        		left = (width - right) / 2;        		
	        		right += left;
	        		
	        		bottom = scaledHeight;
	        		top = (height - bottom) / 2;
	        		bottom += top;            		
	        	}
	        	break;        	
	        	
	        	case Surface.ROTATION_270:
	        	{
	        		int scaledWidth = (int) (width * scaleX);
	        		int scaledHeight = (int) (height * scaleY);
	        		
	        		right = scaledWidth;          		
	        		
	        		left = (width - right) / 2;        		
	        		right += left;
	        		
	        		top = (height - scaledHeight) / 2;
	        		bottom = scaledHeight + top;
	        	}
	        	break;
	        	
	        	case Surface.ROTATION_0:
	        	{
	        		int scaledWidth = (int) (width * scaleY);
	        		int scaledHeight = (int) (height * scaleX);

	        		right = scaledWidth;            		
	        		left = (width - right) / 2;        		
	        		right += left;
	        		
	        		bottom = scaledHeight;
	        		top = (height - bottom) / 2;
	        		bottom += top;
	        	}
	        	
        	    break;
        	    
	        	default:
	        	{
	        		right = width;
	        		bottom = height;
	        	}
	        	break;
        	}        	
		}
		else
		{
			// In unscaled mode the frame is inset 40 pixels from every edge.
			top    = 40;
			bottom = height - 40;
			left   = 40;
			right  = width - 40;
		}				        	
	    
	    canvas.drawRect(left, top, right, bottom, paint);
	}
	
	public void setActive(boolean state)
	{
		active = state;
	}
	
	/**
	 * Stores the scaled-layout flag and the fractions that the arrow and crosshair drawing read.
	 */
	public void setScaling(boolean state, float scaleX, float scaleY)
	{
		scaled = state;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        paint.setAntiAlias(true);
        
        // The size starts from the canvas, is replaced by the scanner's size when a scanner is
        // set, and is then replaced by the clip bounds when these are non-null, so the clip bounds
        // take priority.
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        
        if (scanner != null)
        {
        	w = scanner.getWidth();
        	h = scanner.getHeight();
        }
        
        Rect clipBounds = canvas.getClipBounds();
        if (clipBounds != null)
        {
        	w = clipBounds.width();
        	h = clipBounds.height();
        }
        
        // Arrows are drawn at most once: for any 1D type, or for PDF417 or intelligent mail when
        // 2D scanning is on and no 1D type is set. Any 2D type adds the crosshair.
        boolean support1DScanning = (scanner.getBarcodeTypes() & BarcodeReader.SDTBARCODE_ALL_1D) != 0;
        boolean support2DScanning = (scanner.getBarcodeTypes() & BarcodeReader.SDTBARCODE_ALL_2D) != 0;
        if (support1DScanning)
        {
        	drawScanArrows(canvas, paint, w, h);
        }
        if (support2DScanning)
        {
        	// if PDF417 is turned on then draw arrows even if any 1D symbology is off 
        	if ((scanner.getBarcodeTypes() & BarcodeReader.SDTBARCODE_PDF417) != 0)
        	{
            	if (!support1DScanning)
            		drawScanArrows(canvas, paint, w, h);        		
        	}
        	
        	// if intelligent mail is turned on then draw arrows even if any 1D symbology is off 
        	else if ((scanner.getBarcodeTypes() & BarcodeReader.SDTBARCODE_INTELLIMAIL) != 0)
        	{
            	if (!support1DScanning)
            		drawScanArrows(canvas, paint, w, h);        		
        	}
        	
        	drawCrosshair(canvas, paint, w, h);
        }
        
        // The notice is drawn last, on top of the guides, with the shared yellow fill paint.
        drawWatermark(canvas, paint, w, h);
        super.onDraw(canvas);
	}

}
