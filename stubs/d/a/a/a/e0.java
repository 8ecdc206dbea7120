// Stand-in for Play Billing's buy intent that replaces a product: the store answers as for j_2.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

public class e0 extends j_2 {
    public e0(d_2 client, f_2 params, SkuDetails details) {
        super(client, details, null);
    }
}
