/*
 * Runnable that performs one of several deferred UI or OpenGL jobs, chosen by kind, on a target
 * whose class must match that kind. Kind 0 is the splash screen, 1 and 2 set up banners on two
 * screens, 3 focuses a text editor, 4 to 6 handle filter cleanup and setup, and any other value
 * uploads a curve texture. The banner cases build a BannerView, place it in the screen's
 * container, size it to the container width in dp and start a load. The GL cases call GLES20
 * directly, so they must run on a thread where the matching GL context is current.
 */
package app.handlers;

import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import ads.BannerSize;
import app.adkit.BannerView;
import app.gpufilter.CurveTextureFilter;
import app.gpufilter.GlRenderer;
import app.gpufilter.ShaderFilter;
import app.gpufilter.TextureFilter;
import app.textedit.TextEditorCallback;

import e.Builder;

import o3.AdRequest;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import java.nio.ByteBuffer;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Only the curve-texture case uses index, as its loop counter.
        int index = 0;
        switch (kind) {
            case 0:
                Activity_Splash activity_Splash = (Activity_Splash) target;
                // Schedules pendingRunnable after delayMillis, hides the spinner and shows the logo.
                activity_Splash.handler.postDelayed(activity_Splash.pendingRunnable, activity_Splash.delayMillis);
                activity_Splash.spinnerView.setVisibility(View.GONE);
                activity_Splash.logoView.setVisibility(View.VISIBLE);
                return;
            case 1:
                Last_Screen last_Screen = (Last_Screen) target;
                // The new banner is stored on the screen first, and the later calls reach it
                // through last_Screen.adManager.
                BannerView adView = new BannerView(last_Screen);
                last_Screen.adManager = adView;
                String adUnitId = last_Screen.getResources().getString(R.string.admob_Banner);
                adView.setAdUnitId(adUnitId);
                // Emptying the container first stops a repeated run from stacking a second banner
                // beside the old one.
                last_Screen.adContainer.removeAllViews();
                last_Screen.adContainer.addView(last_Screen.adManager);
                Display defaultDisplay = last_Screen.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float density = outMetrics.density;
                // getWidth returns 0 before layout, and in that case the full display width is
                // used instead.
                float adWidthPixels = last_Screen.adContainer.getWidth();
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Pixels are converted to dp for the adaptive size. For example, a 1080 px
                // container at density 2.625 gives 411.43, which the cast truncates to 411 dp.
                int adWidth = (int) (adWidthPixels / density);
                BannerSize adSize = BannerSize.forWidth(last_Screen, adWidth);
                last_Screen.adManager.setAdSize(adSize);
                Builder requestOptions = new Builder(22);
                AdRequest adRequest = new AdRequest(requestOptions);
                last_Screen.adManager.load(adRequest);
                return;
            case 2:
                // The same banner steps as case 1, applied to the PIP screen's adController and
                // adViewContainer.
                PipActivity pipActivity = (PipActivity) target;
                BannerView adView2 = new BannerView(pipActivity);
                pipActivity.adController = adView2;
                String adUnitId2 = pipActivity.getResources().getString(R.string.admob_Banner);
                adView2.setAdUnitId(adUnitId2);
                pipActivity.adViewContainer.removeAllViews();
                pipActivity.adViewContainer.addView(pipActivity.adController);
                Display defaultDisplay2 = pipActivity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics2 = new DisplayMetrics();
                defaultDisplay2.getMetrics(outMetrics2);
                float density2 = outMetrics2.density;
                float adWidthPixels2 = pipActivity.adViewContainer.getWidth();
                if (adWidthPixels2 == 0.0f) {
                    adWidthPixels2 = outMetrics2.widthPixels;
                }
                int adWidth2 = (int) (adWidthPixels2 / density2);
                BannerSize adSize2 = BannerSize.forWidth(pipActivity, adWidth2);
                pipActivity.adController.setAdSize(adSize2);
                Builder requestOptions2 = new Builder(22);
                AdRequest adRequest2 = new AdRequest(requestOptions2);
                pipActivity.adController.load(adRequest2);
                return;
            case 3:
                TextEditorCallback callback = (TextEditorCallback) target;
                // A synthetic down and up at (0,0) act as a tap on the text field so it takes
                // focus, and the cursor is then moved after the existing text.
                MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0);
                callback.editor.textInput.dispatchTouchEvent(event);
                MotionEvent tappedEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0F, 0.0F, 0);
                callback.editor.textInput.dispatchTouchEvent(tappedEvent);
                EditText text = callback.editor.textInput;
                int textLength = text.getText().length();
                // Selecting at the text length puts the cursor after the last character. For
                // example, "Happy" has length 5, so the cursor lands at 5.
                text.setSelection(textLength);
                return;
            case 4:
                GlRenderer renderer = (GlRenderer) target;
                // A thread waiting on this filter object is woken only after release has finished,
                // because both calls happen under the same monitor.
                Object syncRef = renderer.filter;
                // notify() requires holding the monitor, so release and wake-up both happen inside
                // this block on filter.
                synchronized (syncRef) {
                    renderer.filter.release();
                    renderer.filter.notify();
                }
                return;
            case 5:
                ((ShaderFilter) target).initialize();
                return;
            case 6:
                // glDeleteTextures takes an array, so the single id is wrapped in a one-element
                // array.
                int[] textures = new int[1];
                TextureFilter textureFilter = (TextureFilter) target;
                textures[0] = textureFilter.textureId;
                GLES20.glDeleteTextures(1, textures, 0);
                // After the delete the filter holds -1 rather than the name of the freed texture.
                textureFilter.textureId = -1;
                return;
            default:
                // Binds curveTexture[0] as GL_TEXTURE_2D on texture unit GL_TEXTURE3.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                CurveTextureFilter curveFilter = (CurveTextureFilter) target;
                int[] curveTextures = curveFilter.curveTexture;
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTextures[0]);
                // All four curves need at least 256 entries, one per input level. Otherwise only
                // the bind happens and the texture keeps its earlier contents.
                if (curveFilter.redCurve.size() >= 256 && curveFilter.greenCurve.size() >= 256 && curveFilter.blueCurve.size() >= 256 && curveFilter.rgbCurve.size() >= 256) {
                    // 256x1 RGBA lookup texture: per-channel curve plus the shared curve, clamped to 0..255
                    byte[] rgba = new byte[1024];
                    for (; index < 256; index++) {
                        int offset = index * 4;
                        float base = index;
                        // Each output is the input level plus the channel curve plus the shared
                        // curve. For example, level 200 with a blue value of 40 and a shared value
                        // of 30 gives 270, which is clamped to 255.
                        float blue = curveFilter.blueCurve.get(index) + base;
                        rgba[offset + 2] = (byte) ((int) Math.min(Math.max(curveFilter.rgbCurve.get(index) + blue, 0.0F),
                                255.0F) & 0xff);
                        float green = curveFilter.greenCurve.get(index) + base;
                        rgba[offset + 1] = (byte) ((int) Math.min(Math.max(curveFilter.rgbCurve.get(index) + green, 0.0F),
                                255.0F) & 0xff);
                        float red = curveFilter.redCurve.get(index) + base;
                        rgba[offset] = (byte) ((int) Math.min(Math.max(curveFilter.rgbCurve.get(index) + red, 0.0F),
                                255.0F) & 0xff);
                        // (byte) -1 is 0xFF, so every texel is fully opaque.
                        rgba[offset + 3] = (byte) -1;
                    }
                    // Four unsigned bytes per texel, so the 1024 bytes fill 256 x 1 texels.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(rgba));
                }
        }
    }

}
