/*
 * Shows the report menu as a vertical RecyclerView list, filled with four fixed Report entries
 * from dummyData, after setting the activity toolbar title. The fragment also holds an
 * ExpandableListView with header and child collections. callAdapter attaches an
 * ExpandableReportsAdapter to it only when the header list has entries, and initViews leaves both
 * collections empty.
 */
package com.talsalix.fragment;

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
import com.talsalix.adapter.ExpandableReportsAdapter;
import com.talsalix.model.Report;
import com.talsalix.report.ReportsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportsFragment extends Fragment {

	private RecyclerView recyclerview;

	private List<Report> reportList;
	List<Report> listDataHeader = new ArrayList<>();
	private ExpandableListView expandableListView;
	private ProgressDialog mWaiting;
	public ReportsFragment() {
		// Required empty public constructor
	}

	ReportsAdapter adapter;
	RecyclerView recyclerView;
	/**
	 * Maps each header report to its child reports for the expandable adapter.
	 */
	HashMap<Report, List<Report>> listDataChild;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_reports, container, false);
		Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(R.string.title_report);
		initViews(view);
		return view;
	}

	private void initViews(View view) {
		recyclerView = view.findViewById(R.id.recyclerview);
		listDataHeader = new ArrayList<>();
		listDataChild = new HashMap<>();
		expandableListView = view.findViewById(R.id.expandableListView);
		getActivity().setTitle(R.string.title_report);
		reportList = new ArrayList<>();
		// Each view creation builds a fresh four-item list for this adapter.
		adapter = new ReportsAdapter(dummyData(), getActivity());
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);

	}


	/**
	 * Returns a new list on each call, with ids 1 to 4 in display order. Each Report takes the
	 * numeric id first and the title second.
	 */
	public List<Report> dummyData() {
		List<Report> report = new ArrayList<>();
		Report data = new Report(1, "Pending PR Report");
		report.add(data);
		data = new Report(2, "Project Bar Chart");
		report.add(data);
		data = new Report(3, "Material Monthly Break Up");
		report.add(data);
		data = new Report(4, "Pending POs For GRN");
		report.add(data);

		return report;
	}

	public void callAdapter() {
		try {
			// With an empty header list no adapter is set and the expandable list is left
			// unchanged. Exceptions from adapter creation are printed and swallowed.
			if (!listDataHeader.isEmpty()) {
				ExpandableReportsAdapter mExpandableAdapter = new ExpandableReportsAdapter(getActivity(),
						listDataHeader, listDataChild, expandableListView);
				expandableListView.setAdapter(mExpandableAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void callRecyclerAdapter() {

	}
}
