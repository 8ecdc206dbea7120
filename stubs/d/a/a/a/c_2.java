// Stand-in for Play Billing's BillingClient under its inner name.
package d.a.a.a;

import com.android.billingclient.api.BillingClient;

public abstract class c_2 extends BillingClient {
}
