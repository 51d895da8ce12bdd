package sdt.brc.android.licensing;

import android.os.Bundle;

/**
 * Asks the license service whether the product is licensed on this device. A licenseResult of 0
 * grants it; -1 means no answer came.
 */
public class LicenseRequest2 extends LicenseRequest {

	private final String PRODUCT_CODE_KEY = "m_sInputProductCode";

	public String productCode = "";

	public int licenseResult = -1;

	public LicenseRequest2() {
		super();
		requestCode = 300001;
	}

	@Override
	public void saveState(Bundle bundle) {
		super.saveState(bundle);
		bundle.putString(PRODUCT_CODE_KEY, productCode);
	}

	@Override
	public void restoreState(Bundle bundle) {
		super.restoreState(bundle);

		productCode = bundle.getString(PRODUCT_CODE_KEY, productCode);
		licenseResult = bundle.getInt("m_iOutputLicenseResult", licenseResult);
	}
}
