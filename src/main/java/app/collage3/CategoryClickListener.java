/*
 * Opens Last_Screen for a tapped category tile when the network is available, and otherwise shows
 * a connection toast.
 */
package app.collage3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;

import app.handlers.BaseApplication;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryImageAdapter adapter;

    public CategoryClickListener(CategoryImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (BaseApplication.isNetworkAvailable(this.adapter.act)) {
            // The tile's tag is the Integer position set by CategoryImageAdapter, and
            // Integer.hashCode returns that value. So feedIndex becomes the tapped position, for
            // example 3 for the fourth tile.
            com.bumptech.glide.AppUtils.feedIndex = view.getTag().hashCode();
            int position = com.bumptech.glide.AppUtils.feedIndex;
            ((String) com.bumptech.glide.AppUtils.feedImageUrls.get(position)).toString();
            Intent intent = new Intent(this.adapter.act, Last_Screen.class);
            this.adapter.act.startActivity(intent);
            return;
        }
        Toast.makeText(this.adapter.act.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
    }
}
