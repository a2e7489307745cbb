package com.belvilin.app.models;

/**
 * Author of a photo as the photo service sends it. userIdRef names the source of the photo
 * ("pixabay", "flickr", "public", ...).
 */
public class UserModel {

    /**
     * Field names match the JSON keys Gson reads; renaming one leaves it null.
     */
    public String _id;
    public String userId;
    public String userPageUrl;
    public String userIdRef;
    public String userName;
    public String userImageUrl;

    /**
     * Lets Gson build an instance with default field values.
     */
    public UserModel() {
    }

    public UserModel(String _id, String userId, String userPageUrl, String userIdRef, String userName,
                     String userImageUrl) {
        this._id = _id;
        this.userId = userId;
        this.userPageUrl = userPageUrl;
        this.userIdRef = userIdRef;
        this.userName = userName;
        this.userImageUrl = userImageUrl;
    }
}
