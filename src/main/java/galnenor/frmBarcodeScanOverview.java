/*
 * Ties a PIForm subclass to its managed counterpart. Class loading registers the managed type
 * name, and building an instance of exactly this class activates the managed object with no
 * arguments.
 */
package galnenor;

public class frmBarcodeScanOverview
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmBarcodeScanOverview, CoreForms", frmBarcodeScanOverview.class, __md_methods);
	}


	public frmBarcodeScanOverview ()
	{
		super ();
		if (getClass () == frmBarcodeScanOverview.class)
			mono.android.TypeManager.Activate ("CoreForms.frmBarcodeScanOverview, CoreForms", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a peer that never adds a reference allocates nothing.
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
