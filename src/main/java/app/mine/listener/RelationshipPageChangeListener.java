/*
 * Keeps the relationship screen's title bar in step with its ViewPager. On each page selection it
 * first notifies the activity, then sets the title from the activity's titles array.
 */
package app.mine.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanlelia.ms.ui.mine.activity.MineRelationshipActivity;

// 页面选中时改变标头
public class RelationshipPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MineRelationshipActivity activity;

    public RelationshipPageChangeListener(MineRelationshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        MineRelationshipActivity.onPageSelected(activity,i);
        // Only indexes 0 and 1 change the title; any other page index leaves the current title
        // unchanged.
        if(i == 0){
            activity.mViewDataBinding.titleBar.setTitle(activity.titles[0]);
        }
        if(i == 1){
            activity.mViewDataBinding.titleBar.setTitle(activity.titles[1]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
