/*
 * Activity peer whose state save, state restore and post-create callbacks run in a managed
 * implementation. The static block registers the three entries of __md_methods with the Mono
 * runtime when the class loads. The constructors activate the managed counterpart for this exact
 * class. Each override forwards its bundle to a native method, and refList keeps added objects
 * reachable until it is cleared.
 */
package lorvovex;

public class ActivityfrmBarcodeScanMaster
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each line maps a native method name and JNI signature to the managed handler getter. It
		// must stay in step with the native declarations below.
		__md_methods = 
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanMaster, MobileTrack", ActivityfrmBarcodeScanMaster.class, __md_methods);
	}


	public ActivityfrmBarcodeScanMaster ()
	{
		super ();
		// A subclass instance fails this check, which leaves activation to the subclass's own
		// constructor.
		if (getClass () == ActivityfrmBarcodeScanMaster.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanMaster, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmBarcodeScanMaster (int contentLayoutId)
	{
		super (contentLayoutId);
		// The parameter-type string picks the managed constructor that takes one int.
		if (getClass () == ActivityfrmBarcodeScanMaster.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanMaster, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		// Whether the base Activity restore runs is left to the managed handler, because nothing
		// here calls super.
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);


	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	@Override
	public void onPostCreate (android.os.Bundle bundle)
	{
		n_onPostCreate (bundle);
	}

	private native void n_onPostCreate (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use, and it then holds each added object strongly,
		// duplicates included.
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
