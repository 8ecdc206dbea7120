// Stand-in for Play Billing's ProxyBillingActivity, here the store's purchase screen: it pays
// the pending product only when a test set Store.payNext, else the user cancels; the answer
// goes to the billing clients as a PURCHASES_UPDATED broadcast.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent(Store.PURCHASES_UPDATED);
        if (Store.payNext && Store.pending != null) {
            Store.payNext = false;
            try {
                String json = new JSONObject().put("productId", Store.pending)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("purchaseState", 1).put("acknowledged", false).toString();
                Store.owned.add(new Purchase(json));
                ArrayList<String> data = new ArrayList<>();
                data.add(json);
                answer.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            answer.putExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
        } else {
            answer.putExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED);
        }
        Store.pending = null;
        sendBroadcast(answer);
        finish();
    }
}
