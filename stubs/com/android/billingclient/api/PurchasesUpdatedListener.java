// Stand-in for Play Billing's PurchasesUpdatedListener, one thing with d.a.a.a.h_2.
package com.android.billingclient.api;

import d.a.a.a.g_2;
import d.a.a.a.h_2;

import java.util.List;

public interface PurchasesUpdatedListener extends h_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

    @Override
    default void a(g_2 result, List<Purchase> purchases) {
        onPurchasesUpdated(result, purchases);
    }
}
