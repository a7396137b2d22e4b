// APICloud engine stand-in: one page call, keeping its callbacks.
package com.uzmap.pkg.uzcore.uzmodule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class UZModuleContext {
    public final List<String> callbacks = new ArrayList<>();
    private final JSONObject options;

    public UZModuleContext(JSONObject options) {
        this.options = options;
    }

    public String optString(String name) {
        return options.optString(name);
    }

    public int optInt(String name, int fallback) {
        return options.optInt(name, fallback);
    }

    public String makeRealPath(String path) {
        if (path.startsWith("widget://")) {
            return new File(path.substring(9)).getAbsolutePath();
        }
        return path.isEmpty() ? null : path;
    }

    /**
     * Only records the result as a string instead of calling back into the page, and ignores
     * keepAlive.
     */
    public void success(JSONObject ret, boolean keepAlive) {
        callbacks.add(ret.toString());
    }

    public void error(JSONObject ret, JSONObject err, boolean keepAlive) {
        callbacks.add(ret + " " + err);
    }
}
