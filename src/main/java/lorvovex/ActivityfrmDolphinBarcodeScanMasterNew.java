/*
 * Java peer for a managed activity. Its overrides cover only instance-state restore,
 * instance-state save and post-create, each forwarded to a native method the Mono runtime binds.
 * The static initializer registers those bindings before any instance exists, and the constructors
 * then activate the managed object, passing the layout id through when one is given.
 */
package lorvovex;

public class ActivityfrmDolphinBarcodeScanMasterNew
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry maps a native method below to its JNI signature and the
		// getter for its managed handler.
		__md_methods = 
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// binds the native callbacks listed above to the managed type
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmDolphinBarcodeScanMasterNew, MobileTrack", ActivityfrmDolphinBarcodeScanMasterNew.class, __md_methods);
	}


	public ActivityfrmDolphinBarcodeScanMasterNew ()
	{
		super ();
		// Only an instance whose class is exactly this one activates here; a subclass skips this
		// step so its own constructor does it once.
		if (getClass () == ActivityfrmDolphinBarcodeScanMasterNew.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmDolphinBarcodeScanMasterNew, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmDolphinBarcodeScanMasterNew (int contentLayoutId)
	{
		super (contentLayoutId);
		// The Int32 type in the signature string must match the one boxed int in the argument
		// array.
		if (getClass () == ActivityfrmDolphinBarcodeScanMasterNew.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmDolphinBarcodeScanMasterNew, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		// The bundle passes straight to the managed side, and the Java override itself never calls
		// the base implementation.
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);


	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	public void onPostCreate (android.os.Bundle bundle)
	{
		n_onPostCreate (bundle);
	}

	private native void n_onPostCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is created on first use. Entries stay strongly referenced until
		// monodroidClearReferences clears them.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
