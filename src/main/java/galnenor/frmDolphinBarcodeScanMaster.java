/*
 * Java face of a managed PIForm subclass. It overrides nothing, so its Java behaviour is the
 * superclass's plus that of the managed peer created at construction.
 */
package galnenor;

public class frmDolphinBarcodeScanMaster
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmDolphinBarcodeScanMaster, CoreForms", frmDolphinBarcodeScanMaster.class, __md_methods);
	}


	public frmDolphinBarcodeScanMaster ()
	{
		super ();
		if (getClass () == frmDolphinBarcodeScanMaster.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDolphinBarcodeScanMaster, CoreForms", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Created on the first add and kept afterwards. Clearing empties it but leaves the list
	 * allocated.
	 */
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
