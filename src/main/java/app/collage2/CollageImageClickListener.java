package app.collage2;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

/**
 * A sticker cell: the view id holds the sticker's drawable id. A tap adds that picture as a movable
 * item, unclipped, the way TextDoneListener adds a text.
 */
public final class CollageImageClickListener implements View.OnClickListener {
    public final CollageItemAdapter adapter;
    public final ImageView imageView;

    public CollageImageClickListener(CollageItemAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        CreateCollageActivity activity = (CreateCollageActivity) this.adapter.host;
        CollageItem item = new CollageItem(BitmapFactory.decodeResource(activity.getResources(), this.imageView.getId()), activity.getResources());
        activity.collageView.addItem(item);
        item.clipEnabled = false;
        item.locked = true;
        activity.collageView.refreshItem(activity);
        activity.collageView.invalidate();
    }
}
