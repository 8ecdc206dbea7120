// Stand-in for Play Billing's Purchase: a purchase read from the store's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    // Purchase state: 1 purchased.
    public int a() {
        return c.optInt("purchaseState");
    }

    // Result of a purchases query.
    public static class a {
        public final List<Purchase> a;

        public a(BillingResult result, List<Purchase> purchases) {
            a = purchases;
        }
    }
}
