package com.talsalix.adapter;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import com.talsalix.util.MobileField;

import java.util.List;

/**
 * Suggestions for the GRN vehicle field: the server's vehicle numbers that match the typed text.
 */
public class VechalAdapter extends ProjectAdapter {

    public VechalAdapter(Context context, int resource, int textViewResourceId, List<String> objects, AutoCompleteTextView actv_vehicle_name) {
        super(context, resource, textViewResourceId, objects, actv_vehicle_name);
    }

    /** Vehicle numbers of the GRN vehicle field 5052, filtered by the typed text. */
    @Override
    protected List<String> fetch() {
        return MobileField.checkadcomboretrieveDComboList(context, "5052@@5052/5023/;", actv_project_name.getText().toString(), "@jj@", actv_project_name);
    }
}
