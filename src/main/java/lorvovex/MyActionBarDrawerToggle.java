/*
 * Lets a managed drawer toggle receive open, close and slide events from a DrawerLayout.
 * Registration binds three native callbacks. The two constructors, with and without a Toolbar,
 * build the ActionBarDrawerToggle and then create the managed peer with the same arguments. Each
 * drawer event is forwarded to that peer through its native method, and refList holds references
 * for the runtime.
 */
package lorvovex;

public class MyActionBarDrawerToggle
	extends androidx.appcompat.app.ActionBarDrawerToggle
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// "(Landroid/view/View;F)V" reads as a View and a float returning void, matching
		// n_onDrawerSlide.
		__md_methods = 
			"n_onDrawerOpened:(Landroid/view/View;)V:GetOnDrawerOpened_Landroid_view_View_Handler\n" +
			"n_onDrawerClosed:(Landroid/view/View;)V:GetOnDrawerClosed_Landroid_view_View_Handler\n" +
			"n_onDrawerSlide:(Landroid/view/View;F)V:GetOnDrawerSlide_Landroid_view_View_FHandler\n" +
			"";
		mono.android.Runtime.register ("de.eurolog.MobileTrack.MyActionBarDrawerToggle, MobileTrack", MyActionBarDrawerToggle.class, __md_methods);
	}


	public MyActionBarDrawerToggle (android.app.Activity activity, androidx.drawerlayout.widget.DrawerLayout drawerLayout, androidx.appcompat.widget.Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes)
	{
		super (activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		// The type list names five managed parameter types separated by colons, in the same order
		// as the five objects in the argument array: activity, drawer layout, toolbar and the two
		// string resource ids.
		if (getClass () == MyActionBarDrawerToggle.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.MyActionBarDrawerToggle, MobileTrack", "Android.App.Activity, Mono.Android:AndroidX.DrawerLayout.Widget.DrawerLayout, Xamarin.AndroidX.DrawerLayout:AndroidX.AppCompat.Widget.Toolbar, Xamarin.AndroidX.AppCompat:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes });
	}


	public MyActionBarDrawerToggle (android.app.Activity activity, androidx.drawerlayout.widget.DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes)
	{
		super (activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
		// This form omits the Toolbar, so both the type list and the argument array have four
		// entries.
		if (getClass () == MyActionBarDrawerToggle.class)
			mono.android.TypeManager.Activate ("de.eurolog.MobileTrack.MyActionBarDrawerToggle, MobileTrack", "Android.App.Activity, Mono.Android:AndroidX.DrawerLayout.Widget.DrawerLayout, Xamarin.AndroidX.DrawerLayout:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes });
	}


	public void onDrawerOpened (android.view.View drawerView)
	{
		n_onDrawerOpened (drawerView);
	}

	private native void n_onDrawerOpened (android.view.View drawerView);


	public void onDrawerClosed (android.view.View drawerView)
	{
		n_onDrawerClosed (drawerView);
	}

	private native void n_onDrawerClosed (android.view.View drawerView);


	public void onDrawerSlide (android.view.View drawerView, float slideOffset)
	{
		// slideOffset runs from 0 (closed) to 1 (open). No super call is made, so the base
		// toggle's icon animation happens only if the managed handler calls it.
		n_onDrawerSlide (drawerView, slideOffset);
	}

	private native void n_onDrawerSlide (android.view.View drawerView, float slideOffset);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
