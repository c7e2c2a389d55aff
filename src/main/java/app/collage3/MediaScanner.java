/*
 * Asks the system media scanner to index one file. Each constructor stores the file's absolute
 * path and opens its own MediaScannerConnection. Once the service connects, the path is scanned,
 * and when that scan completes the connection is closed, so an instance serves one file and is
 * then done. The constructor overload only decides the mode number, and both callbacks act the
 * same in every mode.
 */
package app.collage3;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import util.CollageMaskUtils;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    // Set by the constructor overload used; every mode scans the same way
    public final int mode;

    public final MediaScannerConnection connection;
    public final String path;

    /**
     * The third argument is neither stored nor read, which holds for each overload that takes one.
     */
    public MediaScanner(Context context, File file, CollageMaskUtils ignored) {
        this.mode = 3;

        this.path = file.getAbsolutePath();
        // path is assigned before connect() so it is already set when onMediaScannerConnected
        // fires.
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file) {
        this.mode = 0;

        this.path = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        switch (this.mode) {
            case 0:
                // A null MIME type leaves the scanner to infer the type from the file extension.
                this.connection.scanFile(this.path, null);
                return;
            case 1:
                this.connection.scanFile(this.path, null);
                return;
            case 2:
                this.connection.scanFile(this.path, null);
                return;
            case 3:
                this.connection.scanFile(this.path, null);
                return;
            default:
                this.connection.scanFile(this.path, null);
                return;
        }
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (this.mode) {
            case 0:
                // Disconnecting after the single scan releases the service binding; the instance
                // is not reused.
                this.connection.disconnect();
                return;
            case 1:
                this.connection.disconnect();
                return;
            case 2:
                this.connection.disconnect();
                return;
            case 3:
                this.connection.disconnect();
                return;
            default:
                this.connection.disconnect();
                return;
        }
    }

    public MediaScanner(Context context, File file, Callback callback) {
        this.mode = 4;

        this.path = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, int ignored) {
        this.mode = 1;

        this.path = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public MediaScanner(Context context, File file, Object ignored) {
        this.mode = 2;

        this.path = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }
}
