/*
 * Binds a Java activity to a managed Mono peer. The static block registers the class once, and
 * each constructor runs the base constructor and then activates the matching managed constructor.
 * refList holds references handed in through monodroidAddReference.
 */
package lorvovex;

public class ActivityDataProtection
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type with the Mono runtime.
	static {
		// The list is empty, so no native methods are bound to handlers for this type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityDataProtection, MobileTrack", ActivityDataProtection.class, __md_methods);
	}


	public ActivityDataProtection ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ActivityDataProtection.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityDataProtection, MobileTrack", "", this, new java.lang.Object[]  { });
	}

	public ActivityDataProtection (int contentLayoutId)
	{
		super (contentLayoutId);
		// The layout id goes to both sides: for example, 5 reaches the base constructor and also
		// reaches the managed one as a System.Int32.
		if (getClass () == ActivityDataProtection.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityDataProtection, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[]  { contentLayoutId });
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
		if (refList != null)
			refList.clear ();
	}
}
