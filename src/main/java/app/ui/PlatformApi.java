/*
 * Static one-line wrappers that pass their arguments straight to single Android framework calls.
 * These cover notification bubble metadata and contextual actions, audio capture policy, codec
 * performance points and window inset builders. These framework methods arrive in API 29, so
 * callers should reach them only on that level or later.
 */
package app.ui;

import android.app.Notification;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public abstract class PlatformApi {
    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null clears any bubble metadata set on the builder.
        builder.setBubbleMetadata(null);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void setSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    /**
     * Builds a point for width by height at frameRate, e.g. 1920, 1080 and 30.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
