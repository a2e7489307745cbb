package com.belvilin.app.models;

import java.util.List;

/**
 * One page of photos from the photo service: the number of all matches and this page's hits.
 */
public class ListPhoto {

    /**
     * A number written as a String; it counts all matches, not just this page.
     */
    public String total;
    public List<PhotoDetail> hits;
}
