/*
 * Shows a full-screen grid of birthday status category images. The adapter and click listener are
 * chosen from the shared BaseApplication.selectedCategory string: "0" and "1" each set up the
 * grid, and the only difference is the mode number passed to CategoryItemClickListener. Pressing
 * back opens the launcher screen and closes this one.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.status.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import app.handlers.BaseApplication;
import app.share.MultiListAdapter;
import app.status.CategoryItemClickListener;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public class BirthdayStatusCategoeris extends Activity {
	public final String[] categoryNames = { "Best Friend", "Friend","Spacial Day", "Year", "Love",
			"Funny","Lets Party", "Short", "Qoutes","Romantic", "Belated", "Inspirational", "Top Wishes", "Extra" };

	/**
	 * Holds 14 images, the same count as categoryNames. The adapter shows them in this order.
	 */
	public final int[] categoryImages = { R.drawable.bestfriendstatus,
			R.drawable.friendsstatus, R.drawable.specialdaystatus, R.drawable.yearstatus, R.drawable.lovestatus,
			R.drawable.funnnystatus, R.drawable.letspartystatus, R.drawable.shortstatus, R.drawable.qoutesstatus,
			R.drawable.romanticstatus, R.drawable.belatedstatus, R.drawable.inspirationalstatus, R.drawable.topwishesstatus, R.drawable.extrastatus};

    public GridView gridView;
	public Boolean textOrNot = false;

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // Back opens the launcher explicitly and then calls finish, so this screen is not left on
        // the back stack.
        intent.setClass(BirthdayStatusCategoeris.this, Activity_Launcher_Main.class);
        startActivity(intent);
        finish();
    }

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		// Both window settings must be applied before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birthdaystatuscategory);
		gridView = findViewById(R.id.grid_cat_image);

		// The value is read from static application state set elsewhere. Any value other than "0"
		// or "1" leaves the grid with no adapter, so it shows nothing. A null value would throw at
		// the equals call.
		String selectedCategory = BaseApplication.selectedCategory;
		Intent i = getIntent();
		// The flag comes from the "text_or_not" intent extra and defaults to false when the extra
		// is absent.
		textOrNot = i.getBooleanExtra("text_or_not", false);

		if (selectedCategory.equals("0")) {
            MultiListAdapter adapter = new MultiListAdapter(this, BirthdayStatusCategoeris.this, categoryImages, 2);
            gridView.setAdapter(adapter);

			// Listener mode 0 here and mode 1 below are the only difference between the two
			// branches. Both use adapter mode 2 with the same images.
			gridView.setOnItemClickListener(new CategoryItemClickListener(this,0));
		}

		if (selectedCategory.equals("1")) {
            MultiListAdapter adapter = new MultiListAdapter(this, BirthdayStatusCategoeris.this, categoryImages, 2);
			gridView.setAdapter(adapter);

			gridView.setOnItemClickListener(new CategoryItemClickListener(this, 1));
		}

	}



}
