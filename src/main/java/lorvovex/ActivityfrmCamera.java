/*
 * Activity peer whose state save and restore run in a managed implementation. The static block
 * registers the two __md_methods entries with the Mono runtime at class load. The constructors
 * activate the managed counterpart only for this exact class. Each state override forwards to a
 * native method, and refList keeps added objects strongly reachable until cleared.
 */
package lorvovex;

public class ActivityfrmCamera
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// One line per native method, in the form name:JNI signature:handler getter. Each line
		// must match a declaration below.
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmCamera, MobileTrack", ActivityfrmCamera.class, __md_methods);
	}


	public ActivityfrmCamera ()
	{
		super ();
		// Activation is skipped when getClass() is a subclass, which prevents a second managed
		// instance from being created.
		if (getClass () == ActivityfrmCamera.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmCamera, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmCamera (int contentLayoutId)
	{
		super (contentLayoutId);
		// The int constructor passes contentLayoutId to super first, then hands it to the managed
		// constructor with the matching signature.
		if (getClass () == ActivityfrmCamera.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmCamera, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		// Forwards the bundle only. Nothing here calls super.
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	@Override
	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation avoids allocating a list for instances that never receive a reference.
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
