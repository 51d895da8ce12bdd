/*
 * Receives com.google.android.gms LocationResult callbacks and forwards them to a managed Mono
 * peer. The static block binds n_onLocationResult, the constructor activates the managed
 * constructor, and onLocationResult passes each result on unchanged.
 */
package zalrano;

public class LocationUpdatesService_LocationCallbackImpl
	extends crc64e95e69e34d869711.LocationCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type and the handlers of its native methods with the Mono runtime.
	static {
		__md_methods = 
			"n_onLocationResult:(Lcom/google/android/gms/location/LocationResult;)V:GetOnLocationResult_Lcom_google_android_gms_location_LocationResult_Handler\n" +
			"";
		// The managed name uses + for a nested type where the Java class name uses an underscore.
		mono.android.Runtime.register ("GeoLocationService.LocationUpdatesService+LocationCallbackImpl, GeoLocationService", LocationUpdatesService_LocationCallbackImpl.class, __md_methods);
	}


	public LocationUpdatesService_LocationCallbackImpl ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == LocationUpdatesService_LocationCallbackImpl.class)
			mono.android.TypeManager.Activate ("GeoLocationService.LocationUpdatesService+LocationCallbackImpl, GeoLocationService", "", this, new java.lang.Object[]  { });
	}


	/**
	 * A result may carry several locations, and all of them go to the handler in one call.
	 */
	@Override
	public void onLocationResult (com.google.android.gms.location.LocationResult result)
	{
		n_onLocationResult (result);
	}

	private native void n_onLocationResult (com.google.android.gms.location.LocationResult result);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on the first added reference, so a callback object that never
		// receives one keeps refList null.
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
