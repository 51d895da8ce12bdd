/*
 * Plain object peer for the managed type GUILayer.GridItem. Its Java side does nothing beyond
 * registration, a no-argument constructor that activates the managed object, and a refList that
 * holds the references the managed side adds.
 */
package zalsadex;

public class GridItem
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods =
			"";
	static {
		mono.android.Runtime.register ("GUILayer.GridItem, AndroidGUILayer", GridItem.class, __md_methods);
	}

	public GridItem ()
	{
		super ();
		if (getClass () == GridItem.class) {
			mono.android.TypeManager.Activate ("GUILayer.GridItem, AndroidGUILayer", "", this, new java.lang.Object[] {  });
		}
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
