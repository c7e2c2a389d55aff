package adjust;

/**
 * Sets a filter's strength from the slider's percentage (0..100).
 */
public interface IntensityControl {
    void adjust(int percentage);
}
