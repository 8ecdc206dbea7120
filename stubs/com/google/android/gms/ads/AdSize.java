// Stand-in for the Mobile Ads SDK's AdSize, in dp; o is the invalid size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize o = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean d_5;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
