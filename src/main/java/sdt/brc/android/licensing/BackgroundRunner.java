package sdt.brc.android.licensing;

/**
 * The Runnable of the worker thread that LicenseServiceClient starts when it loads. Requests and
 * replies go through Messengers on the main thread, so it has no work of its own and ends.
 */
class BackgroundRunner implements Runnable {

	@Override
	public void run() {
	}
}
