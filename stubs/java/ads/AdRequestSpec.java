// Stand-in for the Google Mobile Ads request (not served here).
package ads;

import android.os.Bundle;

public final class AdRequestSpec {
    public final Bundle extras;

    public AdRequestSpec(AdRequestBuilder builder) {
        extras = new Bundle(builder.extras);
    }
}
