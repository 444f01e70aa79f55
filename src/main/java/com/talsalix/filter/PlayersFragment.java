/*
 * Shows a dialog that copies a string list from its arguments, lists it with a search filter, and
 * on a click selects the matching entry in the host activity's spinner. allItems holds the full
 * list, and shownItems is the filtered list behind the adapter. A click maps the shown position
 * back to its index in allItems.
 */
package com.talsalix.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsalix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the purchase orders handed in under "data_receive", with a search box. Picking one selects it
 * in the GRN form's PO spinner (spinner_po_number_), whose listener loads that PO.
 */
public class PlayersFragment extends DialogFragment {

    private final List<String> allItems = new ArrayList<>();
    /**
     * The adapter is backed by this exact list object, so filtering changes it in place and never
     * replaces it.
     */
    private final List<String> shownItems = new ArrayList<>();

    public PlayersFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_players, container, false);
        // The fields outlive the view, so clearing before filling keeps a recreated view from
        // holding duplicate entries.
        allItems.clear();
        if (getArguments() != null && getArguments().getSerializable("data_receive") != null) {
            // This is an unchecked cast, so the argument has to be a List of String.
            allItems.addAll((List<String>) getArguments().getSerializable("data_receive"));
        }
        shownItems.clear();
        shownItems.addAll(allItems);

        ListView listView = view.findViewById(R.id.list_view);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, shownItems);
        listView.setAdapter(adapter);

        EditText search = view.findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shownItems.clear();
                for (String item : allItems) {
                    // The match is a case-insensitive substring test, and empty search text
                    // matches every item. For example, "po-1" matches "PO-12".
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                        shownItems.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        listView.setOnItemClickListener((parent, v, position, id) -> {
            Spinner poSpinner = getActivity().findViewById(R.id.spinner_po_number_);
            if (poSpinner != null) {
                // The index in the full list is taken as the spinner position. If allItems is [A,
                // B, C] and the filter shows [C], position 0 maps to 2. Duplicate entries map to
                // their first occurrence.
                poSpinner.setSelection(allItems.indexOf(shownItems.get(position)));
            }
            // The dialog closes even when no spinner is found.
            dismiss();
        });
        return view;
    }
}
