// Stand-in for the Mobile Ads SDK's AdListener: d() on close, v() on a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void d() {
    }

    public void v() {
    }
}
