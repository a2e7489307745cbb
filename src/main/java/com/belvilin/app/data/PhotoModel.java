/*
 * Static PhotoDetail list shared app-wide; clearPhoto resets it to null.
 */
package com.belvilin.app.data;

import com.belvilin.app.models.PhotoDetail;

import java.util.List;

public class PhotoModel {

    public static List<PhotoDetail> photo;

    public static void clearPhoto(){
        photo = null;
    }
}
