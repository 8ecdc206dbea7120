// Stand-in for Play Billing's client. It connects at once, supports what its callers ask,
// runs each call on the calling thread, and hands the store's purchase answers, broadcast
// by ProxyBillingActivity, to its purchases listener through d_5.b.a_4.
package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Store;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d_2 extends c_2 {
    public final String b;
    public final Context e;
    public final Broadcasts d_5;
    public boolean i, j, l, m, o, p, q;
    private boolean ready;

    public d_2(String version, Context context, h_2 listener) {
        b = version;
        e = context.getApplicationContext();
        d_5 = new Broadcasts(new Receiver(listener));
    }

    public boolean a() {
        return ready;
    }

    public void b(e_2 listener) {
        e.registerReceiver(d_5.b, new IntentFilter(Store.PURCHASES_UPDATED));
        ready = l = m = true;
        listener.a(r.k);
    }

    public g_2 c() {
        return r.l;
    }

    /**
     * timeoutMillis and onTimeout are ignored here, unlike Play Billing, which runs onTimeout when
     * a call overruns its timeout.
     */
    public <T> Future<T> e(Callable<T> call, long timeoutMillis, Runnable onTimeout) {
        FutureTask<T> task = new FutureTask<>(call);
        task.run();
        return task;
    }

    public static class Broadcasts {
        public final Receiver b;

        Broadcasts(Receiver receiver) {
            b = receiver;
        }
    }

    public static class Receiver extends BroadcastReceiver {
        public final h_2 a_4;

        Receiver(h_2 listener) {
            a_4 = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            g_2 result = new g_2(intent.getIntExtra("RESPONSE_CODE", 6), "");
            List<Purchase> purchases = null;
            ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
            if (data != null) {
                purchases = new ArrayList<>();
                try {
                    for (String json : data) {
                        purchases.add(new Purchase(json));
                    }
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            a_4.a(result, purchases);
        }
    }
}
