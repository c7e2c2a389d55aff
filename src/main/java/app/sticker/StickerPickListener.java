package app.sticker;

/**
 * Told by the sticker panel when stickers are picked and when the panel closes.
 */
public interface StickerPickListener {
    void onStickersPicked(int[] stickerIds);

    void onStickerPickerClosed();
}
