/*
 * Stand-in for the SDK's native library jsdtbarcode-arm, the maker's compiled engine, which is
 * not here. It implements the natives that BarcodeReader, BarcodeReaderUtil and
 * BarcodeGeneratorQR declare. Each reader and generator keeps its state in a struct behind its
 * m_nRF field; decoding and QR encoding are handed on to ZXing through jsdtbarcode.ZXingEngine.
 * The licence check refuses every key.
 */
#include <jni.h>
#include <stdlib.h>
#include <stdint.h>

#define LICENSE_REFUSED 1

typedef struct {
	jint left, top, right, bottom;   /* active scan rectangle; empty means the whole image */
	jlong types, directions;
	jint expected;
	jobjectArray results;            /* value and type name pairs of the last read */
} reader_state;

static jlong get_long(JNIEnv *env, jobject obj, const char *name)
{
	return (*env)->GetLongField(env, obj, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "J"));
}

static void set_long(JNIEnv *env, jobject obj, const char *name, jlong value)
{
	(*env)->SetLongField(env, obj, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "J"), value);
}

static reader_state *reader(JNIEnv *env, jobject self)
{
	return (reader_state *)(intptr_t)get_long(env, self, "m_nRF");
}

static void clear_results(JNIEnv *env, reader_state *st)
{
	if (st->results) {
		(*env)->DeleteGlobalRef(env, st->results);
		st->results = NULL;
	}
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_initInstance(JNIEnv *env, jobject self, jstring key)
{
	reader_state *st = calloc(1, sizeof(reader_state));
	st->types = 0x7FFFFF;
	st->directions = 0xF;
	set_long(env, self, "m_nRF", (jlong)(intptr_t)st);
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_destroyInstance(JNIEnv *env, jobject self)
{
	reader_state *st = reader(env, self);
	if (st) {
		clear_results(env, st);
		free(st);
		set_long(env, self, "m_nRF", 0);
	}
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_setLicenseUpgradeKey(JNIEnv *env, jobject self, jstring key)
{
	/* no key is accepted here, so there is nothing to keep */
}

JNIEXPORT jint JNICALL Java_sdt_barcode_android_BarcodeReader_verifyLicensePassed(JNIEnv *env, jobject self)
{
	return LICENSE_REFUSED;
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_setActiveScanRectangle(JNIEnv *env, jobject self,
		jint left, jint top, jint right, jint bottom)
{
	reader_state *st = reader(env, self);
	st->left = left;
	st->top = top;
	st->right = right;
	st->bottom = bottom;
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_setReadInputTypes(JNIEnv *env, jobject self, jlong types)
{
	reader(env, self)->types = types;
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_setReadInputDirections(JNIEnv *env, jobject self, jlong directions)
{
	reader(env, self)->directions = directions;
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReader_setExpectedBarcodesCount(JNIEnv *env, jobject self, jint count)
{
	reader(env, self)->expected = count;
}

/* Reads a luminance image (width * height bytes, which it frees) and keeps the results. */
static jint read_luminance(JNIEnv *env, reader_state *st, jbyte *lum, jint width, jint height)
{
	jint left = st->left < 0 ? 0 : st->left, top = st->top < 0 ? 0 : st->top;
	jint right = st->right > width ? width : st->right, bottom = st->bottom > height ? height : st->bottom;
	jclass engine;
	jmethodID decode;
	jbyteArray image;
	jobjectArray found;

	clear_results(env, st);
	if (right <= left || bottom <= top) {
		left = top = 0;
		right = width;
		bottom = height;
	}
	image = (*env)->NewByteArray(env, width * height);
	(*env)->SetByteArrayRegion(env, image, 0, width * height, lum);
	free(lum);

	engine = (*env)->FindClass(env, "jsdtbarcode/ZXingEngine");
	decode = (*env)->GetStaticMethodID(env, engine, "decode", "([BIIIIIIIII)[Ljava/lang/String;");
	found = (*env)->CallStaticObjectMethod(env, engine, decode, image, width, height, left, top, right, bottom,
			(jint)st->types, (jint)st->directions, st->expected);
	if ((*env)->ExceptionCheck(env) || found == NULL)
		return 0;
	st->results = (*env)->NewGlobalRef(env, found);
	return (*env)->GetArrayLength(env, found) / 2;
}

JNIEXPORT jint JNICALL Java_sdt_barcode_android_BarcodeReader_readRGBImageBuffer(JNIEnv *env, jobject self,
		jbyteArray data, jint width, jint height, jint colors)
{
	/* colors is bits a pixel: 8 is one luminance byte (the NV21 Y plane), 24 and 32 are RGB(A) */
	jint bpp = colors / 8, n = width * height, i;
	jbyte *lum, *src;

	if (data == NULL || width <= 0 || height <= 0 || bpp < 1 || (*env)->GetArrayLength(env, data) < n * bpp)
		return 0;
	lum = malloc(n);
	src = (*env)->GetByteArrayElements(env, data, NULL);
	for (i = 0; i < n; i++) {
		unsigned char *p = (unsigned char *)src + i * bpp;
		lum[i] = bpp < 3 ? p[0] : (p[0] * 299 + p[1] * 587 + p[2] * 114) / 1000;
	}
	(*env)->ReleaseByteArrayElements(env, data, src, JNI_ABORT);
	return read_luminance(env, reader(env, self), lum, width, height);
}

JNIEXPORT jint JNICALL Java_sdt_barcode_android_BarcodeReader_readRGBImageBufferInt(JNIEnv *env, jobject self,
		jintArray data, jint width, jint height, jint colors)
{
	/* one ARGB int a pixel */
	jint n = width * height, i;
	jbyte *lum;
	jint *src;

	if (data == NULL || width <= 0 || height <= 0 || (*env)->GetArrayLength(env, data) < n)
		return 0;
	lum = malloc(n);
	src = (*env)->GetIntArrayElements(env, data, NULL);
	for (i = 0; i < n; i++)
		lum[i] = (((src[i] >> 16) & 0xFF) * 299 + ((src[i] >> 8) & 0xFF) * 587 + (src[i] & 0xFF) * 114) / 1000;
	(*env)->ReleaseIntArrayElements(env, data, src, JNI_ABORT);
	return read_luminance(env, reader(env, self), lum, width, height);
}

JNIEXPORT jint JNICALL Java_sdt_barcode_android_BarcodeReader_getResultsCount(JNIEnv *env, jobject self)
{
	reader_state *st = reader(env, self);
	return st->results ? (*env)->GetArrayLength(env, st->results) / 2 : 0;
}

JNIEXPORT jobject JNICALL Java_sdt_barcode_android_BarcodeReader_getResultAt(JNIEnv *env, jobject self, jint index)
{
	reader_state *st = reader(env, self);
	jclass cls;
	jobject result;

	if (index < 0 || index >= Java_sdt_barcode_android_BarcodeReader_getResultsCount(env, self))
		return NULL;
	cls = (*env)->FindClass(env, "sdt/barcode/android/BarcodeReaderResult");
	result = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
	(*env)->SetObjectField(env, result, (*env)->GetFieldID(env, cls, "mValue", "Ljava/lang/String;"),
			(*env)->GetObjectArrayElement(env, st->results, index * 2));
	(*env)->SetObjectField(env, result, (*env)->GetFieldID(env, cls, "mTypeName", "Ljava/lang/String;"),
			(*env)->GetObjectArrayElement(env, st->results, index * 2 + 1));
	return result;
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeReaderUtil_decodeYUV(JNIEnv *env, jclass cls,
		jintArray rgb, jbyteArray yuv420sp, jint width, jint height)
{
	/* NV21: the Y plane, then interleaved V and U at half resolution */
	jint *out = (*env)->GetIntArrayElements(env, rgb, NULL);
	unsigned char *in = (unsigned char *)(*env)->GetByteArrayElements(env, yuv420sp, NULL);
	jint x, y;

	for (y = 0; y < height; y++) {
		unsigned char *uv = in + width * height + (y >> 1) * width;
		for (x = 0; x < width; x++) {
			int Y = in[y * width + x] - 16, V = uv[x & ~1] - 128, U = uv[(x & ~1) + 1] - 128;
			int r, g, b;
			if (Y < 0)
				Y = 0;
			r = (1192 * Y + 1634 * V) >> 10;
			g = (1192 * Y - 833 * V - 400 * U) >> 10;
			b = (1192 * Y + 2066 * U) >> 10;
			r = r < 0 ? 0 : r > 255 ? 255 : r;
			g = g < 0 ? 0 : g > 255 ? 255 : g;
			b = b < 0 ? 0 : b > 255 ? 255 : b;
			out[y * width + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
		}
	}
	(*env)->ReleaseByteArrayElements(env, yuv420sp, (jbyte *)in, JNI_ABORT);
	(*env)->ReleaseIntArrayElements(env, rgb, out, 0);
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeGeneratorQR_initInstance(JNIEnv *env, jobject self, jstring key)
{
	/* the generator keeps no settings of its own: its output lives in the Java fields */
	set_long(env, self, "m_nRF", (jlong)(intptr_t)calloc(1, sizeof(jint)));
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeGeneratorQR_destroyInstance(JNIEnv *env, jobject self)
{
	free((void *)(intptr_t)get_long(env, self, "m_nRF"));
	set_long(env, self, "m_nRF", 0);
}

JNIEXPORT void JNICALL Java_sdt_barcode_android_BarcodeGeneratorQR_setLicenseUpgradeKey(JNIEnv *env, jobject self, jstring key)
{
	/* no key changes what is generated */
}

/* Returns 0 and sets mMatrix, mWidth and mHeight (pitch bytes a module each way), or -1. */
JNIEXPORT jint JNICALL Java_sdt_barcode_android_BarcodeGeneratorQR_generateFromString(JNIEnv *env, jobject self,
		jstring text, jint level, jint pitch)
{
	jclass cls = (*env)->GetObjectClass(env, self);
	jfieldID fMatrix = (*env)->GetFieldID(env, cls, "mMatrix", "[B");
	jfieldID fWidth = (*env)->GetFieldID(env, cls, "mWidth", "I");
	jfieldID fHeight = (*env)->GetFieldID(env, cls, "mHeight", "I");
	jclass engine;
	jbyteArray modules, matrix;
	jbyte *src, *dst;
	jint n, side, x, y;

	(*env)->SetObjectField(env, self, fMatrix, NULL);
	(*env)->SetIntField(env, self, fWidth, 0);
	(*env)->SetIntField(env, self, fHeight, 0);
	if (text == NULL || (*env)->GetStringLength(env, text) == 0 || level < 0 || level > 3)
		return -1;
	if (pitch < 1)
		pitch = 1;

	engine = (*env)->FindClass(env, "jsdtbarcode/ZXingEngine");
	modules = (*env)->CallStaticObjectMethod(env, engine,
			(*env)->GetStaticMethodID(env, engine, "encodeQR", "(Ljava/lang/String;I)[B"), text, level);
	if ((*env)->ExceptionCheck(env) || modules == NULL)
		return -1;
	n = (*env)->GetArrayLength(env, modules);
	for (side = 1; side * side < n; side++)
		;
	matrix = (*env)->NewByteArray(env, n * pitch * pitch);
	src = (*env)->GetByteArrayElements(env, modules, NULL);
	dst = (*env)->GetByteArrayElements(env, matrix, NULL);
	for (y = 0; y < side * pitch; y++)
		for (x = 0; x < side * pitch; x++)
			dst[y * side * pitch + x] = src[(y / pitch) * side + x / pitch];
	(*env)->ReleaseByteArrayElements(env, modules, src, JNI_ABORT);
	(*env)->ReleaseByteArrayElements(env, matrix, dst, 0);

	(*env)->SetObjectField(env, self, fMatrix, matrix);
	(*env)->SetIntField(env, self, fWidth, side * pitch);
	(*env)->SetIntField(env, self, fHeight, side * pitch);
	return 0;
}
