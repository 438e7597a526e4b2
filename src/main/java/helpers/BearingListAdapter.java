package helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fensator.bearing.Activities.SearchBearing;
import com.fensator.bearing.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the search screen's rows (maps with bearingNumber, ID, OD and Thick), all of them or the
 * ones that pass the last filter.
 */
public final class BearingListAdapter extends BaseAdapter {
    /** The row keys by field: 0 number, 1 inner diameter, 2 outer diameter, 3 thickness. */
    public static final String[] KEYS = {"bearingNumber", "ID", "OD", "Thick"};
    public final Context context;
    public final SearchBearing activity;
    public final List<HashMap<String, String>> rows;
    public List<HashMap<String, String>> shown;

    public BearingListAdapter(Context context, SearchBearing activity, ArrayList rows) {
        this.context = context;
        this.activity = activity;
        this.rows = rows;
        this.shown = rows;
    }

    /** Keeps the rows whose value in the field contains the text; an empty text keeps all. */
    public void filter(int field, String text) {
        if (text.isEmpty()) {
            shown = rows;
        } else {
            shown = new ArrayList<>();
            for (HashMap<String, String> row : rows) {
                String value = row.get(KEYS[field]);
                if (value != null && value.contains(text)) {
                    shown.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_row, parent, false);
        HashMap<String, String> row = shown.get(position);
        int[] ids = {R.id.id1, R.id.id2, R.id.id3, R.id.id4};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) view.findViewById(ids[i])).setText(row.get(KEYS[i]));
        }
        return view;
    }
}
