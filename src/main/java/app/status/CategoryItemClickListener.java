package app.status;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusCategoeris;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusList;

/**
 * Handles clicks on a status category and opens the status list for it.
 */
public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final BirthdayStatusCategoeris activity;

    public CategoryItemClickListener(BirthdayStatusCategoeris birthdayStatusCategoeris, int mode) {
        this.mode = mode;
        this.activity = birthdayStatusCategoeris;
    }

    /**
     * Opens the status list for the chosen category and finishes the category screen.
     *
     * @param adapterView The adapter view that was clicked.
     * @param view        The clicked item view.
     * @param pos         Position of the selected category.
     * @param id          Row id of the clicked item.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

        // Mode 0 also forwards textOrNot as text_1. Other modes leave it out.
        switch (mode) {
            case 0:
                Intent intent = new Intent(activity, BirthdayStatusList.class);
                // Carries the raw list position, not a category id.
                intent.putExtra("gotostatus", pos);
                intent.putExtra("text_1", activity.textOrNot);
                // pos indexes categoryNames directly, so the list order must match that array.
                intent.putExtra("category_status", activity.categoryNames[pos]);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Finishes the category screen, so back does not return to it.
                activity.finish();
                return;

            default:
                Intent intent2 = new Intent(activity, BirthdayStatusList.class);
                intent2.putExtra("gotostatus", pos);
                intent2.putExtra("category_status", activity.categoryNames[pos]);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                activity.finish();
        }
    }
}
