package mono.android;

/**
 * Stand-in for the Mono runtime's Java API (Xamarin's runtime, served by no registry). The real
 * runtime creates the managed peer of a Java object here. This one records each activation (the
 * managed type, the constructor signature, the peer and its arguments) and creates nothing.
 */
public class TypeManager
{
	public static final java.util.List<Activation> activations = new java.util.concurrent.CopyOnWriteArrayList<Activation> ();

	public static class Activation
	{
		public final String typeName;
		public final String signature;
		public final java.lang.Object instance;
		public final java.lang.Object[] arguments;

		Activation (String typeName, String signature, java.lang.Object instance, java.lang.Object[] arguments)
		{
			this.typeName = typeName;
			this.signature = signature;
			this.instance = instance;
			this.arguments = arguments;
		}
	}

	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] arguments)
	{
		activations.add (new Activation (typeName, signature, instance, arguments));
	}
}
