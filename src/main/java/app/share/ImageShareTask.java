/*
 * Holds state for an image share run on BaseTask: the ShareHost given at construction, a progress
 * dialog, and the image's file path and Uri.
 */
package app.share;

import android.app.ProgressDialog;
import android.net.Uri;

import app.tasks.BaseTask;

public final class ImageShareTask extends BaseTask {
    public ProgressDialog progressDialog;

    public final ShareHost shareHost;

    public String filePath;

    public Uri imageUri;

    public ImageShareTask(ShareHost shareHost) {
        this.shareHost = shareHost;
    }
}
