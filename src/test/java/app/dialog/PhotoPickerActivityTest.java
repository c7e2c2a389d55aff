/*
 * Three checks. Recreating Activity_Launcher_Main while its gallery fragment is open must bring
 * the fragment back hidden and bound to the new activity. A crop result with a readable pic.jpg
 * must start PipActivity. A collection item obtained through DelegateHolder must keep the heading
 * flag it was given.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.DelegateHolder;
import app.handlers.BaseApplication;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerActivityTest {

    /** A rotation with the gallery open comes back with the gallery hidden and bound to the new screen. */
    @Test
    public void recreationHidesGalleryAndRebindsIt() {
        ActivityController<Activity_Launcher_Main> controller = Robolectric.buildActivity(Activity_Launcher_Main.class).setup();
        controller.get().findViewById(R.id.CollageBirthday).performClick();
        // Lets the fragment transaction started by the click commit before the recreation.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity_Launcher_Main main = controller.get();
        ViewGroup container = main.findViewById(R.id.gallery_container);
        // Exactly one child means the restored gallery view was not added a second time.
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertSame(container.getChildAt(0), main.dialogFragment.mView);
        // Both references must point at the new activity and not at the destroyed one.
        assertSame(main, main.dialogFragment.collageHelper.target);
        assertSame(main, main.dialogFragment.activity);
    }

    /** A crop result (request 43) with a readable pic.jpg hands the image on to the editor. */
    @Test
    public void cropResultWithReadableImageIsHandedOn() throws Exception {
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        // A 40 x 30 JPEG is written as pic.jpg in the collage directory, the file this result path
        // reads.
        try (FileOutputStream out = new FileOutputStream(new File(BaseApplication.collageDirectory, "pic.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Sets the state the activity has after a camera capture, the request PipEditorTest sees
        // as 44.
        main.pendingRequest = 44;
        // The data intent is null, so the image can only come from pic.jpg.
        main.onActivityResult(43, Activity.RESULT_OK, null);
        assertEquals(PipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A collection item built for a heading row reports heading, not selected. */
    @Test
    public void collectionItemKeepsHeadingFlag() {
        AccessibilityNodeInfo.CollectionItemInfo item =
                (AccessibilityNodeInfo.CollectionItemInfo) DelegateHolder.obtainCollectionItem(0, 1, 0, 1, true).getTarget();
        assertTrue(item.isHeading());
        assertFalse(item.isSelected());
    }
}
