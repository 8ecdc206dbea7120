/*
 * Reacts to the billing client's connection: after a successful setup it reports a first success,
 * then asks for the details of the single in-app SKU germanverbs_remove_ads and reports its price
 * through the same callback. The matching SkuDetails are kept in the static
 * BillingHelper.skuDetails. A disconnect, a failed setup or a failed query reaches the callback as
 * onError, so one connection can produce two callback calls.
 */
package app.ads;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import d.a.a.a.m;
import d.a.a.a.r;
import d.a.a.a.t;
import d.a.a.a.w;

import java.util.ArrayList;
import java.util.List;

public class BillingConnectionListener implements BillingClientStateListener {
    public final PurchaseCallbacks.Callback callback;
    public final BillingClient billingClient;

    @Override
    public void onBillingServiceDisconnected() {
        this.callback.onError("Disconnected");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            // Sent before the query, so callers see onSuccess with this fixed text and then a
            // second call carrying the price or an error.
            this.callback.onSuccess("Billing client connected");
            List<String> skuList = new ArrayList<String>();
            skuList.add("germanverbs_remove_ads");
            List<String> skus = new ArrayList<>(skuList);
            BillingClient client = this.billingClient;

            SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult res, List<SkuDetails> skuDetails) {
                    // A null list always takes the error branch, which is how the immediate
                    // failures further down are reported.
                    if (res.a == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                        String price = null;
                        // If several entries match, the last one sets both the price and the
                        // stored details; price stays null only when no entry matches.
                        for (SkuDetails details : skuDetails) {
                            if ("germanverbs_remove_ads".equals(details.a())) {
                                price = details.b.optString("price");
                                BillingHelper.skuDetails = details;
                            }
                        }
                        if (price == null) {
                            callback.onError("Purchase item not found");
                        } else {
                            callback.onSuccess(price);
                        }
                    } else {
                        callback.onError(res.b);
                    }
                }
            };

            // Query the in-app SKU details; failures are reported to the listener directly.
            d.a.a.a.d_2 clientImpl = (d.a.a.a.d_2) client;
            BillingResult result;
            // When a() is false, the listener is called at once with r.l and a null list, so it
            // reports onError.
            if (!clientImpl.a()) {
                result = r.l;
            } else if (TextUtils.isEmpty("inapp")) {
                d.c.b.b.e.e.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = r.f;
            } else {
                // Every SKU must be non-empty; a single empty entry throws
                // IllegalArgumentException before e is called.
                ArrayList<t> skuParams = new ArrayList<>();
                for (String sku : skus) {
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new t(sku));
                }
                // The listener is passed into both m and w along with 30000L; a non-null return
                // from e leaves the response to them and skips the direct call below, while null
                // falls back to reporting c()'s result.
                if (clientImpl.e(new m(clientImpl, "inapp", skuParams, listener), 30000L, new w(listener)) != null) {
                    return;
                }
                result = clientImpl.c();
            }
            listener.onSkuDetailsResponse(result, null);
        } else {
            this.callback.onError(billingResult.b);
        }
    }

    public BillingConnectionListener(BillingHelper billingHelper, PurchaseCallbacks.Callback callback, BillingClient billingClient) {
        this.callback = callback;
        this.billingClient = billingClient;
    }
}
