// Stand-in for the Mobile Ads SDK's InterstitialAd: loaded once loadAd ran, until shown;
// shown, it closes at once through its listener's d().
package com.google.android.gms.ads;

import android.content.Context;

import d.c.b.b.e.a.fk2;
import d.c.b.b.e.a.yl2;

public class InterstitialAd {
    public final yl2 a = new yl2();
    public String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        a.e = new fk2();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void e() {
        if (a.e != null && !a.e.shown) {
            a.e.shown = true;
            if (listener != null) {
                listener.d();
            }
        }
    }
}
