// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: the members that
// BillingClientWrapper.PurchaseWrapper reads, taken from the purchase's JSON as Google documents.
// The billing stand-in never reports a purchase, so none is made there.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
	private final JSONObject json;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		json = new JSONObject(jsonPurchaseInfo);
	}

	public List<String> getProducts() {
		return Collections.singletonList(json.optString("productId"));
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken");
	}

	public boolean isAcknowledged() {
		return json.optBoolean("acknowledged", true);
	}
}
