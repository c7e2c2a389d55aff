/*
 * Routes calls from several callback interfaces to one stored target, casting that target to
 * whatever type each method needs. setTextColor2 and launch branch on kind, while onResult,
 * onSwipe and openStream ignore kind and cast the target directly. The second constructor wraps a
 * GPUImageFilter in a DispatchCallback whose code identifies the filter type, and it fixes kind at
 * 5. Because every method casts, a target of the wrong type fails only when that method is called.
 */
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

import app.request.GPUImageOpacityFilter;
import app.request.GPUImageFilter;
import app.request.GPUImageBrightnessFilter;
import app.request.GPUImageBulgeDistortionFilter;
import app.request.GPUImageColorBalanceFilter;
import app.request.GPUImageContrastFilter;
import app.request.GPUImageCrosshatchFilter;
import app.request.GPUImageEmbossFilter;
import app.request.GPUImageExposureFilter;
import app.request.GPUImage3x3TextureSamplingFilter;
import app.request.GPUImageGammaFilter;
import app.request.GPUImageGaussianBlurFilter;
import app.request.GPUImageGlassSphereFilter;
import app.request.GPUImageHazeFilter;
import app.request.GPUImageHighlightShadowFilter;
import app.request.GPUImageHueFilter;
import app.request.GPUImageLevelsFilter;
import app.request.GPUImageMonochromeFilter;
import app.request.GPUImagePixelationFilter;
import app.request.GPUImagePosterizeFilter;
import app.request.GPUImageRGBFilter;
import app.request.GPUImageSaturationFilter;
import app.request.GPUImageSepiaFilter;
import app.request.GPUImageSharpenFilter;
import app.request.GPUImageSobelEdgeDetection;
import app.request.GPUImageSphereRefractionFilter;
import app.request.GPUImageSwirlFilter;
import app.request.GPUImageVignetteFilter;
import app.request.GPUImageWhiteBalanceFilter;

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
     * values take the default branch. The GPUImageFilter constructor sets 5. target must have the
     * type its branch casts to, or a ClassCastException follows.
     */
    public final int kind;
    /**
     * Set in both constructors. In the filter constructor it holds the DispatchCallback, or null
     * for an unrecognised filter.
     */
    public final Object target;

    public ConsentCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and forwards the error to the target as a ResultSink.
     */
    @Override
    public final void onResult(co0 error) {
        ((ResultSink) target).onResult(error);
    }

    /**
     * For kind 6, recolours only the currently selected text overlay of the editor. For any other
     * kind, sets the colour on both the owner's label and its overlay paint so the two stay in
     * step.
     */
    @Override
    public final void setTextColor2(int color) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6: {
                TextEditorClickListener textEditorClickListener = (TextEditorClickListener) target;
                // With no overlays nothing is selected, so the call is skipped rather than
                // indexing an empty collection.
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

    /**
     * Moves a swipe-dismissable view off screen by its own width and hides it, returning true.
     * Returns false without touching the view when the behaviour refuses to dismiss it.
     */
    @Override
    public final boolean onSwipe(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap viewMap = ViewHelper.viewMap;
        // The slide direction depends on both swipeDirection and the layout direction. Value 0
        // with right-to-left, or 1 with left-to-right, gives a negative offset; every other
        // combination, including other swipeDirection values, slides the view right.
        boolean rtl = ViewHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = behavior.swipeDirection;
        int offsetToStart = 0;
        if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
            offsetToStart = 1;
        }
        int width = view.getWidth();
        if (offsetToStart != 0) {
            // Example: a 300-pixel-wide view with swipeDirection 1 in a left-to-right layout is
            // offset by -300, sliding one full width to the left.
            width = -width;
        }
        ViewHelper.offsetLeftAndRight(view, width);
        // Fully transparent, so the view is hidden without being removed from its parent.
        view.setAlpha(0.0f);
        return true;
    }

    /**
     * Rejects base URLs whose StreamKind has ordinal 0 or 1 with IllegalStateException before any
     * stream is opened. Every other kind is delegated to the target as a StreamOpener.
     */
    @Override
    public final InputStream openStream(Object model, String baseUrl) throws IOException {
        // Ordinals follow the declaration order of StreamKind's constants, so reordering that enum
        // changes which URLs are refused.
        int ordinal = StreamKind.of(baseUrl).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }
        return ((StreamOpener) target).openStream(model, baseUrl);
    }

    /**
     * Only delegates to launch, so the kind-based choice of activity applies here too.
     */
    @Override
    public final void onFinished() {
        launch();
    }

    /**
     * For kind 4, replaces the splash activity with Activity_Launcher_Main. For any other kind,
     * opens BirthdayStatusCategoeris from CreateCollageActivity and expects a result back.
     */
    public final void launch() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                Activity_Splash splash = (Activity_Splash) target;
                Intent intent = new Intent();
                intent.setClass(splash, Activity_Launcher_Main.class);
                splash.startActivity(intent);
                // Finishing the splash removes it from the back stack, so pressing Back in the
                // launcher does not return to it.
                splash.finish();
                return;
            }
            default: {
                Activity activity = (CreateCollageActivity) target;
                // Request code 8000 is the value the collage activity's result handling must match
                // to pick up this result.
                activity.startActivityForResult(new Intent(activity, BirthdayStatusCategoeris.class), 8000);
                return;
            }
        }
    }

    /**
     * Maps the filter's runtime type to a DispatchCallback code, with each listed filter type
     * getting its own code. The instanceof checks run in order and the first match wins. A filter
     * class that extends another listed class must therefore be tested before its parent, or it
     * would receive the parent's code.
     */
    public ConsentCallbackAdapter(GPUImageFilter request) {
        DispatchCallback dispatchCallback;
        this.kind = 5;
        if (request instanceof GPUImageSharpenFilter) {
            // this is handed to DispatchCallback before target is assigned, so that callback sees
            // a null target until this constructor returns.
            dispatchCallback = new DispatchCallback(this, 23, 0);
        } else if (request instanceof GPUImageSepiaFilter) {
            dispatchCallback = new DispatchCallback(this, 22, 0);
        } else if (request instanceof GPUImageContrastFilter) {
            dispatchCallback = new DispatchCallback(this, 3, 0);
        } else if (request instanceof GPUImageGammaFilter) {
            dispatchCallback = new DispatchCallback(this, 9, 0);
        } else if (request instanceof GPUImageBrightnessFilter) {
            dispatchCallback = new DispatchCallback(this, 0, 0);
        } else if (request instanceof GPUImageSobelEdgeDetection) {
            dispatchCallback = new DispatchCallback(this, 24, 0);
        } else if (request instanceof GPUImageEmbossFilter) {
            dispatchCallback = new DispatchCallback(this, 6, 0);
        } else if (request instanceof GPUImage3x3TextureSamplingFilter) {
            dispatchCallback = new DispatchCallback(this, 8, 0);
        } else if (request instanceof GPUImageHueFilter) {
            dispatchCallback = new DispatchCallback(this, 14, 0);
        } else if (request instanceof GPUImagePosterizeFilter) {
            dispatchCallback = new DispatchCallback(this, 19, 0);
        } else if (request instanceof GPUImagePixelationFilter) {
            dispatchCallback = new DispatchCallback(this, 18, 0);
        } else if (request instanceof GPUImageSaturationFilter) {
            dispatchCallback = new DispatchCallback(this, 21, 0);
        } else if (request instanceof GPUImageExposureFilter) {
            dispatchCallback = new DispatchCallback(this, 7, 0);
        } else if (request instanceof GPUImageHighlightShadowFilter) {
            dispatchCallback = new DispatchCallback(this, 13, 0);
        } else if (request instanceof GPUImageMonochromeFilter) {
            dispatchCallback = new DispatchCallback(this, 16, 0);
        } else if (request instanceof GPUImageOpacityFilter) {
            dispatchCallback = new DispatchCallback(this, 17, 0);
        } else if (request instanceof GPUImageRGBFilter) {
            dispatchCallback = new DispatchCallback(this, 20, 0);
        } else if (request instanceof GPUImageWhiteBalanceFilter) {
            dispatchCallback = new DispatchCallback(this, 28, 0);
        } else if (request instanceof GPUImageVignetteFilter) {
            dispatchCallback = new DispatchCallback(this, 27, 0);
        } else if (request instanceof GPUImageGaussianBlurFilter) {
            dispatchCallback = new DispatchCallback(this, 10, 0);
        } else if (request instanceof GPUImageCrosshatchFilter) {
            dispatchCallback = new DispatchCallback(this, 4, 0);
        } else if (request instanceof GPUImageBulgeDistortionFilter) {
            dispatchCallback = new DispatchCallback(this, 1, 0);
        } else if (request instanceof GPUImageGlassSphereFilter) {
            dispatchCallback = new DispatchCallback(this, 11, 0);
        } else if (request instanceof GPUImageHazeFilter) {
            dispatchCallback = new DispatchCallback(this, 12, 0);
        } else if (request instanceof GPUImageSphereRefractionFilter) {
            dispatchCallback = new DispatchCallback(this, 25, 0);
        } else if (request instanceof GPUImageSwirlFilter) {
            dispatchCallback = new DispatchCallback(this, 26, 0);
        } else if (request instanceof GPUImageColorBalanceFilter) {
            dispatchCallback = new DispatchCallback(this, 2, 0);
        } else if (request instanceof GPUImageLevelsFilter) {
            dispatchCallback = new DispatchCallback(this, 15, 0);
        } else {
            // An unrecognised filter leaves the adapter with no callback. target must still be
            // assigned on this path because it is final.
            this.target = null;
            return;
        }
        // The filter is attached after construction, so the callback's request field is still null
        // while DispatchCallback's constructor runs.
        dispatchCallback.request = request;
        this.target = dispatchCallback;
    }
}
