/*
 * Makes a managed activity type available to Android as a normal Java activity. The static block
 * registers the class with the Mono runtime. The constructors ask that runtime for the matching
 * managed object, and each menu, state and lifecycle override hands its call to a native method
 * bound to that object. refList keeps Java-side references alive until the runtime clears them.
 */
package lorvovex;

public class ActivityfrmSettings
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each newline-separated entry is "native name:JNI signature:handler getter". For example,
		// "(Landroid/view/Menu;)Z" means one Menu argument returning boolean, so it must match the
		// n_onCreateOptionsMenu declaration below.
		__md_methods = 
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onPostResume:()V:GetOnPostResumeHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmSettings, MobileTrack", ActivityfrmSettings.class, __md_methods);
	}


	public ActivityfrmSettings ()
	{
		super ();
		// The exact-class test skips activation while a subclass is being built, so only the
		// most-derived peer creates a managed instance; the empty type list selects the
		// parameterless managed constructor.
		if (getClass () == ActivityfrmSettings.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmSettings, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmSettings (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityfrmSettings.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmSettings, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// The managed handler's boolean is returned unchanged, and Android uses it to decide
		// whether the menu is shown.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);


	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		// No super call is made here, so base Activity state saving happens only if the managed
		// handler does it.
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
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);


	public void onPostResume ()
	{
		n_onPostResume ();
	}

	private native void n_onPostResume ();


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();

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
