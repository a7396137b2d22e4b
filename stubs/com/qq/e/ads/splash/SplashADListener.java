// Tencent's ad SDK stand-in: a splash ad's events.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();
    void onADDismissed();
    void onADPresent();
    void onADTick(long millisUntilFinished);
    void onNoAD(AdError adError);
    void onADExposure();
    void onADLoaded(long time);
}
