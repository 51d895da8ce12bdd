/*
 * Bridges the library's scan-activity recognition callback into the Mono runtime. The static block
 * registers this class with its one marshalled method signature. The constructor activates a
 * managed peer only for exact instances of this class. onActivityRecognitionResults forwards each
 * result list and YUV frame to the native method and returns its boolean.
 */
package mono.sdt.brc.android;

public class OnBarcodeScanActivityRecognitionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		sdt.barcode.android.OnBarcodeScanActivityRecognitionListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onActivityRecognitionResults:(Ljava/util/List;Landroid/graphics/YuvImage;)Z:GetOnActivityRecognitionResults_Ljava_util_List_Landroid_graphics_YuvImage_Handler:Sdt.Brc.Android.IOnBarcodeScanActivityRecognitionListenerInvoker, SDTBarcodeBinding\n" +
			"";
		mono.android.Runtime.register ("Sdt.Brc.Android.IOnBarcodeScanActivityRecognitionListenerImplementor, SDTBarcodeBinding", OnBarcodeScanActivityRecognitionListenerImplementor.class, __md_methods);
	}


	public OnBarcodeScanActivityRecognitionListenerImplementor ()
	{
		if (getClass () == OnBarcodeScanActivityRecognitionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Sdt.Brc.Android.IOnBarcodeScanActivityRecognitionListenerImplementor, SDTBarcodeBinding", "", this, new java.lang.Object[] {  });
	}


	public boolean onActivityRecognitionResults (java.util.List p0, android.graphics.YuvImage p1)
	{
		return n_onActivityRecognitionResults (p0, p1);
	}

	private native boolean n_onActivityRecognitionResults (java.util.List p0, android.graphics.YuvImage p1);

	private java.util.ArrayList refList;
	/**
	 * Creates the list on the first add, so a peer that never adds references holds no list; the
	 * list keeps the added objects reachable until monodroidClearReferences empties it.
	 */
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
