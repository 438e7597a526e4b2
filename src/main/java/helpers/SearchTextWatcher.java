package helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.fensator.bearing.Activities.SearchBearing;

/** Filters the search screen's list by one field as its text changes (0 number, 1 ID, 2 OD, 3 thickness). */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchBearing activity;
    public final int field;

    public SearchTextWatcher(SearchBearing activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.adapter.filter(field, s.toString());
    }
}
