// Stand-in for two Universal Image Loader classes merged under one name: the LRU memory cache
// (LruMemoryCache, built with a byte limit) and the image downloader (BaseImageDownloader, built
// with a Context; http(s), file and content URIs).
package caches;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import cache.BitmapCache;

public class CacheHelper implements BitmapCache {
    public final Context context;
    public final int maxSize;
    final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(0, 0.75f, true);
    int size;

    public CacheHelper(int maxSize) {
        this.maxSize = maxSize;
        this.context = null;
    }

    public CacheHelper(Context context) {
        this.context = context.getApplicationContext();
        this.maxSize = 0;
    }

    @Override
    public synchronized boolean putBitmap(Bitmap bitmap, String key) {
        Bitmap old = map.put(key, bitmap);
        size += bitmap.getByteCount() - (old == null ? 0 : old.getByteCount());
        // least recently used entries go first
        Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            size -= it.next().getValue().getByteCount();
            it.remove();
        }
        return true;
    }

    @Override
    public synchronized Bitmap getBitmap(String key) {
        return map.get(key);
    }

    @Override
    public synchronized Bitmap removeBitmap(String key) {
        Bitmap old = map.remove(key);
        if (old != null) size -= old.getByteCount();
        return old;
    }

    @Override
    public synchronized Collection getKeys() {
        return new ArrayList<>(map.keySet());
    }

    @Override
    public synchronized void onRelease() {
        map.clear();
        size = 0;
    }

    /**
     * Opens the picture at the URI. available() of the stream gives the whole length when the
     * source tells it (the engine reports progress against it).
     */
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        if (imageUri.startsWith("content:")) {
            return context.getContentResolver().openInputStream(Uri.parse(imageUri));
        }
        URLConnection connection = new URL(imageUri).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(20000);
        if (connection instanceof HttpURLConnection
                && ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode() + " for " + imageUri);
        }
        final long length = connection.getContentLengthLong();
        return new FilterInputStream(connection.getInputStream()) {
            @Override
            public int available() throws IOException {
                return length > 0 ? (int) length : super.available();
            }
        };
    }
}
