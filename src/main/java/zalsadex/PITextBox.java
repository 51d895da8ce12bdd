/*
 * Java peer of the managed type GUILayer.PITextBox, built on PILabel. The static block registers
 * the class with the Mono runtime, the constructors bind each new instance to its managed object,
 * and refList keeps Java objects reachable for that peer.
 */
package zalsadex;

public class PITextBox
	extends PILabel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PITextBox, AndroidGUILayer", PITextBox.class, __md_methods);
	}


	public PITextBox ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass constructor activates its own
		// managed type instead.
		if (getClass () == PITextBox.class)
			mono.android.TypeManager.Activate ("GUILayer.PITextBox, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	public PITextBox (PIForm form, android.view.View view)
	{
		super ();
		if (getClass () == PITextBox.class)
			mono.android.TypeManager.Activate ("GUILayer.PITextBox, AndroidGUILayer", "GUILayer.PIForm, AndroidGUILayer:Android.Views.View, Mono.Android", this, new java.lang.Object[] { form, view });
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
