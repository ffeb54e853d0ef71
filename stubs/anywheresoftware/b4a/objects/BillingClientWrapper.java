// Stand-in for the B4A Google Play Billing library's anywheresoftware.b4a.objects.BillingClientWrapper.
// It is not a rebuild of Google Play Billing: there is no Play Store here, so it connects, finds no
// purchases and answers every query and purchase flow as unpaid: purchase and product queries
// return empty lists, LaunchBillingFlow reports BILLING_UNAVAILABLE, Consume and AcknowledgePurchase
// report ITEM_NOT_OWNED. No key, setting or date makes it answer paid.
// Each answer is raised later on the main thread as event <EventName>_xxx on the BA given to the
// call, with the object that call returned as sender (what the app's Wait For filters on).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class BillingClientWrapper {
	/** Response codes as Google Play Billing documents them (BillingClient.BillingResponseCode). */
	public static final int OK = 0, BILLING_UNAVAILABLE = 3, ITEM_NOT_OWNED = 8;
	private String eventName;

	public void Initialize(BA ba, String EventName) {
		eventName = EventName.toLowerCase(BA.cul);
	}

	public Object ConnectIfNeeded(BA ba) {
		return answer(ba, "_connected", OK, false);
	}

	public Object QueryPurchases(BA ba, String ProductType) {
		return answer(ba, "_purchasesquerycompleted", OK, true);
	}

	public Object QuerySkuDetails(BA ba, String ProductType, List ProductIds) {
		return answer(ba, "_skuquerycompleted", OK, true);
	}

	public Object Consume(BA ba, String PurchaseToken, String DeveloperPayload) {
		return answer(ba, "_consumecompleted", ITEM_NOT_OWNED, false);
	}

	public Object AcknowledgePurchase(BA ba, String PurchaseToken, String DeveloperPayload) {
		return answer(ba, "_acknowledgecompleted", ITEM_NOT_OWNED, false);
	}

	/** The purchase flow cannot start: the result says so, and PurchasesUpdated reports it with no purchases. */
	public BillingResultWrapper LaunchBillingFlow(BA ba, SkuDetailsWrapper Product) {
		BillingResultWrapper r = result(BILLING_UNAVAILABLE);
		ba.raiseEventFromUI(this, eventName + "_purchasesupdated", r, emptyList());
		return r;
	}

	private Object answer(BA ba, String suffix, int code, boolean withList) {
		Object sender = new Object();
		BillingResultWrapper r = result(code);
		ba.raiseEventFromUI(sender, eventName + suffix, withList ? new Object[] { r, emptyList() } : new Object[] { r });
		return sender;
	}

	private static BillingResultWrapper result(int code) {
		return (BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingResultWrapper(), code);
	}

	private static List emptyList() {
		List l = new List();
		l.Initialize();
		return l;
	}

	/** The outcome of a billing call: wraps its response code. */
	public static class BillingResultWrapper extends AbsObjectWrapper<Integer> {
		public boolean getIsSuccess() {
			return getObject() == OK;
		}

		public int getResponseCode() {
			return getObject();
		}
	}

	public static class PurchaseWrapper extends AbsObjectWrapper<com.android.billingclient.api.Purchase> {
		public String getSku() {
			return getObject().getProducts().get(0);
		}

		public String getPurchaseToken() {
			return getObject().getPurchaseToken();
		}

		public boolean getIsAcknowledged() {
			return getObject().isAcknowledged();
		}
	}

	public static class SkuDetailsWrapper extends AbsObjectWrapper<com.android.billingclient.api.ProductDetails> {
	}
}
