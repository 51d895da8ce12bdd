/*
 * Java peer of the managed type GUILayer.PIViewSwitcher, built on PIControl. Registration with the
 * Mono runtime runs once when the class loads, and each constructor links the instance to a
 * managed object.
 */
package zalsadex;

public class PIViewSwitcher
	extends PIControl
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PIViewSwitcher, AndroidGUILayer", PIViewSwitcher.class, __md_methods);
	}


	public PIViewSwitcher ()
	{
		super ();
		if (getClass () == PIViewSwitcher.class)
			mono.android.TypeManager.Activate ("GUILayer.PIViewSwitcher, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	public PIViewSwitcher (PIForm form, android.view.View view)
	{
		super ();
		if (getClass () == PIViewSwitcher.class)
			mono.android.TypeManager.Activate ("GUILayer.PIViewSwitcher, AndroidGUILayer", "GUILayer.PIForm, AndroidGUILayer:Android.Views.View, Mono.Android", this, new java.lang.Object[] { form, view });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list without discarding it, and does nothing if no reference was ever added.
	 */
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
