// Stand-in for an internal Google Mobile Ads holder of its defaults (not served here).
package com.google.android.gms.internal.ads;

public final class qu {
    public static final ky0 b = new ky0();
}
