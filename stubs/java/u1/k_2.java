// Stand-in for the User Messaging Platform's consent requester (not served here): it runs its
// updates on the main thread, since there is no server to wait for.
package u1;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public final Executor e = new Handler(Looper.getMainLooper())::post;
    public final SharedPreferences store;

    public k_2(SharedPreferences store) {
        this.store = store;
    }
}
