/*
 * Keeps a list of tag strings as one Gson JSON array under a single key in a private preferences
 * file, which it shares with the favorites store under another key. The list is always read whole
 * and rewritten whole. addTag and removeTag load it, change it and store it back, while isStoreTag
 * only scans the loaded copy.
 */
package com.belvilin.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferencesTag {

    public static final String PREFS_NAME = "ROOMMATE_APP";
    public static final String TAGS = "tags";

    public static void storeTags(Context context, List<String> tags) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed;
        ed = settings.edit();
        Gson gson = new Gson();
        String json = gson.toJson(tags);
        ed.putString(TAGS, json);
        // commit writes synchronously, so the caller blocks until the preference is saved.
        ed.commit();
    }

    /**
     * Returns a new mutable list of the stored tags, or null when the key has never been written,
     * so callers must handle null.
     */
    public static ArrayList loadTags(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (settings.contains(TAGS)) {
            String jsonTags = settings.getString(TAGS, null);
            Gson gson = new Gson();
            String[] tags = gson.fromJson(jsonTags, String[].class);
            List<String> list = Arrays.asList(tags);

            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that addTag
            // and removeTag can change.
            return (new ArrayList<>(list));
        }
        return null;
    }

    public static void addTag(Context context, String tag)
    {
        List<String> tags = loadTags(context);
        if (tags == null) {
            tags = new ArrayList<>();
        }
        // Duplicates are not checked, so adding the same tag twice stores it twice, and removeTag
        // then drops only the first copy.
        tags.add(tag);
        storeTags(context, tags);
    }

    public static void removeTag(Context context, String tag)
    {
        ArrayList tags = loadTags(context);
        if (tag != null && tags != null)
        {
            for (int i = 0 ; i < tags.size() ; i++)
            {
                if (tag.equals((String)tags.get(i)))
                {
                    // Only the first match is removed and saved before returning; when no tag
                    // matches, nothing is written.
                    tags.remove(i);
                    storeTags(context, tags);
                    return;
                }
            }
        }
    }

    /**
     * Matching uses equals, so it is case-sensitive; a null tag or a list that was never written
     * gives false.
     */
    public static boolean isStoreTag(Context context, String tag)
    {
        ArrayList tags = loadTags(context);
        if (tag != null && tags != null)
        {
            for (int i = 0 ; i < tags.size() ; i++)
            {
                if (tag.equals((String)tags.get(i)))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
