package jsdtbarcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the SDK's native library jsdtbarcode-arm (the maker's compiled engine,
 * which is not here): stubs/jsdtbarcode-arm.c calls these two methods back to hand decoding and
 * QR encoding on to ZXing.
 */
public final class ZXingEngine {

	// The SDTBARCODE_* flags that ZXing reads, with their ZXing formats and reported names
	static final int[] FLAGS = { 0x1, 0x2, 0x8, 0x10, 0x40, 0x80, 0x200, 0x4000, 0x200000, 0x20000, 0x40000, 0x80000 };
	static final BarcodeFormat[] FORMATS = { BarcodeFormat.CODABAR, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
			BarcodeFormat.CODE_93, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.UPC_A,
			BarcodeFormat.UPC_E, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE };
	static final String[] NAMES = { "CODABAR", "CODE128", "CODE39", "CODE93", "EAN13", "EAN8", "I2OF5", "UPCA",
			"UPCE", "DATAMATRIX", "PDF417", "QRCODE" };

	static final int READ_VERTICAL = 0x4 | 0x8; // SDTREADDIRECTION_TTB | SDTREADDIRECTION_BTT

	/**
	 * Reads the barcodes of the chosen types inside the rectangle of a luminance image (one byte a
	 * pixel, row-major). Returns value and type name pairs, at most expected of them when it is
	 * above 0.
	 */
	static String[] decode(byte[] luminance, int width, int height, int left, int top, int right, int bottom,
			int types, int directions, int expected) {
		List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
		for (int i = 0; i < FLAGS.length; i++)
			if ((types & FLAGS[i]) != 0)
				formats.add(FORMATS[i]);
		if (formats.isEmpty())
			return new String[0];
		List<String> found = new ArrayList<String>();
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

		int w = right - left, h = bottom - top;
		read(new PlanarYUVLuminanceSource(luminance, width, height, left, top, w, h, false), hints, found);
		if ((directions & READ_VERTICAL) != 0) {
			// Barcodes printed top to bottom are read from the rectangle turned a quarter
			byte[] turned = new byte[w * h];
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
					turned[x * h + (h - 1 - y)] = luminance[(top + y) * width + left + x];
			read(new PlanarYUVLuminanceSource(turned, h, w, 0, 0, h, w, false), hints, found);
		}
		int count = expected > 0 ? Math.min(expected * 2, found.size()) : found.size();
		return found.subList(0, count).toArray(new String[count]);
	}

	private static void read(LuminanceSource source, Map<DecodeHintType, Object> hints, List<String> found) {
		Result[] results;
		try {
			results = new GenericMultipleBarcodeReader(new MultiFormatReader())
					.decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
		} catch (ReaderException e) {
			return;
		}
		for (Result r : results) {
			String name = NAMES[java.util.Arrays.asList(FORMATS).indexOf(r.getBarcodeFormat())];
			boolean seen = false;
			for (int i = 0; i < found.size(); i += 2)
				seen |= found.get(i).equals(r.getText()) && found.get(i + 1).equals(name);
			if (!seen) {
				found.add(r.getText());
				found.add(name);
			}
		}
	}

	/**
	 * Encodes text as a QR code at level 0 (L) to 3 (H): one byte a module, row-major, 1 for
	 * dark, without the quiet zone. Null when the text can't be encoded.
	 */
	static byte[] encodeQR(String text, int level) {
		try {
			ByteMatrix m = Encoder.encode(text, ErrorCorrectionLevel.values()[level], null)
					.getMatrix();
			byte[] matrix = new byte[m.getWidth() * m.getHeight()];
			for (int y = 0; y < m.getHeight(); y++)
				for (int x = 0; x < m.getWidth(); x++)
					matrix[y * m.getWidth() + x] = m.get(x, y);
			return matrix;
		} catch (WriterException e) {
			return null;
		}
	}
}
