package app.base.ui.list.layout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * Plain vlayout helper, one item per row with no gaps, for a post list that sits under other
 * sections (search landing and search results) in one DelegateAdapter.
 */
public class EmptyVlayoutHelper extends LinearLayoutHelper {
}
