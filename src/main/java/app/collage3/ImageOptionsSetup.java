package app.collage3;

import android.database.DataSetObservable;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import generators.SafeKeyGenerator;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;

import java.util.ArrayList;

import app.collage.ui.MultiHandler;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imagescale.ImageScaleType;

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

        ImageScaleType imageSorce = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        BitmapFactory.Options options = new BitmapFactory.Options();

        // A new key generator is created for every instance.
        SafeKeyGenerator memoryCacheKeyGener = new SafeKeyGenerator(16);

        // Image display options handed to the screen
        DisplayOptions builder = new DisplayOptions();

        builder.stubImageResource = R.drawable.ic_empty;
        builder.emptyImageResource = R.drawable.ic_empty;
        builder.errorImageResource = R.drawable.ic_error;
        builder.stubImage = null;
        builder.emptyImage = null;
        builder.errorImage = null;
        builder.resetViewBeforeLoading = false;
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.imageScaleType = imageSorce;
        builder.decodingOptions = options;
        builder.delayBeforeLoading = 0;
        builder.considerExif = false;
        builder.extraForDownloader = null;
        builder.preProcessor = memoryCacheKeyGener;
        builder.postProcessor = null;
        builder.displayer = false;
        // Options go onto photoSorterActivity, not onto activity, even when the two differ.
        photoSorterActivity.imageDisplayOptions = builder;

        this.screen = photoSorterActivity;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * One page per picture address: the picture, loaded with the screen's display options, and
     * a progress bar until it shows.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = this.activity.getLayoutInflater().inflate(R.layout.fullscreen_image_page, container, false);
        ProgressBar progressBar = (ProgressBar) page.findViewById(R.id.page_progress);
        ImageLoader.getInstance().display((String) this.items.get(position), (ImageView) page.findViewById(R.id.page_image),
                this.screen.imageDisplayOptions, new ProgressBarCallback(this, progressBar, 0), new MultiHandler(this, 21, progressBar));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
