/*
 * Java entry point for a managed activity with no overridden callbacks. It registers the class,
 * creates the managed peer in either constructor and keeps references for the runtime in refList.
 */
package lorvovex;

public class ActivityfrmTutorialContainer
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmTutorialContainer, MobileTrack", ActivityfrmTutorialContainer.class, __md_methods);
	}


	public ActivityfrmTutorialContainer ()
	{
		super ();
		if (getClass () == ActivityfrmTutorialContainer.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTutorialContainer, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmTutorialContainer (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmTutorialContainer.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTutorialContainer, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily, so a peer that never receives a reference carries no list.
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
