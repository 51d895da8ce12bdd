/*
 * Activity peer whose instance-state save and restore callbacks run in a managed implementation.
 * The static block registers the two native methods named in __md_methods with the Mono runtime
 * once per class load. Each constructor activates the managed counterpart only for this exact
 * class, and each state override forwards its bundle. refList keeps added objects strongly
 * referenced until cleared.
 */
package lorvovex;

public class ActivityfrmDolphinBarcode
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Maps each native method name and JNI signature to its managed handler getter, one entry
		// per line.
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmDolphinBarcode, MobileTrack", ActivityfrmDolphinBarcode.class, __md_methods);
	}


	public ActivityfrmDolphinBarcode ()
	{
		super ();
		// A subclass instance skips this call, so only the most derived type activates its managed
		// peer.
		if (getClass () == ActivityfrmDolphinBarcode.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmDolphinBarcode, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmDolphinBarcode (int contentLayoutId)
	{
		super (contentLayoutId);
		// The boxed contentLayoutId is the single argument to the managed int constructor.
		if (getClass () == ActivityfrmDolphinBarcode.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmDolphinBarcode, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		// Saving is done entirely by the managed handler, and super is not called here.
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
		// Allocated on the first add. Objects stay referenced until monodroidClearReferences runs.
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
