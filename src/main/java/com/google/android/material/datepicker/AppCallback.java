package com.google.android.material.datepicker;

import android.content.Intent;

import app.handlers.PermissionRequestClickListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;

/** The app's small callbacks, picked by kind (one class that the build merged). */
public class AppCallback implements app.listeners.PermissionCallback, textedit.TextEditListener {

    public final int kind;

    public final Object target;

    public AppCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The ad gate's pending action: kinds 2 and 3 leave the splash for the main screen. */
    @Override
    public void onFinished() {
        switch (kind) {
            case 2:
            case 3: {
                // Kind 2 holds the logo's click listener, kind 3 the splash itself.
                Activity_Splash splash = kind == 2 ? ((PermissionRequestClickListener) target).activity : (Activity_Splash) target;
                splash.startActivity(new Intent(splash, Activity_Launcher_Main.class));
                splash.finish();
                return;
            }
        }
    }

    /** Colour picker result: kind 6 is the text background of the frame editor's text dialog. */
    @Override
    public void onColorSelected(int color) {
        switch (kind) {
            case 6: {
                happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity activity =
                        (happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity) target;
                activity.textBackgroundColor = color;
                activity.collageTextView.setBackgroundColor(color);
                return;
            }
            case 4: {
                // Kind 4 holds the gallery collage's background helper: the colour fills the background.
                app.collage.CollageView2 board = ((happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity) ((app.collage.ui.MultiHandler) target).extra).collageView;
                board.backgroundType = 0;
                board.backgroundPaint.setColor(color);
                board.invalidate();
                return;
            }
        }
    }
}
