/*
 * Listener for Honeywell barcode reader events that delegates both read and failure handling to a
 * managed peer. Registration at class load binds the two native methods, and constructing this
 * exact class activates the peer.
 */
package galnenor;

public class frmDolphinBarcodeScanMaster_BarcodeListenerMaster
	implements
		mono.android.IGCUserPeer,
		com.honeywell.aidc.BarcodeReader.BarcodeListener,
		java.util.EventListener
{
	public static final String __md_methods;
	static {
		// Each entry lists the native name, JNI signature, handler getter and the managed invoker
		// for the listener interface. The V after each signature marks a void return.
		__md_methods = 
			"n_onBarcodeEvent:(Lcom/honeywell/aidc/BarcodeReadEvent;)V:GetOnBarcodeEvent_Lcom_honeywell_aidc_BarcodeReadEvent_Handler:Com.Honeywell.Aidc.BarcodeReader/IBarcodeListenerInvoker, DolphinBindingLibraray\n" +
			"n_onFailureEvent:(Lcom/honeywell/aidc/BarcodeFailureEvent;)V:GetOnFailureEvent_Lcom_honeywell_aidc_BarcodeFailureEvent_Handler:Com.Honeywell.Aidc.BarcodeReader/IBarcodeListenerInvoker, DolphinBindingLibraray\n" +
			"";
		mono.android.Runtime.register ("CoreForms.frmDolphinBarcodeScanMaster+BarcodeListenerMaster, CoreForms", frmDolphinBarcodeScanMaster_BarcodeListenerMaster.class, __md_methods);
	}


	public frmDolphinBarcodeScanMaster_BarcodeListenerMaster ()
	{
		super ();
		if (getClass () == frmDolphinBarcodeScanMaster_BarcodeListenerMaster.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDolphinBarcodeScanMaster+BarcodeListenerMaster, CoreForms", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onBarcodeEvent (com.honeywell.aidc.BarcodeReadEvent event)
	{
		// Forwards the read event object unchanged, so any use of its data is made in managed
		// code.
		n_onBarcodeEvent (event);
	}

	private native void n_onBarcodeEvent (com.honeywell.aidc.BarcodeReadEvent event);


	@Override
	public void onFailureEvent (com.honeywell.aidc.BarcodeFailureEvent event)
	{
		// Failure events use their own native entry, so the two outcomes reach different managed
		// handlers.
		n_onFailureEvent (event);
	}

	private native void n_onFailureEvent (com.honeywell.aidc.BarcodeFailureEvent event);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
