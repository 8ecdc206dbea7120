/*
 * Handles the outcome of a purchase flow. A successful or already-owned purchase removes ads
 * through the launcher, reports success and acknowledges each returned purchase via BillingHelper.
 * A cancel only shows a toast and logs an analytics event, and any other code goes to onError.
 */
package app.ads;

import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.cosmolapti.germanverbs.AndroidLauncher;

import java.util.List;

public class PurchaseResultListener implements PurchasesUpdatedListener {
    public final PurchaseCallbacks.Callback callback;
    public final AndroidLauncher launcher;
    public final BillingHelper store;

    @Override
    public void onPurchasesUpdated(BillingResult status, List<Purchase> purchases) {
        // OK and ITEM_ALREADY_OWNED take the same steps; success carries the response code as
        // text, "0" for OK and "7" for already owned.
        if (status.a == BillingClient.BillingResponseCode.OK) {
            System.out.println("---- PURCHASE OK");
            launcher.removeAds();
            callback.onSuccess("" + status.a);
            // Ads are removed and success is reported before acknowledging, and a null list skips
            // acknowledgement.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    BillingHelper.acknowledgePurchase(store, purchase, launcher);
                }
            }
        } else if (status.a == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            System.out.println("---- PURCHASE ITEM_ALREADY_OWNED");
            launcher.removeAds();
            callback.onSuccess("" + status.a);
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    BillingHelper.acknowledgePurchase(store, purchase, launcher);
                }
            }
        } else if (status.a == BillingClient.BillingResponseCode.USER_CANCELED) {
            // No callback is called here, so the caller gets neither onSuccess nor onError for a
            // cancel.
            System.out.println("---- PURCHASE USER_CANCELED");
            Toast.makeText(launcher, "Operation canceled", Toast.LENGTH_LONG).show();
            launcher.analytics.logEvent("remove_ads_purchase_cancelled", "", "");
        } else {
            // Code and message are joined with a colon, so code 3 gives "3:" followed by b.
            callback.onError(status.a + ":" + status.b);
        }
    }

    public PurchaseResultListener(BillingHelper billingHelper, AndroidLauncher launcher, PurchaseCallbacks.Callback callback) {
        store = billingHelper;
        this.launcher = launcher;
        this.callback = callback;
    }
}
