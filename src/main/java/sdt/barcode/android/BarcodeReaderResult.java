package sdt.barcode.android;

//One barcode found by BarcodeReader, as returned by getResultAt
public class BarcodeReaderResult {

	/**
	 * No Java code assigns these fields; the native library fills them in.
	 */
	private String mValue = null;
	private String mTypeName = null;

	//The decoded text of the barcode
	public String getValue()
	{
		return mValue;
	}

	//The symbology name, e.g. "CODE128" or "QRCODE"
	public String getTypeName()
	{
		return mTypeName;
	}
}
