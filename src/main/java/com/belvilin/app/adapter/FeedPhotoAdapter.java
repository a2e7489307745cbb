/*
 * Binds a list of PhotoDetail items into feed rows that show a large image, a circular avatar, the
 * author name, up to three tags, view and download counts, and favorite, download and share
 * buttons. A download click stores the row's image view, checks storage permissions in
 * grantDownloadPermission and reports the download to the server. It then sets mURL and mFileName,
 * shows a progress dialog and calls downloadImageWithImageLoader. That loads the unscaled image
 * into the row's view, and AsyncProcesstwallpaper writes it as a JPEG to the WallpapersHDPlus
 * folder before it is scanned into the gallery. The download fields and materialDialog are shared
 * by all rows, so each new download or retry overwrites them.
 */
package com.belvilin.app.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.belvilin.app.activity.MainAppActivity;
import com.belvilin.app.activity.PreviewPortraitGalleryActivity;
import com.belvilin.app.activity.R;
import com.belvilin.app.api.PhotoAPI;
import com.belvilin.app.callback.PhotoCore;
import com.belvilin.app.data.PhotoModel;
import com.belvilin.app.models.PhotoDetail;
import com.belvilin.app.models.ResponseModel;
import com.belvilin.app.utils.CircleTransform;
import com.belvilin.app.utils.PhotoUtils;
import com.belvilin.app.utils.SharedPreferencesUtil;
import com.belvilin.app.utils.Utils;
import com.belvilin.app.utils.glide.GlideHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import jp.shts.android.library.TriangleLabelView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds the caller's list by reference, so addAdll and clear change that same list and then send
 * the matching insert or remove notification.
 */
public class FeedPhotoAdapter extends RecyclerView.Adapter<FeedPhotoAdapter.ViewHolder> {

    /**
     * Built in onCreateViewHolder and read only by downloadImageWithImageLoader, so it stays null
     * until at least one row has been created.
     */
    private DisplayImageOptions options;
    private Context mContext;
    /**
     * Replaced on every onCreateViewHolder call, so it holds the ad made for the most recently
     * created row; onPostExecute and showAds read whichever one is current.
     */
    private InterstitialAd mInterstitialAd;

    private List<PhotoDetail> mItems;
    /**
     * At most one dialog is tracked: each show method replaces this reference, and dialogDimiss
     * closes only the one it points to.
     */
    private MaterialDialog materialDialog;
    /**
     * Set by grantDownloadPermission and read again by the retry button, so a retry reloads the
     * most recent URL into the most recent view.
     */
    private String mURL;
    private ImageView mImageView;
    /**
     * Read on the background thread by AsyncProcesstwallpaper; a later download that sets it
     * before an earlier save runs changes the earlier file name too.
     */
    private String mFileName = "";

    public static final int DOWNLOAD_STOREAGE = 112;

