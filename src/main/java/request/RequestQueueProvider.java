package request;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/** The app's one request queue. */
public final class RequestQueueProvider {
    private static RequestQueue queue;

    public static synchronized RequestQueue obtain(Context context) {
        if (queue == null) {
            // The system property catalog.url (e.g. http://127.0.0.1:8000) replaces the scheme and
            // host of every request; without it the URLs stay as written.
            queue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(url -> {
                String base = System.getProperty("catalog.url");
                return base == null ? url : url.replaceFirst("^https?://[^/]+", base);
            }));
        }
        return queue;
    }
}
