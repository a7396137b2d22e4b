/*
 * Shows a Tencent splash ad over the current app window and reports its lifecycle back to the
 * calling script. The constructor builds the splash view from a layout, fills in an optional
 * placeholder image and logo from script-given paths, adds the view to the window and starts the
 * ad request into its container. From then on the SDK calls the listener methods, and each one
 * sends a JSON object with a "status" value to the same module context. Dismissal or a failed load
 * removes the splash view again.
 */
package com.dorrobex.tencentads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.uzmap.pkg.uzcore.UZAppActivity;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentSplash implements SplashADListener {
    private TencentAds tencentAds;
    private ViewGroup container;
    private ImageView splashHolder;
    private ImageView mlogo;
    /**
     * Root of the inflated splash, kept so the exact view added to the window can be removed later
     * on dismiss or failure.
     */
    private RelativeLayout layout;
    private SplashAD splashAD;
    /**
     * Every listener event is reported through this one context, so the script receives a series
     * of status objects over time.
     */
    private UZModuleContext splashCallback;
    private static final String SKIP_TEXT = "点击跳过 %d";

    public TencentSplash(TencentAds tencentAds, UZModuleContext moduleContext, UZAppActivity mContext, String SplashPosID) {
        this.tencentAds = tencentAds;
        this.splashCallback = moduleContext;

        // Inflated with no parent, so it has no layout params of its own until the params built
        // below are passed at insertion.
        layout  = (RelativeLayout) mContext.getLayoutInflater().inflate(R.layout.mo_tencent_tencentads_splash, null);
        String holderImage = moduleContext.optString("splashholderimg");
        // The script gives paths in its own form, and makeRealPath turns them into paths that
        // getBitmap can open.
        String respath = moduleContext.makeRealPath(holderImage);
        String logoimage = moduleContext.optString("splashlogo");
        String logopath = moduleContext.makeRealPath(logoimage);
        container  = layout.findViewById(R.id.splash_container);
        splashHolder = layout.findViewById(R.id.splash_holder);
        mlogo = layout.findViewById(R.id.app_logo);
        if (holderImage != null){
            // The placeholder fills the space until the ad appears, when onADPresent hides it.
            splashHolder.setImageBitmap(getBitmap(respath));
        }
        if (logopath != null){
            mlogo.setImageBitmap(getBitmap(logopath));
        }
        int y = moduleContext.optInt("y", 0);
        // The "y" option shifts the whole splash down by
        // that many pixels, default 0.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = 0;
        params.topMargin = y;

        // The splash is put into the window before the fetch, so the container the ad is shown in
        // is already on screen.
        tencentAds.insertViewToCurWindow(layout, params);
        splashAD = new SplashAD(mContext, SplashPosID, this, 0);
        splashAD.fetchAndShowIn(container);
    }

    /**
     * Returns null when the stream cannot be opened or the data does not decode, and
     * setImageBitmap then shows no image.
     */
    public Bitmap getBitmap(String path) {
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = UZUtility.guessInputStream(path);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream is closed even after a decode, and a failed close is only logged, so the
        // bitmap is still returned.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void onADClicked() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", "onADClick");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        splashCallback.success(ret,false);
    }

    @Override
    public void onADDismissed() {
        // The splash is taken out of the window before the script hears "onADClose".
        tencentAds.removeViewFromCurWindow(layout);
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", "onADClose");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        splashCallback.success(ret,false);
    }

    @Override
    public void onADPresent() {
        // INVISIBLE keeps the placeholder's space in the layout while letting the ad in the
        // container show.
        splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADTick(long millisUntilFinished) {

    }

    @Override
    public void onNoAD(AdError adError) {
        tencentAds.removeViewFromCurWindow(layout);

        JSONObject ret = new JSONObject();
        JSONObject err = new JSONObject();
        try {
            ret.put("status", "onNoAD");
            // The SDK's message goes in a separate error object under this key, next to the status
            // object.
            err.put("NSLocalizedDescription", adError.getErrorMsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        splashCallback.error(ret,err,false);
    }

    @Override
    public void onADExposure() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("status", "onADExposure");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        splashCallback.success(ret,false);
    }

    @Override
    public void onADLoaded(long time) {
        JSONObject ret = new JSONObject();
        try {
            // A loaded ad is reported with the status "onADShow", not a "loaded" status.
            ret.put("status", "onADShow");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        splashCallback.success(ret,false);
    }
}
