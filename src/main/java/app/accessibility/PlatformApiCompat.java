/*
 * Static wrappers over newer platform APIs. They set a window's display-cutout mode, read a
 * cutout's bottom safe inset, read the minimum music-stream volume, and set an ImageDecoder's
 * allocator or memory policy. Each method acts only on the object passed in.
 */
package app.accessibility;

import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PlatformApiCompat {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void getBottomSafeInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // Only STREAM_MUSIC is queried, and the result is that stream's lowest volume index.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setSharedMemoryAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SHARED_MEMORY);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // The software allocator makes the decoder produce a bitmap in ordinary memory, while
        // setSharedMemoryAllocator asks for one backed by shared memory.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setMemorySizePolicyLowRam(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void asImageSource(Object object) {
        ImageDecoder.Source source = (ImageDecoder.Source) object;
    }
}
