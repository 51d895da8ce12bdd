/*
 * ScrollView subclass whose touch handling and hover interception are decided by the managed type
 * GUILayer.ELLockableScrollView. onTouchEvent and onInterceptHoverEvent return whatever their
 * native counterparts return, so the managed code decides whether each event is consumed. The
 * static block binds those two native methods, and each of the four constructors builds the base
 * view before activating the managed peer. Other ScrollView behaviour, including
 * onInterceptTouchEvent, is inherited unchanged.
 */
package zalsadex;

public class ELLockableScrollView
	extends android.widget.ScrollView
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Two entries bind n_onTouchEvent and n_onInterceptHoverEvent; both take a MotionEvent and
	 * return a boolean, shown by the trailing Z in each signature.
	 */
	public static final String __md_methods =
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onInterceptHoverEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptHoverEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("GUILayer.ELLockableScrollView, AndroidGUILayer", ELLockableScrollView.class, __md_methods);
	}

	public ELLockableScrollView (android.content.Context context)
	{
		super (context);
		if (getClass () == ELLockableScrollView.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLockableScrollView, AndroidGUILayer", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public ELLockableScrollView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ELLockableScrollView.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLockableScrollView, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public ELLockableScrollView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ELLockableScrollView.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLockableScrollView, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}

	public ELLockableScrollView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == ELLockableScrollView.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLockableScrollView, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		// ScrollView.onTouchEvent is not called here, so touch scrolling happens only if the
		// managed handler performs it or calls the base method.
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);


	@Override
	public boolean onInterceptHoverEvent (android.view.MotionEvent event)
	{
		// A true result makes the framework route hover events to this view instead of its
		// children.
		return n_onInterceptHoverEvent (event);
	}

	private native boolean n_onInterceptHoverEvent (android.view.MotionEvent event);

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
