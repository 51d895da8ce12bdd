/*
 * Activity peer that passes instance-state saving and restoring to managed handlers through two
 * native methods. Loading the class registers the __md_methods entries with the Mono runtime.
 * Constructing this exact class activates the managed counterpart. refList retains any object
 * given to monodroidAddReference until monodroidClearReferences empties it.
 */
package lorvovex;

public class ActivityfrmCameraMessage
	extends zalsadex.ELActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Colon-separated name, JNI signature and handler getter for each native method. The
		// trailing empty string adds nothing beyond the final newline.
		__md_methods = 
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\n" +
			"";
		// Binds the native methods below to their managed handlers.
		mono.android.Runtime.register ("de.eurolog.MobileTrack.ActivityfrmCameraMessage, MobileTrack", ActivityfrmCameraMessage.class, __md_methods);
	}


	public ActivityfrmCameraMessage ()
	{
		super ();
		// The exact-class check leaves activation to a subclass constructor when one is running.
		if (getClass () == ActivityfrmCameraMessage.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmCameraMessage, MobileTrack", "", this, new java.lang.Object[] {  });
	}


	public ActivityfrmCameraMessage (int contentLayoutId)
	{
		super (contentLayoutId);
		// The signature string tells the managed runtime to call its one-int constructor with
		// contentLayoutId.
		if (getClass () == ActivityfrmCameraMessage.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.ActivityfrmCameraMessage, MobileTrack", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onSaveInstanceState (android.os.Bundle bundle)
	{
		n_onSaveInstanceState (bundle);
	}

	private native void n_onSaveInstanceState (android.os.Bundle bundle);


	@Override
	public void onRestoreInstanceState (android.os.Bundle bundle)
	{
		// Restoring happens entirely in the managed handler. This override adds no Java-side
		// logic.
		n_onRestoreInstanceState (bundle);
	}

	private native void n_onRestoreInstanceState (android.os.Bundle bundle);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list exists only after the first add, so monodroidClearReferences has to tolerate
		// null.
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
