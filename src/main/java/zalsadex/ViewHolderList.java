/*
 * Plain Java peer of the managed type GUILayer.ViewHolderList. It is registered with the Mono
 * runtime when the class loads, and its constructor links each instance to a managed object.
 */
package zalsadex;

public class ViewHolderList
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.ViewHolderList, AndroidGUILayer", ViewHolderList.class, __md_methods);
	}


	public ViewHolderList ()
	{
		super ();
		if (getClass () == ViewHolderList.class)
			mono.android.TypeManager.Activate ("GUILayer.ViewHolderList, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Stays null until the first added reference.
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
