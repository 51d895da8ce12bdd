/*
 * Android activity peer whose options menu, state, configuration and resume/pause callbacks are
 * handled by a managed implementation through native methods. Loading the class runs the static
 * block, which registers the eight entries of __md_methods with the Mono runtime before any
 * callback can reach a native method. Each constructor creates the managed counterpart, but only
 * when this exact class is instantiated. Each overridden callback passes its argument straight to
 * its native twin. refList holds strong references to objects passed to monodroidAddReference
 * until monodroidClearReferences empties it.
 */
package lorvovex;

public class ActivityfrmBarcodeScan
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Newline-separated table with one entry per native method. Each entry holds the Java name,
	 * the JNI signature and the managed handler getter, separated by colons. Adding a native
	 * callback below also needs a matching entry here.
	 */
	public static final String __md_methods;
	static {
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
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmBarcodeScan, MobileTrack", ActivityfrmBarcodeScan.class, __md_methods);
	}


	public ActivityfrmBarcodeScan ()
	{
		super ();
		// The class check skips activation while a subclass is being constructed, so the subclass
		// constructor can activate its own managed type instead.
		if (getClass () == ActivityfrmBarcodeScan.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScan, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmBarcodeScan (int contentLayoutId)
	{
		super (contentLayoutId);
		// The second string names the managed constructor's parameter type, so the one-int
		// overload receives contentLayoutId.
		if (getClass () == ActivityfrmBarcodeScan.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmBarcodeScan, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// Returns whatever the managed handler returns. The Java override never calls super
		// itself.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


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

	/**
	 * Created lazily on the first add, so an instance that never stores a reference allocates no
	 * list.
	 */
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
		// Clearing keeps the list for reuse. Calling this before any add does nothing.
		if (refList != null)
			refList.clear ();
	}
}
