/*
 * Parses a Volley string response whose "Self_Aligning_Taper" array holds bearing rows, and shows
 * them in the activity's list view. onResponse turns each element's number, ID, OD and Thick
 * values into a map and binds those maps to four views of one row layout. Only after the adapter
 * is set does it close the activity's loading dialog. onErrorResponse closes that dialog and shows
 * a short toast instead.
 */
package app.bearing.lookup;

import android.app.Dialog;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.fensator.bearing.R;
import com.fensator.bearing.Retriever.SelfAligningTaper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SelfAligningTaperLoader implements Response.ErrorListener, Response.Listener<String> {
    public final SelfAligningTaper activity;

    public SelfAligningTaperLoader(SelfAligningTaper activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity, "Error occurred", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("Self_Aligning_Taper");
            // getString throws on a missing field. The catch then abandons the remaining elements,
            // so the list holds only elements before the bad one. With 5 elements and a gap in
            // element 3, 3 rows appear.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String bearingNumber = jsonObject.getString("bearingNumber");
                String innerDiameter = jsonObject.getString("ID");
                String outerDiameter = jsonObject.getString("OD");
                String thickness = jsonObject.getString("Thick");
                HashMap<String, String> row = new HashMap<>();
                row.put("bearingNumber", bearingNumber);
                row.put("ID", innerDiameter);
                row.put("OD", outerDiameter);
                row.put("Thick", thickness);
                list.add(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This order must match the id array below: the first key goes to id1, the second to id2,
        // and so on. SimpleAdapter writes empty text for a key a row lacks.
        String[] from = {"bearingNumber", "ID", "OD", "Thick"};
        SimpleAdapter adapter = new SimpleAdapter(activity, list, R.layout.list_item_row, from,
                new int[]{R.id.id1, R.id.id2, R.id.id3, R.id.id4});
        activity.listView.setAdapter(adapter);
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
