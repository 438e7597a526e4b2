// Stand-in for the Google Mobile Ads request builder (not served here).
package ads;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    /** Adds network extras to the request. */
    public void a(Bundle bundle) {
        extras.putAll(bundle);
    }
}
