package sdt.brc.android.licensing;

/**
 * Told of the client's connection state: 0 = not connected, 1 = binding, 2 = connected,
 * 3 = unbinding.
 */
public interface LicenseListener {

	void onStateChanged(int state);
}
