/*
 * Plain Java peer of the managed type GUILayer.ViewHolderWithInput. The class registers with the
 * Mono runtime on load, and its single constructor activates the managed object.
 */
package zalsadex;

public class ViewHolderWithInput
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.ViewHolderWithInput, AndroidGUILayer", ViewHolderWithInput.class, __md_methods);
	}


	public ViewHolderWithInput ()
	{
		super ();
		if (getClass () == ViewHolderWithInput.class)
			mono.android.TypeManager.Activate ("GUILayer.ViewHolderWithInput, AndroidGUILayer", "", this, new java.lang.Object[] {  });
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
	 * Does nothing if no reference has been added.
	 */
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
