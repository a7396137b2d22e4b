// APICloud engine stand-in: the base of every module.
package com.uzmap.pkg.uzcore.uzmodule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZAppActivity;
import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    protected UZAppActivity mContext;

    public UZModule(UZWebView webView) {
        mContext = webView.activity;
    }

    public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params) {
        mContext.addContentView(view, params);
    }

    public void removeViewFromCurWindow(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
