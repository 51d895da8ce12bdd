/*
 * Bridge class for a PIForm subclass whose behaviour lives in managed code. The empty method
 * string means registration adds no native callbacks.
 */
package galnenor;

public class frmDataProtection
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmDataProtection, CoreForms", frmDataProtection.class, __md_methods);
	}


	public frmDataProtection ()
	{
		super ();
		if (getClass () == frmDataProtection.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDataProtection, CoreForms", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Strong references held here stay reachable from Java until monodroidClearReferences empties
	 * the list.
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
