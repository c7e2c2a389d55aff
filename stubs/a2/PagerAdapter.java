// Stand-in for androidx.viewpager.widget.PagerAdapter (in the build's package a2): getCount pages;
// instantiateItem adds the page's view to the pager and returns it, destroyItem takes it away.
package a2;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);
}
