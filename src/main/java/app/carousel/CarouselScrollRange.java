/*
 * Gives the carousel's line endpoints from the layout manager's size and padding, and mode selects
 * which padding is subtracted.
 */
package app.carousel;

import com.google.android.gms.internal.ads.CarouselOrientationHelper;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollRange extends CarouselOrientationHelper {

    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollRange(int orientation, CarouselLayoutManager layoutManager, int mode) {
        super(orientation);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    public final int getStartOffset() {
        switch (mode) {
            case 0:
                // Example: height 800 with paddingBottom 40 gives 800 in mode 0 and 760 in any
                // other mode.
                return layoutManager.height;
            default:
                return layoutManager.height - layoutManager.getPaddingBottom();
        }
    }

    public final int getEndOffset() {

        switch (mode) {
            case 0:
                // Example: width 1080 with paddingRight 24 gives 1056 in mode 0 and 1080 in any
                // other mode.
                return layoutManager.width - layoutManager.getPaddingRight();
            default:
                return layoutManager.width;
        }
    }

    public final int getCurrentOffset() {

        int offset = 0;

        // Mode 0 always yields 0. Other modes yield the end offset when isLayoutRtl() returns true, else 0.
        switch (mode) {

            case 0:

                switch (mode) {
                    case 0:
                        break;
                    default:
                        offset = layoutManager.getPaddingTop();
                        break;
                }
                return offset;

            default:

                // In RTL with width 1080, a non-zero mode returns 1080, the full width from
                // getEndOffset.
                if (layoutManager.isLayoutRtl()) {
                    offset = getEndOffset();
                } else {
                    switch (mode) {

                        case 0:
                            offset = layoutManager.getPaddingLeft();
                            break;
                        default:
                            break;
                    }
                }
                return offset;
        }
    }
}
