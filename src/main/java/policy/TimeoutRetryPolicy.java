package policy;

import com.android.volley.DefaultRetryPolicy;

/** Retry policy with a fixed first timeout and number of retries. */
public class TimeoutRetryPolicy extends DefaultRetryPolicy {
    public TimeoutRetryPolicy(int timeoutMs, int retries) {
        super(timeoutMs, retries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
