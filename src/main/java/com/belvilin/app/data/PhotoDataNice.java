/*
 * Process-wide holder for one ListPhotoNice list, created on the first getInstance call; the list
 * stays null until setItem runs, and getItem returns the stored reference.
 */
package com.belvilin.app.data;

import com.belvilin.app.models.ListPhotoNice;

import java.util.List;

public class PhotoDataNice {

    private static PhotoDataNice mInstance;
    private List<ListPhotoNice> item;

    public static PhotoDataNice getInstance() {
        if (mInstance == null) {
            mInstance = new PhotoDataNice();
        }
        return mInstance;

    }

    public List<ListPhotoNice> getItem() {
        return item;
    }

    public void setItem(List<ListPhotoNice> item) {
        this.item = item;
    }
}
