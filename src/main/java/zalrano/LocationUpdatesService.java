/*
 * Runs an Android service whose lifecycle and binding callbacks go to native methods backed by a
 * managed Mono peer. The static block binds the seven natives, and the constructor activates the
 * parameterless managed constructor. Each override returns whatever its native twin yields, so the
 * start mode, the binder and the rebind choice are all decided by the handlers.
 */
package zalrano;

public class LocationUpdatesService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type and the handlers of its native methods with the Mono runtime.
	static {
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"n_onRebind:(Landroid/content/Intent;)V:GetOnRebind_Landroid_content_Intent_Handler\n" +
			"n_onUnbind:(Landroid/content/Intent;)Z:GetOnUnbind_Landroid_content_Intent_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("GeoLocationService.LocationUpdatesService, GeoLocationService", LocationUpdatesService.class, __md_methods);
	}


	public LocationUpdatesService ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == LocationUpdatesService.class)
			mono.android.TypeManager.Activate ("GeoLocationService.LocationUpdatesService, GeoLocationService", "", this, new java.lang.Object[]  { });
	}


	@Override
	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();


	/**
	 * Android reads the returned int as the restart mode; for example, START_STICKY asks for a
	 * restart with a null intent after the process is killed.
	 */
	@Override
	public int onStartCommand (android.content.Intent intent, int flags, int startId)
	{
		return n_onStartCommand (intent, flags, startId);
	}

	private native int n_onStartCommand (android.content.Intent intent, int flags, int startId);


	@Override
	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration configuration);


	/**
	 * A null binder from the handler means clients cannot bind; any other value is the object
	 * handed to them.
	 */
	@Override
	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);


	@Override
	public void onRebind (android.content.Intent intent)
	{
		n_onRebind (intent);
	}

	private native void n_onRebind (android.content.Intent intent);


	/**
	 * Returning true makes Android call onRebind, rather than onBind, when clients bind again
	 * later.
	 */
	@Override
	public boolean onUnbind (android.content.Intent intent)
	{
		return n_onUnbind (intent);
	}

	private native boolean n_onUnbind (android.content.Intent intent);


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

	/**
	 * Holds the references given through monodroidAddReference; duplicates are kept, because
	 * ArrayList does not check for them.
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
		if (refList != null)
			refList.clear ();
	}
}
