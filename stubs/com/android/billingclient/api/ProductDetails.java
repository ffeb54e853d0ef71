// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails. The app only
// casts to it; the billing stand-in never finds a product, so no member is needed.
package com.android.billingclient.api;

public final class ProductDetails {
}
