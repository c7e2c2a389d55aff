// Stand-in for Universal Image Loader's ImageLoadingProgressListener (called on the main thread).
package progress;

import android.view.View;

public interface ProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
