/*
 * Android activity base whose lifecycle, menu, permission-result, activity-result, back-press,
 * broadcast and text-to-speech init callbacks are each handed to a native method implemented by
 * the managed type GUILayer.ELActivity. A static block registers the class and its method table
 * with the Mono runtime before any instance exists. Constructors then bind each Java object to its
 * managed peer. The refList field, filled through monodroidAddReference and emptied through
 * monodroidClearReferences, keeps added objects reachable from this peer.
 */
package zalsadex;

public abstract class ELActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer,
		android.speech.tts.TextToSpeech.OnInitListener
{
	/**
	 * Each line pairs a native method name and JNI signature with a handler name and ends in a
	 * newline; the runtime reads this table at registration to bind the n_ methods. The onInit
	 * line also names the TextToSpeech.OnInitListener invoker type, because that callback comes
	 * from an interface rather than the superclass.
	 */
	public static final String __md_methods =
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_sendBroadcast:(Landroid/content/Intent;)V:GetSendBroadcast_Landroid_content_Intent_Handler\n" +
			"n_onInit:(I)V:GetOnInit_IHandler:Android.Speech.Tts.TextToSpeech/IOnInitListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
	static {
		// Runs once when the class is initialised, so the registration is in place before any
		// constructor or callback runs.
		mono.android.Runtime.register ("GUILayer.ELActivity, AndroidGUILayer", ELActivity.class, __md_methods);
	}

	public ELActivity ()
	{
		super ();
		// Activation with an empty signature string selects the managed parameterless constructor.
		// The class test skips activation when the object is of a subclass.
		if (getClass () == ELActivity.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELActivity, AndroidGUILayer", "", this, new java.lang.Object[] {  });
		}
	}

	public ELActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ELActivity.class) {
			// The signature string lists the managed parameter types in order, here a single Int32
			// that matches contentLayoutId.
			mono.android.TypeManager.Activate ("GUILayer.ELActivity, AndroidGUILayer", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	@Override
	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);


	@Override
	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	@Override
	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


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


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);


	@Override
	public void sendBroadcast (android.content.Intent intent)
	{
		n_sendBroadcast (intent);
	}

	private native void n_sendBroadcast (android.content.Intent intent);


	@Override
	public void onInit (int status)
	{
		n_onInit (status);
	}

	private native void n_onInit (int status);

	/**
	 * Created only when the first reference is added. monodroidClearReferences empties it but
	 * never sets it back to null.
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
