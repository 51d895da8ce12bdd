/*
 * Stands for GUILayer.PIForm: class loading registers the type, constructing this exact class
 * activates it, and a list created on first use keeps added references, duplicates included, until
 * it is emptied.
 */
package zalsadex;

public class PIForm
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.PIForm, AndroidGUILayer", PIForm.class, __md_methods);
	}


	public PIForm ()
	{
		super ();
		if (getClass () == PIForm.class)
			mono.android.TypeManager.Activate ("GUILayer.PIForm, AndroidGUILayer", "", this, new java.lang.Object[] {  });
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
