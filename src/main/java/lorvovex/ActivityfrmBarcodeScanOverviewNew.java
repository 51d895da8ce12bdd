/*
 * Activity peer that hands instance-state saving and restoring to a managed implementation. The
 * static initializer registers both native methods listed in __md_methods with the Mono runtime
 * when the class loads. Each constructor activates the managed counterpart only for this exact
 * class, and each state callback calls its native twin with the same bundle. refList holds objects
 * from monodroidAddReference until they are cleared.
 */
package lorvovex;

public class ActivityfrmBarcodeScanOverviewNew
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry gives a native method's name, its JNI signature and its managed handler
		// getter. Renaming a native method requires changing its entry.
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanOverviewNew, MobileTrack", ActivityfrmBarcodeScanOverviewNew.class, __md_methods);
	}


	public ActivityfrmBarcodeScanOverviewNew ()
	{
		super ();
		// The empty signature string selects the managed parameterless constructor.
		if (getClass () == ActivityfrmBarcodeScanOverviewNew.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanOverviewNew, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmBarcodeScanOverviewNew (int contentLayoutId)
	{
		super (contentLayoutId);
		// Subclasses skip this block and perform their own activation.
		if (getClass () == ActivityfrmBarcodeScanOverviewNew.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanOverviewNew, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	@Override
	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		// The restore callback is forwarded as is. Any call to the base implementation must come
		// from the managed handler.
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// A missing list is created on first add. Because an ArrayList keeps every object, adding
		// the same object twice stores it twice.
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
