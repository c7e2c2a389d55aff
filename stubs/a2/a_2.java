// Stand-in for androidx.viewpager.widget.PagerAdapter (obfuscated a2.a_2): getCount pages;
// instantiateItem adds the page's view to the pager and returns it, destroyItem takes it away.
package a2;

import android.view.ViewGroup;

public abstract class a_2 {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);
}
