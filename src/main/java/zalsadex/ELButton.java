/*
 * Button subclass paired with the managed type GUILayer.ELButton. Its method table is empty, so no
 * Button callbacks are redirected to native code and the widget's behaviour is inherited from the
 * base class. Each of the four constructors calls the matching Button constructor first. It then
 * activates the peer with a colon-separated list of managed parameter types that matches its
 * arguments.
 */
package zalsadex;

public class ELButton
	extends android.widget.Button
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods =
			"";
	static {
		mono.android.Runtime.register ("GUILayer.ELButton, AndroidGUILayer", ELButton.class, __md_methods);
	}

	public ELButton (android.content.Context context)
	{
		super (context);
		// Activation runs only when the object is exactly this class, not a subclass.
		if (getClass () == ELButton.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELButton, AndroidGUILayer", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public ELButton (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ELButton.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELButton, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public ELButton (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ELButton.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELButton, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}

	public ELButton (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		if (getClass () == ELButton.class) {
			mono.android.TypeManager.Activate ("GUILayer.ELButton, AndroidGUILayer", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so a peer that never receives a reference allocates no
		// list.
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

	private java.util.ArrayList refList;
}
