package app.sticker;

/**
 * The picture-in-picture editor's names for a sticker view's selection calls.
 */
public interface StickerListener extends StickerSelectionListener {
    void bringStickerToFront(StickerView sticker);

    void onSelectionCleared();

    @Override
    default void onStickerSelected(StickerView sticker) {
        bringStickerToFront(sticker);
    }

    @Override
    default void onStickerUnselected() {
        onSelectionCleared();
    }
}
