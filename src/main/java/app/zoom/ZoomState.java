package app.zoom;

/**
 * What a ZoomImageView's touch handling is doing now.
 */
public enum ZoomState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
