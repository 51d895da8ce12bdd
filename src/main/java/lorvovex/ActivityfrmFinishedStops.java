/*
 * Java peer for a managed activity with the same eight callbacks as the driver-info peer, listed
 * in a different order. Class loading registers the native bindings, and the constructors activate
 * the managed object. Each override, from state restore through configuration change, forwards its
 * argument unchanged to the matching native method.
 */
package lorvovex;

public class ActivityfrmFinishedStops
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each colon-separated entry pairs a native method below with its JNI signature and
		// handler getter. Every one of the eight n_ methods is listed exactly once.
		__md_methods = 
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onPostResume:()V:GetOnPostResumeHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"";
		// binds the native callbacks listed above to the managed type
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmFinishedStops, MobileTrack", ActivityfrmFinishedStops.class, __md_methods);
	}


	public ActivityfrmFinishedStops ()
	{
		super ();
		// A subclass fails the exact-class test and skips activation here, so only the most
		// derived peer activates the managed object.
		if (getClass () == ActivityfrmFinishedStops.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmFinishedStops, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmFinishedStops (int contentLayoutId)
	{
		super (contentLayoutId);
		// The layout id travels as the only element of the argument array, matching the single
		// Int32 in the signature string.
		if (getClass () == ActivityfrmFinishedStops.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmFinishedStops, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);


	public void onPostResume ()
	{
		n_onPostResume ();
	}

	private native void n_onPostResume ();


	public void onResume ()
	{
		// Resume handling runs entirely in the managed handler; the Java override never calls
		// super.
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// Android shows the menu only when the managed handler returns true.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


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


	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		// The Configuration object passes through unchanged, and the Java side makes no call to
		// the base implementation.
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Objects added here stay strongly referenced from Java until the list is cleared.
		// Repeated adds of the same object keep separate entries.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// A null list means nothing was ever added, so there is nothing to clear; otherwise the
		// list is emptied but kept.
		if (refList != null)
			refList.clear ();
	}
}
