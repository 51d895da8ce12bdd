/*
 * Registers a Java activity with the Mono runtime and activates its managed peer from either
 * constructor, without binding any native callbacks.
 */
package lorvovex;

public class ActivitySplash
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
		// Registration runs in the static initializer, so it happens once per class load and
		// before any constructor can call TypeManager.Activate.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivitySplash, MobileTrack", ActivitySplash.class, __md_methods);
	}


	public ActivitySplash ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ActivitySplash.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivitySplash, MobileTrack", "", this, new java.lang.Object[]  { });
	}

	public ActivitySplash (int contentLayoutId)
	{
		super (contentLayoutId);
		// Passing contentLayoutId in the argument array lets the managed int constructor receive
		// the same layout id.
		if (getClass () == ActivitySplash.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivitySplash, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[]  { contentLayoutId });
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
