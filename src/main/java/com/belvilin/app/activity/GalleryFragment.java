/*
 * Builds a fixed 20-cell category grid from the static data lists of twenty category classes and
 * opens WallpaperListPage for the tapped cell. onCreateView fills four parallel arrays indexed by
 * slot, each index tied to one category (0 for all categories, 1 for colors, through 19 for
 * sports), then passes all four to MorePhotoAdapter. For each category whose list is non-empty it
 * sums the items' totals and keeps the source of the last item. The click handler reads the slot's
 * tag back from mTag, so the arrays must stay index-aligned while the grid is shown.
 */
package com.belvilin.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvilin.app.catagories.AbstractCatagories;
import com.belvilin.app.catagories.AllCatagories;
import com.belvilin.app.catagories.AnimalsCatagories;
import com.belvilin.app.catagories.CarsCatagories;
import com.belvilin.app.catagories.CartoonsCatagories;
import com.belvilin.app.catagories.CityCatagories;
import com.belvilin.app.catagories.ColorsCatagories;
import com.belvilin.app.catagories.ComputerCatagories;
import com.belvilin.app.catagories.DesignCatagories;
import com.belvilin.app.catagories.DiversityCatagories;
import com.belvilin.app.catagories.FemaleCelebritiesCatagories;
import com.belvilin.app.catagories.GamingCatagories;
import com.belvilin.app.catagories.HolidaysCatagories;
import com.belvilin.app.catagories.LoveCatagories;
import com.belvilin.app.catagories.MachinesCatagories;
import com.belvilin.app.catagories.MaleCelebritesCatagories;
import com.belvilin.app.catagories.MovieCatagories;
import com.belvilin.app.catagories.MusicCatagories;
import com.belvilin.app.catagories.NatureCatagories;
import com.belvilin.app.catagories.SportsCatagories;
import com.belvilin.app.view.MorePhotoAdapter;

public class GalleryFragment extends Fragment {

    private static final String KEY_CONTENT = "GalleryFragment:Content";

    /**
     * Keeps this default until onCreate restores a saved value, and onSaveInstanceState writes it
     * back unchanged.
     */
    private String mContent = "???";

    public static GalleryFragment newInstance() {
        GalleryFragment fragment = new GalleryFragment();

        return fragment;
    }

    private MorePhotoAdapter morePhotoAdapter;

    private GridView gridview;

    /**
     * Holds 20 entries that are never assigned in this class, so every element is null; it is
     * passed to the adapter with the other three arrays.
     */
    private String[] mStrings;

    /**
     * For each slot, holds the source link of the last item in that category's list, or null when
     * the list was null or empty.
     */
    private String[] mSource;

    /**
     * For each slot, holds the sum of getTotal over the category's items; slots without data stay
     * 0.
     */
    private int[] mTotal;

    /**
     * For each slot, holds the label for the category that is also sent on click; it is null when
     * the category had no data.
     */
    private String[] mTag;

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
                v = inflater.inflate(R.layout.lay_gallery, null);

                // All four arrays share the same 20 slot indices, one for each category block
                // below, so changing the size means changing every block's index.
                mStrings = new String[20];
                mSource = new String[20];
                mTotal = new int[20];
                mTag = new String[20];

                gridview = (GridView) v.findViewById(R.id.grd_morePhoto);

