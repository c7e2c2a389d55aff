package app.sticker;

/**
 * The picture-in-picture editor's names for the sticker panel's calls.
 */
public interface StickerAddListener extends StickerPickListener {
    void addStickers(int[] resIds);

    void showFragment();

    @Override
    default void onStickersPicked(int[] stickerIds) {
        addStickers(stickerIds);
    }

    @Override
    default void onStickerPickerClosed() {
        showFragment();
    }
}
