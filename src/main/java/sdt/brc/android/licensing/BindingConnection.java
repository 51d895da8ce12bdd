/*
 * Mirrors the service connection into the LicenseServiceClient it was given: connecting stores a
 * Messenger over the binder and sets state 2, disconnecting clears it and sets state 0, and each
 * change is logged and passed to the status listener when one is set.
 */
package sdt.brc.android.licensing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

/**
 * Tracks the connection to the license service and tells the client's listener of each change.
 */
class BindingConnection implements ServiceConnection {
	final LicenseServiceClient client;

	BindingConnection(LicenseServiceClient client) {
		this.client = client;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		client.serviceMessenger = new Messenger(service);
		client.state = 2;
		client.statusText = "Connected";
		// A static field, so there is one flag for the whole process.
		LicenseServiceClient.connected = true;
		notifyState();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		client.serviceMessenger = null;
		client.state = 0;
		client.statusText = "Not Connected";
		LicenseServiceClient.connected = false;
		notifyState();
	}

	private void notifyState() {
		Log.d("SDTBRCLC", client.statusText);
		if (client.statusListener != null)
			client.statusListener.onStateChanged(client.state);
	}
}
