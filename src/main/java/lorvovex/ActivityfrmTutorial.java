/*
 * Registers a managed activity type with the Mono runtime and activates its managed object when
 * Android constructs the activity; it overrides no Android callbacks.
 */
package lorvovex;

public class ActivityfrmTutorial
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmTutorial, MobileTrack", ActivityfrmTutorial.class, __md_methods);
	}


	public ActivityfrmTutorial ()
	{
		super ();
		// Subclass construction leaves activation to the subclass's own peer, which prevents a
		// second managed instance being made.
		if (getClass () == ActivityfrmTutorial.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTutorial, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmTutorial (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmTutorial.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTutorial, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
