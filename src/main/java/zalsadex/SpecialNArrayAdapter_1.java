/*
 * ArrayAdapter that gives its item views, filter and count to the managed generic type
 * GUILayer.SpecialNArrayAdapter`1. The superclass receives the context, the resource id and the
 * list, and the three overrides send their work to managed handlers through private native methods
 * registered when the class loads.
 */
package zalsadex;

public class SpecialNArrayAdapter_1
	extends android.widget.ArrayAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_getFilter:()Landroid/widget/Filter;:GetGetFilterHandler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"";
		// The `1 suffix names a managed generic type with one type parameter.
		mono.android.Runtime.register ("GUILayer.SpecialNArrayAdapter`1, AndroidGUILayer", SpecialNArrayAdapter_1.class, __md_methods);
	}


	public SpecialNArrayAdapter_1 (android.content.Context context, int resource, java.util.List objects)
	{
		// The list also goes to ArrayAdapter, which keeps its own reference to it.
		super (context, resource, objects);
		if (getClass () == SpecialNArrayAdapter_1.class)
			mono.android.TypeManager.Activate ("GUILayer.SpecialNArrayAdapter`1, AndroidGUILayer", "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Collections.IList, mscorlib", this, new java.lang.Object[] { context, resource, objects });
	}


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);


	@Override
	public android.widget.Filter getFilter ()
	{
		return n_getFilter ();
	}

	private native android.widget.Filter n_getFilter ();


	@Override
	public int getCount ()
	{
		// The list view uses this count to decide how many positions it asks getView for.
		return n_getCount ();
	}

	private native int n_getCount ();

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
