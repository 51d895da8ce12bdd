/*
 * Gives a managed activity type a Java class that Android can launch. Class initialisation
 * registers eight native callbacks with the Mono runtime. Construction activates the managed peer,
 * and the overridden callbacks forward Activity events such as resume, pause, configuration
 * changes and state saving to it. The two monodroid methods manage a list of references that this
 * object holds for the runtime.
 */
package lorvovex;

public class ActivityfrmTourDetails
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Entry order here need not follow the method order below, since each line names its
		// native method and signature explicitly.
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
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmTourDetails, MobileTrack", ActivityfrmTourDetails.class, __md_methods);
	}


	public ActivityfrmTourDetails ()
	{
		super ();
		if (getClass () == ActivityfrmTourDetails.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTourDetails, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmTourDetails (int contentLayoutId)
	{
		super (contentLayoutId);
		// The type list "System.Int32, mscorlib" tells the runtime to pick the managed constructor
		// taking one int, and contentLayoutId is passed as its only argument.
		if (getClass () == ActivityfrmTourDetails.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmTourDetails, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);


	public void onPostResume ()
	{
		// Android calls this after onResume has finished; no super call is made here.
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


	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// This result is what the framework receives, so a false from the managed side keeps the
		// options menu hidden.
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
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);

	/**
	 * Created on first use and only emptied, never reset to null, so once allocated it stays
	 * allocated.
	 */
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
