/*
 * Page-change listener for the discover ViewPager whose callbacks are all empty, so scrolling and
 * page selection trigger nothing here. The fragment passed in is not kept.
 */
package e.n.d.q.discover;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.ms.ui.discover.DiscoverFragment;

public class DiscoverPageChangeListener implements ViewPager.OnPageChangeListener {
  public DiscoverPageChangeListener(DiscoverFragment fragment) {}

  @Override
  public void onPageScrolled(
      int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrollStateChanged(int state) {}
}
