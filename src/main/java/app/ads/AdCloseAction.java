/*
 * Ad listener that reloads its AdManager's interstitial and then runs the action it was built
 * with.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class AdCloseAction extends AdListener {
    public final AdManager manager;
    public final Runnable action;

    // Reloads the interstitial and continues with the pending action.
    @Override
    public void d() {
        manager.loadInterstitial();
        action.run();
    }

    public AdCloseAction(AdManager manager, Runnable action) {
        this.manager = manager;
        this.action = action;
    }

    /**
     * Delegates to d, so both callbacks take the same reload-then-run path.
     */
    @Override
    public void v() {
        d();
    }
}
