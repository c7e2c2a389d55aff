// Stand-in for Universal Image Loader's LruDiskCache: files named by the name generator, the least
// recently used ones deleted once the folder grows past the size limit.
package lrucache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

import app.cache.DiskCache;
import app.encode.CopyListener;
import naming.FileNameGenerator;

public class LruDiskCache implements DiskCache {
    public final File directory;
    public final FileNameGenerator fileNameGenerator;
    public final long maxSize;

    /**
     * No argument checks; the library rejects a negative size or null generator and treats zero as
     * unlimited, where here zero makes each trim delete the new file too.
     */
    public LruDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long maxSize) throws IOException {
        File dir = cacheDir;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = reserveCacheDir;
            if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
                throw new IOException("No cache directory at " + cacheDir);
            }
        }
        this.directory = dir;
        this.fileNameGenerator = fileNameGenerator;
        this.maxSize = maxSize;
    }

    @Override
    public File getFile(String key) {
        // Returns a File even when nothing is cached; the library returns null then.
        File file = new File(directory, fileNameGenerator.getSafeKey(key));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    @Override
    public boolean write(String key, InputStream imageStream, CopyListener listener) throws IOException {
        File file = new File(directory, fileNameGenerator.getSafeKey(key));
        File tmp = new File(file.getPath() + ".tmp");
        boolean copied = true;
        int total = imageStream.available();
        int current = 0;
        byte[] buffer = new byte[32 * 1024];
        try (OutputStream out = new FileOutputStream(tmp)) {
            for (int n; (n = imageStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                if (listener != null && !listener.onBytesCopied(current, total)) {
                    copied = false;
                    break;
                }
            }
        }
        if (!copied || !tmp.renameTo(file)) {
            tmp.delete();
            return false;
        }
        trim();
        return true;
    }

    void trim() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
