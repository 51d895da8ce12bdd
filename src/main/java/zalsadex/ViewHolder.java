/*
 * Plain Java peer of the managed type GUILayer.ViewHolder, with no Android base class. It is
 * registered with the Mono runtime on load and activated in its one constructor.
 */
package zalsadex;

public class ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GUILayer.ViewHolder, AndroidGUILayer", ViewHolder.class, __md_methods);
	}


	public ViewHolder ()
	{
		super ();
		if (getClass () == ViewHolder.class)
			mono.android.TypeManager.Activate ("GUILayer.ViewHolder, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Keeps objects reachable from this peer until monodroidClearReferences runs.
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
