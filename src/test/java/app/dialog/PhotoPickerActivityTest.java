package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    /** A rotation with the gallery open comes back with the gallery hidden and bound to the new screen. */
    @Test
    public void recreationHidesGalleryAndRebindsIt() {
        ActivityController<Activity_Launcher_Main> controller = Robolectric.buildActivity(Activity_Launcher_Main.class).setup();
        controller.get().findViewById(R.id.CollageBirthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity_Launcher_Main main = controller.get();
        ViewGroup container = main.findViewById(R.id.gallery_container);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertSame(container.getChildAt(0), main.dialogFragment.M);
        assertSame(main, main.dialogFragment.collageHelper.target);
        assertSame(main, main.dialogFragment.activity);
    }
}
