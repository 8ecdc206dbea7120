/*
 * Restores the remove-ads purchase. It queries owned purchases of the type given by
 * BillingHelper.skuDetails.b(), then scans them. On the first purchase with the remove-ads product
 * id in state 1, it removes ads on the activity and calls onSuccess. A missing list or no match
 * ends in onError; both callbacks receive an empty string.
 */
package app.ads;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.cosmolapti.germanverbs.AndroidLauncher;

import app.format.TextFormatter;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RestorePurchasesTask implements d.a.a.a.e_2 {

    public final d.a.a.a.c_2 billingClient;
    public final AndroidLauncher activity;
    public final PurchaseCallbacks.Callback listener;

    @Override
    public void b() {

    }

    @Override
    public void a(d.a.a.a.g_2 setupResult) {
        Purchase.a purchasesResult;
        { // this part for queryPurchases
            d.a.a.a.c_2 client = billingClient;
            // BillingHelper.skuDetails must already be set; if it is null, this throws before any
            // query is made.
            String skuType = BillingHelper.skuDetails.b();
            d.a.a.a.d_2 clientImpl = (d.a.a.a.d_2) client;
            // Each failure maps to a fixed result with a null list: r.l when a() is false, r.f for
            // an empty type, r.m on timeout or cancellation, and r.j on any other exception.
            if (!clientImpl.a()) {
                purchasesResult = new Purchase.a(d.a.a.a.r.l, null);
            } else if (TextUtils.isEmpty(skuType)) {
                d.c.b.b.e.e.a.b("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new Purchase.a(d.a.a.a.r.f, null);
            } else {
                // The k_2 query is submitted through e() and waited on for at most 5000 ms.
                Future future = clientImpl.e(new d.a.a.a.k_2(clientImpl, skuType), 5000L, null);
                try {
                    purchasesResult = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    purchasesResult = new Purchase.a(d.a.a.a.r.m, null);
                } catch (Exception e) {
                    purchasesResult = new Purchase.a(d.a.a.a.r.j, null);
                }
            }
        } // end of part for queryPurchases

        List<Purchase> purchases = purchasesResult.a;
        // A null list skips the scan and goes straight to onError.
        if (purchases != null) {
            System.out.println(TextFormatter.newBuilderWith("---- HERE! check purchases count=").append(purchases.size()).toString());

            for (Purchase it : purchases) {
                System.out.println(TextFormatter.newBuilderWith("---- purchase.getPurchaseState() = ").append(it.a()).toString());
                // Only product id germanverbs_remove_ads in state 1 counts. The return stops the
                // scan, so success is reported once and onError is not called.
                if ("germanverbs_remove_ads".equals(it.c.optString("productId"))
                        && it.a() == 1
                ) {
                    System.out.println("---- PURCHASE RESTORE SUCCESS");

                    activity.removeAds();
                    listener.onSuccess("");

                    return;
                }
            }
        }

        System.out.println("---- PURCHASE not found");
        listener.onError("");
    }

    public RestorePurchasesTask(BillingHelper self,
                                d.a.a.a.c_2 client,
                                AndroidLauncher launcher,
                                PurchaseCallbacks.Callback list)
    {
        billingClient = client;
        activity = launcher;
        listener = list;
    }
}
