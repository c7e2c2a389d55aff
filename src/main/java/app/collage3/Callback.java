package app.collage3;

/**
 * Marks the MediaScanner constructor a caller picks; the scan itself is the same in every mode.
 */
public interface Callback {
}
