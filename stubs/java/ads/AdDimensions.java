// Stand-in for the Google Mobile Ads standard banner size (not served here).
package ads;

import com.google.android.gms.ads.AdSize;

public final class AdDimensions {
    public static final AdSize STANDARD = new AdSize(320, 50);
}
