package sdt.brc.android.licensing;

/**
 * Called with a request once the license service's reply has been restored into it.
 */
public interface ServiceCallback {

	void onServiceReply(LicenseRequest request);
}
