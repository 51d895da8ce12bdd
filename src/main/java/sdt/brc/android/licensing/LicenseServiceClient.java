/*
 * Manages a Messenger connection to a licensing service, which it binds by explicit package and
 * class name. bindService only moves state from 0 to 1. sendRequest refuses to send until state is
 * 2 and serviceMessenger is set, so callers must wait for the connection to complete. Each sent
 * request is stored in pendingRequests under its key, and its replyTo is set to replyMessenger so
 * that replies reach IncomingHandler.
 */
package sdt.brc.android.licensing;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Hashtable;

public class LicenseServiceClient {
	private Context context = null;
	private ServiceCallback serviceCallback = null;

	private Object lock = new Object();	
	
	LicenseListener statusListener = null;
	Messenger serviceMessenger = null;
	// 0 = not connected, 1 = binding, 2 = connected, 3 = unbinding
	volatile int state = 0;
	private long bindStartTime = 0;
	private long bindTimeoutMs = 10000;
	String statusText = "";
	Hashtable pendingRequests = new Hashtable();
	final Messenger replyMessenger = new Messenger(new IncomingHandler(this));
	private ServiceConnection connection = new BindingConnection(this);
	
	/**
	 * Static, so isConnected reports a single flag shared by every client instance.
	 */
	static boolean connected;

	public static boolean isConnected() {
		return connected;
	}
	
	public LicenseServiceClient(Context context) {
		this.context = context;
	}

	private final static byte SB[] = { -46, 65, 30, -128, -103, -57, 74, -64, 51, 81, -35, -85, 77, -117, -36, -113, -11, 44, -64, 39 };
	
	private static Thread workerThread = new Thread(new BackgroundRunner());
	static
	{
		workerThread.start();
	}
	
	/**
	 * Returns false for a null request or when not connected. It also returns false if the send
	 * throws RemoteException, and in that case the request stays in pendingRequests.
	 */
	public boolean sendRequest(LicenseRequest request) {
		if (request == null || serviceMessenger == null || (state != 2))
			return false;

		// The request is registered before sending, so a reply that arrives quickly can still find
		// it by key.
		pendingRequests.put(request.key, request);
		try {			
			Message msg = Message.obtain(null, request.requestCode);
			msg.replyTo = replyMessenger;
			Bundle bundle = new Bundle();
			request.saveState(bundle);
			msg.setData(bundle);
			serviceMessenger.send(msg);
			return true;
		} catch (RemoteException e) {
		}
		return false;
	}

	public boolean bindService(LicenseListener statusListener) {

					Log.d("SDTBRCS", "A114 => 4.1.1");

		boolean b = false;
		// Binding starts only from state 0. A call made while binding or connected returns false
		// without any effect.
		if (state == 0) {

					Log.d("SDTBRCS", "A114 => 4.1.2");
					
			bindStartTime = System.currentTimeMillis();
			try {
				Intent i = new Intent();
				i.setClassName("sdt.brc.lic", "sdt.brc.lic.SDToolkitLicenseService");

				b = context.bindService(i, connection, Context.BIND_AUTO_CREATE);
				
				if (b) {

					Log.d("SDTBRCS", "A114 => 4.1.3");
					
					state = 1;
					statusText = "Binding....";
				} else {

					Log.d("SDTBRCS", "A114 => 4.1.4");

					state = 0;
					statusText = "Failed to connect";
				}
				Log.d("SDTBRCLC", statusText);
				// The listener is stored and told state 1 on success or 0 on failure.
				this.statusListener = statusListener;
				if (this.statusListener != null) {

					Log.d("SDTBRCS", "A114 => 4.1.5");

					this.statusListener.onStateChanged(state);
				}
			} catch (Exception e) {
				Log.d("SDTBRCS", "Binding exception: " + e.getMessage());
				state = 0;
			}
		}
		return b;
	}

	/**
	 * Acts only when connected. The listener is notified with state 3, and then state is reset to
	 * 0 without a second notification.
	 */
	public void unbindService() {
		if (state == 2) {
			context.unbindService(connection);
			state = 3;
			statusText = "Unbinding....";
			if (statusListener != null)
				statusListener.onStateChanged(state);
			state = 0;
			statusText = "Not Connected";
			Log.d("SDTBRCLC", statusText);
		}
	}
}
