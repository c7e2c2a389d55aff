package app.collage3;

import android.database.DataSetObservable;
import android.graphics.BitmapFactory;

import b2.n_2;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;

import java.util.ArrayList;

/**
 * Holds the list and both screens as passed, and writes the display options onto the first screen.
 */
public final class ImageOptionsSetup extends a2.a_2 {
    public final ArrayList items;
    public final Last_Screen screen;
    public final Last_Screen activity;

    public ImageOptionsSetup(Last_Screen photoSorterActivity, Last_Screen activity, ArrayList arrayList) {
        super();

        new DataSetObservable();
        new ArrayList();

        m6.d_2 imageSorce = m6.d_2.IN_SAMPLE_POWER_OF_2;
        BitmapFactory.Options options = new BitmapFactory.Options();

        // A new key generator is created for every instance.
        n_2 memoryCacheKeyGener = new n_2(16);

        // Image display options handed to the screen
        l6.b_2 builder = new l6.b_2();

        builder.a = R.drawable.ic_empty;
        builder.b = R.drawable.ic_empty;
        builder.c = R.drawable.ic_error;
        builder.d = null;
        builder.e = null;
        builder.f = null;
        builder.g = false;
        builder.h = true;
        builder.i = true;
        builder.j = imageSorce;
        builder.k = options;
        builder.l = 0;
        builder.m = false;
        builder.n = null;
        builder.o = memoryCacheKeyGener;
        builder.p = null;
        builder.q = false;
        // Options go onto photoSorterActivity, not onto activity, even when the two differ.
        photoSorterActivity.imageDisplayOptions = builder;

        this.screen = photoSorterActivity;
        this.activity = activity;
        this.items = arrayList;
    }
}
