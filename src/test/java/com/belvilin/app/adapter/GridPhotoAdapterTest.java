/*
 * Checks that the grid adapter keeps its RecyclerView in step: a counter starts at the adapter's
 * item count, an observer adds each inserted range and subtracts each removed one, and after
 * appending and clearing photos the counter must equal what the adapter reports.
 */
package com.belvilin.app.adapter;

import android.support.v7.widget.RecyclerView;

import com.belvilin.app.models.PhotoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The grid of the editors' choice: what it tells its RecyclerView must add up to what it holds,
 * ad placeholders included.
 */
@RunWith(RobolectricTestRunner.class)
public class GridPhotoAdapterTest {

    @Test
    public void insertedAndRemovedRowsAddUpToTheRowsShown() {
        GridPhotoAdapter adapter = new GridPhotoAdapter(RuntimeEnvironment.getApplication(), photos(10), true);
        // A one-element array lets the anonymous observer change the running count. It starts at
        // the rows already shown, so only later changes move it.
        final int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });

        adapter.addAdll(photos(5)); // crosses the ad slot at position 10
        // 15 photos plus one ad placeholder give 16 rows.
        assertEquals(16, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);

        adapter.clear();
        // Clearing must report the removal of every row, the placeholder included, or the count
        // stays above zero.
        assertEquals(0, told[0]);
    }

    /**
     * Blank PhotoDetail objects are enough here, since the adapter is only checked for row counts.
     */
    private static List<PhotoDetail> photos(int count) {
        List<PhotoDetail> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            photos.add(new PhotoDetail());
        }
        return photos;
    }
}
