/*
 * Draws the QR matrix produced by a BarcodeGeneratorQR, centered and scaled into square modules
 * over a filled background. setLicenseKey must run first, since it creates the generator; until
 * then setUpgradeKey and setValue do nothing. setValue generates the matrix and invalidates the
 * view so onDraw repaints it.
 */
package sdt.barcode.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class QRView extends View{
	private static int quietZone = 1;
	
	private BarcodeGeneratorQR generator = null;
	private Context context = null;
	
	private String licenseKey = "";
	private String value = "";
	private int generateStatus = 0;
	
	private Paint fillPaint = new Paint();
	private Paint darkPaint = new Paint();
	
	public QRView(Context context) {
		super(context);
		this.context = context;
		
		initPaints();
	}
	
	public QRView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		initPaints();
	}
	
	private void initPaints() {
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(0xFF555500);
		fillPaint.setAntiAlias(true);
		
		darkPaint.setStyle(Paint.Style.FILL);
		darkPaint.setColor(0xFF000000);
		darkPaint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int rectWidth, rectHeight, generateWidth, generateHeight;
		byte[] matrix;
		
		Rect clip = canvas.getClipBounds();
		canvas.drawRect(clip, fillPaint);
		
		if(generator == null)
			return;
		
		generateWidth = generator.getWidth();
		generateHeight = generator.getHeight();
		matrix = generator.getMatrix();
		
		if(matrix == null || generateWidth <= 0 || generateHeight <= 0)
			return;
		
		//Determine the ideal barcode size
		rectWidth = clip.width() / (generateWidth + 2 * quietZone);
		rectHeight = clip.height() / (generateHeight + 2 * quietZone);
		if(rectWidth <= 4 || rectHeight <= 4) {
			rectWidth = 4;
			rectHeight = 4;
		}
		if(rectWidth >= rectHeight)
			rectWidth = rectHeight;
		else
			rectHeight = rectWidth;
		
		//Determine the centered position
		int x = (clip.width() - (rectWidth * generateWidth + quietZone)) / 2;
		int y = (clip.height() - (rectHeight * generateHeight + quietZone)) / 2;
		int startX = x;
		
		//Row and column offsets into the matrix
		int rowOffset = 0;
		int column = 0;
		
		//Draw the barcode
		for(int j = 0;j < generateHeight;j++, column = 0) {
			for(int i = 0;i < generateWidth;i++, column++) {
				// The matrix is row-major with one byte per module, and any nonzero byte is drawn
				// dark.
				if(matrix[rowOffset + column] != 0) {
					canvas.drawRect(x, y, x + rectWidth, y + rectHeight, darkPaint);
				} else {
					canvas.drawRect(x, y, x + rectWidth, y + rectHeight, fillPaint);
				}
				x += rectWidth;
			}
			rowOffset += generateWidth;
			x = startX;
			y += rectHeight;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setLicenseKey(String value) {
		// Replaces any earlier generator, so an upgrade key or value set before must be applied
		// again.
		generator = new BarcodeGeneratorQR(context, value);
	}
	
	public void setUpgradeKey(String value) {
		if(generator != null)
			generator.setLicenseUpgradeKey(value);
	}
	
	public void setValue(String value, int errCorrLvl) {
		if(generator != null) {
			generateStatus = generator.generate(value, errCorrLvl, 1);
			invalidate();
		}
	}
}
