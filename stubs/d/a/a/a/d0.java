// Stand-in for Play Billing's buy intent with extra params: the store answers as for j_2.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public class d0 extends j_2 {
    public d0(d_2 client, int apiVersion, SkuDetails details, String skuType, f_2 params, Bundle extraParams) {
        super(client, details, skuType);
    }
}
