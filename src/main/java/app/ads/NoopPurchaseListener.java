/*
 * Purchase listener that ignores every update; its constructor keeps nothing from the
 * BillingHelper it receives.
 */
package app.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class NoopPurchaseListener implements PurchasesUpdatedListener {
    public NoopPurchaseListener(BillingHelper billingHelper) {}

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {}
}
