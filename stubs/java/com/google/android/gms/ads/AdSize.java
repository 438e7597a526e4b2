// Stand-in for the Google Mobile Ads banner size (not served here).
package com.google.android.gms.ads;

public class AdSize {
    /** The size used when the screen cannot be measured. */
    public static final AdSize q = new AdSize(-1, -1);
    public final int width;
    public final int height;
    /** Marks an adaptive (inline) size. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
