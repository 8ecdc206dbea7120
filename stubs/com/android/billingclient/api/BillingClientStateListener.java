// Stand-in for Play Billing's BillingClientStateListener, one thing with d.a.a.a.e_2.
package com.android.billingclient.api;

import d.a.a.a.e_2;
import d.a.a.a.g_2;

public interface BillingClientStateListener extends e_2 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);

    @Override
    default void a(g_2 result) {
        onBillingSetupFinished(result);
    }

    @Override
    default void b() {
        onBillingServiceDisconnected();
    }
}
