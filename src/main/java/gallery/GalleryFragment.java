/*
 * Lets the user pick up to nine device images and sends them to CollageActivity. w sets the
 * activity fields and onCreateView inflates the layout; u then queries MediaStore, groups rows
 * into one Album per bucket, appends an Album listing the albums, and shows that list. Tapping an
 * album swaps in its images; tapping an image appends it to the footer strip and two parallel
 * selection lists and raises its badge. GalleryClickListener and resetSelection undo selections.
 */
package gallery;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import java.util.ArrayList;

import app.collage.ui.MultiHandler;

public class GalleryFragment extends Fragment implements AdapterView.OnItemClickListener {
    public final GalleryClickListener clickListener = new GalleryClickListener(this);


    /**
     * Image ids in the order picked; duplicates are allowed, and each index matches
     * selectedOrientations and the footer container's child at that index.
     */
    public final ArrayList selectedImageIds = new ArrayList();
    public final ArrayList selectedOrientations = new ArrayList();
    public TextView headerText;
    /**
     * Index into albums of the album whose images the grid shows; meaningful only while
     * showingAlbums is false.
     */
    public int currentAlbumIndex;
    public FragmentActivity context;
    public Button footerCountButton;
    public MultiHandler collageHelper;
    public LinearLayout selectedImageContainer;
    public FragmentActivity activity;
    /**
     * When true, the next picked image confirms the selection at once; set by
     * resetSelection(true).
     */
    public boolean finishAfterSelect = false;
    /**
     * True while the grid shows the album list (the last albums entry) rather than one album's
     * images.
     */
    public boolean showingAlbums = true;
    /**
     * Real albums in first-seen order, followed by one extra Album holding only the album-list
     * items.
     */
    public ArrayList albums;
    public GridView gridView;
    public GalleryAdapter adapter;
    public boolean scrapBook = false;

    /**
     * Builds untitled items for one album, pairing each image id with the orientation at the same
     * index; an album with no ids yields an empty list.
     */
    public final ArrayList loadAlbumItems(int albumIndex) {
        ArrayList items = new ArrayList();
        Album album = (Album) albums.get(albumIndex);
        ArrayList imageIds = album.imageIds;
        ArrayList orientations = album.orientations;
        for (int i = 0; i < imageIds.size(); i++) {
            items.add(new GalleryItem(activity, "", "", (Long) imageIds.get(i), (Integer) orientations.get(i)));
        }
        return items;
    }

