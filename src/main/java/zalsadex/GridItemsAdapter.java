/*
 * BaseAdapter whose count, items, ids and row views all come from the managed type
 * GUILayer.GridItemsAdapter through four native methods registered in the static block. An
 * AdapterView calls getCount, then getItem, getItemId and getView for each position. Each of these
 * returns the native result directly, so every answer the adapter gives comes from the managed
 * side.
 */
package zalsadex;

public class GridItemsAdapter
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods =
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("GUILayer.GridItemsAdapter, AndroidGUILayer", GridItemsAdapter.class, __md_methods);
	}

	public GridItemsAdapter ()
	{
		super ();
		if (getClass () == GridItemsAdapter.class) {
			mono.android.TypeManager.Activate ("GUILayer.GridItemsAdapter, AndroidGUILayer", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// convertView may be null or a recycled row; whether it is reused is left to the managed
		// getView.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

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
