/*
 * Acknowledges one purchase once a(...) is invoked on this task with the billing client and
 * listener it was built with. Only a purchase whose a() state is 1 and whose JSON marks it
 * unacknowledged is sent. The token comes from the purchase JSON. Failures found before sending
 * are reported straight to the listener, and a purchase already acknowledged only gets a log line.
 */
package app.ads;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import d.a.a.a.a0;
import d.a.a.a.z;

import app.format.TextFormatter;

import org.json.JSONObject;

public class AcknowledgePurchaseTask implements d.a.a.a.e_2 {

    public final Purchase purchase;
    public final d.a.a.a.c_2 billingClient;
    public final d.a.a.a.b_2 listener;

    @Override
    public void b() {

    }

    @Override
    public void a(d.a.a.a.g_2 setupResult) {
        System.out.println(TextFormatter.newBuilderWith("---- acknowledgePurchase started p state=").append(purchase.a()).toString());
        // State 1 is the only state handled; any other state ends after the start line with
        // nothing else logged.
        if (purchase.a() == 1) {
            // A missing acknowledged field defaults to true, so that purchase counts as already
            // acknowledged and is not sent again.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                JSONObject ackResultStr = purchase.c;
                // The token key is read first, and purchaseToken is the fallback when token is
                // absent.
                String purchaseToken = ackResultStr.optString("token", ackResultStr.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                d.a.a.a.a params = new d.a.a.a.a();
                params.a = purchaseToken;
                d.a.a.a.c_2 client = billingClient;
                d.a.a.a.b_2 listener = this.listener;
                d.a.a.a.d_2 billClient = (d.a.a.a.d_2) client;
                d.a.a.a.g_2 ackResult;
                // The checks run in order and stop at the first that fails, each passing its own
                // d.a.a.a.r value to the listener; the casts mean the listener must be an
                // AcknowledgeListener or a ClassCastException is thrown.
                if (!billClient.a()) {
                    ackResult = d.a.a.a.r.l;
                    ((AcknowledgeListener) listener).a(ackResult);
                } else if (TextUtils.isEmpty(params.a)) {
                    d.c.b.b.e.e.a.b("BillingClient", "Please provide a valid purchase token.");
                    ackResult = d.a.a.a.r.i;
                    ((AcknowledgeListener) listener).a(ackResult);
                } else if (!billClient.m) {
                    ackResult = d.a.a.a.r.b;
                    ((AcknowledgeListener) listener).a(ackResult);
                } else if (((d.a.a.a.d_2) client).e(
                        new z(
                                (d.a.a.a.d_2) client,
                                params,
                                listener
                        ),
                        30000L,
                        new a0(listener)
                ) == null) {
                    // Reached only when e() returns null for the z request, which is submitted
                    // with a 30000 ms timeout and an a0 built from the listener; in that case the
                    // result of c() is reported, and otherwise nothing is reported here.
                    ackResult = ((d.a.a.a.d_2) client).c();
                    ((AcknowledgeListener) listener).a(ackResult);
                }

                // Printed on every path through this branch, whether the request was submitted or
                // a failure was just reported.
                System.out.println("---- acknowledgePurchase invoked");
                return;
            }

            System.out.println("---- acknowledgePurchase alredy invoked");
        }

    }

    public AcknowledgePurchaseTask(BillingHelper self, Purchase purc, d.a.a.a.c_2 client, d.a.a.a.b_2 list) {
        purchase = purc;
        billingClient = client;
        listener = list;
    }
}
