/*
 * Supplies the Java activity class for a managed type that overrides no Android callbacks here. It
 * only registers with the Mono runtime, activates the managed peer on construction and holds
 * references for the runtime.
 */
package lorvovex;

public class ActivityfrmTrailerChange
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The list is empty because no native callbacks are declared, so registration binds the
		// class without methods.
		__md_methods = 
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmTrailerChange, MobileTrack", ActivityfrmTrailerChange.class, __md_methods);
	}


	public ActivityfrmTrailerChange ()
	{
		super ();
		if (getClass () == ActivityfrmTrailerChange.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTrailerChange, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmTrailerChange (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmTrailerChange.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTrailerChange, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
