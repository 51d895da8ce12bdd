package com.honeywell.aidc;

/**
 * Stand-in for Honeywell's scanner SDK (a device SDK served by no registry): only the callback
 * interface that the app's Java peers implement.
 */
public class BarcodeReader
{
	public interface BarcodeListener
	{
		void onBarcodeEvent (BarcodeReadEvent event);

		void onFailureEvent (BarcodeFailureEvent event);
	}
}
