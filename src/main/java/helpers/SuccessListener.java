package helpers;

import android.view.View;
import android.widget.ProgressBar;

import com.fensator.bearing.Activities.Bearings;
import com.fensator.bearing.Activities.SearchBearing;

import com.android.volley.Response;

import j0.j1_2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Made with the search screen: reads the whole catalog's rows into its bearingList and hides the
 * progress bar. Made with the home screen: a successful consent update completes the gathering.
 */
public final class SuccessListener implements Response.Listener<String>, j1_2.SuccessListener {
    public final SearchBearing searchBearing;
    public final ProgressBar progressBar;
    public final ConsentGatheringListener consentListener;

    public SuccessListener(SearchBearing searchBearing, ProgressBar progressBar) {
        this.searchBearing = searchBearing;
        this.progressBar = progressBar;
        this.consentListener = null;
    }

    public SuccessListener(Bearings activity, ConsentGatheringListener consentListener) {
        this.searchBearing = null;
        this.progressBar = null;
        this.consentListener = consentListener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        consentListener.onConsentGatheringComplete();
    }

    @Override
    public void onResponse(String response) {
        try {
            // Rows read before a parse error stay, as on the type screens.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("all");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HashMap<String, String> row = new HashMap<>();
                row.put("bearingNumber", jsonObject.getString("bearingNumber"));
                row.put("ID", jsonObject.getString("ID"));
                row.put("OD", jsonObject.getString("OD"));
                row.put("Thick", jsonObject.getString("Thick"));
                searchBearing.bearingList.add(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        searchBearing.adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
    }
}
