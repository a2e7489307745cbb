/*
 * Shows a fixed category list in a vertical SuperRecyclerView, built from two string-array
 * resources each time the view is created, with no network call. onRefresh is empty, and onResume
 * empties Glide's in-memory image cache every time the fragment resumes.
 */
package com.belvilin.app.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvilin.app.activity.R;
import com.belvilin.app.adapter.CategoryListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends PhotoBaseFragment  implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Key for the type argument stored by newInstance; it is not read back in this class.
     */
    private static final String CATEGORY_FRAGMENT = "CATEGORY_FRAGMENT";
    private LinearLayoutManager manager;
    private CategoryListAdapter categoryAdapter;

    public CategoryFragment() {
    }

    public static CategoryFragment newInstance(String type) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_FRAGMENT, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // An exception from clearing the cache is caught and dropped, so a cache failure does
            // not stop onResume.
            Glide.get(getActivity()).clearMemory();
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base, container, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // myRecycler is not declared here; it is the field inherited from PhotoBaseFragment, so
        // the base class works with this same view.
        myRecycler = (SuperRecyclerView) rootView.findViewById(R.id.list);


        manager = new LinearLayoutManager(getActivity());
        myRecycler.setLayoutManager(manager);

        List<String> mData = new ArrayList<String>();
        List<String> mDataE = new ArrayList<String>();

        // Both arrays are copied element by element, in resource order, into the lists handed to
        // the adapter.
        String[] menu = getResources().getStringArray(R.array.category_item);
        String[] menuE = getResources().getStringArray(R.array.category_item_preview);

        for (String s : menu) {
            mData.add(s);
        }

        for (String s : menuE) {
            mDataE.add(s);
        }

        // A fresh adapter is made for every created view; the last constructor argument is passed
        // as null.
        categoryAdapter = new CategoryListAdapter(getActivity(), mData, mDataE, null);
        myRecycler.setAdapter(categoryAdapter);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
