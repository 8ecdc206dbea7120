// Stand-in for the Mobile Ads SDK's error log.
package c.d.a;

import android.util.Log;

public class b_2 {
    public static void k2(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void b2(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
