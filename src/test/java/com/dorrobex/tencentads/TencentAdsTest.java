/*
 * Checks the splash flow under Robolectric against the stub SDK and engine. One test shows an ad
 * with a placeholder image and a top offset, clicks it and lets it close. It checks the margin,
 * the hidden placeholder, the removal from the window and the order of callbacks. The other test
 * passes an empty position id and expects one error callback and an empty window.
 */
package com.dorrobex.tencentads;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.ImageView;
import com.uzmap.pkg.uzcore.UZAppActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TencentAdsTest {
    UZAppActivity activity = Robolectric.setupActivity(UZAppActivity.class);
    /**
     * The activity's content frame; the stub insertViewToCurWindow adds views here through
     * addContentView, so its children are the splash views.
     */
    ViewGroup window = activity.findViewById(android.R.id.content);

    @Test
    public void showClickAndClose() throws Exception {
        try (FileOutputStream png = new FileOutputStream("target/a.png")) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, png);
        }
        var callbacks = SplashExample.showSplash(activity,
                "{splashposid:'1',y:40,splashholderimg:'widget://target/a.png'}").callbacks;
        // The splash root is expected to be the first and only view added to the content frame.
        View splash = window.getChildAt(0);
        assertEquals(40, ((ViewGroup.MarginLayoutParams) splash.getLayoutParams()).topMargin);
        ImageView holder = splash.findViewById(R.id.splash_holder);
        assertNotNull(((BitmapDrawable) holder.getDrawable()).getBitmap());
        // The placeholder bitmap is loaded but must be hidden once the ad has shown.
        assertEquals(View.INVISIBLE, holder.getVisibility());
        ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildAt(0).performClick();
        // Runs the stub's delayed dismissal, after which the splash view must be gone from the
        // window.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(0, window.getChildCount());
        assertEquals("[{\"status\":\"onADShow\"}, {\"status\":\"onADExposure\"}, {\"status\":\"onADClick\"}, "
                + "{\"status\":\"onADClose\"}]", callbacks.toString());
    }

    @Test
    public void noAd() throws Exception {
        // The stub error() joins the result and error JSON with a space, which is why these two
        // objects have no comma between them.
        assertEquals("[{\"status\":\"onNoAD\"} {\"NSLocalizedDescription\":\"empty position id\"}]",
                SplashExample.showSplash(activity, "{splashposid:''}").callbacks.toString());
        assertEquals(0, window.getChildCount());
    }
}
