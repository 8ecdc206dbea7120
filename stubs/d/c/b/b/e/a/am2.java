// Stand-in for the Mobile Ads SDK's settings singleton: holds the request configuration.
package d.c.b.b.e.a;

import com.google.android.gms.ads.RequestConfiguration;

public class am2 {
    private static final am2 instance = new am2();
    public final Object a = new Object();
    public RequestConfiguration b;

    public static am2 a() {
        return instance;
    }
}
