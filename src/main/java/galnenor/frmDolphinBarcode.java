/*
 * Peer for a PIForm subclass. Class loading registers its managed type with an empty method list,
 * and the constructor activates the managed object only for exact instances.
 */
package galnenor;

public class frmDolphinBarcode
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmDolphinBarcode, CoreForms", frmDolphinBarcode.class, __md_methods);
	}


	public frmDolphinBarcode ()
	{
		super ();
		if (getClass () == frmDolphinBarcode.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDolphinBarcode, CoreForms", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Appends without checking for duplicates, and ArrayList keeps every copy.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
