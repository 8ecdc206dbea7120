/*
 * Static entry points for the billing flows. Each call builds a new d.a.a.a.d_2 for the given
 * activity with a purchase listener chosen for that flow, then hands b() a task whose a(...)
 * method carries out the flow. The shared static skuDetails must be set before buyRemoveAds or
 * restorePurchases run, because their tasks read it.
 */
package app.ads;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.cosmolapti.germanverbs.AndroidLauncher;

public class BillingHelper {

    // SKU used for launching the billing flow and querying purchases
    public static SkuDetails skuDetails;

    public static void acknowledgePurchase(BillingHelper $this, Purchase purchase, Activity
        context) {
        AcknowledgeListener acknowledgeListener = new AcknowledgeListener($this);
        IgnoringPurchaseListener ignoringListener = new IgnoringPurchaseListener($this);
        // The context is checked only after both listeners are built, but before any client is
        // created.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        d.a.a.a.d_2 c = new d.a.a.a.d_2(
                null,
                context,
                ignoringListener
        );

        c.b(new AcknowledgePurchaseTask(
                $this, purchase, c, acknowledgeListener
        ));
    }

    public static void queryRemoveAdsPrice(BillingHelper $this, Activity context, PurchaseCallbacks.Callback callback) {
        // Unlike the buy flow, the callback goes to the task passed to b(), not to the purchase
        // listener.
        d.a.a.a.d_2 c = new d.a.a.a.d_2(null, context, new NoopPurchaseListener($this));
        c.b(new BillingConnectionListener($this, callback, c));
    }

    public static void buyRemoveAds(BillingHelper $this, AndroidLauncher context, PurchaseCallbacks.Callback callback) {
        d.a.a.a.d_2 c = new d.a.a.a.d_2(null, context, new PurchaseResultListener($this, context, callback));
        c.b(new PurchaseLauncher($this, c, context));
    }

    public static void restorePurchases(BillingHelper $this, AndroidLauncher context, PurchaseCallbacks.Callback callback) {
        d.a.a.a.d_2 c = new d.a.a.a.d_2(null, context, new SilentPurchaseListener($this));
        c.b(new RestorePurchasesTask($this, c, context, callback));
    }
}
