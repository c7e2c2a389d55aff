package app.collage;

/**
 * Told which entry of a collage list (layouts, backgrounds) was chosen.
 */
public interface CollageEventListener {
    void onItemSelected(int position);
}
