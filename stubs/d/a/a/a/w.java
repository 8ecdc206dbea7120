// Stand-in for Play Billing's details query time-out: answers the listener with a time-out.
package d.a.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

public class w implements Runnable {
    public final SkuDetailsResponseListener listener;

    public w(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(r.m, null);
    }
}
