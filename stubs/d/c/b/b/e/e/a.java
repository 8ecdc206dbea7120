// Stand-in for Play Billing's internal helper: log lines and readers of the store's bundles.
package d.c.b.b.e.e;

import android.os.Bundle;
import android.util.Log;

public class a {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    public static int d(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String e(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
