// Stand-in for com.androidbuts:multispinnerfilter (not served): a spinner whose tap opens a dialog where the
// user ticks entries; OK (or cancelling the dialog) reports the ticked entries to the MultiSpinnerListener and
// the spinner shows their names.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ticks write straight into the shared items, so closing the dialog with back keeps them too; OK
 * cancels the dialog, so onCancel alone redraws the summary and reports the ticked entries. This
 * stub's dialog has no search box, unlike the library's, which filters entries as the user types.
 */
public class MultiSpinnerSearch extends AppCompatSpinner implements DialogInterface.OnCancelListener {

    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;
    private final String hintText = "Select";

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showSelection();
    }

    private List<KeyPairBoolData> getSelectedItems() {
        List<KeyPairBoolData> selected = new ArrayList<>();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) selected.add(item);
        }
        return selected;
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (KeyPairBoolData item : getSelectedItems()) {
            if (text.length() > 0) text.append(", ");
            text.append(item.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                Collections.singletonList(text.length() == 0 ? hintText : text.toString()));
        super.setAdapter(adapter);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showSelection();
        if (listener != null) listener.onItemsSelected(getSelectedItems());
    }

    @Override
    public boolean performClick() {
        final String[] names = new String[items.size()];
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
            checked[i] = items.get(i).isSelected();
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> items.get(which).setSelected(isChecked))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(this)
                .show();
        return true;
    }
}
