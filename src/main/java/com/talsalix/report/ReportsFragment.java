/*
 * Shows the reports menu. It titles the host activity's toolbar and builds four Report entries,
 * each pairing an id with a title. ReportsAdapter presents them in a vertical RecyclerView. Those
 * ids are what ReportsAdapter switches on to pick the screen to open.
 */
package com.talsalix.report;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.Report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ReportsFragment extends Fragment {

    private ExpandableListView expandableListView;
    HashMap<Report, List<Report>> listDataChild;
    List<Report> listDataHeader = new ArrayList<>();
    ReportsAdapter adapter;
    RecyclerView recyclerView;
    private ProgressDialog mWaiting;
    private List<Report> reportList;
    private RecyclerView recyclerview;

    public ReportsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        // The toolbar is looked up in the host activity, not in this fragment's view, so the host
        // layout must contain a toolbar with a toolbar_title child.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText(R.string.title_report);
        // Runs before returning the view, so the list is populated when the fragment is first
        // displayed.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        // Sets the activity title as well as the toolbar text.
        getActivity().setTitle(R.string.title_report);
        reportList = new ArrayList<>();
        // The adapter gets its own fresh list from dummyData; reportList is a separate list that
        // stays empty.
        adapter = new ReportsAdapter(dummyData(), getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
    /**
     * Each id must match a case in ReportsAdapter's switch, so adding a report means adding both
     * an entry here and a case there.
     */
    public  List<Report> dummyData(){
        List<Report> data = new ArrayList<>();
        data.add(new Report(1,"Pending PR Report"));
        data.add(new Report(2,"Project Bar Chart"));
        data.add(new Report(3,"Material Monthly Break Up"));
        data.add(new Report(4,"Pending POs For GRN"));
        return  data;
    }

}
