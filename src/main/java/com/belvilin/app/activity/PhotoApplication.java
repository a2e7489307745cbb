/*
 * Sets up app-wide services once when the process starts: crash reporting, the Photo and Contextor
 * helpers, analytics, push notifications and mobile ads. It then empties the install lists held by
 * the AdsData and AdsGameData singletons, prepares a folder on external storage and configures the
 * shared Universal Image Loader. Tapping a push notification goes through the inner handler, which
 * brings the main activity forward.
 */
package com.belvilin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.belvilin.app.data.AdsData;
import com.belvilin.app.data.AdsGameData;
import com.belvilin.app.utils.Contextor;
import com.belvilin.app.utils.Photo;

import io.fabric.sdk.android.Fabric;

import java.io.File;

import org.json.JSONObject;

public class PhotoApplication extends MultiDexApplication {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Crashlytics is set up before the other services, so it is in place while they
        // initialise.
        Fabric.with(this, new Crashlytics());
        Photo.initialize(this);
        Contextor.getInstance().init(getApplicationContext());

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .init();

        // Init ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Both ad install lists are emptied at every process start; a null list is skipped.
        if(AdsData.getInstance().getAdsInstall() != null) {
            if(AdsData.getInstance().getAdsInstall().size() > 0) {
                AdsData.getInstance().getAdsInstall().clear();
            }
        }

        if(AdsGameData.getInstance().getAdsInstall() != null) {
            if(AdsGameData.getInstance().getAdsInstall().size() > 0) {
                AdsGameData.getInstance().getAdsInstall().clear();
            }
        }

        // Only the top-level WallpapersHDPlus folder is tested. When it is missing, mkdirs creates
        // it together with its Cache subfolder in one call.
        if(!new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus").exists()) {
            File mFolderFilePath = new File(Environment.getExternalStorageDirectory() + "/WallpapersHDPlus/Cache");
            mFolderFilePath.mkdirs();
        }

        initImageLoader(this);
    }

    /**
     * Priority NORM_PRIORITY - 2 (5 - 2 = 3) keeps loader threads below normal. Connect and read
     * timeouts are 6000 ms each, and disk files get MD5-hashed names. The disk cache holds 50 *
     * 1024 * 1024 = 52,428,800 bytes, and LIFO loads the most recently requested image first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.imageDownloader(new BaseImageDownloader(context, 6000, 6000));
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }

    private class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;

            // Open the main screen when a notification is tapped.
            Intent intent = new Intent(getApplicationContext(), MainAppActivity.class);
            // NEW_TASK is needed because the intent starts from the application context rather
            // than an activity. REORDER_TO_FRONT brings an existing MainAppActivity forward
            // instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }
}
