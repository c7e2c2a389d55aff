/*
 * Home screen activity. On creation it makes sure the collage output directory exists, stores the
 * screen height in BaseApplication, and gives each home tile its own click handler. The activity
 * starts with pendingRequest set to 41. onImageReady builds an intent only for request codes 44
 * and 48, which open PipActivity with the chosen image path and replace this screen.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import app.collage.CollageLayouts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import app.dialog.PhotoPickerActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import java.io.File;

import app.handlers.SetFlagOnClickListener;
import app.handlers.ClearFlagOnClickListener;
import app.handlers.OpenMyPhotosClickListener;
import app.handlers.OpenPrivacyPolicyClickListener;
import app.handlers.OpenCollageSubCategoryThreeClickListener;
import app.handlers.OpenCollageSubCategoryTwoClickListener;
import app.handlers.ConnectionCheckClickListener;
import app.handlers.OpenBirthdayStatusClickListener;
import app.handlers.ToggleOffClickListener;
import app.handlers.OpenCollageSubCategoryZeroClickListener;
import app.handlers.PipCameraClickListener;
import app.handlers.CameraCaptureClickListener;
import app.handlers.BaseApplication;

@SuppressLint("SetJavaScriptEnabled")
public class Activity_Launcher_Main extends PhotoPickerActivity {

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The directory is created only when it is missing. If mkdirs fails, the error is logged
        // and the screen keeps loading.
        File file = new File(BaseApplication.collageDirectory.getAbsolutePath());
        if (!file.exists() && !file.mkdirs()) {
            Log.e("Folder :: ", "Problem creating Image folder");
        }
        // getSize fills the Point with the display size in pixels, and only the height is kept, in
        // a static field of BaseApplication.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        BaseApplication.screenHeight = point.y;
        // All listener wiring is in one try block. If a view lookup returns null, every tile after
        // that one is left without a listener, and the exception is only printed.
        try {
            findViewById(R.id.ViewPrivacyPolicy).setOnClickListener(
                      new OpenPrivacyPolicyClickListener(this));


            findViewById(R.id.BirthdayCardPhoto).setOnClickListener(
                    new OpenCollageSubCategoryThreeClickListener(this));

            findViewById(R.id.CakeOnPhoto).setOnClickListener(
                    new OpenCollageSubCategoryTwoClickListener(this));

            findViewById(R.id.BirthdayImages).setOnClickListener(
                    new ConnectionCheckClickListener(this));

            findViewById(R.id.BirthdayStatusPhoto).setOnClickListener(
                    new OpenBirthdayStatusClickListener(this));

            findViewById(R.id.CollageBirthday).setOnClickListener(
                    new ToggleOffClickListener(this));

            findViewById(R.id.BirthdayFrames).setOnClickListener(
                    new OpenCollageSubCategoryZeroClickListener(this));

            findViewById(R.id.PIPCameraPhoto).setOnClickListener(
                    new PipCameraClickListener(this));

            findViewById(R.id.CameraPIPPhoto).setOnClickListener(
                    new CameraCaptureClickListener(this));

            findViewById(R.id.ScapbookPhoto).setOnClickListener(
                    new SetFlagOnClickListener(this));

            findViewById(R.id.BlurPhotoBirthday).setOnClickListener(
                    new ClearFlagOnClickListener(this));
            findViewById(R.id.MyCreationPhoto).setOnClickListener(
                    new OpenMyPhotosClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 41 is the starting request code, and onImageReady builds no intent for it.
     */
    public Activity_Launcher_Main() {
        this.pendingRequest = 41;
    }


    @Override
    // Opens the PIP editor with the selected image for request codes 44 and 48
    public final void onImageReady() {
        Intent intent =null;
        // The size limit passed on is 600 run through CollageLayouts.scaledDimension with first
        // argument 1, so the value depends on that helper rather than being a fixed pixel count.
        final int maxSize = CollageLayouts.scaledDimension(1, 600.0f);

            // Every other code, listed or default, leaves intent null.
            switch (pendingRequest) {
                case 41:

                    break;

                case 43:

                    break;
                case 44:
                    intent = new Intent( getApplicationContext(),  PipActivity.class);
                    break;
                case 45:

                    break;
                case 46:

                    break;
                case 47:

                    break;
                case 48:
                    intent = new Intent( getApplicationContext(),  PipActivity.class);
                    break;
                default:

                    break;
            }

         // With no intent, nothing is started and this screen stays open.
         if (intent == null) {
         } else {
        // The image path is read from the inherited cameraHelper at this point, and the isSession
        // and MAX_SIZE extras are sent with it.
        intent.putExtra("selectedImagePath",  cameraHelper.imagePath);
        intent.putExtra("isSession", false);
        intent.putExtra("MAX_SIZE", maxSize);
        // CollageLayouts is reset before leaving. finish removes this screen, so going back from
        // the editor does not return to this instance.
        CollageLayouts.reset();
         startActivity(intent);
         finish();
    }
    }

    public final void onDestroy() {
        super.onDestroy();
    }
}
