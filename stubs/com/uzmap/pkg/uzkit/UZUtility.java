// APICloud engine stand-in: opens a local file.
package com.uzmap.pkg.uzkit;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {
    public static InputStream guessInputStream(String path) throws IOException {
        if (path == null) {
            throw new IOException("no path");
        }
        return new FileInputStream(path);
    }
}
