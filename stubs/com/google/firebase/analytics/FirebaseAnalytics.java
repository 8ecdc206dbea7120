// Stand-in for Firebase Analytics: keeps each event it is given, with its parameters, in a.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    public final Events a = new Events();

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static class Events {
        public final List<String> names = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();

        public void e(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            names.add(name);
            this.params.add(params);
        }
    }
}
