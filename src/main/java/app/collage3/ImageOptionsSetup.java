/*
 * Shows a list of picture addresses as full-screen pager pages, one page per address. The
 * constructor builds one set of image display options, with placeholder and error drawables and
 * caching in memory and on disk, and stores it on the screen object. Each page then asks the
 * shared ImageLoader to fetch its picture with those options while a progress bar stands in. The
 * page view is the object the pager later hands back for removal.
 */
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

public final class ImageOptionsSetup extends a2.PagerAdapter {
    public final ArrayList items;
    public final Last_Screen screen;
    public final Last_Screen activity;

    /**
     * items must hold String addresses, because instantiateItem casts each one; any other element
     * type fails with ClassCastException when its page is built.
     */
    public ImageOptionsSetup(Last_Screen screen, Last_Screen activity, ArrayList items) {
        super();

        new DataSetObservable();
        new ArrayList();

        ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

        SafeKeyGenerator keyGenerator = new SafeKeyGenerator(16);

        // Image display options handed to the screen
        DisplayOptions displayOptions = new DisplayOptions();

        // The stub and empty cases share one drawable, while errors get their own.
        displayOptions.stubImageResource = R.drawable.ic_empty;
        displayOptions.emptyImageResource = R.drawable.ic_empty;
        displayOptions.errorImageResource = R.drawable.ic_error;
        displayOptions.stubImage = null;
        displayOptions.emptyImage = null;
        displayOptions.errorImage = null;
        displayOptions.resetViewBeforeLoading = false;
        displayOptions.cacheInMemory = true;
        displayOptions.cacheOnDisk = true;
        displayOptions.imageScaleType = scaleType;
        displayOptions.decodingOptions = decodingOptions;
        displayOptions.delayBeforeLoading = 0;
        displayOptions.considerExif = false;
        displayOptions.extraForDownloader = null;
        displayOptions.displayer = keyGenerator;
        displayOptions.handler = null;
        displayOptions.isSyncLoading = false;
        // Options go onto screen, not onto activity, even when the two differ.
        screen.imageDisplayOptions = displayOptions;

        this.screen = screen;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // Empty list gives a pager with no pages.
        return this.items.size();
    }

    /**
     * One page per picture address: the picture, loaded with the screen's display options, and
     * a progress bar until it shows.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the page takes its container's layout params without being
        // attached; it is added exactly once, below.
        View page = this.activity.getLayoutInflater().inflate(R.layout.fullscreen_image_page, container, false);
        ProgressBar progressBar = page.findViewById(R.id.page_progress);
        // The options are read from screen at each call, so a later change to
        // screen.imageDisplayOptions affects only pages built after it; both callbacks get the
        // same progressBar.
        ImageLoader.getInstance().display((String) this.items.get(position), (ImageView) page.findViewById(R.id.page_image),
                this.screen.imageDisplayOptions, new ProgressBarCallback(this, progressBar, 0), new MultiHandler(this, 21, progressBar));
        container.addView(page);
        // Returning the page view makes it the object that destroyItem later receives and casts
        // back to a View.
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
