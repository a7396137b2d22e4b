// APICloud engine stand-in: the engine's activity.
package com.uzmap.pkg.uzcore;

public class UZAppActivity extends android.app.Activity {
}
