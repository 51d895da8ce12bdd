/*
 * Java peer of the managed type GUILayer.PIToogleButton, built on PIControl. The class is
 * registered with the Mono runtime when it loads, and each constructor then links the new instance
 * to a managed object.
 */
package zalsadex;

public class PIToogleButton
	extends PIControl
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PIToogleButton, AndroidGUILayer", PIToogleButton.class, __md_methods);
	}


	public PIToogleButton ()
	{
		super ();
		if (getClass () == PIToogleButton.class)
			mono.android.TypeManager.Activate ("GUILayer.PIToogleButton, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	public PIToogleButton (PIForm form, android.view.View view)
	{
		super ();
		// The signature string lists the managed parameter types, separated by colons and in the
		// same order as the form and view arguments.
		if (getClass () == PIToogleButton.class)
			mono.android.TypeManager.Activate ("GUILayer.PIToogleButton, AndroidGUILayer", "GUILayer.PIForm, AndroidGUILayer:Android.Views.View, Mono.Android", this, new java.lang.Object[] { form, view });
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
