/*
 * Holds one target object and serves as the callback for several listener interfaces, casting
 * target to the screen that each callback belongs to. The int constructor picks a
 * platform-specific delegate by API level. The Object constructor stores whatever it is given, and
 * obtainCollectionItem wraps an accessibility collection-item record. The item lookups and
 * performAction give fixed answers, and onCancel does nothing. No check precedes the casts, so
 * each callback relies on the holder having been built around the right target.
 */
package app.accessibility;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.listeners.PermissionCallback;
import crop.CropListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import helpers.ImageUtils;
import app.dialog.PhotoPickerActivity;
import app.share.PhotoPickerListener;
import task.ImageTask;
import textedit.TextEditListener;
import app.collage.CollageLayouts;

import java.io.File;

public class DelegateHolder
        implements ImageTask,
        PhotoPickerListener,
        TextEditListener,
        CropListener,
        PermissionCallback {
    /** Delegate instance. */
    public Object target;

    /**
     * Mode 1 leaves target null. Any other value creates an Api26Delegate on API 26 and above, or
     * a LegacyDelegate otherwise, and each is handed this holder.
     */
    public DelegateHolder(int mode) {
        if (mode != 1) {
            target = Build.VERSION.SDK_INT >= 26 ? new Api26Delegate(this) : new LegacyDelegate(this);
        }
    }

    /** Delegate constructor. */
    public DelegateHolder(Object target) {
        this.target = target;
    }

    public DelegateHolder() {}

    /**
     * The final false is the selected flag, so these items are never marked selected. For example,
     * (0, 1, 2, 1, true) describes a heading cell in row 0, column 2, spanning one row and one
     * column.
     */
    public static DelegateHolder obtainCollectionItem(
            int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading) {
        return new DelegateHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        rowIndex, rowSpan, columnIndex, columnSpan, heading, false));
    }

    @Override
    public Object getTarget() {
        return target;
    }

    /**
     * Returns null for every position, as getSecondaryItem does, so callers must handle a missing
     * node.
     */
    public AccessibilityNodeInfoWrapper getPrimaryItem(int position) {
        return null;
    }

    public AccessibilityNodeInfoWrapper getSecondaryItem(int position) {
        return null;
    }

    /**
     * Reports false for every virtual view and action.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onPhotoLoaded() {
        // target's type depends on the callback: PhotoPickerActivity here, Activity_Splash in onFinished,
        // CreateCollageActivity in onColorSelected. A mismatch throws ClassCastException.
        PhotoPickerActivity holder = (PhotoPickerActivity) target;
        // The size read here is not used; onImageReady runs either way.
        ImageUtils.readScaledSize(new File(holder.cameraHelper.imagePath), CollageLayouts.scaledDimension(1, 1500.0F));
        holder.onImageReady();
    }

    @Override
    public void onFinished() {
        // Starts the launcher screen from the splash target, then finishes the splash so it leaves
        // the back stack.
        Intent intent = new Intent();
        intent.setClass((Activity_Splash) target, Activity_Launcher_Main.class);
        ((Activity_Splash) target).startActivity(intent);
        ((Activity_Splash) target).finish();
    }

    @Override
    public void onColorSelected(int color) {
        ((CreateCollageActivity) target).textView.setTextColor(color);
    }
}
