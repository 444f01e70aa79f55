/*
 * Replaces the spinner's own drop-down. Each tap copies the adapter's entries as text, shows them
 * in a dialog list, and filters that list as the user types. The filtered list backs the dialog's
 * adapter, and a pick is mapped back to the spinner's position by its text.
 */
package com.talsalix.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A Spinner whose tap opens a dialog with a search box over the adapter's entries; picking an entry selects it
 * in the spinner (so its OnItemSelectedListener runs as for a plain Spinner).
 */
public class SearchableSpinner extends AppCompatSpinner {

    /**
     * Title and positive-button text are read when the next dialog is built; setting them while a
     * dialog is open does not change it.
     */
    private String title = "";
    private String positiveButton = "OK";

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter, the default spinner behavior runs.
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> all = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are taken as their String.valueOf text at tap time.
            all.add(String.valueOf(adapter.getItem(i)));
        }
        // The dialog's adapter is backed by this list, so the filter edits it in place and then
        // notifies.
        final List<String> shown = new ArrayList<>(all);
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shown);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(getContext());
        search.setHint("Search");
        ListView listView = new ListView(getContext());
        listView.setAdapter(listAdapter);
        content.addView(search);
        content.addView(listView);

        // The positive button only closes the dialog; the selection changes only through a list
        // tap.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(content)
                .setPositiveButton(positiveButton, (d, which) -> d.dismiss()).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                for (String item : all) {
                    // Case-insensitive substring match; an empty box matches every entry.
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) shown.add(item);
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // indexOf gives the first equal text, so with duplicate labels, e.g. Red, Blue, Red,
            // picking the second Red selects position 0.
            setSelection(all.indexOf(shown.get(position)));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
