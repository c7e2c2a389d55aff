package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

/**
 * Item clicks of the app's lists, picked by kind (the build merged them into one class).
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Activity activity;

    public ItemClickHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 4:
                // A wish row of BirthdayStatusList: its copy and share icons act; the row itself
                // does nothing.
                return;
            case 5:
                // A frame thumbnail of CollageSubCatagory: opens the frame editor on the frame at
                // that position of the current family.
                Intent intent = new Intent(activity, CreateCollageActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
                return;
        }
    }
}
