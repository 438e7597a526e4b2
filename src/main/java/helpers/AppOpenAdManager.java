package helpers;

import android.content.Context;

import ads.AdRequestBuilder;
import ads.AdRequestSpec;

import com.google.android.gms.internal.ads.qd;

import t2.a_2;

/** Loads and holds the application's app open ad. */
public final class AppOpenAdManager {
    public qd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Starts one load, unless one is running or an ad is held. */
    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        a_2.a(context, "ca-app-pub-0000000000000000/1111111111", new AdRequestSpec(new AdRequestBuilder()),
                new AppOpenLoadCallback(this));
    }
}
