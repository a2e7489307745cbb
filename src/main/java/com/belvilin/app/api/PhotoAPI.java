/*
 * Builds request option maps for photo listings, searches and view or download counters, then
 * hands them to the CoreService singleton. Every method is static and asynchronous: CoreService
 * calls back with a result and message, and the answer reaches the caller through
 * Photo.callbackInMainThread. List methods share one paging scheme with an optional limit and
 * page. They pass the caller a flag that is true when fewer hits than the effective limit came
 * back. Only getListLastestPhoto also stores the reported total in shared preferences.
 */
package com.belvilin.app.api;

import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.models.ListPhoto;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.services.CoreService;
import com.belvilin.app.utils.Contextor;
import com.belvilin.app.utils.Photo;
import com.belvilin.app.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoAPI {

    /**
     * This is the default page size, used when per_page is null or not positive, both in the
     * request and in the short-page test.
     */
    private static final int limitPage = 30;

    /**
     * Sends download=1 for one image. A null id leaves out imageObjId, and the result, null or
     * not, is passed on together with the message.
     */
    public static void setCountDownloadPhoto(String id, final PhotoCore.ResultCallback<ResponseModel> callback) {

        Map<String, String> options = new HashMap<>();

        if (id != null) {
            options.put("imageObjId", id);
        }
        options.put("download", "1");

        CoreService.getInstance().requestPost(options, new PhotoCore.ResultCallback<ResponseModel>() {
            @Override
            public void onComplete(ResponseModel result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result, message, callback);
                } else {
                    Photo.callbackInMainThread(null, message, callback);
                }
            }
        });
    }

    /**
     * This works like setCountDownloadPhoto but sends view=1, so the two counters differ only in
     * that key.
     */
    public static void setCountViewPhoto(String id, final PhotoCore.ResultCallback<ResponseModel> callback) {

        Map<String, String> options = new HashMap<>();

        if (id != null) {
            options.put("imageObjId", id);
        }
        options.put("view", "1");

        CoreService.getInstance().requestPost(options, new PhotoCore.ResultCallback<ResponseModel>() {
            @Override
            public void onComplete(ResponseModel result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result, message, callback);
                } else {
                    Photo.callbackInMainThread(null, message, callback);
                }
            }
        });
    }


    /**
     * get list lastest photo
     *
     * @param callback callback handler
     */
    public static void getListLastestPhoto(Integer per_page, Integer page_num, final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();

        final Integer finalLimit;

        // Listing keys carry their own leading '&' and trailing '=', unlike the plain keys of the
        // counter requests.
        options.put("&order=", "recent");

        if (per_page != null) {
            // A per_page of 0 or below falls back to 30 and is sent. A null per_page sends no
            // limit, but finalLimit is still 30 for the short-page test.
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }

        if (page_num != null) {
            // A negative page is clamped to 0, and a null page sends no page key at all.
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }

        // The latest list goes through the general search request and differs from popular only by
        // order=recent.
        CoreService.getInstance().requestRestSearch(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {

                    // The total is stored before the list is delivered to the caller.
                    SharedPreferencesUtil.storeTotalPhoto(Contextor.getInstance().getContext(), result.total);

                    // With a limit of 30, 12 hits give true and 30 hits give false.
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    // On failure the caller gets a null list, the message and false.
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

    /**
     * get list popular photo
     *
     * @param callback callback handler
     */
    public static void getListPopularPhoto(Integer per_page, Integer page_num, final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();

        final Integer finalLimit;


        // Paging is the same as the latest list, but results are ordered by popularity and no
        // total is stored.
        options.put("&order=", "popular");

        if (per_page != null) {
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }
        if (page_num != null) {
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }


        CoreService.getInstance().requestRestSearch(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

    /**
     * get list popular photo day
     *
     * @param callback callback handler
     */
    public static void getListPopularDayPhoto(Integer per_page, Integer page_num, final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();

        final Integer finalLimit;

        // There is no order key here; the day filter is chosen by calling requestRestFilterDay
        // rather than through an option.
        if (per_page != null) {
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }
        if (page_num != null) {
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }

        CoreService.getInstance().requestRestFilterDay(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {
                    // The short-page test uses the same finalLimit that was or would have been
                    // sent.
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

    /**
     * get list popular photo week
     *
     * @param callback callback handler
     */
    public static void getListPopularWeekPhoto(Integer per_page, Integer page_num, final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();

        final Integer finalLimit;

        if (per_page != null) {
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }
        if (page_num != null) {
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }

        // This is the week variant of the day filter, with the same paging and callback rules.
        CoreService.getInstance().requestRestFilterWeek(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

    /**
     * get list popular photo month
     *
     * @param callback callback handler
     */
    public static void getListPopularMonthPhoto(Integer per_page, Integer page_num, final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();

        final Integer finalLimit;

        if (per_page != null) {
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }
        if (page_num != null) {
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }

        // This is the month variant, differing from day and week only in the CoreService method
        // called.
        CoreService.getInstance().requestRestFilterMonth(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

    public static void getListSearchPhoto(boolean isSearchView, String query, Integer per_page, Integer page_num,
                                          final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();
        final Integer finalLimit;

        // A null or empty query, or "latest" or "all" in any case, adds no filter, so only limit
        // and page are sent. Known words become a category pair, and any other text becomes a
        // lowercased free-text query.
        if (query != null && query.length() > 0 &&
                !query.toLowerCase().equals("latest") &&
                !query.toLowerCase().equals("all")) {
            if (query.toLowerCase().equals("evening")) {
                // Category values pair a word with a variant separated by " ,"; for example,
                // "Ocean" becomes "ocean ,sea".
                options.put("&category=", "evening" + " ,night");
            } else if (query.toLowerCase().equals("light")) {
                options.put("&category=", "lights" + " ,light");
            } else if (query.toLowerCase().equals("textures")) {
                options.put("&category=", "textures" + " ,texture");
            } else if (query.toLowerCase().equals("animals")) {
                options.put("&category=", "animals" + " ,animal");
            } else if (query.toLowerCase().equals("flowers")) {
                options.put("&category=", "flowers" + " ,flower");
            } else if (query.toLowerCase().equals("sports")) {
                options.put("&category=", "sports" + " ,sport");
            } else if (query.toLowerCase().equals("trees")) {
                options.put("&category=", "trees" + " ,tree");
            } else if (query.toLowerCase().equals("ocean")) {
                options.put("&category=", "ocean" + " ,sea");
            } else if (query.toLowerCase().equals("nature")) {
                options.put("&category=", "nature" + " ,natural");
            } else if (query.toLowerCase().equals("clouds")) {
                options.put("&category=", "clouds" + " ,cloud");
            } else if (query.toLowerCase().equals("color")) {
                options.put("&category=", "colors" + " ,color");
            } else if (query.toLowerCase().equals("plant")) {
                options.put("&category=", "plants" + " ,plant");
            } else if (query.toLowerCase().equals("sun")) {
                options.put("&category=", "sun" + " ,sunset");
            } else {
                // Unmatched text goes in as a free-text query, so "Red Car" is sent as "red car".
                options.put("&q=", query.toLowerCase());
            }
        }


        if (per_page != null) {
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }

        if (page_num != null) {
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }

        // Search results use the same short-page flag and null handling as the other list calls.
        CoreService.getInstance().requestRestSearch(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

    public static void getListSearchPhotoByCat(ArrayList<String> cats, Integer per_page, Integer page_num,
                                               final PhotoCore.ListCallback<PhotoDetail> callback) {

        Map<String, String> options = new HashMap<>();

        final Integer finalLimit;

        // Each category is followed by a comma, so ["a", "b"] gives "a,b,".
        StringBuilder str = new StringBuilder();

        if (cats != null && cats.size() > 0) {
            for (String cat : cats) {
                str.append(cat + ",");
            }
            options.put("&category=", str.toString());
        } else {
            // Without categories, the literal text "null" is sent as the category value.
            options.put("&category=", "null");
        }

        if (per_page != null) {
            finalLimit = per_page > 0 ? per_page : limitPage;
            options.put("&limit=", finalLimit + "");
        } else {
            finalLimit = limitPage;
        }
        if (page_num != null) {
            page_num = page_num > 0 ? page_num : 0;
            options.put("&page=", page_num + "");
        }


        // The category search goes through the general search request with the usual limit and
        // page.
        CoreService.getInstance().requestRestSearch(options, new PhotoCore.ResultCallback<ListPhoto>() {
            @Override
            public void onComplete(ListPhoto result, String message) {
                if (result != null) {
                    Photo.callbackInMainThread(result.hits, message, result.hits.size() < finalLimit, callback);
                } else {
                    Photo.callbackInMainThread(null, message, false, callback);
                }
            }
        });
    }

}
