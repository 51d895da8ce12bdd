/*
 * Registers a Java activity with the Mono runtime and, on construction, activates its managed peer
 * with the same constructor arguments. It binds no native callbacks and holds references handed
 * over through monodroidAddReference.
 */
package lorvovex;

public class ActivityGateBarcode
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityGateBarcode, MobileTrack", ActivityGateBarcode.class, __md_methods);
	}


	public ActivityGateBarcode ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ActivityGateBarcode.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityGateBarcode, MobileTrack", "", this, new java.lang.Object[]  { });
	}

	public ActivityGateBarcode (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityGateBarcode.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityGateBarcode, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[]  { contentLayoutId });
	}

	/**
	 * The list is created on the first monodroidAddReference call, so it stays null for a peer
	 * that never adds any.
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
		// Clearing empties the list but keeps it allocated; if no list exists yet, there is
		// nothing to do.
		if (refList != null)
			refList.clear ();
	}
}
