/*
 * Resizes rows of the same-style list as it scrolls, so one row at a time grows toward the
 * fragment's maxItemHeight. On each scroll event it finds up to four bound holders: the first
 * visible row, the first fully visible row, the row after that, and the last visible row. It then
 * adjusts them in that order. The first fully visible row grows or shrinks by the scroll distance,
 * while the next and last rows are reset to itemHeight. A row of view type 268436275 is instead
 * sized to fill the rest of the screen. The sizes are read from the fragment, and each row's bean
 * comes from fragment.adapter.
 */
package app.zone.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.ZoneSameStyleBean;
import com.lanlelia.circle.ui.fragment.ZoneSameStyleFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.util.StatusBarUtil;

public class SameStyleScrollListener extends RecyclerView.OnScrollListener {

  public final ZoneSameStyleFragment fragment;

  public SameStyleScrollListener(ZoneSameStyleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The cast requires a LinearLayoutManager. A position with no bound holder gives null, and
    // each step below skips itself in that case.
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    RecyclerView.ViewHolder topViewHolder = recyclerView.findViewHolderForLayoutPosition(layoutManager.findFirstVisibleItemPosition());
    RecyclerView.ViewHolder firstViewHolder = recyclerView.findViewHolderForLayoutPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
    // This is the row just below the first fully visible one, which is not necessarily visible
    // itself.
    RecyclerView.ViewHolder secondViewHolder = recyclerView.findViewHolderForLayoutPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
    RecyclerView.ViewHolder bottomViewHolder = recyclerView.findViewHolderForLayoutPosition(layoutManager.findLastVisibleItemPosition());

    //处理完全到屏幕外的item
    if (topViewHolder != null && topViewHolder instanceof BaseViewHolder) {
      BaseViewHolder topViewHolder1 = (BaseViewHolder) topViewHolder;
      // The row scrolling off the top is marked isScreenOut on its bean and held at full height.
      ZoneSameStyleBean bean = (ZoneSameStyleBean) fragment.adapter.getItem(topViewHolder1.getAdapterPosition());
      bean.isScreenOut = true;
      topViewHolder1.itemView.getLayoutParams().height = fragment.maxItemHeight;
      if (topViewHolder1.itemView.getLayoutParams().height > fragment.maxItemHeight - SizeUtils.dp2px(45.0F)) {
        topViewHolder1.setGone(R.id.tv_title, false);
      } else {
        topViewHolder1.setGone(R.id.tv_title, true);
      }
      topViewHolder1.itemView.setLayoutParams(topViewHolder1.itemView.getLayoutParams());
    }

    //处理第一个item
    if (firstViewHolder != null && firstViewHolder instanceof BaseViewHolder) {
      BaseViewHolder firstViewHolder1 = ((BaseViewHolder) firstViewHolder);
      // Height changes by dy only if the result stays within itemHeight to maxItemHeight, with no
      // clamping. For example, with itemHeight 300, maxItemHeight 600, height 590 and dy 20, the
      // result 610 is out of range, so the height stays 590.
      if (firstViewHolder1.itemView.getLayoutParams().height + dy <= fragment.maxItemHeight && (firstViewHolder1.itemView.getLayoutParams().height + dy) >= fragment.itemHeight) {
        firstViewHolder1.itemView.getLayoutParams().height = firstViewHolder1.itemView.getLayoutParams().height + dy;
        firstViewHolder1.itemView.setLayoutParams(firstViewHolder1.itemView.getLayoutParams());
      }

      // For other view types, the title shows once the height passes maxItemHeight minus 25dp.
      // With max 600px and 25dp equal to 75px at density 3, the threshold is 525px.
      if (firstViewHolder1.getItemViewType() != 268436275) {
        if (firstViewHolder1.itemView.getLayoutParams().height > fragment.maxItemHeight - SizeUtils.dp2px(25.0F)) {
          firstViewHolder1.setGone(R.id.tv_title, false);
        } else {
          firstViewHolder1.setGone(R.id.tv_title, true);
        }
      }
    }

    //处理第二个item
    if (secondViewHolder != null && secondViewHolder instanceof BaseViewHolder) {
      BaseViewHolder secondViewHolder1 = (BaseViewHolder) secondViewHolder;
      // For example, with screen 2400px, max 600px, status bar 90px and 106dp equal to 318px, this
      // gives 2400 - 600 - 90 - 318 = 1392px. The return then skips the last-row step.
      if (secondViewHolder1.getItemViewType() == 268436275) {
        secondViewHolder1.itemView.getLayoutParams().height = ScreenUtils.getScreenHeight() - fragment.maxItemHeight - StatusBarUtil.getStatusBarHeight(fragment.getActivity()) - SizeUtils.dp2px(106.0F);
        secondViewHolder1.itemView.setLayoutParams(secondViewHolder1.itemView.getLayoutParams());
        return;
      } else {
        // Any other type of row here is collapsed to itemHeight with its title hidden, so only the
        // first fully visible row stays enlarged.
        secondViewHolder1.setGone(R.id.tv_title, true);
        secondViewHolder1.itemView.getLayoutParams().height = fragment.itemHeight;
        secondViewHolder1.itemView.setLayoutParams(secondViewHolder1.itemView.getLayoutParams());
      }
    }

    //处理最后一个item
    if (bottomViewHolder != null && bottomViewHolder instanceof BaseViewHolder) {
      BaseViewHolder bottomViewHolder1 = (BaseViewHolder) bottomViewHolder;
      // The last visible row gets the same treatment: the special type fills the remaining height,
      // and other types are collapsed.
      if (bottomViewHolder1.getItemViewType() == 268436275) {
        bottomViewHolder1.itemView.getLayoutParams().height = ScreenUtils.getScreenHeight() - fragment.maxItemHeight - StatusBarUtil.getStatusBarHeight(fragment.getActivity()) - SizeUtils.dp2px(106.0F);
        bottomViewHolder1.itemView.setLayoutParams(bottomViewHolder1.itemView.getLayoutParams());
        return;
      } else {
        bottomViewHolder1.setGone(R.id.tv_title, true);
        bottomViewHolder1.itemView.getLayoutParams().height = fragment.itemHeight;
        bottomViewHolder1.itemView.setLayoutParams(bottomViewHolder1.itemView.getLayoutParams());
      }
    }

  }

}
