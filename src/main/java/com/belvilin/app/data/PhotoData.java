/*
 * Process-wide holder for one PhotoDetail list, created on the first getInstance call; the list is
 * null until setItem runs, and getItem returns the stored reference.
 */
package com.belvilin.app.data;

import com.belvilin.app.models.PhotoDetail;

import java.util.List;

public class PhotoData {

    private static PhotoData mInstance;
    private List<PhotoDetail> item;

    public static PhotoData getInstance() {
        if (mInstance == null) {
            mInstance = new PhotoData();
        }
        return mInstance;

    }

    public List<PhotoDetail> getItem() {
        return item;
    }

    public void setItem(List<PhotoDetail> item) {
        this.item = item;
    }
}
