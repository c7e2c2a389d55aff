/*
 * Records one touch snapshot: coordinates, pressures and ids for up to 20 pointers, a focus point,
 * the separation of the first two pointers along each axis, and gesture flags. set loads a
 * snapshot from parallel arrays, and copyFrom duplicates another one.
 */
package app.collage2;

public final class TouchPointState {
    public float spanStart;
    public float spanEnd;
    public final float[] pointerX = new float[20];
    public final float[] pointerY = new float[20];
    public final float[] pointerPressure = new float[20];
    public final int[] pointerIds = new int[20];
    public boolean scaling;
    public int pointerCount;
    public float focusX;
    public float focusY;
    public float rotationStart;
    public boolean multiTouch;
    public boolean pressed;
    public float startX;
    public boolean rotating;
    public boolean dragging;
    public float startY;
    public long downTime;

    public final void copyFrom(TouchPointState other) {
        this.pointerCount = other.pointerCount;
        // Only the first pointerCount slots are copied; slots beyond that keep whatever they held.
        for (int i = 0; i < this.pointerCount; i++) {
            this.pointerX[i] = other.pointerX[i];
            this.pointerY[i] = other.pointerY[i];
            this.pointerPressure[i] = other.pointerPressure[i];
            this.pointerIds[i] = other.pointerIds[i];
        }
        this.focusX = other.focusX;
        this.focusY = other.focusY;
        this.spanStart = other.spanStart;
        this.spanEnd = other.spanEnd;
        this.startY = other.startY;
        this.rotationStart = other.rotationStart;
        this.startX = other.startX;
        this.pressed = other.pressed;
        this.multiTouch = other.multiTouch;
        this.scaling = other.scaling;
        this.rotating = other.rotating;
        this.dragging = other.dragging;
        this.downTime = other.downTime;
    }

    public static void set(TouchPointState state, int count, float[] xs, float[] ys, float[] pressures, int[] ids, int action, boolean pressed, long downTime) {
        state.downTime = downTime;
        state.pointerCount = count;
        // count must lie between 1 and 20, and every array must hold at least count values; the
        // focus reads index 0 in all cases.
        for (int i = 0; i < count; i++) {
            state.pointerX[i] = xs[i];
            state.pointerY[i] = ys[i];
            state.pointerPressure[i] = pressures[i];
            state.pointerIds[i] = ids[i];
        }
        state.pressed = pressed;
        state.multiTouch = count >= 2;
        if (state.multiTouch) {
            // focus is the midpoint of the first two pointers
            state.focusX = (xs[0] + xs[1]) * 0.5f;
            state.focusY = (ys[0] + ys[1]) * 0.5f;
            float pressure0 = pressures[0];
            float pressure1 = pressures[1];
            // Pointers at (100,200) and (300,260) give focus (200,230), spanStart 200 and spanEnd
            // 60.
            state.spanStart = Math.abs(xs[1] - xs[0]);
            state.spanEnd = Math.abs(ys[1] - ys[0]);
        } else {
            state.focusX = xs[0];
            state.focusY = ys[0];
            float pressure0 = pressures[0];
            state.spanEnd = 0.0f;
            state.spanStart = 0.0f;
        }
        // The gesture flags are cleared on every call to set.
        state.dragging = false;
        state.scaling = false;
        state.rotating = false;
    }
}
