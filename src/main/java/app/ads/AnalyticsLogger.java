/*
 * Gets the Firebase Analytics instance for a context and logs named events that carry at most one
 * string parameter.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public final FirebaseAnalytics analytics;

    public void logEvent(String event, String property, String value) {
        Bundle params = new Bundle();

        // An empty property name sends the event with an empty bundle and ignores value; a null
        // property throws here.
        if (!property.isEmpty()) {
            params.putString(property, value);
        }

        analytics.a.e(null, event, params, false, true, null);
    }

    public AnalyticsLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }
}
