package app.ads;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public class BillingHelper {

    // SKU used for launching the billing flow and querying purchases
    public static SkuDetails skuDetails;

    public static void acknowledgePurchase(BillingHelper $this, Purchase purchase, Activity
        context) {
        AcknowledgeListener acknowledgeListener = new AcknowledgeListener($this);
        IgnoringPurchaseListener ignoringListener = new IgnoringPurchaseListener($this);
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
}
