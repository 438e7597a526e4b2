/*
 * Routes a loaded ad by constructor: the Bearings one stores it on the activity, the manager one
 * on AppOpenAdManager. The other field stays null, and onAdLoaded branches on it.
 */
package helpers;

import com.fensator.bearing.Activities.Bearings;
import com.google.android.gms.internal.ads.qd;

import t2.a_2;

/** Hands a loaded app open ad to the home screen or to the application's manager. */
public final class AppOpenLoadCallback implements a_2.LoadCallback {
    public final Bearings activity;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(Bearings activity) {
        this.activity = activity;
        this.manager = null;
    }

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.activity = null;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        if (activity != null) {
            activity.appOpenAd = ad;
            activity.isLoadingAd = false;
        } else {
            manager.appOpenAd = (qd) ad;
            // Clearing the flag lets a later loadAd start once the held ad is gone.
            manager.isLoadingAd = false;
        }
    }
}
