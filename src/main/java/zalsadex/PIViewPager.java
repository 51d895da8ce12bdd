/*
 * Java peer of the managed type GUILayer.PIViewPager, built on PIControl. The class is registered
 * with the Mono runtime on load, and each constructor creates the matching managed object,
 * choosing between the empty and the form-and-view managed constructor.
 */
package zalsadex;

public class PIViewPager
	extends PIControl
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PIViewPager, AndroidGUILayer", PIViewPager.class, __md_methods);
	}


	public PIViewPager ()
	{
		super ();
		if (getClass () == PIViewPager.class)
			mono.android.TypeManager.Activate ("GUILayer.PIViewPager, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	public PIViewPager (PIForm form, android.view.View view)
	{
		super ();
		if (getClass () == PIViewPager.class)
			mono.android.TypeManager.Activate ("GUILayer.PIViewPager, AndroidGUILayer", "GUILayer.PIForm, AndroidGUILayer:Android.Views.View, Mono.Android", this, new java.lang.Object[] { form, view });
	}

	/**
	 * Created lazily on the first added reference, so a peer that never receives one holds no
	 * list.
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
