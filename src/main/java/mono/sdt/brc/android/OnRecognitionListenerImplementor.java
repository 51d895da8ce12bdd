/*
 * Bridges the library's recognition callback into the Mono runtime. The static block registers the
 * class and its one marshalled method, and the constructor activates a managed peer only when the
 * runtime class is exactly this one. onRecognitionResults passes each result list and YUV frame
 * straight to the native method, with no return value.
 */
package mono.sdt.brc.android;

public class OnRecognitionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sdt.barcode.android.OnRecognitionListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onRecognitionResults:(Ljava/util/List;Landroid/graphics/YuvImage;)V:GetOnRecognitionResults_Ljava_util_List_Landroid_graphics_YuvImage_Handler:Sdt.Brc.Android.IOnRecognitionListenerInvoker, SDTBarcodeBinding\n" +
			"";
		mono.android.Runtime.register ("Sdt.Brc.Android.IOnRecognitionListenerImplementor, SDTBarcodeBinding", OnRecognitionListenerImplementor.class, __md_methods);
	}


	public OnRecognitionListenerImplementor ()
	{
		// A subclass instance fails this test, so this constructor activates no peer for it.
		if (getClass () == OnRecognitionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sdt.Brc.Android.IOnRecognitionListenerImplementor, SDTBarcodeBinding", "", this, new java.lang.Object[] {  });
	}


	public void onRecognitionResults (java.util.List p0, android.graphics.YuvImage p1)
	{
		n_onRecognitionResults (p0, p1);
	}

	private native void n_onRecognitionResults (java.util.List p0, android.graphics.YuvImage p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
