/*
 * Activity backed by the managed type GUILayer.UpdateActivity. Android creates it through the
 * public no-argument constructor, which activates the managed object, and the onCreate lifecycle
 * call is handed to a managed handler.
 */
package zalsadex;

public class UpdateActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("GUILayer.UpdateActivity, AndroidGUILayer", UpdateActivity.class, __md_methods);
	}


	public UpdateActivity ()
	{
		super ();
		if (getClass () == UpdateActivity.class)
			mono.android.TypeManager.Activate ("GUILayer.UpdateActivity, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// Android calls onCreate on the main thread, and the managed handler does all of the
		// setup.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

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
