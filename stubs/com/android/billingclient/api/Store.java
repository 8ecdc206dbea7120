// Stand-in for the store behind Play Billing. Unpaid: it lists no products and owns nothing
// until a caller adds them, and its purchase screen cancels unless a test's own call sets payNext.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    // Listed products: product id to price.
    public static final Map<String, String> products = new HashMap<>();
    public static final List<Purchase> owned = new ArrayList<>();
    public static boolean payNext;
    // The product whose buy intent was handed out last.
    public static String pending;
}
