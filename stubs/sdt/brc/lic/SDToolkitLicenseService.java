package sdt.brc.lic;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stand-in for the licence-service app (sdt.brc.lic), a separate app that is not part of this
 * code. It answers every request over its Messenger, and always refuses: no product licence is
 * granted and no activation succeeds, whatever the key.
 */
public class SDToolkitLicenseService extends Service {

	static final int REFUSED = 1;

	final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The reply carries the request back (its key too), with the refusal filled in.
			Bundle reply = new Bundle(msg.getData());
			reply.putInt("m_iOutputLicenseResult", REFUSED);
			reply.putInt("m_iOutputActivationResult", REFUSED);
			reply.putString("m_sOutputActivationMessage", "License refused");
			Message answer = Message.obtain(null, msg.what);
			answer.setData(reply);
			try {
				if (msg.replyTo != null)
					msg.replyTo.send(answer);
			} catch (RemoteException e) {
			}
		}
	});

	@Override
	public IBinder onBind(Intent intent) {
		return messenger.getBinder();
	}
}
