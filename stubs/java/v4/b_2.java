// Stand-in for the User Messaging Platform's consent request parameters and their builder (not served here).
package v4;

import b0.f_2;

public final class b_2 {
    /** Debug settings. */
    public f_2 c;

    public b_2() {
    }

    public b_2(b_2 builder) {
        c = builder.c;
    }
}
