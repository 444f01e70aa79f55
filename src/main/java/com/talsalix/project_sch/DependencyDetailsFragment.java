/*
 * Lists task dependencies with checkboxes. The four rows are built in code with identical values.
 * Checking a row starts a contextual action mode whose title shows the selection count. Its delete
 * action asks for confirmation and then removes the selected rows through the adapter. Selection
 * is kept in two places: the Dependency selected flag, flipped here, and the adapter's own
 * selection, toggled through toggleSelection. The actionMode field is shared with the inner
 * callback. It is null whenever no action mode is active.
 */
package com.talsalix.project_sch;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.adapter.DependencyAdapter;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Dependency;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DependencyDetailsFragment extends Fragment implements CheckBoxListener {

    RecyclerView recyclerView;
    DependencyAdapter adapter;
    /**
     * Set when the first checkbox is clicked, and cleared both when the count reaches zero and in
     * onDestroyActionMode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    /**
     * The adapter receives this same list, so flags set on its elements here are what the adapter
     * sees.
     */
    ArrayList<Dependency> depList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dependency, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        depList = dummyData();
        adapter = new DependencyAdapter(depList, getActivity(), this);
        recyclerView = view.findViewById(R.id.recylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Returns four Dependency records with the same task id, name, type, overlap and delay.
     */
    private ArrayList<Dependency> dummyData() {
        ArrayList<Dependency> dependencyList = new ArrayList<>();
        dependencyList.add(new Dependency("133", "Masonry Work", "Finish To Start", "0.00", "0.00"));
        dependencyList.add(new Dependency("133", "Masonry Work", "Finish To Start", "0.00", "0.00"));
        dependencyList.add(new Dependency("133", "Masonry Work", "Finish To Start", "0.00", "0.00"));
        dependencyList.add(new Dependency("133", "Masonry Work", "Finish To Start", "0.00", "0.00"));
        return dependencyList;
    }

    /**
     * Toggle the selection state of an item.
     * <p>
     * If the item was the last one in the selection and is unselected, the selection is stopped.
     * Note that the selection must already be started (actionMode must not be null).
     *
     * @param position Position of the item to toggle the selection state
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();

        // Deselecting the last item ends the action mode. finish also triggers
        // onDestroyActionMode, which clears the adapter selection.
        if (count == 0) {
            actionMode.finish();
            actionMode = null;

        } else {
            // With two rows selected, the selected_count string is formatted with 2 and shown as
            // the action mode title.
            String title = getString(R.string.selected_count, adapter.getSelectedItemCount());
            actionMode.setTitle(title);
            // invalidate calls onPrepareActionMode, which returns false, so the menu itself stays
            // as it is.
            actionMode.invalidate();
        }

    }

    @Override
    public void onCheckBoxClicked(int position) {

        // Flips the row's model flag and redraws every row so the checkbox shows the new state.
        if (depList.get(position).isSelected()) {
            depList.get(position).setSelected(false);

        } else {
            depList.get(position).setSelected(true);

        }
        adapter.notifyDataSetChanged();
        // The mode must exist before toggleSelection, which dereferences actionMode. The cast
        // requires the host to be an AppCompatActivity.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
        }

        // Toggles the adapter's selection for the same position. This is tracked separately from
        // the model flag flipped above.
        toggleSelection(position);
    }

    class ActionModeCallback implements ActionMode.Callback {

        private final String TAG = ActionModeCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true lets the action mode start with the delete menu.
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete:

                    AlertDialog alert = new AlertDialog.Builder(getActivity())
                            .setTitle("Delete Entries")
                            .setMessage("Do you really want to delete the entries?")
                            .setIcon(R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Getting Selected items
                                    List<Integer> selectedItems = adapter.getSelectedItems();
                                    // Removes rows from the last selected position to the first.
                                    // If the positions are ascending, for example [1, 3], this
                                    // removes 3 before 1, so removing a row never shifts a
                                    // position still to be removed.
                                    for (int i = selectedItems.size() - 1; i >= 0; i--) {
                                        // if items are selected remove the items
                                        int selectedItemPosition = selectedItems.get(i);
                                        adapter.removeData(selectedItemPosition);
                                    }

                                    // Ending the mode runs onDestroyActionMode, which clears the
                                    // remaining selection state.
                                    actionMode.finish();
                                    ToastUtil.showToastMessage("Deleted Successfully", getActivity());
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                // Cancelling closes the dialog, ends the mode and drops the
                                // selection. No rows are removed.
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    actionMode.finish();
                                    adapter.clearSelection();
                                }
                            })
                            .create();
                    alert.show();
                    // The buttons are recoloured only after show, because AlertDialog creates its
                    // button views when it is shown.
                    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));


                    return true;
                default:
                    // Other menu ids are not handled here.
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode closes, including Back or the done button, so the adapter
            // selection and field are always reset together.
            adapter.clearSelection();
            actionMode = null;

        }
    }
}
