/*
 * Drives the module the way a page would. It builds a call context from a JSON options string and
 * invokes showSplash on a fresh module. It then runs the queued UI work and prints each recorded
 * callback.
 */
package com.dorrobex.tencentads;

import com.uzmap.pkg.uzcore.UZAppActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** The start: showSplash with -Doptions, as the engine calls it. */
@RunWith(RobolectricTestRunner.class)
public class SplashExample {
    /**
     * Returns the call context so callers can read the callbacks it collects. The options must be
     * valid JSON, or the JSONObject constructor throws before the module is reached.
     */
    static UZModuleContext showSplash(UZAppActivity activity, String options) throws Exception {
        UZModuleContext call = new UZModuleContext(new JSONObject(options));
        new TencentAds(new UZWebView(activity)).jsmethod_showSplash(call);
        return call;
    }

    @Test
    public void start() throws Exception {
        UZModuleContext call = showSplash(Robolectric.setupActivity(UZAppActivity.class), System.getProperty("options"));
        // Delayed tasks are run too, so the stub ad's timed dismissal fires before the callbacks
        // are printed.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        call.callbacks.forEach(System.out::println);
    }
}
