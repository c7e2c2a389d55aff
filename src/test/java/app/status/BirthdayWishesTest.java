/*
 * Tests the birthday wishes flow from the launcher. The test opens the category grid and checks
 * that it holds 14 entries, then clicks entry 1 to open a wish list titled "Friend" with three
 * rows. On one row it checks copying to the clipboard with its toast, and sharing as plain text
 * wrapped in a chooser. It then edits the on-device database file directly and reopens the list,
 * which shows that the list reads the copy made on the first start. Finally, back on each screen
 * explicitly starts the previous screen.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusCategoeris;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusList;

@RunWith(RobolectricTestRunner.class)
public class BirthdayWishesTest {

    /**
     * Builds a fresh row view from the list adapter for the given position and returns its status
     * text, so the result does not depend on the ListView having laid out its rows.
     */
    static String rowText(BirthdayStatusList list, int row) {
        ListView listView = list.findViewById(R.id.list_second);
        View view = listView.getAdapter().getView(row, null, listView);
        return ((TextView) view.findViewById(R.id.txt_status)).getText().toString();
    }

    @Test
    public void categoriesWishesCopyShareAndBack() {
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(R.id.BirthdayStatusPhoto).performClick();
        BirthdayStatusCategoeris categories = Robolectric.buildActivity(BirthdayStatusCategoeris.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = categories.findViewById(R.id.grid_cat_image);
        assertEquals(14, grid.getAdapter().getCount());

        // performItemClick with position 1 and id 1 runs the grid's item listener, which starts
        // the wish list for that category.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent open = shadowOf(categories).getNextStartedActivity();
        BirthdayStatusList list = Robolectric.buildActivity(BirthdayStatusList.class, open).setup().get();
        // The list screen's title shows the category name that it was opened for.
        assertEquals("Friend", ((TextView) list.findViewById(R.id.txt_appname)).getText().toString());
        ListView listView = list.findViewById(R.id.list_second);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(3, adapter.getCount());
        String wish = "Wishing you a year full of good friends and good news.";
        assertEquals(wish, rowText(list, 1));

        // The same inflated row is used for both copy and share, so both act on the wish at
        // position 1.
        View row = adapter.getView(1, null, listView);
        row.findViewById(R.id.img_copy123).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(wish, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is compared exactly, including its wording.
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.img_share456).performClick();
        // The share is wrapped in a chooser, and the actual ACTION_SEND intent travels in its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(wish, share.getStringExtra(Intent.EXTRA_TEXT));

        // a second start opens the copy made the first time
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(BirthdayWishesDbHelper.databasePath + BirthdayWishesDbHelper.databaseName,
                null, SQLiteDatabase.OPEN_READWRITE);
        // The list shows column c2 of the row with id 1 as its first row, so the changed text is
        // expected at position 0 below.
        copy.execSQL("UPDATE brithdaywishesfree SET c2 = ? WHERE id = ?", new Object[]{"changed on the device", 1});
        copy.close();
        // The list is rebuilt from the same intent, so only the edited database can explain
        // different text.
        BirthdayStatusList again = Robolectric.buildActivity(BirthdayStatusList.class, open).setup().get();
        assertEquals("changed on the device", rowText(again, 0));

        // Back does more than finish: each screen starts the previous one explicitly, first the
        // category grid and then the launcher.
        again.onBackPressed();
        assertEquals(BirthdayStatusCategoeris.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        categories.onBackPressed();
        assertEquals(Activity_Launcher_Main.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
    }
}
