package sdt.brc.android.licensing;

import android.os.Bundle;

import java.util.UUID;

/**
 * A request to the license service. It travels as the Message data Bundle, and the reply comes
 * back under the same key.
 */
public class LicenseRequest {

	static final String REQUEST_KEY = "m_sRequestKey";
	private final String REQUEST_CODE_KEY = "m_iRequestCode";

	public String key = UUID.randomUUID().toString();
	// Sent as the Message what code
	public int requestCode = 0;

	ServiceCallback callback = null;

	public LicenseRequest() {
	}

	public void setCallback(ServiceCallback callback) {
		this.callback = callback;
	}

	public void saveState(Bundle bundle) {
		bundle.putString(REQUEST_KEY, key);
		bundle.putInt(REQUEST_CODE_KEY, requestCode);
	}

	public void restoreState(Bundle bundle) {
		key = bundle.getString(REQUEST_KEY, key);
		requestCode = bundle.getInt(REQUEST_CODE_KEY, requestCode);
	}
}
