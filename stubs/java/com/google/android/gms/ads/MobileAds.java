// Stand-in for the Google Mobile Ads SDK entry point (not served here): no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

import ads.AdRequestConfiguration;

public class MobileAds {
    public static AdRequestConfiguration requestConfiguration;

    /** Called back once the SDK has started. */
    public interface InitListener {
        void onInitializationComplete();
    }

    /** The SDK version. */
    public static String a() {
        return "stand-in";
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitializationComplete();
    }

    public static void setRequestConfiguration(AdRequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
