package helpers;

import android.util.Log;

/** Told when a shown app open ad has closed. */
public final class ShowCompleteListener {
    public final AppOpenAdManager manager;

    public ShowCompleteListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "The app open ad is closed.");
    }
}
