package app.collage2;

/**
 * Marks the activity that CollageView tells about taps on an empty slot.
 */
public interface ButtonClickListener {
}
