// Stand-in for the Mobile Ads SDK's RequestConfiguration: keeps the test device ids.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final List<String> testDeviceIds;

    public RequestConfiguration(int childDirected, int underAgeOfConsent, String maxContentRating,
                                List<String> testDeviceIds, Object publisherPrivacy) {
        this.testDeviceIds = testDeviceIds;
    }
}
