/*
 * Turns a response string holding a "Double_Row_Angular" array into rows for the owning activity's
 * list view, or shows a short "Error occurred" toast when the request fails. Both callbacks read
 * the activity's loadingDialog and listView fields directly and end by closing the loading dialog.
 */
package app.bearing.lookup;

import android.app.Dialog;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.fensator.bearing.R;
import com.fensator.bearing.Retriever.DoubleRowAngular;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks for the double row angular list request: onResponse fills the list from the response string,
 * and onErrorResponse reports failure.
 */
public final class DoubleRowAngularHandler implements Response.Listener<String>, Response.ErrorListener
{
	/**
	 * The activity that supplies the context, the list view and the dialog to both callbacks; set
	 * once by the constructor.
	 */
	public final DoubleRowAngular activity;
	@Override
	public final void onErrorResponse(final VolleyError error) {
		final Dialog loadingDialog = this.activity.loadingDialog;
		// Dismissed only when present and still showing, so a null dialog or one already closed is
		// left alone.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			this.activity.loadingDialog.dismiss();
		}
		Toast.makeText(this.activity, "Error occurred", Toast.LENGTH_SHORT).show();
	}
	@Override
	public final void onResponse(final String response) {
		final ArrayList list = new ArrayList();
		try {
			// A response that is not a JSON object, or one without this key, throws here and
			// leaves the list empty, so the view is given no rows.
			final JSONArray jsonArray = new JSONObject(response).getJSONArray("Double_Row_Angular");
			for (int i = 0; i < jsonArray.length(); ++i) {
				final JSONObject jsonObject = jsonArray.getJSONObject(i);
				final String bearingNumber = jsonObject.getString("bearingNumber");
				final String innerDiameter = jsonObject.getString("ID");
				final String outerDiameter = jsonObject.getString("OD");
				final String thickness = jsonObject.getString("Thick");
				final HashMap<String, String> row = new HashMap<String, String>();
				row.put("bearingNumber", bearingNumber);
				row.put("ID", innerDiameter);
				row.put("OD", outerDiameter);
				row.put("Thick", thickness);
				list.add(row);
			}
		}
		catch (JSONException ex) {
			// Rows added before the failure stay: if element 2 of 5 lacks "OD", elements 0 and 1
			// are shown and the rest are dropped.
			ex.printStackTrace();
		}
		// Keys and view ids pair by position: bearingNumber to id1, ID to id2, OD to id3, Thick to
		// id4.
		final SimpleAdapter adapter = new SimpleAdapter(activity, list, R.layout.list_item_row, new String[] { "bearingNumber", "ID", "OD", "Thick" }, new int[] { R.id.id1, R.id.id2, R.id.id3, R.id.id4 });
		activity.listView.setAdapter(adapter);
		final Dialog loadingDialog = activity.loadingDialog;
		if (loadingDialog != null && loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
	}
	public DoubleRowAngularHandler(final DoubleRowAngular activity) {
		this.activity = activity;
	}
}
