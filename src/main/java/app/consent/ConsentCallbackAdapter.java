package app.consent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.co0;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.accessibility.SwipeListener;
import app.collage.ui.DispatchCallback;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusCategoeris;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

import app.text.EditorHolder;
import app.textedit.TextEditor;
import app.textedit.TextEditorClickListener;
import app.textedit.TextOverlayView;

import app.view.ViewHelper;

import app.request.ActivityContext;
import app.request.Request;
import app.request.Request0;
import app.request.Request1;
import app.request.Request2;
import app.request.Request3;
import app.request.Request4;
import app.request.Request6;
import app.request.Request7;
import app.request.Request8;
import app.request.Request9;
import app.request.Request10;
import app.request.Request11;
import app.request.Request12;
import app.request.Request13;
import app.request.Request14;
import app.request.Request15;
import app.request.Request16;
import app.request.Request18;
import app.request.Request19;
import app.request.Request20;
import app.request.Request21;
import app.request.Request22;
import app.request.Request23;
import app.request.Request24;
import app.request.Request25;
import app.request.Request26;
import app.request.Request27;
import app.request.Request28;

import app.stream.StreamKind;
import app.stream.StreamOpener;

import app.colorpicker.OnColorSelectedListener;

import app.listeners.PermissionCallback;
import app.listener.ResultSink;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

/**
 * Adapts one target object to several callback interfaces, chosen by kind.
 */
public final class ConsentCallbackAdapter implements ResultCallback, SwipeListener, StreamOpener, PermissionCallback, OnColorSelectedListener {
    /**
     * kind picks the branch in setTextColor2 and launch: 6 and 4 name specific targets, and other
     * values take the default branch. The Request constructor sets 5. target must have the type
     * its branch casts to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public ConsentCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; target must be a ResultSink.
     */
    @Override
    public final void onResult(co0 error) {
        ((ResultSink) target).onResult(error);
    }

