/*
 * Shows a two-level expandable menu built from a header list and a header-to-children map that
 * arrive through the fragment arguments. newInstance packs both into a Bundle, and onCreateView
 * reads them back into fields. onViewCreated then hands those fields to an ExpandableMenuAdapter.
 * Child clicks go from the adapter to expListener and on to the host that onAttach captured as
 * MenuListener.
 */
package com.talsalix.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talsalix.R;
import com.talsalix.menu.controller.ExpandableItemClickListener;
import com.talsalix.menu.controller.ExpandableMenuAdapter;
import com.talsalix.menu.model.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubMenuFragment extends Fragment {
    private static final String DEBUG_TAG = SubMenuFragment.class.getSimpleName();
    private ArrayList<MenuItem> listDataHeader;
    private HashMap<MenuItem, List<MenuItem>> listDataChild;
    private MenuListener menuListener;

    public SubMenuFragment() {
        listDataHeader = new ArrayList<>();
    }

    /**
     * Uses the keys HeaderList and HashMap, which onCreateView must read with the same spelling.
     * putParcelableArrayList needs MenuItem to be Parcelable, and the map's contents must be
     * serializable for putSerializable.
     */
    public static SubMenuFragment newInstance(ArrayList<MenuItem> menuList, HashMap<MenuItem, List<MenuItem>> childMenu) {
        SubMenuFragment fragment = new SubMenuFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("HeaderList", menuList);
        args.putSerializable("HashMap", childMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sub_menu, container, false);
        listDataHeader = new ArrayList<MenuItem>();
        listDataChild = new HashMap<MenuItem, List<MenuItem>>();

        // Without arguments, the empty list and map created just above stay in place, so the
        // adapter still gets non-null data.
        if (getArguments() != null) {
            listDataHeader = getArguments().getParcelableArrayList("HeaderList");
            listDataChild = (HashMap<MenuItem, List<MenuItem>>) getArguments().getSerializable("HashMap");
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callAdapter(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is expected to implement MenuListener; a failed cast is caught and
        // leaves the field as it was.
        try {
            menuListener = (MenuListener) context;
        } catch (Exception ex) {
        }
    }

    /*
     * Handling expandable list item click
     */

    private ExpandableItemClickListener expListener = new ExpandableItemClickListener() {

        @Override
        public void onExpandableItemClick(MenuItem menuItem) {
            // Forwards the clicked item unchanged to the host listener set in onAttach.
            menuListener.menuItemClicked(menuItem);
        }
    };

    /*
     * Calling Adapter
     */
    public void callAdapter(View view) {
        ExpandableListView expListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        // Runs from onViewCreated, after onCreateView has filled the two data fields, and the view
        // passed in must contain the expandableListView id.
        ExpandableMenuAdapter listAdapter = new ExpandableMenuAdapter(getActivity(), listDataHeader, listDataChild,
                expListView, expListener);
        expListView.setAdapter(listAdapter);
    }

    public interface MenuListener {
        void menuItemClicked(MenuItem menuItem);
    }

    @Override
    public void onDestroyView() {
        Log.e(DEBUG_TAG, "onDestroyView() called");
        // Drops the data references along with the view; a later onCreateView reloads them from
        // the arguments before callAdapter runs again.
        listDataChild = null;
        listDataHeader = null;
        super.onDestroyView();
    }
}
