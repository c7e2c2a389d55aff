package app.sticker;

/**
 * Told by a sticker view when it is touched (selected) and when a touch misses it.
 */
public interface StickerSelectionListener {
    void onStickerSelected(StickerView sticker);

    void onStickerUnselected();
}
