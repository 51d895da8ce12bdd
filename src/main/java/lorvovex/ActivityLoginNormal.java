/*
 * Hands the options-menu, save and restore, post-create, configuration-change, resume and pause
 * callbacks of an activity to native methods backed by a managed Mono peer. Registration in the
 * static block binds those natives before any instance is built. The constructors then activate
 * the managed constructor with the same arguments. Each override forwards its arguments as they
 * come and returns the native result, with no logic on the Java side. refList keeps the references
 * given through monodroidAddReference.
 */
package lorvovex;

public class ActivityLoginNormal
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type and the handlers of its native methods with the Mono runtime.
	static {
		// The lines are newline-terminated name:signature:handler triples; the trailing empty
		// string adds nothing, so the last entry still ends in a newline.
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
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityLoginNormal, MobileTrack", ActivityLoginNormal.class, __md_methods);
	}


	public ActivityLoginNormal ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ActivityLoginNormal.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityLoginNormal, MobileTrack", "", this, new java.lang.Object[]  { });
	}

	public ActivityLoginNormal (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ActivityLoginNormal.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityLoginNormal, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[]  { contentLayoutId });
	}


	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	/**
	 * Android calls this only when there is saved state to restore, after onStart; the bundle goes
	 * to the handler as it is.
	 */
	@Override
	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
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


	@Override
	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);


	@Override
	public void onPostResume ()
	{
		n_onPostResume ();
	}

	private native void n_onPostResume ();


	/**
	 * In the Android lifecycle, onPostResume comes after this callback, so the two handlers run in
	 * that order.
	 */
	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because the list is created lazily, an activity that never receives a reference never
		// allocates it.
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
