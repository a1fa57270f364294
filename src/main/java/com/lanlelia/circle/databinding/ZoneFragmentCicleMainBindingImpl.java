/*
 * Maps five child ids and the SmartRefreshLayout root into a 6-slot array, passes them to the
 * parent in its parameter order, and then copies three parent fields into aliases under other
 * names. Rebind state is one synchronized dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lanlelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlelia.circle.R;

public class ZoneFragmentCicleMainBindingImpl extends ZoneFragmentCicleMainBinding {
  /** The circle tab's banner, the same view as bannerContent. */
  @NonNull
  public final com.lanlelia.circle.view.MsBannerView zoneTitle;

  /** The tab pager, the same view as viewPager. */
  @NonNull
  public final androidx.viewpager.widget.ViewPager tabFrags;

  /** The tab strip, the same view as magicIndicator. */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorTitle;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdIndexMap;
  static {
      // The ids take slots 1 to 5 and the root takes slot 0, so mapBindings gets 5 + 1 = 6.
      viewIdIndexMap = new SparseIntArray();
      viewIdIndexMap.put(R.id.collapsing_topbar_layout, 1);
      viewIdIndexMap.put(R.id.banner_content, 2);
      viewIdIndexMap.put(R.id.ll_indecator, 3);
      viewIdIndexMap.put(R.id.magic_indecator, 4);
      viewIdIndexMap.put(R.id.viewPager, 5);
  }
  public ZoneFragmentCicleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }
    private ZoneFragmentCicleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // bindings[0], the root, is passed as refreshLayout, so the root's tag is cleared through
        // that field below.
        super(bindingComponent, root, 0
            , (com.lanlelia.circle.view.MsBannerView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.refreshLayout.setTag(null);
        // The parent constructor has already stored bannerContent, viewPager and magicIndicator,
        // so each alias and its source field hold the same view object for the life of the
        // binding, since both are final.
        this.zoneTitle = bannerContent;
        this.tabFrags = viewPager;
        this.magicIndicatorTitle = magicIndicator;
        setRootTag(root);
        // Replaces the all-ones initial flags, set when the parent constructor returned, with 0x1L
        // and schedules a rebind.
        invalidateAll();
    }
          
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
