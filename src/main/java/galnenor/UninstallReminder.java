/*
 * Broadcast receiver that hands each received intent to a managed peer object through the Mono
 * runtime. The static block registers the type and its single native method before any instance
 * exists.
 */
package galnenor;

public class UninstallReminder
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("CoreForms.UninstallReminder, CoreForms", UninstallReminder.class, __md_methods);
	}


	public UninstallReminder ()
	{
		super ();
		// The exact-class check skips activation for subclasses, which must create their own
		// managed peer.
		if (getClass () == UninstallReminder.class)
			mono.android.TypeManager.Activate ("CoreForms.UninstallReminder, CoreForms", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// No handling happens on the Java side. What the managed code does decides the outcome.
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
