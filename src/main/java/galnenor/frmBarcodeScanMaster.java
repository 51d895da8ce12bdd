/*
 * Java-side peer of a managed form built on PIForm. It registers with the Mono runtime with an
 * empty method list, so no Java method here is routed to managed code.
 */
package galnenor;

public class frmBarcodeScanMaster
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmBarcodeScanMaster, CoreForms", frmBarcodeScanMaster.class, __md_methods);
	}


	public frmBarcodeScanMaster ()
	{
		super ();
		if (getClass () == frmBarcodeScanMaster.class)
			mono.android.TypeManager.Activate ("CoreForms.frmBarcodeScanMaster, CoreForms", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each call appends, duplicates included, and keeps the object reachable until the list is
		// cleared.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
