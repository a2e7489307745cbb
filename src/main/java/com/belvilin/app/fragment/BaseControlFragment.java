/*
 * Common base fragment that AppFragment extends; its one override only passes onActivityCreated on
 * to the support Fragment.
 */
package com.belvilin.app.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ScrollView;

public class BaseControlFragment extends Fragment {

    private TabLayout mTabLayout;
    private ScrollView scrollView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



}
