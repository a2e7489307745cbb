package com.belvilin.app.services;

import com.belvilin.app.activity.R;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.models.ListPhoto;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.utils.Contextor;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Client of the photo service (base address: string resource photo_service_url). Requests run on
 * a small pool of background threads; the callback gets the answer read with Gson and a null
 * message, or a null answer and a message holding "code=&lt;HTTP status&gt;" (or the error text).
 * <p>
 * The option keys carry their own "&amp;" and "=" (e.g. "&amp;limit="): the query is each key
 * joined directly to its URL-encoded value.
 */
public class CoreService {

    /**
     * One shared client, so all requests share one pool.
     */
    private static CoreService instance;

    private final Gson gson = new Gson();
    /**
     * At most three requests run at once and the rest wait in the queue; daemon threads do not
     * hold the process open.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "photo-service");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Synchronized so that two first callers cannot build two clients, each with its own pool.
     */
    public static synchronized CoreService getInstance() {
        if (instance == null) {
            instance = new CoreService();
        }
        return instance;
    }

    private CoreService() {
    }

    /**
     * Search, latest and popular of all time ("&amp;order=", "&amp;q=", "&amp;category=", ...).
     */
    public void requestRestSearch(Map<String, String> options, PhotoCore.ResultCallback<ListPhoto> callback) {
        get("api/search", options, callback);
    }

    public void requestRestFilterDay(Map<String, String> options, PhotoCore.ResultCallback<ListPhoto> callback) {
        get("api/popular/day", options, callback);
    }

    public void requestRestFilterWeek(Map<String, String> options, PhotoCore.ResultCallback<ListPhoto> callback) {
        get("api/popular/week", options, callback);
    }

    public void requestRestFilterMonth(Map<String, String> options, PhotoCore.ResultCallback<ListPhoto> callback) {
        get("api/popular/month", options, callback);
    }

    /**
     * Posts a view or download count ("imageObjId", "view" or "download") as a form.
     */
    public void requestPost(Map<String, String> options, PhotoCore.ResultCallback<ResponseModel> callback) {
        // The answer is read as a ResponseModel.
        request("POST", "api/count", options, ResponseModel.class, callback);
    }

    private void get(String path, Map<String, String> options, PhotoCore.ResultCallback<ListPhoto> callback) {
        request("GET", path, options, ListPhoto.class, callback);
    }

    private <T> void request(final String method, final String path, final Map<String, String> options,
                             final Class<T> type, final PhotoCore.ResultCallback<T> callback) {
        // Read on the caller's thread before queueing. The path is appended directly, so the base
        // has to end in "/".
        final String base = Contextor.getInstance().getContext().getString(R.string.photo_service_url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                String message;
                HttpURLConnection connection = null;
                try {
                    String query = query(options);
                    boolean post = "POST".equals(method);
                    // For GET the query follows "?"; for POST it goes in the body instead.
                    URL url = new URL(base + path + (post ? "" : "?" + query));
                    connection = (HttpURLConnection) url.openConnection();
                    // 10 s to connect and 15 s per read; a timeout ends up in the catch as an
                    // error message.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod(method);
                    if (post) {
                        byte[] body = query.getBytes("UTF-8");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = connection.getOutputStream();
                        out.write(body);
                        out.close();
                    }
                    int code = connection.getResponseCode();
                    // Any 2xx status has its body read. Others give, for example, "HTTP error
                    // code=404 Not Found", whose "code=" form callers match on.
                    if (code >= 200 && code < 300) {
                        result = gson.fromJson(read(connection.getInputStream()), type);
                        message = null;
                    } else {
                        message = "HTTP error code=" + code + " " + connection.getResponseMessage();
                    }
                } catch (Exception e) {
                    // Any exception, including a JSON parse error, becomes a message starting with
                    // "error ".
                    message = "error " + e;
                } finally {
                    if (connection != null) {
                        // The connection is also released on failure.
                        connection.disconnect();
                    }
                }
                // This runs on a pool thread, not the main thread; callers that touch views have
                // to move to the main thread themselves.
                callback.onComplete(result, message);
            }
        });
    }

    /**
     * Joins each key directly to its value; a plain key (the posted "imageObjId", "view", ...) gets
     * its "&amp;" and "=" added. FullScreenFragment writes spaces as "%20" itself, so that is
     * turned back into a space before the value is encoded.
     */
    private static String query(Map<String, String> options) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> option : options.entrySet()) {
            // A null value is sent as empty. For example, "red%20car" becomes "red car" and is
            // then encoded as "red+car".
            String value = option.getValue() == null ? "" : option.getValue().replace("%20", " ");
            // For example, {"&limit=": "30", "&q=": "red car"} gives "&limit=30&q=red+car", and
            // {"imageObjId": "x", "view": "1"} gives "imageObjId=x&view=1". The order follows the
            // map's iteration order.
            if (query.length() > 0 && !option.getKey().startsWith("&")) {
                query.append('&');
            }
            query.append(option.getKey());
            if (!option.getKey().endsWith("=")) {
                query.append('=');
            }
            query.append(URLEncoder.encode(value, "UTF-8"));
        }
        return query.toString();
    }

    /**
     * Reads the stream to its end and closes it.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8 whatever charset the server names.
        return bytes.toString("UTF-8");
    }
}
