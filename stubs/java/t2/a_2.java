// Stand-in for the Google Mobile Ads app open ad type (not served here): a load hands back a placeholder ad.
package t2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestSpec;
import com.google.android.gms.internal.ads.qd;

public abstract class a_2 {
    /** Told when a load is done. */
    public interface LoadCallback {
        void onAdLoaded(a_2 ad);
    }

    /** Told when a shown ad opens and closes. */
    public interface ContentCallback {
        void onAdShowedFullScreenContent();

        void onAdDismissedFullScreenContent();
    }

    /** Loads an ad and hands it back on the main thread. */
    public static void a(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new qd()));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
