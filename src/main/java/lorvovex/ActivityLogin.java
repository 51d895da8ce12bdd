/*
 * Routes the options-menu, saved-state, post-create, configuration, resume and pause callbacks of
 * an Android activity to native methods whose handlers belong to a managed Mono peer. The static
 * block registers each native method with its handler before any instance exists. Each constructor
 * activates the managed constructor that matches its arguments. Each override passes its arguments
 * unchanged to its native twin and returns what that yields. refList holds references added
 * through monodroidAddReference until they are cleared.
 */
package lorvovex;

public class ActivityLogin
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type and the handlers of its native methods with the Mono runtime.
	static {
		// Each line names a native method, its JNI signature and the handler getter it is bound
		// to; for example, (Landroid/view/Menu;)Z takes a Menu and returns a boolean.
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
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityLogin, MobileTrack", ActivityLogin.class, __md_methods);
	}


	public ActivityLogin ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ActivityLogin.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityLogin, MobileTrack", "", this, new java.lang.Object[]  { });
	}

	public ActivityLogin (int contentLayoutId)
	{
		super (contentLayoutId);
		// The exact-class test keeps a subclass from activating under this type's name; new
		// ActivityLogin(7) activates the managed constructor that takes System.Int32, with 7.
		if (getClass () == ActivityLogin.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityLogin, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[]  { contentLayoutId });
	}


	/**
	 * Android shows the menu only when this returns true, so the handler's boolean decides whether
	 * the menu appears.
	 */
	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	@Override
	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);


	/**
	 * The Java side makes no super call here, so any saving done by the base class rests with the
	 * native handler.
	 */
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
