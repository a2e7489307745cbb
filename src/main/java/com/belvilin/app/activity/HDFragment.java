/*
 * Shows the HD wallpaper list from ListWallpaperHDData as a grid of small4 thumbnail links and
 * opens the detail page for a tapped cell, marking the request with an hdPage extra. The links are
 * read once in onCreateView, and there is no onResume refresh, so the grid reflects the static
 * list as it was when the view was created.
 */
package com.belvilin.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvilin.app.xml.data.ListWallpaperHDData;

public class HDFragment extends Fragment {

    private static final String KEY_CONTENT = "HDFragment:Content";

    private String mContent = "???";

    public static HDFragment newInstance() {
        HDFragment fragment = new HDFragment();

        return fragment;
    }

    private WallpaperDetailTodayAdapter wallpaperDetailTodayAdapter;

    private GridView gridview;
    /**
     * Holds one thumbnail link per HD entry in list order, so a grid position is an index into
     * that list.
     */
    private String[] mStrings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if ((savedInstanceState != null)
                && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = null;
        if (v == null) {
            try {
                v = inflater.inflate(R.layout.lay_today, null);
                gridview = (GridView) v.findViewById(R.id.grd_morePhoto);

                mStrings = new String[0];
                try {

                    // getData is called again for each size check and each element, so the list is
                    // expected to stay the same while this loop runs.
                    if (ListWallpaperHDData.getData() != null
                            && ListWallpaperHDData.getData().size() > 0) {
                        mStrings = new String[ListWallpaperHDData.getData()
                                .size()];
                        for (int index = 0; index < ListWallpaperHDData
                                .getData().size(); index++) {
                            // Unlike the favorites screen, every link is rewritten without
                            // checking for an existing small4; for example .../android/b.png
                            // becomes .../android/small4/b.png.
                            mStrings[index] = ListWallpaperHDData.getData()
                                    .get(index).getSourceLink()
                                    .replace("/android", "/android/small4");
                        }

                    }

                } catch (Exception e) {
                    Log.i("ERROR_Favorite ", e.toString());
                }

                wallpaperDetailTodayAdapter = new WallpaperDetailTodayAdapter(
                        getActivity(), mStrings);
                // An empty or unreadable list leaves the grid with no adapter rather than an empty
                // one.
                if (mStrings != null && mStrings.length > 0) {
                    gridview.setAdapter(wallpaperDetailTodayAdapter);
                } else {
                    gridview.setAdapter(null);
                }

                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                            int position, long arg3) {
                        Intent i = new Intent(getActivity(),
                                WallpaperListDetailPage.class);
                        // The tapped position is sent as a string under pictureId, and the hdPage
                        // extra set below goes with it.
                        i.putExtra("pictureId", String.valueOf(position));
                        i.putExtra("hdPage", "hdPage");
                        startActivity(i);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_CONTENT, mContent);
    }

}
