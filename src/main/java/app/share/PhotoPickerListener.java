package app.share;

/** Told by ShareHost once a picked image has a readable file path in imagePath. */
public interface PhotoPickerListener {
    void onPhotoLoaded();
}
