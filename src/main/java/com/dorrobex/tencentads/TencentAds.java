/*
 * Exposes showSplash to pages: each call starts a TencentSplash with this module, the call's
 * context, the module's activity and its splashposid option.
 */
package com.dorrobex.tencentads;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class TencentAds extends UZModule {

    public TencentAds(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_showSplash(UZModuleContext moduleContext) {
        new TencentSplash(this, moduleContext, mContext, moduleContext.optString("splashposid"));
    }
}
