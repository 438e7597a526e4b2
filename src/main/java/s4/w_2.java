package s4;

import android.util.Log;

import request.ErrorCallback;

/** Logs a failed catalog request of the search screen, which stays usable. */
public final class w_2 implements ErrorCallback {
    @Override
    public void onError() {
        Log.e("SearchBearing", "The catalog could not be loaded.");
    }
}