    /**
     * Returns the first match as x = album index, y = item index, or null when no real album holds
     * the id.
     */
    public final Point findImagePosition(long imageId) {
        // The last entry holds the album overview and is skipped
        for (int albumIndex = 0; albumIndex < albums.size() - 1; albumIndex++) {
            ArrayList items = ((Album) albums.get(albumIndex)).items;
            for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                if (((GalleryItem) items.get(itemIndex)).imageId == imageId) {
                    return new Point(albumIndex, itemIndex);
                }
            }
        }
        return null;
    }

    /**
     * An empty selection only shows a centered toast. Otherwise the boxed lists
     * become long[] and int[] with matching indices for the intent.
     */
    public final void confirmSelection() {
        ArrayList imageIds = selectedImageIds;
        int size = imageIds.size();
        if (size == 0) {
            Toast toast = Toast.makeText(context, getString(R.string.gallery_select_one), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }
        long[] ids = new long[size];
        for (int i = 0; i < size; i++) {
            ids[i] = (Long) imageIds.get(i);
        }
        int[] orientations = new int[size];
        for (int i = 0; i < size; i++) {
            orientations[i] = (Integer) selectedOrientations.get(i);
        }
        collageHelper.getClass();
        Log.e("CollageHelper", "onGalleryOkImageArray");
        // The collage screen is started from the helper's target activity, with the id and
        // orientation arrays under fixed extra keys plus the scrapbook flag.
        Intent intent = new Intent((FragmentActivity) collageHelper.target, CollageActivity.class);
        intent.putExtra("photo_id_list", ids);
        intent.putExtra("photo_orientation_list", orientations);
        intent.putExtra("is_scrap_book", scrapBook);
        ((FragmentActivity) collageHelper.target).startActivity(intent);
    }

    /**
     * With finish false only the flag is cleared. With true every selected id is removed and its
     * badge lowered, footer views and orientations are cleared, and the next picked image is
     * confirmed immediately.
     */
    public final void resetSelection(boolean finish) {
        finishAfterSelect = finish;
        if (finish) {
            ArrayList imageIds = selectedImageIds;
            if (null != imageIds) {
                // Walks from the end so each remove(size) targets the current last element and
                // earlier indices stay valid.
                for (int size = imageIds.size() - 1; size >= 0; size--) {
                    Point position = findImagePosition((Long) imageIds.remove(size));
                    if (null != position) {
                        ((GalleryItem) ((Album) albums.get(position.x)).items.get(position.y)).selectedCount--;
                        int selectedCount = ((GalleryItem) ((Album) albums.get(position.x)).items.get(position.y)).selectedCount;
                        if (((Album) albums.get(position.x)).items == adapter.items && gridView.getFirstVisiblePosition() <= position.y && position.y <= gridView.getLastVisiblePosition() && null != gridView.getChildAt(position.y - gridView.getFirstVisiblePosition())) {
                            TextView textView = gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                            textView.setText("" + selectedCount);
                            if (selectedCount <= 0 && textView.getVisibility() == View.VISIBLE) {
                                textView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
            if (null != selectedOrientations) {
                selectedOrientations.clear();
            }
            if (null != selectedImageContainer) {
                selectedImageContainer.removeAllViews();
            }
            if (null != footerCountButton) {
                footerCountButton.setText("0");
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (showingAlbums) {
            // Album-list item positions match albums indices, since the list was built from albums
            // in order.
            adapter.items = ((Album) albums.get(position)).items;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            showingAlbums = false;
            currentAlbumIndex = position;
            headerText.setText(((Album) albums.get(position)).name);
            return;
        }
        // The footer container's child count is the selection size; at nine, further picks only
        // show a toast.
        if (selectedImageContainer.getChildCount() >= 9) {
            Toast toast = Toast.makeText(context, String.format(getString(R.string.gallery_no_more), 9), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }
        View footerItem = LayoutInflater.from(context).inflate(R.layout.footer_item, null);
        footerItem.findViewById(R.id.imageView_delete).setOnClickListener(clickListener);
        ImageView imageView = footerItem.findViewById(R.id.imageView);
        // Album image order matches adapter.items, as loadAlbumItems built them in the same order,
        // so position picks the same image from both.
        long imageId = (Long) ((Album) albums.get(currentAlbumIndex)).imageIds.get(position);
        selectedImageIds.add(imageId);
        selectedOrientations.add((Integer) ((Album) albums.get(currentAlbumIndex)).orientations.get(position));
        // The footer thumbnail is loaded directly in this call rather than through ImageLoadTask.
        imageView.setImageBitmap(imaging.BitmapLoader.loadBitmap(context, imageId, (Integer) ((Album) albums.get(currentAlbumIndex)).orientations.get(position)));
        selectedImageContainer.addView(footerItem);
        footerCountButton.setText("" + selectedImageContainer.getChildCount());
        ((GalleryItem) adapter.items.get(position)).selectedCount++;
        TextView textView = view.findViewById(R.id.textViewSelectedItemCount);
        textView.setText("" + ((GalleryItem) adapter.items.get(position)).selectedCount);
        if (textView.getVisibility() == View.INVISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        // After a resetSelection(true), the first pick is confirmed alone and the flag is cleared.
        if (finishAfterSelect) {
            confirmSelection();
            finishAfterSelect = false;
        }
    }

    @Override
    public final void u() {
        mCalled = true;
        // Rebuilds albums from scratch; needs context from w and the inflated mView from
        // onCreateView.
        albums = new ArrayList();
        ArrayList bucketIds = new ArrayList();
        // Newest images come first, so the first row seen for a bucket supplies its cover id and
        // the orientation used on its album-list entry.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "bucket_display_name", "bucket_id", "_id", "orientation"}, null, null, "datetaken DESC");
        int i = 0;
        // With no cursor or no rows, albums is empty, so both loops skip and only an empty
        // album-list entry is added, leaving the grid blank.
        if (cursor == null || !cursor.moveToFirst()) {
            ArrayList overviewItems = new ArrayList();
            while (i < albums.size()) {
                overviewItems.add(new GalleryItem(activity, ((Album) albums.get(i)).name, "" + ((Album) albums.get(i)).imageIds.size(), ((Album) albums.get(i)).coverId, (Integer) ((Album) albums.get(i)).orientations.get(0)));
                i++;
            }
            albums.add(new Album());
            ((Album) albums.get(albums.size() - 1)).items = overviewItems;
            while (i < albums.size() - 1) {
                ((Album) albums.get(i)).items = loadAlbumItems(i);
                i++;
            }
        } else {
            int nameColumn = cursor.getColumnIndex("bucket_display_name");
            int bucketColumn = cursor.getColumnIndex("bucket_id");
            int idColumn = cursor.getColumnIndex("_id");
            int orientationColumn = cursor.getColumnIndex("orientation");
            do {
                Album album = new Album();
                album.bucketId = cursor.getInt(bucketColumn);
                // bucketIds grows alongside albums, so a bucket's index in it is its album's
                // index; for rows in buckets A, B, A, albums becomes A with two ids then B. The
                // Album just created is dropped on a repeat.
                if (bucketIds.contains(album.bucketId)) {
                    album = (Album) albums.get(bucketIds.indexOf(album.bucketId));
                    album.imageIds.add(cursor.getLong(idColumn));
                } else {
                    album.name = cursor.getString(nameColumn);
                    bucketIds.add(album.bucketId);
                    album.coverId = cursor.getLong(idColumn);
                    album.imageIds.add(album.coverId);
                    albums.add(album);
                }
                // Appended on both branches, keeping each album's orientations aligned with its
                // imageIds.
                album.orientations.add(cursor.getInt(orientationColumn));
            } while (cursor.moveToNext());
            ArrayList overviewItems = new ArrayList();
            // Each album-list item shows the album name, its image count as text and the cover
            // image.
            for (int albumIndex = 0; albumIndex < albums.size(); albumIndex++) {
                overviewItems.add(new GalleryItem(activity, ((Album) albums.get(albumIndex)).name, "" + ((Album) albums.get(albumIndex)).imageIds.size(), ((Album) albums.get(albumIndex)).coverId, (Integer) ((Album) albums.get(albumIndex)).orientations.get(0)));
            }
            // The appended last entry lists one item per album
            albums.add(new Album());
            ((Album) albums.get(albums.size() - 1)).items = overviewItems;
            int albumIndex = 0;
            // Fills every real album's items, stopping before the appended album-list entry.
            while (albumIndex < albums.size() - 1) {
                ((Album) albums.get(albumIndex)).items = loadAlbumItems(albumIndex);
                albumIndex++;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        gridView = mView.findViewById(R.id.gridView);
        // The adapter starts on the album list, matching the initial showingAlbums of true.
        adapter = new GalleryAdapter(context, ((Album) albums.get(albums.size() - 1)).items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public final void w() {
        mCalled = true;
        context = getActivity();
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        selectedImageContainer = view.findViewById(R.id.selected_image_linear);
        headerText = view.findViewById(R.id.textView_header);
        headerText.setOnClickListener(clickListener);
        footerCountButton = view.findViewById(R.id.button_footer_count);
        footerCountButton.setOnClickListener(clickListener);
        return view;
    }

}
