package helpers;

import android.view.ViewTreeObserver;

import com.fensator.bearing.Activities.Bearings;

/**
 * Marks the first layout of the banner container and loads the banner then, when the ads were
 * already started; otherwise initializeAds loads it.
 */
public final class AdContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Bearings activity;

    public AdContainerLayoutListener(Bearings activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.initialLayoutComplete.getAndSet(true) && activity.isMobileAdsInitializeCalled.get()) {
            activity.loadBannerAd();
        }
    }
}
