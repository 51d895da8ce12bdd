/*
 * ViewPager adapter whose every page operation is answered by the managed type
 * GUILayer.SecondPagerAdapter. Each public override calls a private native method, and the static
 * block registers those natives with the Mono runtime so that they reach managed handlers. The
 * pager calls getCount, instantiateItem and isViewFromObject to build pages, and destroyItem to
 * drop them.
 */
package zalsadex;

public class SecondPagerAdapter
	extends androidx.viewpager.widget.PagerAdapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry holds the native method name, its JNI signature and the name of the managed
		// handler getter, separated by colons and ended by a newline.
		__md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItemPosition:(Ljava/lang/Object;)I:GetGetItemPosition_Ljava_lang_Object_Handler\n" +
			"n_instantiateItem:(Landroid/view/ViewGroup;I)Ljava/lang/Object;:GetInstantiateItem_Landroid_view_ViewGroup_IHandler\n" +
			"n_destroyItem:(Landroid/view/ViewGroup;ILjava/lang/Object;)V:GetDestroyItem_Landroid_view_ViewGroup_ILjava_lang_Object_Handler\n" +
			"n_isViewFromObject:(Landroid/view/View;Ljava/lang/Object;)Z:GetIsViewFromObject_Landroid_view_View_Ljava_lang_Object_Handler\n" +
			"";
		mono.android.Runtime.register ("GUILayer.SecondPagerAdapter, AndroidGUILayer", SecondPagerAdapter.class, __md_methods);
	}


	public SecondPagerAdapter ()
	{
		super ();
		if (getClass () == SecondPagerAdapter.class)
			mono.android.TypeManager.Activate ("GUILayer.SecondPagerAdapter, AndroidGUILayer", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public int getItemPosition (java.lang.Object object)
	{
		return n_getItemPosition (object);
	}

	private native int n_getItemPosition (java.lang.Object object);


	@Override
	public java.lang.Object instantiateItem (android.view.ViewGroup container, int position)
	{
		// The returned key object is what the pager later hands back to isViewFromObject and
		// destroyItem for the same position.
		return n_instantiateItem (container, position);
	}

	private native java.lang.Object n_instantiateItem (android.view.ViewGroup container, int position);


	@Override
	public void destroyItem (android.view.ViewGroup container, int position, java.lang.Object object)
	{
		n_destroyItem (container, position, object);
	}

	private native void n_destroyItem (android.view.ViewGroup container, int position, java.lang.Object object);


	@Override
	public boolean isViewFromObject (android.view.View view, java.lang.Object object)
	{
		return n_isViewFromObject (view, object);
	}

	private native boolean n_isViewFromObject (android.view.View view, java.lang.Object object);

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
