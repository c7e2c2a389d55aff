// Stand-in for Universal Image Loader's DiskCache interface (the members the app's caches implement).
package app.cache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.encode.CopyListener;

public interface DiskCache {
    /** The file for the key; it may not exist yet. */
    File getFile(String key);

    boolean write(String key, InputStream imageStream, CopyListener listener) throws IOException;
}
