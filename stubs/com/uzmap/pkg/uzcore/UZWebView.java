// APICloud engine stand-in: a page in its activity.
package com.uzmap.pkg.uzcore;

public class UZWebView {
    public final UZAppActivity activity;

    public UZWebView(UZAppActivity activity) {
        this.activity = activity;
    }
}
