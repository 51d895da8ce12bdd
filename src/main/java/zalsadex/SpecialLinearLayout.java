/*
 * LinearLayout subclass backed by the managed type GUILayer.SpecialLinearLayout. It offers the
 * four standard View constructors, so the layout can be built from code or inflated from XML. Each
 * constructor first runs the matching LinearLayout constructor and then activates the managed
 * object with the same arguments. No drawing or layout methods are routed to managed code.
 */
package zalsadex;

public class SpecialLinearLayout
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.SpecialLinearLayout, AndroidGUILayer", SpecialLinearLayout.class, __md_methods);
	}


	public SpecialLinearLayout (android.content.Context context)
	{
		super (context);
		// The managed constructor is picked by the colon-separated type list, which must match the
		// argument array in count and order.
		if (getClass () == SpecialLinearLayout.class)
			mono.android.TypeManager.Activate ("GUILayer.SpecialLinearLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	/**
	 * The inflater uses this form when it builds the layout from XML.
	 */
	public SpecialLinearLayout (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == SpecialLinearLayout.class)
			mono.android.TypeManager.Activate ("GUILayer.SpecialLinearLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public SpecialLinearLayout (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// defStyleAttr is boxed into an Integer here and is named System.Int32 in the type list,
		// so that the managed constructor receives it as an int.
		if (getClass () == SpecialLinearLayout.class)
			mono.android.TypeManager.Activate ("GUILayer.SpecialLinearLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public SpecialLinearLayout (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		// The four-argument LinearLayout constructor exists only from API level 21.
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == SpecialLinearLayout.class)
			mono.android.TypeManager.Activate ("GUILayer.SpecialLinearLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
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
