package request;

/** Receives the body of a successful catalog request. */
public interface ResponseCallback {
    void onResponse(String response);
}
