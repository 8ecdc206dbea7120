// Stand-in for Play Billing's BillingResult under its inner name.
package d.a.a.a;

import com.android.billingclient.api.BillingResult;

public class g_2 extends BillingResult {
    public g_2() {
    }

    g_2(int code, String message) {
        a = code;
        b = message;
    }
}
