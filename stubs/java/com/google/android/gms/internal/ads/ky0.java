// Stand-in for an internal Google Mobile Ads defaults object (not served here); it holds nothing.
package com.google.android.gms.internal.ads;

public final class ky0 {
}
