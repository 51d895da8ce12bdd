/*
 * Registers a PIForm subclass with the Mono runtime under its managed type name and activates the
 * managed object when an instance of exactly this class is built. No methods are routed natively.
 */
package galnenor;

public class frmDolphinBarcodeScanMasterNew
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmDolphinBarcodeScanMasterNew, CoreForms", frmDolphinBarcodeScanMasterNew.class, __md_methods);
	}


	public frmDolphinBarcodeScanMasterNew ()
	{
		super ();
		if (getClass () == frmDolphinBarcodeScanMasterNew.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDolphinBarcodeScanMasterNew, CoreForms", "", this, new java.lang.Object[] {  });
	}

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
		// Clear only drops the references, and later adds reuse the same list object.
		if (refList != null)
			refList.clear ();
	}
}
