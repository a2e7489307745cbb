/*
 * Shows the saved favorites as a grid of thumbnail links and opens the detail page for a tapped
 * cell. onCreateView opens a read-mode ListFavoriteDao, reads the favorites, turns each stored
 * link into its small4 form and binds the links through FavoritesDetailAdapter. onResume repeats
 * the read with the same DAO and grid, so it relies on onCreateView having run first.
 * onDestroyView closes the DAO opened for that view, and mContent is carried through the
 * instance-state bundle under KEY_CONTENT.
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

import com.belvilin.app.dao.ListFavorite;
import com.belvilin.app.dao.ListFavoriteDao;
import com.belvilin.app.view.FavoritesDetailAdapter;

import java.util.ArrayList;

public class FavoritesFragment extends Fragment {

    private static final String KEY_CONTENT = "FavoritesFragment:Content";

    /**
     * Keeps this default until onCreate restores a saved value, and onSaveInstanceState writes it
     * back unchanged.
     */
    private String mContent = "???";

    public static FavoritesFragment newInstance() {
        FavoritesFragment fragment = new FavoritesFragment();

        return fragment;
    }

    private ListFavoriteDao lsFavoriteDao;

    private GridView gridview;

    private FavoritesDetailAdapter favoritesDetailAdapter;

    private ArrayList<ListFavorite> favoriteListItem = new ArrayList<ListFavorite>();

    /**
     * Holds one thumbnail link per favorite in the DAO's order, so a grid position is also an
     * index into favoriteListItem.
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
                v = inflater.inflate(R.layout.lay_favorites, null);

                lsFavoriteDao = new ListFavoriteDao(getActivity()).openRead();
                gridview = (GridView) v.findViewById(R.id.grd_morePhoto);

                // Starts as an empty array so the adapter still gets a non-null array when the
                // read fails or returns nothing.
                mStrings = new String[0];
                try {
                    favoriteListItem = lsFavoriteDao.get();
                    if (favoriteListItem != null
                            && favoriteListItem.size() > 0) {
                        mStrings = new String[favoriteListItem.size()];
                        for (int index = 0; index < favoriteListItem.size(); index++) {
                            // Links that already contain small4 are kept as they are, and every
                            // other link gets small4 inserted after each /android; for example
                            // .../android/a.jpg becomes .../android/small4/a.jpg.
                            if (favoriteListItem.get(index).getFavoriteItem()
                                    .contains("small4")) {
                                mStrings[index] = favoriteListItem.get(index)
                                        .getFavoriteItem();
                            } else {
                                mStrings[index] = favoriteListItem.get(index)
                                        .getFavoriteItem()
                                        .replace("/android", "/android/small4");
                            }
                        }
                    }

                } catch (Exception e) {
                    // A failed read is only logged, and the grid is still built with whatever
                    // mStrings holds at that point.
                    Log.i("ERROR_Favorite ", e.toString());
                }

                favoritesDetailAdapter = new FavoritesDetailAdapter(
                        getActivity(), mStrings);
                gridview.setAdapter(favoritesDetailAdapter);
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                            int position, long arg3) {
                        Intent i = new Intent(getActivity(),
                                WallpaperListDetailPage.class);
                        // The position is sent as a string under pictureId, alongside a
                        // favoritePage extra; HDFragment sends hdPage under the same pictureId key
                        // instead.
                        i.putExtra("pictureId", String.valueOf(position));
                        i.putExtra("favoritePage", "favoritePageEvent");
                        startActivity(i);
                    }
                });

            } catch (Exception e) {
                // If inflation or any setup step throws, the trace is printed and v may be null or
                // only partly set up.
                e.printStackTrace();
            }

        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-reads the favorites on every resume so additions or removals made elsewhere
            // appear, reusing the DAO and grid created in onCreateView.
            favoriteListItem = lsFavoriteDao.get();
            // Cleared to null rather than to an empty array, so an empty or failed read leads to
            // the null-adapter branch below.
            mStrings = null;
            if (favoriteListItem != null && favoriteListItem.size() > 0) {
                mStrings = new String[favoriteListItem.size()];
                for (int index = 0; index < favoriteListItem.size(); index++) {
                    if (favoriteListItem.get(index).getFavoriteItem()
                            .contains("small4")) {
                        mStrings[index] = favoriteListItem.get(index)
                                .getFavoriteItem();
                    } else {
                        mStrings[index] = favoriteListItem.get(index)
                                .getFavoriteItem()
                                .replace("/android", "/android/small4");
                    }
                }
            }

        } catch (Exception e) {
            Log.i("ERROR_Favorite ", e.toString());
        }

        favoritesDetailAdapter = new FavoritesDetailAdapter(getActivity(),
                mStrings);

        // With no links, the grid's adapter is removed instead of binding an adapter over a null
        // array.
        if (mStrings != null && mStrings.length > 0) {
            gridview.setAdapter(favoritesDetailAdapter);
        } else {
            gridview.setAdapter(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view creation opens its own DAO, so it is closed with that view.
        if (lsFavoriteDao != null)
            lsFavoriteDao.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_CONTENT, mContent);
    }

}
