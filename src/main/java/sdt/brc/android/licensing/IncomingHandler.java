package sdt.brc.android.licensing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the license service's replies on the main thread and hands each to the pending request
 * with the same key.
 */
class IncomingHandler extends Handler {
	final LicenseServiceClient client;

	IncomingHandler(LicenseServiceClient client) {
		super(Looper.getMainLooper());
		this.client = client;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		String key = bundle.getString(LicenseRequest.REQUEST_KEY);

		// A reply without a pending request is ignored.
		LicenseRequest request = key == null ? null : (LicenseRequest) client.pendingRequests.remove(key);
		if (request == null)
			return;

		request.restoreState(bundle);
		if (request.callback != null)
			request.callback.onServiceReply(request);
	}
}
