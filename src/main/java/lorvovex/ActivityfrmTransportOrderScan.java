/*
 * Java activity peer for a managed type that handles only instance-state callbacks: restoring,
 * saving and post-create. Class loading registers those three natives, the constructors activate
 * the managed object, and each override hands its Bundle straight to it. The monodroid methods
 * maintain a reference list for the runtime.
 */
package lorvovex;

public class ActivityfrmTransportOrderScan
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Three entries, one per native method below, each taking a Bundle and returning void as
		// the "V" after the parameter list shows.
		__md_methods = 
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmTransportOrderScan, MobileTrack", ActivityfrmTransportOrderScan.class, __md_methods);
	}


	public ActivityfrmTransportOrderScan ()
	{
		super ();
		if (getClass () == ActivityfrmTransportOrderScan.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTransportOrderScan, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmTransportOrderScan (int contentLayoutId)
	{
		super (contentLayoutId);
		// The boxed contentLayoutId is the single element of the argument array, matching the
		// single Int32 in the type list.
		if (getClass () == ActivityfrmTransportOrderScan.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTransportOrderScan, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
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
		// Android calls onPostCreate after onStart and any onRestoreInstanceState, so restored
		// state is already available to the managed handler here.
		n_onPostCreate (bundle);
	}

	private native void n_onPostCreate (android.os.Bundle bundle);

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
