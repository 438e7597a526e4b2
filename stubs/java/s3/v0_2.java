// Stand-in for the User Messaging Platform's consent information (not served here): kept in preferences.
package s3;

import android.content.Context;
import android.content.SharedPreferences;

import u1.k_2;

public final class v0_2 {
    public final Store a;
    public final k_2 b;
    /** Guards d. */
    public final Object c = new Object();
    /** Set once an update was requested. */
    public boolean d;

    /** Where the consent status is stored. */
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }

    public v0_2(Context context) {
        a = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
        b = new k_2(a.b);
    }
}
