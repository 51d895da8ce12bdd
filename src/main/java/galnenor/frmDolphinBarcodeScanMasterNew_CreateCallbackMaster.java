/*
 * Callback for AidcManager creation that passes the ready manager to managed code. The static
 * block registers the native method for onCreated with the Mono runtime, and the constructor
 * activates the managed peer only for exact instances.
 */
package galnenor;

public class frmDolphinBarcodeScanMasterNew_CreateCallbackMaster
	implements
		mono.android.IGCUserPeer,
		com.honeywell.aidc.AidcManager.CreatedCallback
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreated:(Lcom/honeywell/aidc/AidcManager;)V:GetOnCreated_Lcom_honeywell_aidc_AidcManager_Handler:Com.Honeywell.Aidc.AidcManager/ICreatedCallbackInvoker, DolphinBindingLibraray\n" +
			"";
		mono.android.Runtime.register ("CoreForms.frmDolphinBarcodeScanMasterNew+CreateCallbackMaster, CoreForms", frmDolphinBarcodeScanMasterNew_CreateCallbackMaster.class, __md_methods);
	}


	public frmDolphinBarcodeScanMasterNew_CreateCallbackMaster ()
	{
		super ();
		if (getClass () == frmDolphinBarcodeScanMasterNew_CreateCallbackMaster.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDolphinBarcodeScanMasterNew+CreateCallbackMaster, CoreForms", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreated (com.honeywell.aidc.AidcManager manager)
	{
		// The manager is handed over unchanged, and whatever the managed side keeps or starts from
		// it happens there.
		n_onCreated (manager);
	}

	private native void n_onCreated (com.honeywell.aidc.AidcManager manager);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because the list is created lazily, a callback that never stores references carries no
		// list.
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
