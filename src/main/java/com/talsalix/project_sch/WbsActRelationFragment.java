/*
 * Lists Wbs rows in a RecyclerView and lets the user select rows by checkbox and delete them
 * through a contextual action mode. WbsAdapter reports checkbox taps through CheckBoxListener.
 * onCheckBoxClicked then flips the row's own selected flag, starts the action mode if none is
 * active, and toggles the adapter's selection. The selected count sets the action mode title, and
 * a count of zero ends the mode. Deleting asks for confirmation, removes each selected position
 * from the adapter and ends the mode, and the mode's destroy callback clears the selection.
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Wbs;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WbsActRelationFragment extends Fragment implements CheckBoxListener {

    WbsAdapter adapter;
    RecyclerView recyclerView;
    private RelativeLayout relativeHeaderLayout;
    private ArrayList<Wbs> wbsList = new ArrayList<>();
    /**
     * Non-null only while the contextual bar is showing; toggleSelection and onDestroyActionMode
     * reset it so the next tap starts a fresh mode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback = new ActionModeCallback();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wbs_act_relation, container, false);
        initViews(view);
        setRecyclerView();

        return view;
    }

    private void initViews(View view){
        relativeHeaderLayout = (RelativeLayout) view.findViewById(R.id.header_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recylerview);

    }

    private void setRecyclerView(){
        relativeHeaderLayout.setVisibility(View.VISIBLE);
        // The list is filled before the adapter is built, and onCheckBoxClicked indexes into it
        // with the positions the adapter reports.
        wbsList = dummyData();
        adapter = new WbsAdapter(wbsList, getActivity(), this);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Builds four identical Wbs rows from fixed strings.
     */
    private ArrayList<Wbs> dummyData(){
        ArrayList<Wbs> data = new ArrayList<>();
        data.add(new Wbs("SH1-Wing A-ALL-BR.0", "2.50", "10.00", "40.000", "CUM", "CUM", "1.000"));
        data.add(new Wbs("SH1-Wing A-ALL-BR.0", "2.50", "10.00", "40.000", "CUM", "CUM", "1.000"));
        data.add(new Wbs("SH1-Wing A-ALL-BR.0", "2.50", "10.00", "40.000", "CUM", "CUM", "1.000"));
        data.add(new Wbs("SH1-Wing A-ALL-BR.0", "2.50", "10.00", "40.000", "CUM", "CUM", "1.000"));
        return data;
    }


    @Override
    public void onCheckBoxClicked(int position) {
        // The row's own selected flag is flipped here, while toggleSelection updates the adapter's
        // selection set, so every tap changes both.
        if(wbsList.get(position).isSelected()){
            wbsList.get(position).setSelected(false);
        }else{
            wbsList.get(position).setSelected(true);
        }

        // Redraws every row so the flipped flag is shown.
        adapter.notifyDataSetChanged();

        // check if null
        if(actionMode == null){
            // startSupportActionMode needs the host to be an AppCompatActivity; the mode is only
            // started when none is active.
            actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    /** Toggles the selection of an item and updates the action mode title. */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        // Example: tapping two rows gives a count of 2 and a title built from
        // R.string.selected_count. Tapping one of them again drops the count to 1, and tapping the
        // other then reaches 0 and ends the mode.
        int count = adapter.getSelectedItemCount();

        if (count == 0) {
            //if count is zero, finish Actionmode.
            actionMode.finish();
            actionMode = null;
        } else {
            //else set the selected item count.
            String message = getString(R.string.selected_count, adapter.getSelectedItemCount());
            actionMode.setTitle(message);
            actionMode.invalidate();
        }
    }

    class ActionModeCallback implements ActionMode.Callback{

        private final String TAG = ActionModeCallback.class.getSimpleName();


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            //Inflating Menu for the ActionMode.
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            // Returning true lets the action mode start with the delete menu.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()){
                case R.id.menu_delete:
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("Delete Entries")
                            .setMessage("Do you really want to delete the entries?")
                            .setIcon(R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Remove from the last selected position so earlier positions stay valid
                                    List<Integer> selectedItemPositions = adapter.getSelectedItems();
                                    for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
                                        int selectedItems = selectedItemPositions.get(i);
                                        adapter.removeData(selectedItems);
                                    }

                                    // Ending the mode runs onDestroyActionMode, which clears the
                                    // adapter's selection and nulls actionMode.
                                    actionMode.finish();
                                    ToastUtil.showToastMessage("Deleted Successfully", getActivity());
                                    dialog.dismiss();
                                }

                            })



                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    actionMode.finish();
                                    adapter.clearSelection();
                                }
                            })
                            .create();

                    alertDialog.show();
                    // The dialog buttons only exist after show(), so they can only be recolored
                    // after that call.
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));

                    // Returning true marks the delete item as handled; any other item falls
                    // through and returns false.
                    return true;
                default:
                    break;

            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            //When the action mode ends, clear the selections.
            adapter.clearSelection();
            // Nulling the field lets onCheckBoxClicked start a new mode on the next tap, whether
            // the mode ended through finish() or the user closed it.
            actionMode = null;
        }
    }



}
