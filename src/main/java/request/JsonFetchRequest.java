package request;

import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

/** GET request for a catalog JSON file, answered as a string. */
public class JsonFetchRequest extends StringRequest {
    /** When set, replaces the default retry policy. */
    public RetryPolicy retryPolicy;

    public JsonFetchRequest(String url, ResponseCallback responseCallback, ErrorCallback errorCallback) {
        super(Method.GET, url, responseCallback::onResponse, error -> errorCallback.onError());
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
