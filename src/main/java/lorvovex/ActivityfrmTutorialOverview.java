/*
 * Binds a managed activity type to this Java class without overriding any Android callbacks. Class
 * loading registers it with the Mono runtime, and each constructor creates the managed peer.
 */
package lorvovex;

public class ActivityfrmTutorialOverview
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmTutorialOverview, MobileTrack", ActivityfrmTutorialOverview.class, __md_methods);
	}


	public ActivityfrmTutorialOverview ()
	{
		super ();
		if (getClass () == ActivityfrmTutorialOverview.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTutorialOverview, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmTutorialOverview (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmTutorialOverview.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTutorialOverview, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
		// A null check is needed because the list exists only after a first monodroidAddReference
		// call; clearing drops every held reference at once.
		if (refList != null)
			refList.clear ();
	}
}
