// Stand-in for Play Billing's purchases query: answers with what the store owns.
package d.a.a.a;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Store;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class k_2 implements Callable<Purchase.a> {
    public k_2(d_2 client, String skuType) {
    }

    @Override
    public Purchase.a call() {
        return new Purchase.a(r.k, new ArrayList<>(Store.owned));
    }
}
