/*
 * Runnable that either shows the loaded interstitial or runs a continuation right away;
 * NotificationScheduler.showInterstitial posts it to the UI thread. When an ad is shown, the
 * continuation goes to an AdCloseAction instead, so it runs through that listener rather than
 * here.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.InterstitialAd;

import d.c.b.b.e.a.fk2;
import d.c.b.b.e.a.yl2;

import java.util.Objects;

public class InterstitialRunner implements Runnable {
    public final NotificationScheduler owner;
    public final Runnable onClosed;

    // Shows the interstitial when one is loaded, otherwise continues right away.
    @Override
    public void run() {
        AdManager adManager = owner.activity.adManager;
        // Throws NullPointerException if the activity has no AdManager yet.
        Objects.requireNonNull(adManager);
        if (!adManager.adsDisabled) {
            InterstitialAd interstitialAd = adManager.interstitialAd;
            yl2 internalAd = interstitialAd.a;
            Objects.requireNonNull(internalAd);
            // loaded stays false when there is no remote object or the remote call throws; the
            // RemoteException is logged and swallowed, so the action still runs below.
            boolean loaded = false;
            try {
                fk2 remoteAd = internalAd.e;
                if (remoteAd != null) {
                    loaded = remoteAd.Y();
                }
            } catch (RemoteException e) {
                c.d.a.b_2.k2("#007 Could not call remote method.", e);
            }
            if (loaded) {
                // The listener is replaced on each show and binds this run's onClosed; returning
                // afterwards keeps onClosed from also running below.
                adManager.interstitialAd.setAdListener(new AdCloseAction(adManager, onClosed));
                adManager.interstitialAd.e();
                return;
            }
        }
        onClosed.run();
    }

    public InterstitialRunner(NotificationScheduler scheduler, Runnable onClosed) {
        this.owner = scheduler;
        this.onClosed = onClosed;
    }
}
