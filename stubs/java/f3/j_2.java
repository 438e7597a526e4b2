// Stand-in for the User Messaging Platform's consent debug settings builder (not served here).
package f3;

import android.content.Context;

import b0.f_2;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    /** Hashed ids of the test devices. */
    public final List<String> e = new ArrayList<>();

    public j_2(Context context) {
    }

    /** Builds the settings. */
    public f_2 a() {
        return new f_2(e);
    }
}
