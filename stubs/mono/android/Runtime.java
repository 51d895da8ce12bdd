package mono.android;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the Mono runtime's Java API (Xamarin's runtime, served by no registry). The real
 * runtime binds each method-table entry to its managed handler. This one resolves every entry
 * ("n_name:JNI signature:handler[:invoker]") to a native method of the class with that name and
 * signature, fails as JNI's RegisterNatives does when one is missing, and records the
 * registration. It binds nothing: a forwarded callback ends in UnsatisfiedLinkError.
 */
public class Runtime
{
	/** Managed type name of each registered Java class. */
	public static final java.util.Map<Class, String> registered = new java.util.concurrent.ConcurrentHashMap<Class, String> ();

	public static void register (String managedType, Class type, String methods)
	{
		for (String entry : methods.split ("\n")) {
			if (entry.length () == 0)
				continue;
			String[] parts = entry.split (":", 4);
			if (parts.length < 3 || findNative (type, parts [0], parts [1]) == null)
				throw new NoSuchMethodError ("no native method " + type.getName () + "." + entry);
		}
		registered.put (type, managedType);
	}

	static Method findNative (Class type, String name, String signature)
	{
		for (Method m : type.getDeclaredMethods ()) {
			if (m.getName ().equals (name) && Modifier.isNative (m.getModifiers ()) && signature.equals (signatureOf (m)))
				return m;
		}
		return null;
	}

	static String signatureOf (Method m)
	{
		StringBuilder sb = new StringBuilder ("(");
		for (Class p : m.getParameterTypes ())
			sb.append (descriptor (p));
		return sb.append (')').append (descriptor (m.getReturnType ())).toString ();
	}

	static String descriptor (Class c)
	{
		if (c.isArray ())
			return c.getName ().replace ('.', '/');
		if (!c.isPrimitive ())
			return "L" + c.getName ().replace ('.', '/') + ";";
		if (c == void.class) return "V";
		if (c == boolean.class) return "Z";
		if (c == byte.class) return "B";
		if (c == char.class) return "C";
		if (c == short.class) return "S";
		if (c == int.class) return "I";
		if (c == long.class) return "J";
		if (c == float.class) return "F";
		return "D";
	}
}
