// Stand-in for Play Billing's buy intent: the store answers for the product asked for.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.Store;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Bundle> {
    public final SkuDetails details;

    public j_2(d_2 client, SkuDetails details, String skuType) {
        this.details = details;
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        String sku = details.a();
        if (!Store.products.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            return bundle;
        }
        for (Purchase purchase : Store.owned) {
            if (sku.equals(purchase.c.optString("productId"))) {
                bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
                return bundle;
            }
        }
        Store.pending = sku;
        return bundle;
    }
}
