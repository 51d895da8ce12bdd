/*
 * Holds one activation request for the licensing service: the inputs (product name, license,
 * upgrade license) and the outputs (activation result, message, license status, type, expiry). It
 * copies these to and from an Android Bundle on top of the base request's own state.
 */
package sdt.brc.android.licensing;

import android.os.Bundle;

public class ActivationRequest extends LicenseRequest {

	private final String PRODUCT_NAME_KEY = "m_sInputProductName";
	private final String LICENSE_KEY = "m_sInputLicense";
	private final String UPGRADE_LICENSE_KEY = "$m_sInputUpgradeLicense";

	public String productName = "";
	public String license = "";
	public String upgradeLicense = "";

	public int activationResult = -1;
	public String activationMessage = "";
	public int licStatus = 0;
	public int licType = 0;
	public long expiryTimestamp = 0;

	public ActivationRequest() {
		super();
		// The message code for this request type. sendRequest passes it to Message.obtain as the
		// message's what value.
		requestCode = 300002;
	}

	@Override
	public void saveState(Bundle bundle) {
		super.saveState(bundle);
		bundle.putString(PRODUCT_NAME_KEY, productName);
		bundle.putString(LICENSE_KEY, license);
		bundle.putString(UPGRADE_LICENSE_KEY, upgradeLicense);
	}

	@Override
	public void restoreState(Bundle bundle) {
		// Only the product name, the license and the output fields are read back here;
		// upgradeLicense keeps its current value.
		super.restoreState(bundle);
		
		productName = bundle.getString(PRODUCT_NAME_KEY);
		license = bundle.getString("m_sInputLicense");
		// If the key is absent this falls back to 0, not to the initial -1.
		activationResult = bundle.getInt("m_iOutputActivationResult");
		activationMessage = bundle.getString("m_sOutputActivationMessage");
		// With a default argument, an absent key keeps the current value, which is 0 on a fresh
		// object.
		licStatus = bundle.getInt("m_iOutputLicStatus", licStatus);
		licType = bundle.getInt("m_iOutputLicType", licType);
		expiryTimestamp = bundle.getLong("m_nOutputExpiryTimestamp");
	}
}
