/*
 * Receives the result of an acknowledge request and prints to standard output either an OK line or
 * the failing response code.
 */
package app.ads;

import com.android.billingclient.api.BillingClient;

public class AcknowledgeListener implements d.a.a.a.b_2 {
    @Override
    public void a(d.a.a.a.g_2 result) {
        int code = result.a;
        if (code == BillingClient.BillingResponseCode.OK) {
            System.out.println("---- acknowledgePurchase OK");
        } else {
            System.out.println("---- acknowledgePurchase ERROR. code = "+ code);
        }
    }

    public AcknowledgeListener(BillingHelper self) {

    }
}
