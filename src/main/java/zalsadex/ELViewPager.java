/*
 * ViewPager subclass whose touch handling, touch interception and horizontal-scroll test are
 * answered by the managed type GUILayer.ELViewPager through native methods bound in the static
 * block. Only the one- and two-argument constructors exist, matching ViewPager. Each activates the
 * managed peer only for an exact instance of this class.
 */
package zalsadex;

public class ELViewPager
	extends androidx.viewpager.widget.ViewPager
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods =
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_canScrollHorizontally:(I)Z:GetCanScrollHorizontally_IHandler\n" +
			"n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("GUILayer.ELViewPager, AndroidGUILayer", ELViewPager.class, __md_methods);
	}

	public ELViewPager (android.content.Context context)
	{
		super (context);
		if (getClass () == ELViewPager.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELViewPager, AndroidGUILayer", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public ELViewPager (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ELViewPager.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELViewPager, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	@Override
	public boolean onTouchEvent (android.view.MotionEvent event)
	{
		return n_onTouchEvent (event);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent event);


	@Override
	public boolean canScrollHorizontally (int direction)
	{
		// Direction follows the View convention: a negative value asks about scrolling left, a
		// positive value about scrolling right. The managed result is returned unchanged.
		return n_canScrollHorizontally (direction);
	}

	private native boolean n_canScrollHorizontally (int direction);


	@Override
	public boolean onInterceptTouchEvent (android.view.MotionEvent event)
	{
		// A true result takes the gesture away from child views, and onTouchEvent then receives
		// the rest of it.
		return n_onInterceptTouchEvent (event);
	}

	private native boolean n_onInterceptTouchEvent (android.view.MotionEvent event);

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
