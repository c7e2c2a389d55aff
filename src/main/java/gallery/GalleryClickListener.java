/*
 * Handles clicks on the gallery header, the footer thumbnails' delete icons and the footer count
 * button, acting directly on the owning GalleryFragment's public state. Deleting a thumbnail
 * removes one index from the footer container and both selection lists, then lowers that image's
 * selection badge; the count button calls confirmSelection.
 */
package gallery;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import app.collage.ui.MultiHandler;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;

    public GalleryClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.textView_header) {
            // In album-list mode the header closes the gallery: the fragment kept as the helper's
            // extra is hidden in a transaction committed while allowing state loss.
            if (fragment.showingAlbums) {
                MultiHandler collageHelper = fragment.collageHelper;
                FragmentManager fragmentManager = ((FragmentActivity) collageHelper.target).mFragments.getSupportFragmentManager();
                fragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide((GalleryFragment) collageHelper.extra);
                transaction.commitInternal(true);
            } else {
                // Otherwise an album's images are showing; the last albums entry holds the album
                // list, so it becomes the adapter's data again.
                fragment.adapter.items = ((Album) fragment.albums.get(fragment.albums.size() - 1)).items;
                fragment.adapter.notifyDataSetChanged();
                fragment.gridView.smoothScrollToPosition(0);
                fragment.showingAlbums = true;
                fragment.headerText.setText(fragment.getString(R.string.gallery_select_an_album));
            }
        }
        if (id == R.id.imageView_delete) {
            View parentView = (View) view.getParent();
            // The footer item's index in the container equals its index in both selection lists,
            // since onItemClick appends to all three together.
            int indexOfChild = ((ViewGroup) parentView.getParent()).indexOfChild(parentView);
            fragment.selectedImageContainer.removeView(parentView);
            fragment.footerCountButton.setText("" + fragment.selectedImageContainer.getChildCount());
            long imageId = (Long) fragment.selectedImageIds.remove(indexOfChild);
            fragment.selectedOrientations.remove(indexOfChild);
            Point imagePos = fragment.findImagePosition(imageId);
            if (null != imagePos) {
                ((GalleryItem) ((Album) fragment.albums.get(imagePos.x)).items.get(imagePos.y)).selectedCount--;
                int selectedCount = ((GalleryItem) ((Album) fragment.albums.get(imagePos.x)).items.get(imagePos.y)).selectedCount;
                // The badge is touched only when that image's album is the one displayed and its
                // cell is on screen; child views are indexed from the first visible position, so
                // position 12 with first visible 8 is child 4.
                if (((Album) fragment.albums.get(imagePos.x)).items == fragment.adapter.items && fragment.gridView.getFirstVisiblePosition() <= imagePos.y && imagePos.y <= fragment.gridView.getLastVisiblePosition() && null != fragment.gridView.getChildAt(imagePos.y - fragment.gridView.getFirstVisiblePosition())) {
                    TextView textView = fragment.gridView.getChildAt(imagePos.y - fragment.gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                    textView.setText("" + selectedCount);
                    // At zero the badge becomes INVISIBLE, keeping its layout space.
                    if (selectedCount <= 0 && textView.getVisibility() == View.VISIBLE) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (id == R.id.button_footer_count) {
            fragment.confirmSelection();
        }
    }
}
