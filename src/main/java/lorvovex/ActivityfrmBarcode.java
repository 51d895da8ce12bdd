/*
 * Connects a Java activity to a managed Mono peer and forwards its two saved-state callbacks to
 * native methods; callbacks not overridden here stay with the base class. The static block binds
 * the two natives, and the constructors activate the matching managed constructor. refList holds
 * the references the peer adds.
 */
package lorvovex;

public class ActivityfrmBarcode
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type and the handlers of its native methods with the Mono runtime.
	static {
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmBarcode, MobileTrack", ActivityfrmBarcode.class, __md_methods);
	}


	public ActivityfrmBarcode ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ActivityfrmBarcode.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcode, MobileTrack", "", this, new java.lang.Object[]  { });
	}

	public ActivityfrmBarcode (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmBarcode.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcode, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[]  { contentLayoutId });
	}


	/**
	 * Android calls this before the activity may be destroyed; whatever the handler puts in the
	 * bundle comes back in onRestoreInstanceState.
	 */
	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	/**
	 * No super call is made here, so restoring base-class state such as view state rests with the
	 * handler.
	 */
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
