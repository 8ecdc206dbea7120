// Stand-in for Play Billing's acknowledge call: the store marks its owned purchase acknowledged.
package d.a.a.a;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Store;

import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    public final a params;
    public final b_2 listener;

    public z(d_2 client, a params, b_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        for (Purchase purchase : Store.owned) {
            if (params.a.equals(purchase.c.optString("purchaseToken"))) {
                purchase.c.put("acknowledged", true);
                listener.a(r.k);
                return null;
            }
        }
        listener.a(new g_2(8, "Item not owned."));
        return null;
    }
}
