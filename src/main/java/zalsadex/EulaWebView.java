/*
 * WebView subclass that reports every scroll-position change to the managed type
 * GUILayer.EulaWebView through a native onScrollChanged. The static block registers that single
 * method. The three constructors build the WebView and then activate the managed peer for exact
 * instances of this class.
 */
package zalsadex;

public class EulaWebView
	extends android.webkit.WebView
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods =
			"n_onScrollChanged:(IIII)V:GetOnScrollChanged_IIIIHandler\n" +
			"";
	static {
		mono.android.Runtime.register ("GUILayer.EulaWebView, AndroidGUILayer", EulaWebView.class, __md_methods);
	}

	public EulaWebView (android.content.Context context)
	{
		super (context);
		if (getClass () == EulaWebView.class) {
			mono.android.TypeManager.Activate ("GUILayer.EulaWebView, AndroidGUILayer", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public EulaWebView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == EulaWebView.class) {
			mono.android.TypeManager.Activate ("GUILayer.EulaWebView, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public EulaWebView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == EulaWebView.class) {
			mono.android.TypeManager.Activate ("GUILayer.EulaWebView, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	@Override
	public void onScrollChanged (int scrollX, int scrollY, int oldScrollX, int oldScrollY)
	{
		// WebView.onScrollChanged is not called from here. The four values, the new and previous
		// horizontal and vertical scroll offsets in pixels, are passed through unchanged.
		n_onScrollChanged (scrollX, scrollY, oldScrollX, oldScrollY);
	}

	private native void n_onScrollChanged (int scrollX, int scrollY, int oldScrollX, int oldScrollY);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily; each added object stays strongly reachable from this view until the list
		// is cleared.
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
