/*
 * Tests LicenseServiceClient against the licence service's binder, routed in-process by
 * Robolectric. connect registers the service for the component name and binds, then idles the main
 * looper so the connection callback and every Messenger reply run. The listener records each state
 * change and the callback records each request that was answered. The service answers every
 * request with a refusal, so the tests check how the client matches replies to pending requests
 * rather than any grant.
 */
package sdt.brc.android.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdt.brc.lic.SDToolkitLicenseService;

@RunWith(RobolectricTestRunner.class)
public class LicenseServiceClientTest {

	/**
	 * The client must bind to this exact component for Robolectric to hand it the registered
	 * binder, or to refuse it in the unbindable test.
	 */
	static final ComponentName SERVICE = new ComponentName("sdt.brc.lic", "sdt.brc.lic.SDToolkitLicenseService");

	final List<Integer> states = new ArrayList<Integer>();
	final List<LicenseRequest> replies = new ArrayList<LicenseRequest>();
	final LicenseListener listener = new LicenseListener() {
		@Override
		public void onStateChanged(int state) {
			states.add(state);
		}
	};
	final ServiceCallback callback = new ServiceCallback() {
		@Override
		public void onServiceReply(LicenseRequest request) {
			replies.add(request);
		}
	};
	LicenseServiceClient client;

	@Before
	public void setUp() {
		// The connected flag is static and outlives each test, so it is cleared before a new
		// client is made.
		LicenseServiceClient.connected = false;
		client = new LicenseServiceClient(RuntimeEnvironment.getApplication());
	}

	private void connect() {
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(SERVICE,
				Robolectric.setupService(SDToolkitLicenseService.class).onBind(null));
		assertTrue(client.bindService(listener));
		// Binding completes only once the main looper runs onServiceConnected; the states listed
		// in the tests depend on this idle.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bindsSendsMatchesTheReplyAndUnbinds() {
		connect();
		// A successful bind reports state 1, then 2.
		assertEquals("[1, 2]", states.toString());
		assertTrue(LicenseServiceClient.isConnected());
		assertEquals(SERVICE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent());

		LicenseRequest2 request = new LicenseRequest2();
		request.productCode = "SDTBRC";
		request.setCallback(callback);
		assertTrue(client.sendRequest(request));
		// A sent request waits in pendingRequests under its key until a reply carrying that key
		// comes back.
		assertSame(request, client.pendingRequests.get(request.key));
		idle();

		assertEquals(1, replies.size());
		// The reply fills in the same pending object rather than a new one. The service's refusal
		// makes licenseResult non-zero and the request leaves the pending map.
		assertSame(request, replies.get(0));
		assertEquals("SDTBRC", request.productCode);
		assertTrue("refused", request.licenseResult != 0);
		assertTrue(client.pendingRequests.isEmpty());

		client.unbindService();
		// Unbinding reports state 3 and leaves the client's state at 0, after which sendRequest
		// returns false.
		assertEquals("[1, 2, 3]", states.toString());
		assertEquals(0, client.state);
		assertFalse(client.sendRequest(new LicenseRequest2()));
	}

	@Test
	public void withoutTheServiceNothingBindsOrSends() {
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(SERVICE);
		assertFalse(client.bindService(listener));
		// A refused bind reports state 0 alone and leaves the client unable to send.
		assertEquals("[0]", states.toString());
		assertFalse(client.sendRequest(new LicenseRequest2()));
		assertFalse(LicenseServiceClient.isConnected());
	}

	@Test
	public void aReplyWithoutAPendingRequestIsIgnored() throws Exception {
		connect();
		LicenseRequest2 request = new LicenseRequest2();
		request.setCallback(callback);
		// Put straight into the map, so a request is pending without anything being sent to the
		// service.
		client.pendingRequests.put(request.key, request);

		// One reply has a key that matches nothing and the other has no data at all; the client
		// must ignore both.
		Message stray = Message.obtain(null, request.requestCode);
		Bundle data = new Bundle();
		data.putString(LicenseRequest.REQUEST_KEY, "no-such-request");
		data.putInt("m_iOutputLicenseResult", 0);
		stray.setData(data);
		client.replyMessenger.send(stray);
		client.replyMessenger.send(Message.obtain(null, request.requestCode));
		idle();

		assertTrue(replies.isEmpty());
		assertSame(request, client.pendingRequests.get(request.key));
		// The pending request is untouched: no callback, still in the map, and licenseResult still
		// holds its initial -1.
		assertEquals(-1, request.licenseResult);
	}

	@Test
	public void activationRoundTripKeepsTheLicenseAndReportsTheRefusal() {
		connect();
		ActivationRequest request = new ActivationRequest();
		request.productName = "SDTBRC";
		request.license = "LICENSE-1";
		request.upgradeLicense = "UPGRADE-2";
		request.setCallback(callback);

		assertTrue(client.sendRequest(request));
		idle();

		assertSame(request, replies.get(0));
		assertEquals("SDTBRC", request.productName);
		assertEquals("LICENSE-1", request.license);
		// The service sets activationResult to its refusal code, which differs from both 0 and the
		// initial -1.
		assertTrue(request.activationResult != 0 && request.activationResult != -1);
		assertEquals("License refused", request.activationMessage);
		// The reply carries no status, type or expiry, so these keep their zero values.
		assertEquals(0, request.licStatus);
		assertEquals(0, request.licType);
		assertEquals(0, request.expiryTimestamp);
	}
}
