/*
 * Extends PIControl and registers GUILayer.PILabel; PIControl's constructor skips activation
 * because the class differs, so a new PILabel activates only GUILayer.PILabel, and it keeps its
 * own refList, separate from PIControl's private one.
 */
package zalsadex;

public class PILabel
	extends PIControl
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PILabel, AndroidGUILayer", PILabel.class, __md_methods);
	}


	public PILabel ()
	{
		super ();
		if (getClass () == PILabel.class)
			mono.android.TypeManager.Activate ("GUILayer.PILabel, AndroidGUILayer", "", this, new java.lang.Object[] {  });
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
