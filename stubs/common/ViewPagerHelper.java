// Stand-in for the MagicIndicator library (not served): makes the tab strip follow the pager.
package common;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        // Only selection is passed on. The library's helper also forwards scroll offsets and
        // scroll state.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
