package mono.android;

/**
 * Stand-in for the Mono runtime's Java API (Xamarin's runtime, served by no registry): the two
 * reference methods every Java peer implements for the runtime's garbage collector.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
