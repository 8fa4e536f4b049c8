// Stand-in for Google Mobile Ads (an ad service that cannot be reached from here): nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here; the library starts the Mobile Ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
