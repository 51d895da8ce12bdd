/*
 * Java activity peer whose managed type handles saving and restoring instance state. The static
 * block registers these two natives, the constructors activate the managed peer, and both
 * overrides pass their Bundle to it. A runtime-managed reference list sits alongside.
 */
package lorvovex;

public class ActivityfrmWaitingDialog
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Two entries; their order here differs from the declaration order below, which does not
		// matter because each entry is matched by its name and signature.
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmWaitingDialog, MobileTrack", ActivityfrmWaitingDialog.class, __md_methods);
	}


	public ActivityfrmWaitingDialog ()
	{
		super ();
		if (getClass () == ActivityfrmWaitingDialog.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmWaitingDialog, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmWaitingDialog (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmWaitingDialog.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmWaitingDialog, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		// Android calls this after onStart, and only when a saved Bundle exists; it goes to the
		// managed handler without a super call.
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);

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
