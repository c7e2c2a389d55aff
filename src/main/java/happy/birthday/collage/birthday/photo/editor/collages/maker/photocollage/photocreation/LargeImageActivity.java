/*
 * Shows one saved picture full screen in a zoomable view, decoded with a 2048 limit from the path
 * in the "iimage" extra. The Share and Delete buttons each get a listener given this activity, and
 * getImageUri gives other code a content Uri for a file.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.bumptech.glide.AppUtils;

import java.io.File;

import app.share.ExitDialogClickListener;
import app.share.ShareClickListener;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views.ZoomImageView;

/**
 * Preview of one saved picture (extra "iimage"): zoomable, with Share and Delete.
 */
public class LargeImageActivity extends Activity {
    public String imagePath;
    public AlertDialog.Builder dialogBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so both calls come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.large_image);
        // Stays null when the extra is missing, and is set before the button listeners are
        // attached.
        imagePath = getIntent().getStringExtra("iimage");
        ((ZoomImageView) findViewById(R.id.large_image)).setImageBitmap(AppUtils.decodeScaled(imagePath, 2048));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btn_delete).setOnClickListener(new ExitDialogClickListener(this));
    }

    /** A content Uri for the file, served by the app's FileProvider. */
    public static Uri getImageUri(Context context, File file) {
        return FileProvider.getUriForFile(context, file, context.getPackageName() + ".fileprovider");
    }
}
