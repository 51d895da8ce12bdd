/*
 * Registers the managed type named in its strings for this LocationCallback subclass when the
 * class loads, activates that type on construction, and keeps handed-over references until they
 * are cleared.
 */
package crc64e95e69e34d869711;

public class LocationCallback
	extends com.google.android.gms.location.LocationCallback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Android.Gms.Location.LocationCallback, Xamarin.GooglePlayServices.Location", LocationCallback.class, __md_methods);
	}


	public LocationCallback ()
	{
		super ();
		// Only an instance of exactly this class activates here; a subclass's constructor
		// activates its own type instead.
		if (getClass () == LocationCallback.class)
			mono.android.TypeManager.Activate ("Android.Gms.Location.LocationCallback, Xamarin.GooglePlayServices.Location", "", this, new java.lang.Object[] {  });
	}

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