    public FeedPhotoAdapter(Context context, List<PhotoDetail> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the list itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_feed_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        //init ads

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // Each new view holder creates and loads a fresh interstitial that replaces the previous
        // one in mInterstitialAd.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.ads_unit_id_interstitial));
        mInterstitialAd.loadAd(adRequest);

        // Unscaled, with disk and memory cache: these options load the full image for saving, so it
        // keeps its own size and not that of the row's view.
        options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        GlideHelper.loadLarge(mItems.get(position), viewHolder.imgThumbnail);

        // When the item has no user, the load URL is null and Glide shows the ic_member
        // placeholder, cropped to a circle.
        Glide.with(mContext)
                .load(mItems.get(position).user != null ? mItems.get(position).user.userImageUrl : null)
                .centerCrop()
                .sizeMultiplier(1.0f)
                .placeholder(R.mipmap.ic_member)
                .transform(new CircleTransform( mContext))
                .into(viewHolder.mMember);

        if (mItems.get(position).user != null) {
            viewHolder.mName.setText(PhotoUtils.UppercaseFirstLetters(mItems.get(position).user.userName));
        } else {
            viewHolder.mName.setText(R.string.text_anonymus);
        }

        // The click fires a view-count request and ignores its result, publishes the whole list
        // through the static PhotoModel.photo, and passes the row index as a String extra, for
        // example "3" for position 3.
        viewHolder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //call countview item
                PhotoAPI.setCountViewPhoto(mItems.get(position)._id, new PhotoCore.ResultCallback<ResponseModel>() {
                    @Override
                    public void onComplete(ResponseModel response, String exMessage) {

                    }
                });

                PhotoModel.photo = mItems;
                Intent intent = new Intent(mContext, PreviewPortraitGalleryActivity.class);
                intent.putExtra("item_position",""+position);
                mContext.startActivity(intent);
            }
        });

        // Both branches set visibility because recycled holders keep the label state from the row
        // they showed last.
        if (Utils.isToday(mItems.get(position).createdTime)) {
            viewHolder.tagNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tagNew.setVisibility(View.GONE);
        }

        // Flips the button label and the stored favorite together, then sends the local broadcast
        // TAG_UPDATE_FAVORITE so receivers registered with LocalBroadcastManager can refresh their
        // favorites.
        viewHolder.btnFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /** check store local favorite */
                if (SharedPreferencesUtil.isStoreFavorite(mContext, mItems.get(position))) {
                    setImageUnFavorite((Button) view);
                    SharedPreferencesUtil.removeFavorite(mContext, mItems.get(position));

                } else {
                    setImageFavorite((Button) view);
                    SharedPreferencesUtil.addFavorite(mContext, mItems.get(position));
                }
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("TAG_UPDATE_FAVORITE"));
            }
        });

        // Storing the view here lets the retry dialog load into the same thumbnail later.
        viewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mImageView is set before grantDownloadPermission starts the load into it.
                mImageView = viewHolder.imgThumbnail;
                grantDownloadPermission(position);
            }
        });

        viewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTextUrl(mItems.get(position));
            }
        });

        // Re-applied on every bind because a recycled button keeps the text and colour of its
        // previous item.
        if (SharedPreferencesUtil.isStoreFavorite(mContext, mItems.get(position))) {
            setImageFavorite(viewHolder.btnFavorite);
        } else {
            setImageUnFavorite(viewHolder.btnFavorite);
        }

        // set tag image
        if (mItems.get(position).tags != null && mItems.get(position).tags.size() > 0) {
            if (mItems.get(position).tags.size() > 2) {
                String str = mItems.get(position).tags.get(0) + ", " + mItems.get(position).tags.get(1) + ", " + mItems.get(position).tags.get(2);
                viewHolder.mTxtTag.setText(str); // add the tags together
            } else if (mItems.get(position).tags.size() > 1) {
                String str = mItems.get(position).tags.get(0) + ", " + mItems.get(position).tags.get(1);
                viewHolder.mTxtTag.setText(str); // add the tags together
            } else if (mItems.get(position).tags.size() > 0) {
                String str = mItems.get(position).tags.get(0);
                viewHolder.mTxtTag.setText(str); // add the tags together
            }
        } else {
            viewHolder.mTxtTag.setText("");
        }

        // set count view image
        if (mItems.get(position).view != null) {
            // The count string is parsed as a double and then formatted, so "12345" shows as
            // "12,345"; text that does not parse throws NumberFormatException during binding.
            viewHolder.textViewImage.setText(FormatNumberStringWithCommas(Double.parseDouble(mItems.get(position).view)));
        } else {
            viewHolder.textViewImage.setText("0");
        }

        // set count download image
        if (mItems.get(position).download != null) {
            viewHolder.TextViewDownload.setText(FormatNumberStringWithCommas(Double.parseDouble(mItems.get(position).download)));
        } else {
            viewHolder.TextViewDownload.setText("0");
        }
    }

    /**
     * The shared text is "Photo by " plus the user name, or the anonymous string, then a newline
     * and originURL; the context is cast to Activity, so the adapter must be built with an
     * Activity.
     */
    private void shareTextUrl(PhotoDetail item) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, "Photo by " + (item.user != null ? item.user.userName : mContext.getString(R.string.text_anonymus)) + "\n" + item.originURL);

        ((Activity) mContext).startActivityForResult(Intent.createChooser(share, ""), 1);
    }

    /**
     * Locale.US fixes the separator as a comma, and the pattern has no fraction digits, so 1234567
     * gives "1,234,567" and 1234.5 rounds half-even to "1,234".
     */
    public static String FormatNumberStringWithCommas(final double number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("###,###,###");
        return formatter.format(number);
    }

    /**
     * Only the text and its colour change; the label reads "UnFavorite" because the item is
     * already a favorite.
     */
    public void setImageFavorite(Button btnFavorite) {
        btnFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.red_light));
        btnFavorite.setText("UnFavorite");
    }

    public void setImageUnFavorite(Button btnFavorite) {
        btnFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.olx_text_darkgray));
        btnFavorite.setText("Favorite");
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends at the end: with 10 items and 5 new ones, positions 10 to 14 are reported as
     * inserted; a null list is ignored.
     */
    public void addAdll(List<PhotoDetail> photoDetails) {
        if (photoDetails != null) {
            int curSize = mItems.size();
            this.mItems.addAll(curSize, photoDetails);
            notifyItemRangeInserted(curSize, photoDetails.size());
        }
    }

    /**
     * The size is read before clearing so that the remove notification covers every row that was
     * shown.
     */
    public void clear() {
        int size = this.mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * The maximum starts at 0 and is set from the byte total in onProgressUpdate; because the
     * dialog cannot be cancelled, only code closes it.
     */
    public void showProgressDeterminateDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title(R.string.text_dg_download)
                .content(R.string.text_dg_plase_wait)
                .contentGravity(GravityEnum.CENTER)
                .progress(false, 0, true)
                .cancelable(false)
                .show();
    }

    /**
     * Retry reuses the stored mURL, mImageView and mFileName and does not report the download
     * count a second time.
     */
    public void showProgressRetryDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title("Error")
                .content("Download fail please retry again.")
                .cancelable(false)
                .positiveText(R.string.txt_retry)
                .negativeText(R.string.txt_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialogDimiss();
                        showProgressDeterminateDialog();
                        downloadImageWithImageLoader();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialogDimiss();
                    }
                }).show();
    }

    /**
     * Shown while the bitmap is written to disk and closed in onPostExecute.
     */
    public void showProgressProcessDialog() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .title("Image Process")
                .content(R.string.text_dg_plase_wait)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .show();
    }

    /**
     * Both doInBackground and onPostExecute use the file field: it is set on the worker thread,
     * and onPostExecute reads it afterwards on the main thread to decide whether the save
     * succeeded. The task always returns null.
     */
    private class AsyncProcesstwallpaper extends AsyncTask<Bitmap, Long, Bitmap> {

        File file;

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {

            try {

                // The folder is expected to exist already, because grantDownloadPermission calls
                // createDirectory before the load begins.
                File Folder = new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus");

                file = new File(Folder, mFileName);

                try {
                    FileOutputStream fOut = new FileOutputStream(file);
                    // Quality 100 is the maximum JPEG quality.
                    if (!bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                        file.delete(); // a partial file would be reported as a download
                    }
                    fOut.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            dialogDimiss();

            // Success is judged only by whether the file exists; onPostExecute does not look at
            // the background task's result.
            if (file.exists()) {
                addImageToGallery(mContext, "jpeg", file);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                Toast.makeText(mContext, "Download Success.", Toast.LENGTH_SHORT).show();
                try {
                    // The counter is stored as a string, so "4" becomes "5"; if the stored value
                    // does not parse, the exception is swallowed and the counter is not changed.
                    int countRate = Integer.parseInt(Utils.GetDataInPreferences(mContext, "count_rate_app", "0"));
                    countRate++;
                    Utils.saveDataIntoPreferences(mContext, "count_rate_app", "" + countRate);
                } catch (Exception ex) {
                }
            } else {
                Toast.makeText(mContext, "Download Fail please retry again.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Checks for null because no dialog exists before the first download, and checks isShowing so
     * it can be called twice in a row, as at the end of a load.
     */
    private void dialogDimiss() {
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

    private String getUrlFromData(int position) {
        return mItems.get(position).originURL;
    }

    /**
     * The file name is the item id plus ".jpg", so id "abc" saves as abc.jpg.
     */
    private String getFileNameFromData(int position) {
        return mItems.get(position)._id + ".jpg";
    }

    private String getIdName(int position) {
        return mItems.get(position)._id;
    }

    /**
     * Checks the folder it is given but creates the path built from external storage and
     * WallpapersHDPlus; the one caller passes that same path.
     */
    private void createDirectory(File folder) {
        if (!folder.exists()) {
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + "/" + "WallpapersHDPlus");
            wallpaperDirectory.mkdirs();
        }
    }

    /**
     * The result is ignored, and the count is sent before the download starts, so it is counted
     * even if the download then fails.
     */
    private void callApiSetCountDownloadImage(int position) {
        PhotoAPI.setCountDownloadPhoto(getIdName(position), new PhotoCore.ResultCallback<ResponseModel>() {
            @Override
            public void onComplete(ResponseModel response, String exMessage) {

            }
        });
    }

    /**
     * The image loads into the clicked row's thumbnail using the unscaled options. A failure or
     * cancel shows the retry dialog, while completion shows the process dialog and starts the disk
     * write on a background task.
     */
    private void downloadImageWithImageLoader() {

        ImageLoader.getInstance().handleSlowNetwork(true);
        ImageLoader.getInstance().displayImage(mURL, mImageView, options,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        dialogDimiss();
                        showProgressRetryDialog();

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, final Bitmap bitmap) {
                        dialogDimiss();
                        showProgressProcessDialog();
                        new AsyncProcesstwallpaper().execute(bitmap);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        dialogDimiss();
                        showProgressRetryDialog();
                    }

                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        // current and total are byte counts from the loader; the dialog is closed
                        // at current == total, so the dismiss in onLoadingComplete finds nothing
                        // showing.
                        materialDialog.setMaxProgress(total);
                        materialDialog.setProgress(current);
                        if (current == total) {
                            dialogDimiss();
                        }
                    }
                });
    }

    /**
     * Checks for null because the ad is created only once a view holder exists.
     */
    public void showAds() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Has the media scanner add the saved file to MediaStore so the gallery lists it (an insert
     * that names the file path in _data is refused by MediaStore since Android 10).
     */
    public void addImageToGallery(Context context, String extension, File src) {
        // With a null callback, nothing here is told when the scan finishes.
        MediaScannerConnection.scanFile(context, new String[]{src.toString()}, new String[]{"image/" + extension}, null);
    }

    @AfterPermissionGranted(DOWNLOAD_STOREAGE)
    private void grantDownloadPermission(int position) {

        // Both storage permissions must be held before the download path runs; otherwise the
        // request goes to MainAppActivity, which requires the context to be that activity.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(mContext, perms)) {
            try {

                callApiSetCountDownloadImage(position);
                mURL = getUrlFromData(position);
                mFileName = getFileNameFromData(position);
                File myDir = new File(Environment.getExternalStorageDirectory(), "WallpapersHDPlus");

                createDirectory(myDir);

                // Closes any earlier dialog before the field is replaced, so no dialog is left
                // open without a reference.
                dialogDimiss();
                showProgressDeterminateDialog();
                downloadImageWithImageLoader();

            } catch (Exception e) {
                // Any exception while preparing the download closes the dialog and shows the
                // failure toast instead of crashing the click.
                dialogDimiss();
                Toast.makeText(mContext, "Download Fail please retry again.", Toast.LENGTH_SHORT).show();
            }
        } else {
            ((MainAppActivity) mContext).grantDownloadPermission();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it changes when items are inserted before a row or removed.
        return position;
    }

    /**
     * Looks up every child view once per holder, so binding does not repeat findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgThumbnail;
        public ImageView nativeAdIcon, mMember;
        public TextView nativeAdTitle;
        public TriangleLabelView tagNew;
        public TextView nativeAdBody;
        public TextView mName;
        public TextView mTxtTag;
        public TextView textViewImage, TextViewDownload;

        public MediaView nativeAdMedia;
        public Button nativeAdCallToAction, btnFavorite, btnShare, btnDownload;
        public RelativeLayout layad;

        public ViewHolder(View itemView) {
            super(itemView);

            imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            mMember = (ImageView) itemView.findViewById(R.id.imgMember);
            mName = (TextView) itemView.findViewById(R.id.txtTitle);
            mTxtTag = (TextView) itemView.findViewById(R.id.txtTag);

            btnFavorite = (Button) itemView.findViewById(R.id.btnFavorite);
            btnShare = (Button) itemView.findViewById(R.id.btnShare);
            btnDownload = (Button) itemView.findViewById(R.id.btnDownload);
            tagNew = (TriangleLabelView) itemView.findViewById(R.id.tag_new);
            textViewImage = (TextView) itemView.findViewById(R.id.txtViewImage);
            TextViewDownload = (TextView) itemView.findViewById(R.id.txtDownload);

            // The native ad views are looked up here, but no method in this adapter binds or reads
            // them.
            nativeAdIcon = (ImageView) itemView.findViewById(R.id.native_ad_icon);
            nativeAdTitle = (TextView) itemView.findViewById(R.id.native_ad_title);
            nativeAdBody = (TextView) itemView.findViewById(R.id.native_ad_body);
            nativeAdMedia = (MediaView) itemView.findViewById(R.id.native_ad_media);
            nativeAdCallToAction = (Button) itemView.findViewById(R.id.native_ad_call_to_action);
            layad = (RelativeLayout) itemView.findViewById(R.id.lay_ad);
        }
    }
}
