package crop;

/** Told when the user cancels. */
public interface CropListener {

    void onCancel();
}
