/*
 * WebViewClient whose two callbacks are decided in managed code. The static block registers both
 * native methods with the Mono runtime, and each override forwards the view and URL to its native
 * counterpart.
 */
package galnenor;

public class frmDataProtection_WebViewClientClass
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives the native name, JNI signature and managed handler
		// getter. Z marks the boolean return and V a void one.
		__md_methods = 
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("CoreForms.frmDataProtection+WebViewClientClass, CoreForms", frmDataProtection_WebViewClientClass.class, __md_methods);
	}


	public frmDataProtection_WebViewClientClass ()
	{
		super ();
		if (getClass () == frmDataProtection_WebViewClientClass.class)
			mono.android.TypeManager.Activate ("CoreForms.frmDataProtection+WebViewClientClass, CoreForms", "", this, new java.lang.Object[] {  });
	}


	@Override
	public boolean shouldOverrideUrlLoading (android.webkit.WebView view, java.lang.String url)
	{
		// The managed result is returned as is. By the WebView contract, true means the host
		// handled the URL and the view does not load it.
		return n_shouldOverrideUrlLoading (view, url);
	}

	private native boolean n_shouldOverrideUrlLoading (android.webkit.WebView view, java.lang.String url);


	@Override
	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);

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
