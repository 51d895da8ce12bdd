/*
 * Java peer of the managed type GUILayer.PIWebViewTextBox, built on PIControl. The class loads,
 * registers with the Mono runtime, and each constructor then activates the matching managed
 * object.
 */
package zalsadex;

public class PIWebViewTextBox
	extends PIControl
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The empty list means no Java method of this class calls into managed code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PIWebViewTextBox, AndroidGUILayer", PIWebViewTextBox.class, __md_methods);
	}


	public PIWebViewTextBox ()
	{
		super ();
		if (getClass () == PIWebViewTextBox.class)
			mono.android.TypeManager.Activate ("GUILayer.PIWebViewTextBox, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	public PIWebViewTextBox (PIForm form, android.view.View view)
	{
		super ();
		if (getClass () == PIWebViewTextBox.class)
			mono.android.TypeManager.Activate ("GUILayer.PIWebViewTextBox, AndroidGUILayer", "GUILayer.PIForm, AndroidGUILayer:Android.Views.View, Mono.Android", this, new java.lang.Object[] { form, view });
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
