/*
 * Static one-call wrappers over platform APIs. They build and configure a StaticLayout.Builder,
 * look up the NotificationManager, query the cleartext network policy, check the media-location
 * permission, and size or centre one layer of a LayerDrawable. Each method forwards its arguments
 * straight to the platform and keeps no state.
 */
package app.accessibility;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.security.NetworkSecurityPolicy;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

public abstract class ApiCompat {

    public static StaticLayout.Builder obtainStaticLayoutBuilder(
            CharSequence text, int width, TextPaint paint, int paintWidth) {
        // The range passed to obtain runs from 0 to width, so the width parameter acts as the end
        // index of the text, while paintWidth is the layout width in pixels. For example, the text
        // "Hello" with width 5 lays out all five characters.
        return StaticLayout.Builder.obtain(text, 0, width, paint, paintWidth);
    }

    public static void setLineSpacing(
            StaticLayout.Builder layoutBuilder, float spacingAdd, float spacingMulti) {
        layoutBuilder.setLineSpacing(spacingAdd, spacingMulti);
    }

    public static void setMaxLines(StaticLayout.Builder layoutBuilder, int maxLines) {
        layoutBuilder.setMaxLines(maxLines);
    }

    public static void setAlignment(StaticLayout.Builder layoutBuilder, Layout.Alignment alignment) {
        layoutBuilder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder layoutBuilder, TextUtils.TruncateAt ellipsize) {
        layoutBuilder.setEllipsize(ellipsize);
    }

    public static void setIncludePad(StaticLayout.Builder layoutBuilder, boolean includePad) {
        layoutBuilder.setIncludePad(includePad);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder layoutBuilder, int hyphenationFrequency) {
        layoutBuilder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static Object getNotificationManager(Context context) {
        // Returned as Object, so callers must cast it to NotificationManager.
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextPolicy(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for
        // ACCESS_MEDIA_LOCATION.
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Index 1 is the drawable's second layer, so the drawable must hold at least two layers;
        // setLayerGravityCenter targets the same layer.
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }
}
