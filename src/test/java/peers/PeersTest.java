/*
 * Checks, under Robolectric, what the peer classes hand to mono.android.Runtime and TypeManager,
 * read back from Runtime.registered (class to type name) and TypeManager.activations (instance,
 * type name, signature, arguments). It also checks a peer's reference list and the components and
 * launcher the app manifest declares.
 */
package peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;



import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {

	/**
	 * Entries are resource paths, hence the slash in the last one; the loop turns slashes into
	 * dots to form class names.
	 */
	static final String[] PEER_PACKAGES = { "lorvovex", "galnenor", "zalsadex", "zalrano", "mivomex",
			"crc64e95e69e34d869711", "mono/sdt/brc/android" };

	/**
	 * Picks out, by identity, the activations recorded for this one object, so those of other
	 * objects do not count.
	 */
	private static List<TypeManager.Activation> activationsOf(Object peer) {
		List<TypeManager.Activation> found = new ArrayList<TypeManager.Activation>();
		for (TypeManager.Activation a : TypeManager.activations)
			if (a.instance == peer)
				found.add(a);
		return found;
	}

	@Test
	public void everyPeerRegistersItsManagedTypeWithAMatchingMethodTable() throws Exception {
		int count = 0;
		for (String pkg : PEER_PACKAGES) {
			// new File needs a file: URI, so this expects the classes as directories on disk
			// rather than inside a jar.
			File dir = new File(getClass().getClassLoader().getResource(pkg).toURI());
			for (String name : dir.list()) {
				if (!name.endsWith(".class"))
					continue;
				// Loading runs the static block, which throws if a table entry has no native.
				Class<?> c = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
				// Every class file found, nested classes included, must have registered a type
				// name.
				assertNotNull(c.getName(), Runtime.registered.get(c));
				count++;
			}
		}
		assertTrue(count > 60);
		assertTrue(Runtime.registered.get(lorvovex.ActivityLogin.class).contains(".ActivityLogin, "));
		assertEquals("GUILayer.SecondPagerAdapter, AndroidGUILayer",
				Runtime.registered.get(zalsadex.SecondPagerAdapter.class));
	}

	@Test
	public void constructingAPeerActivatesOnlyItsOwnManagedTypeOnce() {
		lorvovex.ActivityLogin login = new lorvovex.ActivityLogin();
		List<TypeManager.Activation> a = activationsOf(login);
		assertEquals(1, a.size());
		assertEquals(Runtime.registered.get(lorvovex.ActivityLogin.class), a.get(0).typeName);
		assertTrue(a.get(0).typeName.contains(".ActivityLogin, "));
		assertEquals("", a.get(0).signature);

		// The int overload passes its value through: the signature names System.Int32 and
		// arguments[0] is 7.
		lorvovex.ActivityLogin withLayout = new lorvovex.ActivityLogin(7);
		a = activationsOf(withLayout);
		assertEquals(1, a.size());
		assertEquals("System.Int32, mscorlib", a.get(0).signature);
		assertEquals(7, a.get(0).arguments[0]);

		// A subclass of PIForm: the checks below expect one activation, under the subclass's own
		// type, so PIForm's class check skips its own.
		zalsadex.PIForm form = new galnenor.frmDataProtection();
		View view = new View(RuntimeEnvironment.getApplication());
		zalsadex.PITextBox box = new zalsadex.PITextBox(form, view);
		a = activationsOf(box);
		assertEquals(1, a.size());
		assertEquals("GUILayer.PITextBox, AndroidGUILayer", a.get(0).typeName);
		// Parameter types are joined with a colon in argument order, and the arguments are the
		// very objects passed in.
		assertEquals("GUILayer.PIForm, AndroidGUILayer:Android.Views.View, Mono.Android", a.get(0).signature);
		assertSame(form, a.get(0).arguments[0]);
		assertSame(view, a.get(0).arguments[1]);
		assertEquals("CoreForms.frmDataProtection, CoreForms", activationsOf(form).get(0).typeName);
		assertEquals(1, activationsOf(form).size());
	}

	@Test
	public void referencesAreKeptUntilCleared() throws Exception {
		zalrano.LocationUpdatesService_LocationCallbackImpl peer = new zalrano.LocationUpdatesService_LocationCallbackImpl();
		Field refs = peer.getClass().getDeclaredField("refList");
		refs.setAccessible(true);
		Object kept = new Object();
		peer.monodroidAddReference(kept);
		// The same object added twice gives two entries; the list does not deduplicate.
		peer.monodroidAddReference(kept);
		assertEquals(2, ((List) refs.get(peer)).size());
		assertSame(kept, ((List) refs.get(peer)).get(0));
		peer.monodroidClearReferences();
		// Clearing empties the list rather than dropping it, so the field stays non-null.
		assertTrue(((List) refs.get(peer)).isEmpty());
	}

	@Test
	public void manifestLaunchesActivitySplashAndDeclaresTheComponents() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
		assertEquals("lorvovex.ActivitySplash", launch.getComponent().getClassName());

		String pkg = context.getPackageName();
		// These lookups throw NameNotFoundException when the component is missing, which fails the
		// test without an assert.
		pm.getActivityInfo(new android.content.ComponentName(pkg, "sdt.barcode.android.BarcodeScanActivity"), 0);
		pm.getActivityInfo(new android.content.ComponentName(pkg, "zalsadex.UpdateActivity"), 0);
		pm.getServiceInfo(new android.content.ComponentName(pkg, "zalrano.LocationUpdatesService"), 0);
		pm.getReceiverInfo(new android.content.ComponentName(pkg, "galnenor.UninstallReminder"), 0);
		// The messaging service is found through its intent filter action, not by its name.
		Intent messaging = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(pkg);
		assertEquals("mivomex.ELFirebaseMessageService",
				pm.queryIntentServices(messaging, 0).get(0).serviceInfo.name);
	}
}
