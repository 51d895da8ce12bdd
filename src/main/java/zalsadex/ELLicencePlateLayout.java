/*
 * LinearLayout subclass tied to the managed type GUILayer.ELLicencePlateLayout, registering an
 * empty method table so layout and drawing stay with the Android base class. The four constructors
 * mirror the LinearLayout ones. Each runs the base constructor, then, for an object of exactly
 * this class, creates the managed peer with the same arguments and a matching type-signature
 * string. refList holds objects added through monodroidAddReference until monodroidClearReferences
 * empties it.
 */
package zalsadex;

public class ELLicencePlateLayout
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods =
			"";
	static {
		mono.android.Runtime.register ("GUILayer.ELLicencePlateLayout, AndroidGUILayer", ELLicencePlateLayout.class, __md_methods);
	}

	public ELLicencePlateLayout (android.content.Context context)
	{
		super (context);
		if (getClass () == ELLicencePlateLayout.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLicencePlateLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public ELLicencePlateLayout (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ELLicencePlateLayout.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLicencePlateLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public ELLicencePlateLayout (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ELLicencePlateLayout.class) {
			// The third signature entry, Int32, carries defStyleAttr; the order of the argument
			// array must match the order of the signature entries.
			mono.android.TypeManager.Activate ("GUILayer.ELLicencePlateLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}

	public ELLicencePlateLayout (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == ELLicencePlateLayout.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELLicencePlateLayout, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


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
		// Clearing drops every held reference but keeps the list for reuse; a call before any add
		// does nothing.
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
