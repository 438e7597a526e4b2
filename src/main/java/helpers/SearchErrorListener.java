package helpers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a failed catalog request of the search screen, which stays usable. */
public final class SearchErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SearchBearing", "The catalog could not be loaded.");
    }
}
