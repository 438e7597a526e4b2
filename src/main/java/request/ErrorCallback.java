package request;

/** Told that a catalog request failed. */
public interface ErrorCallback {
    void onError();
}
