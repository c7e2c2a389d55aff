/*
 * Opens LargeImageActivity for a tapped type 0 grid cell, passing the image path at position in
 * the adapter's data list as the iimage extra and starting it from the MyPhotos host.
 */
package app.share;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.MyPhotos;

import java.util.ArrayList;

public final class OpenImageClickListener implements View.OnClickListener {
    final public MultiListAdapter adapter;
    final public int position;

    public OpenImageClickListener(MultiListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent targetIntent = new Intent((MyPhotos)adapter.host, LargeImageActivity.class);
        // The path is read at click time, so it is whatever the list holds at that index then.
        targetIntent.putExtra("iimage", (String)((ArrayList)adapter.data).get(position));
        ((MyPhotos)adapter.host).startActivity(targetIntent);
    }
}
