/*
 * Gives clients of the location service a Binder whose managed Mono peer can hold the service. The
 * second constructor passes the service to the managed constructor instead of to Binder.
 */
package zalrano;

public class LocationUpdatesServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type with the Mono runtime.
	static {
		__md_methods = 
			"";
		// The empty method list binds no natives, so the Binder behaviour itself stays on the Java
		// side.
		mono.android.Runtime.register ("GeoLocationService.LocationUpdatesServiceBinder, GeoLocationService", LocationUpdatesServiceBinder.class, __md_methods);
	}


	public LocationUpdatesServiceBinder ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == LocationUpdatesServiceBinder.class)
			mono.android.TypeManager.Activate ("GeoLocationService.LocationUpdatesServiceBinder, GeoLocationService", "", this, new java.lang.Object[]  { });
	}


	public LocationUpdatesServiceBinder (zalrano.LocationUpdatesService service)
	{
		super ();
		// The signature string names the managed service type and matches the single object in the
		// array, for example a LocationUpdatesService instance.
		if (getClass () == LocationUpdatesServiceBinder.class)
			mono.android.TypeManager.Activate ("GeoLocationService.LocationUpdatesServiceBinder, GeoLocationService", "GeoLocationService.LocationUpdatesService, GeoLocationService", this, new java.lang.Object[]  { service });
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
