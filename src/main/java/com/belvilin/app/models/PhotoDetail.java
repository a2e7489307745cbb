package com.belvilin.app.models;

import java.util.List;

/**
 * One photo as the photo service sends it (read with Gson). Counts are numbers written as
 * Strings; createdTime is epoch millis as a String; user is null for an anonymous photo.
 */
public class PhotoDetail {

    /**
     * Gson fills fields by name, so each field name has to match its JSON key; a renamed field
     * stays null.
     */
    public String _id;
    public String width;
    public String height;
    public UserModel user;
    public List<String> tags;
    public String view;
    public String download;
    public String createdTime;
    public String previewURL;
    public String originURL;
    public String fullHDURL;
    public String src;
    public String imagePageUrl;
    /**
     * True for a photo of the "nice" set, shown from src and without the licence block.
     */
    public boolean isNice;

    /**
     * Lets Gson build an instance with default field values.
     */
    public PhotoDetail() {
    }

    public PhotoDetail(String _id, String width, String height, UserModel user, List<String> tags, String view,
                       String download, String createdTime, String previewURL, String originURL,
                       String fullHDURL, String src, String imagePageUrl, boolean isNice) {
        this._id = _id;
        this.width = width;
        this.height = height;
        this.user = user;
        this.tags = tags;
        this.view = view;
        this.download = download;
        this.createdTime = createdTime;
        this.previewURL = previewURL;
        this.originURL = originURL;
        this.fullHDURL = fullHDURL;
        this.src = src;
        this.imagePageUrl = imagePageUrl;
        this.isNice = isNice;
    }
}