    @Override
    public final void setTextColor2(int color) {
        // kind 6 colors the overlay at the editor's currentIndex. Any other kind colors both the
        // label and the overlay paint of the EditorHolder's owner.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6: {
                TextEditorClickListener textEditorClickListener = (TextEditorClickListener) target;
                // With no overlays there is no current one, so the color is dropped.
                if (!textEditorClickListener.editor.overlays.isEmpty()) {
                    TextEditor textEditor = textEditorClickListener.editor;
                    ((TextOverlayView) textEditor.overlays.get(textEditor.currentIndex)).setTextColor(color);
                }
                return;
            }
            default: {
                EditorHolder editorHolder = (EditorHolder) target;
                editorHolder.owner.label.setTextColor(color);
                editorHolder.owner.overlay.paint.setColor(color);
                return;
            }
        }
    }

    @Override
    public final boolean onSwipe(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        // When the check on behavior fails, nothing moves and false is returned.
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap viewMap = ViewHelper.viewMap;
        boolean rtl = ViewHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = behavior.swipeDirection;
        int offsetToStart = 0;
        // swipeDirection 0 in right-to-left or 1 in left-to-right moves the view left by its
        // width; otherwise it moves right. A 300 px wide view shifts by -300 or by 300.
        if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
            offsetToStart = 1;
        }
        int width = view.getWidth();
        if (offsetToStart != 0) {
            width = -width;
        }
        ViewHelper.offsetLeftAndRight(view, width);
        // Alpha 0 leaves the view invisible at its new position.
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public final InputStream openStream(Object model, String baseUrl) throws IOException {
        // The first two StreamKind values are refused with IllegalStateException; all others go to
        // target.
        int ordinal = StreamKind.of(baseUrl).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }
        return ((StreamOpener) target).openStream(model, baseUrl);
    }

    @Override
    public final void onFinished() {
        launch();
    }

    public final void launch() {
        // kind 4 moves from Activity_Splash to Activity_Launcher_Main and finishes the splash, so
        // back does not return to it. Other kinds open BirthdayStatusCategoeris from
        // CreateCollageActivity.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                Activity_Splash splash = (Activity_Splash) target;
                Intent intent = new Intent();
                intent.setClass(splash, Activity_Launcher_Main.class);
                splash.startActivity(intent);
                splash.finish();
                return;
            }
            default: {
                Activity activity = (CreateCollageActivity) target;
                // Request code 8000 identifies this result when it returns to
                // CreateCollageActivity.
                activity.startActivityForResult(new Intent(activity, BirthdayStatusCategoeris.class), 8000);
                return;
            }
        }
    }

    /**
     * Wraps request in a DispatchCallback whose code depends on the request type. The first
     * matching instanceof wins, so the order matters if one type extends another. Unknown types
     * leave target null.
     */
    public ConsentCallbackAdapter(Request request) {
        DispatchCallback dispatchCallback;
        this.kind = 5;
        if (request instanceof Request23) {
            dispatchCallback = new DispatchCallback(this, 23, 0);
        } else if (request instanceof Request22) {
            dispatchCallback = new DispatchCallback(this, 22, 0);
        } else if (request instanceof Request3) {
            dispatchCallback = new DispatchCallback(this, 3, 0);
        } else if (request instanceof Request9) {
            dispatchCallback = new DispatchCallback(this, 9, 0);
        } else if (request instanceof Request0) {
            dispatchCallback = new DispatchCallback(this, 0, 0);
        } else if (request instanceof Request24) {
            dispatchCallback = new DispatchCallback(this, 24, 0);
        } else if (request instanceof Request6) {
            dispatchCallback = new DispatchCallback(this, 6, 0);
        } else if (request instanceof Request8) {
            dispatchCallback = new DispatchCallback(this, 8, 0);
        } else if (request instanceof Request14) {
            dispatchCallback = new DispatchCallback(this, 14, 0);
        } else if (request instanceof Request19) {
            dispatchCallback = new DispatchCallback(this, 19, 0);
        } else if (request instanceof Request18) {
            dispatchCallback = new DispatchCallback(this, 18, 0);
        } else if (request instanceof Request21) {
            dispatchCallback = new DispatchCallback(this, 21, 0);
        } else if (request instanceof Request7) {
            dispatchCallback = new DispatchCallback(this, 7, 0);
        } else if (request instanceof Request13) {
            dispatchCallback = new DispatchCallback(this, 13, 0);
        } else if (request instanceof Request16) {
            dispatchCallback = new DispatchCallback(this, 16, 0);
        } else if (request instanceof ActivityContext) {
            dispatchCallback = new DispatchCallback(this, 17, 0);
        } else if (request instanceof Request20) {
            dispatchCallback = new DispatchCallback(this, 20, 0);
        } else if (request instanceof Request28) {
            dispatchCallback = new DispatchCallback(this, 28, 0);
        } else if (request instanceof Request27) {
            dispatchCallback = new DispatchCallback(this, 27, 0);
        } else if (request instanceof Request10) {
            dispatchCallback = new DispatchCallback(this, 10, 0);
        } else if (request instanceof Request4) {
            dispatchCallback = new DispatchCallback(this, 4, 0);
        } else if (request instanceof Request1) {
            dispatchCallback = new DispatchCallback(this, 1, 0);
        } else if (request instanceof Request11) {
            dispatchCallback = new DispatchCallback(this, 11, 0);
        } else if (request instanceof Request12) {
            dispatchCallback = new DispatchCallback(this, 12, 0);
        } else if (request instanceof Request25) {
            dispatchCallback = new DispatchCallback(this, 25, 0);
        } else if (request instanceof Request26) {
            dispatchCallback = new DispatchCallback(this, 26, 0);
        } else if (request instanceof Request2) {
            dispatchCallback = new DispatchCallback(this, 2, 0);
        } else if (request instanceof Request15) {
            dispatchCallback = new DispatchCallback(this, 15, 0);
        } else {
            this.target = null;
            return;
        }
        // Set once after the branch is chosen, so every type shares this step.
        dispatchCallback.request = request;
        this.target = dispatchCallback;
    }
}
