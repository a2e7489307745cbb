/*
 * Stores a photo total as a string and a favorites list of PhotoDetail objects, which Gson
 * serializes as one JSON array, in the same private preferences file as the tag store. Favorites
 * follow a load, modify and store cycle. add appends, while remove and lookup match entries by
 * their _id field, not by object identity.
 */
package com.belvilin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.belvilin.app.models.PhotoDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferencesUtil {

    public static final String PREFS_NAME = "ROOMMATE_APP";
    public static final String FAVORITES = "favorite";
    public static final String TOTAL_PHOTO = "total_phto";
    public static final String COUNT_DISPLAY_ADS = "count_display_ads";
    public static final String COUNT_RATE_APP = "count_rate_app";
    public static final String DISPLAY_RATE_APP = "display_rate_app";
    public static final String DISPLAY_ONBOARDING = "display_onboarding";

    public static void storeTotalPhoto(Context context, String totalPhoto) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed;
        ed = settings.edit();
        ed.putString(TOTAL_PHOTO, totalPhoto);
        ed.commit();
    }

    public static String loadTotalPhoto(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Before the first store, the fixed fallback "2148" is returned.
        return settings.getString(TOTAL_PHOTO, "2148");
    }

    public static void storeFavorites(Context context, List<PhotoDetail> favorites) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed;
        ed = settings.edit();
        Gson gson = new Gson();
        String json = gson.toJson(favorites);
        ed.putString(FAVORITES, json);
        ed.commit();
    }

    /**
     * Returns a new mutable copy of the stored favorites, or null if the key is absent. Each call
     * builds fresh PhotoDetail objects, so changes to them are not saved until storeFavorites is
     * called.
     */
    public static ArrayList loadFavorites(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            PhotoDetail[] favorites = gson.fromJson(jsonFavorites, PhotoDetail[].class);
            List<PhotoDetail> list = Arrays.asList(favorites);

            // Copied out of the fixed-size Arrays.asList view so addFavorite and removeFavorite
            // can add and remove entries.
            return (new ArrayList<>(list));
        }
        return null;
    }

    public static void addFavorite(Context context, PhotoDetail photo)
    {
        List<PhotoDetail> favorites = loadFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        // Duplicates are not checked, so a photo already in the list is appended again with the
        // same _id.
        favorites.add(photo);
        storeFavorites(context, favorites);
    }

    public static void removeFavorite(Context context, PhotoDetail photo)
    {
        ArrayList favorites = loadFavorites(context);
        if (photo != null && favorites != null)
        {
            for (int i = 0 ; i < favorites.size() ; i++)
            {
                PhotoDetail tmp = (PhotoDetail)favorites.get(i);
                // Any PhotoDetail with the same _id matches, whatever its other fields hold.
                if (photo._id.equals(tmp._id))
                {
                    // Only the first entry with that _id is removed before the list is saved and
                    // the loop ends; no match means no write.
                    favorites.remove(i);
                    storeFavorites(context, favorites);
                    return;
                }
            }
        }
    }

    public static boolean isStoreFavorite(Context context, PhotoDetail photo)
    {
        ArrayList favorites = loadFavorites(context);
        if (photo != null && favorites != null)
        {
            for (int i = 0 ; i < favorites.size() ; i++)
            {
                PhotoDetail tmp = (PhotoDetail)favorites.get(i);
                // Uses the same _id test as removeFavorite, so a photo counts as a favorite once
                // any stored entry shares its _id.
                if (photo._id.equals(tmp._id))
                {
                    return true;
                }
            }
        }
        return false;
    }


}
