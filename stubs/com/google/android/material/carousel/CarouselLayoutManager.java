// Stand-in for Material's CarouselLayoutManager with the members the app.carousel files read.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselScrollRange;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public CarouselScrollRange orientationHelper;
    /**
     * Plain fields here that nothing in the stub sets, unlike the library's measured width and
     * height.
     */
    public int width;
    public int height;

    public boolean isHorizontal() {
        return orientationHelper.mode == 0;
    }

    public boolean isLayoutRtl() {
        return list != null && list.getLayoutDirection() == 1;
    }

    public int getPaddingTop() {
        return list == null ? 0 : list.getPaddingTop();
    }

    public int getPaddingBottom() {
        return list == null ? 0 : list.getPaddingBottom();
    }

    public int getPaddingLeft() {
        return list == null ? 0 : list.getPaddingLeft();
    }

    public int getPaddingRight() {
        return list == null ? 0 : list.getPaddingRight();
    }
}
