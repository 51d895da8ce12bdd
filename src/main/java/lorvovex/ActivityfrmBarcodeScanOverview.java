/*
 * Activity peer whose instance-state saving and restoring are done by a managed implementation.
 * Class loading registers the two entries of __md_methods with the Mono runtime. Construction of
 * this exact class activates the managed counterpart, and each state callback forwards its bundle
 * to a native method. refList pins objects handed to monodroidAddReference until
 * monodroidClearReferences runs.
 */
package lorvovex;

public class ActivityfrmBarcodeScanOverview
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Colon-separated triples of method name, JNI signature and handler getter, one per line.
		// Order here need not match the declaration order below.
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanOverview, MobileTrack", ActivityfrmBarcodeScanOverview.class, __md_methods);
	}


	public ActivityfrmBarcodeScanOverview ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass can register its own managed
		// type.
		if (getClass () == ActivityfrmBarcodeScanOverview.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanOverview, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmBarcodeScanOverview (int contentLayoutId)
	{
		super (contentLayoutId);
		// Passes contentLayoutId boxed in the argument array, matching the single int named by the
		// signature string.
		if (getClass () == ActivityfrmBarcodeScanOverview.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScanOverview, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		// The bundle goes to the managed handler unchanged. No super call happens on the Java
		// side.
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
		// Creating the list lazily means a null refList simply means nothing has been added yet.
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
