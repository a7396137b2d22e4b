// Tencent's ad SDK stand-in: a blank ad, closed after 5 s.
package com.qq.e.ads.splash;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    /**
     * Context and fetchDelay are ignored here; the real SDK uses fetchDelay as the fetch timeout.
     */
    public SplashAD(android.content.Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (posId.isEmpty()) {
            listener.onNoAD(new AdError("empty position id"));
            return;
        }
        View ad = new View(container.getContext());
        ad.setOnClickListener(v -> listener.onADClicked());
        container.addView(ad);
        listener.onADLoaded(0);
        listener.onADPresent();
        listener.onADExposure();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onADDismissed, 5000);
    }
}
