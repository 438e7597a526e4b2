package callbacks;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told when the Mobile Ads SDK has started; the kind tells its callers apart. */
public final class AdsInitListener implements MobileAds.InitListener {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("AdsInitListener", "Mobile Ads SDK started, kind " + kind);
    }
}
