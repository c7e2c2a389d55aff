package app.accessibility;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import consent.ConsentListener;
import crop.CropListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import imaging.ImageUtils;
import photo.PhotoHolder;
import share.ShareListener;
import task.ImageTask;
import textedit.TextEditListener;
import units.DimensionUtils;

import java.io.File;

public class DelegateHolder
        implements ImageTask,
        ShareListener,
        TextEditListener,
        CropListener,
        ConsentListener {
    /** Delegate instance. */
    public Object target;

    /**
     * Mode 1 leaves target null; any other mode picks Api26Delegate from API 26 and LegacyDelegate
     * below it.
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
     * Wraps a platform CollectionItemInfo with selected fixed to false; only heading is chosen by
     * the caller.
     */
    public static DelegateHolder obtainCollectionItem(
            int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading) {
        return new DelegateHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        rowIndex, rowSpan, columnIndex, columnSpan, false, heading));
    }

    @Override
    public Object getTarget() {
        return target;
    }

    /**
     * Base defaults return no item, and performAction below reports nothing handled.
     */
    public MediaScanner getPrimaryItem(int position) {
        return null;
    }

    public MediaScanner getSecondaryItem(int position) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onReady() {
        // target's type depends on the callback: PhotoHolder here, Activity_Splash in onFinished,
        // CreateCollageActivity in onColorSelected. A mismatch throws ClassCastException.
        PhotoHolder holder = (PhotoHolder) target;
        // static read kept for class initialisation
        int state = PhotoHolder.STATE;
        Point size = ImageUtils.readImageSize(new File(holder.photo.path), DimensionUtils.toPixels(1, 1500.0F));
        // A null size skips nothing; refresh runs either way.
        if (size != null) {
            // the measured width is not used further
            int width = size.x;
        }
        holder.refresh();
    }

    @Override
    public void onFinished() {
        // Starts Activity_Launcher_Main with an explicit intent and no extras, then finishes the
        // splash so it leaves the back stack.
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
