/*
 * Purchase listener with an empty callback, used by acknowledgePurchase, whose results reach
 * AcknowledgeListener.
 */
package app.ads;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class IgnoringPurchaseListener implements d.a.a.a.h_2 {

    @Override
    public void a(d.a.a.a.g_2 result, List<Purchase> purchaseList) {

    }

    public IgnoringPurchaseListener(BillingHelper self) {

    }
}