                try {
                    String sourceLink;
                    int cTotal;
                    // Slot 0 sets the pattern that each later block repeats for its own class and
                    // index: the null and size check skips a missing or empty list, leaving that
                    // slot at null and 0.
                    if (AllCatagories.getData() != null
                            && AllCatagories.getData().size() > 0) {
                        // Both accumulators are reset in every block so one category's totals or
                        // link never carry into the next slot.
                        sourceLink = "";
                        cTotal = 0;
                        // Totals add up over every item, while sourceLink is overwritten on each
                        // pass and ends as the last item's source; for example, items with totals
                        // 12 and 30 give 42 and the second item's link.
                        for (AllCatagories all : AllCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[0] = sourceLink;
                        mTotal[0] = cTotal;
                        mTag[0] = "All categories";
                    }

                    // Slot 1 applies the same aggregation to the colors data.
                    if (ColorsCatagories.getData() != null
                            && ColorsCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (ColorsCatagories all : ColorsCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[1] = sourceLink;
                        mTotal[1] = cTotal;
                        mTag[1] = "Colors";
                    }

                    // Slot 2 is the abstract category, and the later blocks continue in order up
                    // to slot 19.
                    if (AbstractCatagories.getData() != null
                            && AbstractCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (AbstractCatagories all : AbstractCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[2] = sourceLink;
                        mTotal[2] = cTotal;
                        mTag[2] = "Abstract";
                    }

                    if (AnimalsCatagories.getData() != null
                            && AnimalsCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (AnimalsCatagories all : AnimalsCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[3] = sourceLink;
                        mTotal[3] = cTotal;
                        mTag[3] = "Animals";
                    }

                    if (CarsCatagories.getData() != null
                            && CarsCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (CarsCatagories all : CarsCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[4] = sourceLink;
                        mTotal[4] = cTotal;
                        mTag[4] = "Cars";
                    }

                    if (CartoonsCatagories.getData() != null
                            && CartoonsCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (CartoonsCatagories all : CartoonsCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[5] = sourceLink;
                        mTotal[5] = cTotal;
                        mTag[5] = "Cartoons";
                    }

                    if (CityCatagories.getData() != null
                            && CityCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (CityCatagories all : CityCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[6] = sourceLink;
                        mTotal[6] = cTotal;
                        mTag[6] = "City";
                    }

                    if (ComputerCatagories.getData() != null
                            && ComputerCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (ComputerCatagories all : ComputerCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[7] = sourceLink;
                        mTotal[7] = cTotal;
                        mTag[7] = "Computer";
                    }

                    if (DesignCatagories.getData() != null
                            && DesignCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (DesignCatagories all : DesignCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[8] = sourceLink;
                        mTotal[8] = cTotal;
                        mTag[8] = "Design";
                    }

                    if (DiversityCatagories.getData() != null
                            && DiversityCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (DiversityCatagories all : DiversityCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[9] = sourceLink;
                        mTotal[9] = cTotal;
                        mTag[9] = "Diversity";
                    }

                    if (FemaleCelebritiesCatagories.getData() != null
                            && FemaleCelebritiesCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        // Index 10 is tied to the Female Celebrities list; moving a block to
                        // another index changes which category that grid position opens.
                        for (FemaleCelebritiesCatagories all : FemaleCelebritiesCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[10] = sourceLink;
                        mTotal[10] = cTotal;
                        mTag[10] = "Female Celebrities";
                    }

                    if (GamingCatagories.getData() != null
                            && GamingCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (GamingCatagories all : GamingCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[11] = sourceLink;
                        mTotal[11] = cTotal;
                        mTag[11] = "Gaming";
                    }

                    if (HolidaysCatagories.getData() != null
                            && HolidaysCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (HolidaysCatagories all : HolidaysCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[12] = sourceLink;
                        mTotal[12] = cTotal;
                        mTag[12] = "Holidays";
                    }

                    if (LoveCatagories.getData() != null
                            && LoveCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (LoveCatagories all : LoveCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[13] = sourceLink;
                        mTotal[13] = cTotal;
                        mTag[13] = "Love";
                    }

                    if (MachinesCatagories.getData() != null
                            && MachinesCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (MachinesCatagories all : MachinesCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[14] = sourceLink;
                        mTotal[14] = cTotal;
                        mTag[14] = "Machines";
                    }

                    if (MaleCelebritesCatagories.getData() != null
                            && MaleCelebritesCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (MaleCelebritesCatagories all : MaleCelebritesCatagories
                                .getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[15] = sourceLink;
                        mTotal[15] = cTotal;
                        // The tag text is sent as the category name on click, so editing it
                        // changes the name WallpaperListPage receives.
                        mTag[15] = "Male Celebrites";
                    }

                    if (MovieCatagories.getData() != null
                            && MovieCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (MovieCatagories all : MovieCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[16] = sourceLink;
                        mTotal[16] = cTotal;
                        mTag[16] = "Movie";
                    }

                    if (MusicCatagories.getData() != null
                            && MusicCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (MusicCatagories all : MusicCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[17] = sourceLink;
                        mTotal[17] = cTotal;
                        mTag[17] = "Music";
                    }

                    if (NatureCatagories.getData() != null
                            && NatureCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (NatureCatagories all : NatureCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[18] = sourceLink;
                        mTotal[18] = cTotal;
                        mTag[18] = "Nature";
                    }

                    if (SportsCatagories.getData() != null
                            && SportsCatagories.getData().size() > 0) {
                        sourceLink = "";
                        cTotal = 0;
                        for (SportsCatagories all : SportsCatagories.getData()) {
                            cTotal = cTotal + all.getTotal();
                            sourceLink = all.getSource();
                        }
                        mSource[19] = sourceLink;
                        mTotal[19] = cTotal;
                        mTag[19] = "Sports";
                    }

                } catch (Exception e) {
                    // An exception stops the remaining blocks: slots filled before it keep their
                    // values, later ones stay null and 0, and the grid is still built.
                    e.printStackTrace();
                }

                morePhotoAdapter = new MorePhotoAdapter(getActivity(),
                        mStrings, mSource, mTotal, mTag);

                // mStrings was allocated with 20 entries above, so this check passes and the
                // adapter is bound on this path.
                if (mStrings != null && mStrings.length > 0) {
                    gridview.setAdapter(morePhotoAdapter);
                } else {
                    gridview.setAdapter(null);
                }

                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                            int postion, long arg3) {
                        Intent i = new Intent(getActivity(),
                                WallpaperListPage.class);
                        // The raw position is sent as catagoriesId and is also used directly as
                        // the slot index into mTag.
                        i.putExtra("catagoriesId", String.valueOf(postion));
                        // A slot without data has a null tag, so the name falls back to All
                        // categories; for example, tapping position 7 when the computer list was
                        // empty sends catagoriesId 7 with that name.
                        if (mTag[postion] != null) {
                            i.putExtra("catagoriesName",
                                    mTag[postion]);
                        } else {
                            i.putExtra("catagoriesName", "All categories");
                        }
                        startActivity(i);
                    }
                });

            } catch (Exception e) {
                // If inflation or setup throws, the trace is printed and the returned view can be
                // null.
                e.printStackTrace();
            }

        }
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores mContent under KEY_CONTENT so onCreate can restore it when the fragment is
        // recreated.
        outState.putString(KEY_CONTENT, mContent);
    }

}
