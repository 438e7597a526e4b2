// Stand-in for the Google Mobile Ads error log (not served here).
package s2;

import android.util.Log;

public final class h0_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
