// Stand-in for Play Billing's details query: answers with the store's listed products.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.Store;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class m implements Callable<Void> {
    public final String type;
    public final List<t> skus;
    public final SkuDetailsResponseListener listener;

    public m(d_2 client, String type, List<t> skus, SkuDetailsResponseListener listener) {
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<SkuDetails> details = new ArrayList<>();
        for (t sku : skus) {
            String price = Store.products.get(sku.a);
            if (price != null) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku.a)
                        .put("type", type).put("price", price).toString()));
            }
        }
        listener.onSkuDetailsResponse(r.k, details);
        return null;
    }
}
