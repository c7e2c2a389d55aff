/*
 * Base screen that takes the results of photo requests, asks before exiting on back press, and
 * hides a restored gallery fragment after it is recreated. Codes 41, 47 and 48 store a code in
 * pendingRequest and pass the result Intent to the ShareHost helper. Codes 43 and 44 instead read
 * the fixed pic.jpg in the collage directory and call the subclass hook onImageReady once its
 * scaled size can be read. Code 42 opens CollageActivity with that path and finishes. onCreate
 * builds the helper, and onActivityResult rebuilds it if it is still null.
 */
package app.dialog;

import app.collage.CollageLayouts;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.co0;

import gallery.GalleryFragment;

import androidx.fragment.app.FragmentActivity;
import compat.DialogParams;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import java.io.File;

import app.accessibility.DelegateHolder;

import helpers.ImageUtils;

import app.handlers.BaseApplication;

import app.collage.ui.MultiHandler;

import app.share.ShareHost;

public abstract class PhotoPickerActivity extends FragmentActivity {
    public static final int MODE_NONE = 0;
    public GalleryFragment dialogFragment;
    public ShareHost cameraHelper;
    /**
     * The code last passed on to the helper; request 44 stores 48 here, not 44.
     */
    public int pendingRequest;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri localUri;
        super.onActivityResult(requestCode, resultCode, data);

        // Rebuilds the helper with the same listener wiring as onCreate, so the handleResult calls
        // below never act on a null helper.
        if (cameraHelper == null) {
            cameraHelper = new ShareHost(this);
            cameraHelper.photoPickerListener = new DelegateHolder(this);
        }

        // The checks are separate ifs, not else-if, but only one can match because requestCode
        // holds a single value; a result other than RESULT_OK skips them all.
        if (requestCode == 41 && resultCode == RESULT_OK) {
            pendingRequest = 41;
            cameraHelper.handleResult(data);
        }

        if (requestCode == 47 && resultCode == RESULT_OK) {
            pendingRequest = 47;
            cameraHelper.handleResult(data);
        }

        if (requestCode == 48 && resultCode == RESULT_OK) {
            pendingRequest = 48;
            cameraHelper.handleResult(data);
        }

        // The path comes from the fixed pic.jpg file, not from the data Intent, which this branch
        // ignores.
        if (requestCode == 43 && resultCode == RESULT_OK) {
            localUri = Uri.fromFile(new File(BaseApplication.collageDirectory.getAbsolutePath(), "pic.jpg"));
            cameraHelper.imagePath = localUri.getPath();
            if (cameraHelper.imagePath != null) {
                File lCroppingImageFile = new File(cameraHelper.imagePath);
                // Reads the file's size scaled against scaledDimension(1, 1500.0f); the result
                // only decides whether onImageReady runs.
                Point lImageDimentionAfterCrop = ImageUtils.readScaledSize(lCroppingImageFile, CollageLayouts.scaledDimension(1, 1500.0f));
                // onImageReady fires only when the returned size is non-null and its x is not -1.
                if (lImageDimentionAfterCrop != null && lImageDimentionAfterCrop.x != -1) {
                    onImageReady();
                }
            }
        }

        if (requestCode == 42 && resultCode == RESULT_OK) {
            localUri = Uri.fromFile(new File(BaseApplication.collageDirectory.getAbsolutePath(), "pic.jpg"));
            String path = localUri.getPath();
            if (path != null) {
                // Sends the path under the extra key selected_image_path, then finishes this
                // activity so back does not return to it.
                startActivity(new Intent(this, CollageActivity.class).putExtra("selected_image_path", path));
                finish();
            }
        }

        if (requestCode == 44 && resultCode == RESULT_OK) {
            // Stores 48 rather than 44, so afterwards pendingRequest cannot tell this case from
            // request 48.
            pendingRequest = 48;
            localUri = Uri.fromFile(new File(BaseApplication.collageDirectory.getAbsolutePath(), "pic.jpg"));
            cameraHelper.imagePath = localUri.getPath();
            if (cameraHelper.imagePath != null) {
                File lCroppingImageFile = new File(cameraHelper.imagePath);
                Point lImageDimentionAfterCrop = ImageUtils.readScaledSize(lCroppingImageFile, CollageLayouts.scaledDimension(1, 1500.0f));
                // Unlike request 43, a size whose x is -1 still triggers onImageReady here; only a
                // null size is rejected.
                if (lImageDimentionAfterCrop != null) {
                    onImageReady();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Any exception while building or showing the dialog is caught and dropped, so the back
        // press then has no effect at all.
        try {
            co0 builder = new co0(this, R.style.AlertDialogDanger);
            // The builder's parameter object is cast to DialogParams and filled field by field
            // before create is called.
            DialogParams params = (DialogParams) builder.k;
            params.message = "Are you sure want to exit this application?";
            params.cancelable = true;
            params.positiveText = "Yes";
            // Action 0 makes Yes call finishAffinity; No gets action 1, which does nothing.
            params.positiveListener = new ExitConfirmListener(this, 0);
            params.negativeText = "No";
            params.negativeListener = new ExitConfirmListener(this, 1);
            builder.create().show();
        } catch (Exception e) {

        }
    }

    /**
     * Subclass hook called when request 43 or 44 gets a readable scaled size for pic.jpg.
     */
    public abstract void onImageReady();

    @Override
    public void onCreate(Bundle bundle) {
        // A window feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.main_layout_only_photo);
        cameraHelper = new ShareHost(this);
        cameraHelper.photoPickerListener = new DelegateHolder(this);

        // On recreation, a gallery fragment restored under the tag myFragmentTag is hidden at once
        // and given a new MultiHandler.
        if (bundle != null) {
            FragmentManager fm = mFragments.getSupportFragmentManager();

            dialogFragment = (GalleryFragment) fm.findFragmentByTag("myFragmentTag");

            if (dialogFragment != null) {
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.hide(dialogFragment);
                // commitInternal(true) is the commit that allows state loss, the same path
                // commitAllowingStateLoss takes.
                transaction.commitInternal(true);
                // Builds the handler from this activity, the restored fragment and the value 26.
                dialogFragment.collageHelper = new MultiHandler(this, dialogFragment, 26);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
