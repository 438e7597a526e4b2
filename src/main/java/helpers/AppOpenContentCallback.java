/*
 * Handles the end of one app open ad show. On dismissal it clears the manager's ad and showing
 * flag, tells the completion listener, then has the manager load the next ad with the activity as
 * context.
 */
package helpers;

import android.app.Activity;
import android.util.Log;

import t2.a_2;

/** Follows one show of the application's app open ad; when it closes, clears it and loads the next. */
public final class AppOpenContentCallback implements a_2.ContentCallback {
    public final AppOpenAdManager manager;
    public final ShowCompleteListener onShowAdComplete;
    public final Activity activity;

    public AppOpenContentCallback(AppOpenAdManager manager, ShowCompleteListener onShowAdComplete, Activity activity) {
        this.manager = manager;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "The app open ad is showing.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // This is cleared first because loadAd returns at once while an ad is held.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onShowAdComplete.onShowAdComplete();
        manager.loadAd(activity);
    }
}
