/*
 * Stores streamed data as files, naming each file from its key through the name generator.
 * resolveFile picks the directory: cacheDir, created on demand, or fallbackDir when cacheDir
 * cannot be created. Both getFile and write go through resolveFile. write copies into a ".tmp"
 * sibling first and renames it onto the final name only after a complete copy. Otherwise it
 * deletes the temp file, so a partial copy is not left under the final name.
 */
package app.disk;

import android.graphics.Bitmap;

import com.bumptech.glide.AppUtils;

import app.cache.DiskCache;

import naming.FileNameGenerator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.encode.CopyListener;

public final class FileDiskCache implements DiskCache {

    public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;

    public final FileNameGenerator nameGenerator;
    public final File cacheDir;
    public final File fallbackDir;

    /**
     * Used both as the BufferedOutputStream size and as the chunk size passed to copyStream.
     */
    public final int bufferSize = 32 * 1024; // (32 KB)

    /**
     * @param cacheDir      Directory for file caching.
     * @param fallbackDir   Fallback dir that will be used if "cacheDir" can't be created. May be <b>null</b>
     * @param nameGenerator {@linkplain FileNameGenerator Name generator} for cached files
     */
    public FileDiskCache(File cacheDir, File fallbackDir, FileNameGenerator nameGenerator) {
        // Checked eagerly because resolveFile calls the generator for every key; cacheDir is not
        // checked here.
        if (nameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }

        this.cacheDir = cacheDir;
        this.fallbackDir = fallbackDir;
        this.nameGenerator = nameGenerator;
    }

    public final File resolveFile(String key) {
        String fileName = nameGenerator.getSafeKey(key);
        File dir = cacheDir;
        // If cacheDir is missing and mkdirs fails, the fallback is used only if it exists or can
        // be created; otherwise the returned path still points into the uncreated cacheDir.
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                if (fallbackDir != null && (fallbackDir.exists() || fallbackDir.mkdirs())) {
                    dir = fallbackDir;
                }
            }
        }
        return new File(dir, fileName);
    }

    @Override
    public final File getFile(String key) {
        return resolveFile(key);
    }

    @Override
    public final boolean write(String key, InputStream imageStream, CopyListener options) throws IOException {
        File imageFile = resolveFile(key);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            // If the FileOutputStream constructor throws, loaded stays false and the outer finally
            // still runs, deleting a temp file that may not exist.
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
            try {
                loaded = AppUtils.copyStream(imageStream, os, options, bufferSize);
            } finally {
                AppUtils.closeQuietly(os);
            }
        } finally {
            // Three outcomes: a failed copy skips the rename; a good copy with a successful rename
            // keeps loaded true; a good copy whose rename fails flips loaded to false. A copy that
            // throws leaves loaded false, so the temp file is deleted before the exception
            // propagates.
            if (!loaded || tmpFile.renameTo(imageFile)) {
            	
            } else {
            	loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

}
