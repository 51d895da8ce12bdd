/*
 * Registers a PIForm subclass with the Mono runtime and creates its managed peer on construction.
 * No native callbacks are declared.
 */
package galnenor;

public class frmBarcodeScanOverviewNew
	extends zalsadex.PIForm
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("CoreForms.frmBarcodeScanOverviewNew, CoreForms", frmBarcodeScanOverviewNew.class, __md_methods);
	}


	public frmBarcodeScanOverviewNew ()
	{
		super ();
		// Subclasses skip this call, since activation under this type name applies only to an
		// instance of exactly this class.
		if (getClass () == frmBarcodeScanOverviewNew.class)
			mono.android.TypeManager.Activate ("CoreForms.frmBarcodeScanOverviewNew, CoreForms", "", this, new java.lang.Object[] {  });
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
		// Clearing before any add is a no-op because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
