/*
 * Runs the app end to end under Robolectric, with native graphics on a 480x800 dp screen. It
 * starts the local photo service, builds MainAppActivity, waits for the Latest feed, favorites and
 * taps its first photo, then follows the started activities into the gallery and detail screens.
 * After that it turns back to the categories page and the favorites page. Once each screen
 * settles, shot draws the whole window into a bitmap and writes it as a PNG under target/.
 */
package com.belvilin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.belvilin.app.Wait;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import photoservice.PhotoServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: starts the photo service stand-in, launches
 * MainAppActivity as a user would, follows a feed photo into the gallery and its detail, and
 * writes a screenshot of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        PhotoServer.start();
        MainAppActivity main = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        final ViewPager wallpapers = (ViewPager) main.findViewById(R.id.viewPager);
        // Page 1 of the wallpapers pager holds the latest feed; list waits until that page's
        // fragment has a view.
        final RecyclerView feed = list(wallpapers, 1);
        Wait.until("the latest feed", () -> feed.getChildCount() > 0);
        // The rows exist before their images arrive, so settle gives the loaders time before the
        // screenshot.
        settle();
        shot(main, "screen-latest");

        // Keep the first photo as a favorite, then open it as a user taps it.
        feed.getChildAt(0).findViewById(R.id.btnFavorite).performClick();
        feed.getChildAt(0).findViewById(R.id.img_thumbnail).performClick();
        // The tap only records the started intent; follow builds and sets up the next activity
        // from it.
        Activity gallery = follow(main, PreviewPortraitGalleryActivity.class);
        shot(gallery, "screen-gallery");
        ((ViewPager) gallery.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.painting_g_layout).performClick();
        final Activity detail = follow(gallery, StoreActivity.class);
        // The detail screen counts as ready once its ImageView holds a drawable with a positive
        // width.
        Wait.until("the detail image", () -> ((ImageView) detail.findViewById(R.id.image)).getDrawable().getIntrinsicWidth() > 0);
        settle();
        shot(detail, "screen-detail");

        // Switching without a smooth scroll brings the categories page up at once.
        wallpapers.setCurrentItem(0, false);
        final RecyclerView categories = list(wallpapers, 0);
        Wait.until("the categories", () -> categories.getChildCount() > 0);
        settle();
        shot(main, "screen-category");

        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(2, false);
        settle();
        shot(main, "screen-favorites");
    }

    private static RecyclerView list(ViewPager pager, int position) {
        // The fragment comes from the pager's adapter for that position; its view, and the list
        // inside its SuperRecyclerView, exist only after the pager has added it.
        final Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        Wait.until("tab " + position, () -> tab.getView() != null);
        return ((SuperRecyclerView) tab.getView().findViewById(R.id.list)).getRecyclerView();
    }

    private static Activity follow(Activity from, Class<? extends Activity> next) throws Exception {
        // Robolectric's getNextStartedActivity takes the intent off its record, so each call
        // follows exactly one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(next, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets the images that the screen asked for arrive.
     */
    private static void settle() throws Exception {
        // A hundred rounds of 20 ms of real sleep, each followed by 20 ms of looper time, give
        // about two seconds for background loads to post their results and for those posts to run.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the screen qualifiers set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Cross-fades start on the first draw: draw once, let them end, then draw the picture anew.
        root.draw(new Canvas(bitmap));
        // Half a second of looper time lets the fades end; erasing afterwards keeps the first,
        // half-faded picture out of the PNG.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        bitmap.eraseColor(Color.TRANSPARENT);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/" + name + ".png");
    }
}
