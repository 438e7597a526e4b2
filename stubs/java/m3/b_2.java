// Stand-in for the Google Mobile Ads wrapper that hands an object across to the SDK (not served here).
package m3;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
