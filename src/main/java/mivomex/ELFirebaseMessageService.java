/*
 * Receives Firebase Cloud Messaging events in a Java service and hands each one to a managed Mono
 * peer. The static block binds the two natives to their handlers, and the constructor activates
 * the managed constructor. onNewToken and onMessageReceived each forward their argument unchanged.
 */
package mivomex;

public class ELFirebaseMessageService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the managed type and the handlers of its native methods with the Mono runtime.
	static {
		__md_methods = 
			"n_onNewToken:(Ljava/lang/String;)V:GetOnNewToken_Ljava_lang_String_Handler\n" +
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"";
		mono.android.Runtime.register ("FirebaseLib.ELFirebaseMessageService, FirebaseLib", ELFirebaseMessageService.class, __md_methods);
	}


	public ELFirebaseMessageService ()
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == ELFirebaseMessageService.class)
			mono.android.TypeManager.Activate ("FirebaseLib.ELFirebaseMessageService, FirebaseLib", "", this, new java.lang.Object[]  { });
	}


	/**
	 * Firebase calls this when a registration token is created or refreshed; the string goes to
	 * the handler without any check here.
	 */
	@Override
	public void onNewToken (java.lang.String token)
	{
		n_onNewToken (token);
	}

	private native void n_onNewToken (java.lang.String token);


	/**
	 * Each incoming RemoteMessage reaches the handler as it was received, with no filtering on the
	 * Java side.
	 */
	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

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
