/*
 * Builds a vertical list of image cards that snap to the top of the list: the first card starts at
 * a full-screen height, the others at a normal height, and a footer fills the rest of the screen.
 * initViewObservable computes the two heights and two mask alphas, then sets up the layout
 * manager, snap helper, adapter, footer and sample list. It then attaches scroll and click
 * listeners that receive the fragment itself. The fragment registers on EventBus in
 * initViewObservable and unregisters in onDestroyView.
 */
package com.lanlelia.circle.ui.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.ZoneSameStyleBean;
import com.lanlelia.circle.databinding.ZoneFragmentSameStyleBinding;
import com.lanlelia.circle.view.recyclerview.GravitySnapHelper;
import com.lanlelia.circle.view.recyclerview.MyLinearLayoutManager;
import com.lanlelia.circle.viewmodel.ZoneSameStyleViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;

import app.common.StringUtils;
import app.ui.util.StatusBarUtil;
import app.model.Result;
import app.zone.ui.SameStyleItemClickListener;
import app.zone.ui.SameStyleScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分区 相同风格全屏下拉 页面
 */
public class ZoneSameStyleFragment extends BaseMvvmFragment<ZoneSameStyleViewModel, ZoneFragmentSameStyleBinding> {


    //标准 itemview 高度 ，为 未全屏 的高度。
    public int  itemHeight ;
    //全屏下的 itemview 高度
    public int  maxItemHeight ;

    /**
     * Public so the listeners given this fragment can reach the adapter.
     */
    public SameStyleAdapter  adapter;

    //未全屏 的 item 蒙版，为了 滚动时，上下两端渐现
    public  float normalMaskAlpha ;
    //全屏下的 item 蒙版，为了 滚动时，上下两端渐现
    public  float maxMaskAlpha ;


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public Class<ZoneSameStyleViewModel> onBindViewModel() {
        return ZoneSameStyleViewModel.class;
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_same_style;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }

    /**
     * Worked example for maxItemHeight: a 2000 px screen, a 60 px status bar and a density of 3
     * give 106dp = 318 px and 180dp = 540 px. That is 2000 - 60 - 318 - 540 = 1082 px.
     */
    @Override
    public void initViewObservable() {
        //注册事件
        EventBus.getDefault().register(this);
        //全屏的 item 高度 ， 全屏换算：外部区域高度+recyclerview的高度+footerview的高度=全屏。
        maxItemHeight = StringUtils.getScreenHeight() - StatusBarUtil.getStatusBarHeight(getActivity()) - StringUtils.dp2px(106.0F) - StringUtils.dp2px(180.0F);
        this.itemHeight = (int) getResources().getDimension(R.dimen.item_normal_height);

        // With base and pbase both 1, getFraction returns the resource's raw fractional value
        // whether it is written as a plain or a parent-relative fraction.
        normalMaskAlpha = getResources().getFraction(R.fraction.item_normal_mask_alpha, 1, 1);
        maxMaskAlpha = getResources().getFraction(R.fraction.item_max_mask_alpha, 1, 1);
        mBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        // Items do not share one height, since the first or screen-out item is taller, so the size
        // is not fixed.
        mBinding.recyclerView.setHasFixedSize(false);
        adapter = new SameStyleAdapter();
        //这里设置snaphelper。
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.TOP);
        // Snapping to Gravity.TOP aligns the top edge of the nearest item with the top of the list
        // after a fling.
        snapHelper.attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
        // 底部更多
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.zone_item_footer_more, mBinding.recyclerView, false);
        TextView more = footView.findViewById(R.id.more);
        // The height set below works out to exactly 180dp. With the numbers above that is 2000 -
        // 1082 - 60 - 318 = 540 px, so the full-height item plus the footer fill the area below
        // the top 106dp.
        LinearLayout ll_more = footView.findViewById(R.id.ll_more);
        //内容的高度设置为ll的layoutparams的高度。
        ll_more.getLayoutParams().height = StringUtils.getScreenHeight() - maxItemHeight - StatusBarUtil.getStatusBarHeight(getActivity()) - StringUtils.dp2px(106.0F);
        // The footer follows the data items and is not passed through convert, so its height comes
        // only from the value set above.
        adapter.addFooterView(footView);
        // 示例数据
        List<ZoneSameStyleBean> list = new ArrayList<>();
        list.add(new ZoneSameStyleBean("https://cdn.example/files/851d2e1f-b75f-43f4-abee-4598498ea55f/download",
                "江山如此多娇，引无数英雄竞折腰"));
        list.add(new ZoneSameStyleBean("https://cdn.example/files/819f1f99-7f47-4ac1-aad1-0db3c5baf002/download",
                "江山如此多娇，引无数英雄竞折腰"));
        list.add(new ZoneSameStyleBean("https://cdn.example/files/6544626d-0fd7-4943-a589-ab6299d48792/download",
                "江山如此多娇，引无数英雄竞折腰"));
        list.add(new ZoneSameStyleBean("https://cdn.example/files/1d2ca8be-d912-44e7-9c93-281b6930441c/download",
                "江山如此多娇，引无数英雄竞折腰"));
        list.add(new ZoneSameStyleBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2462570825,1057879121&fm=26&gp=0.jpg",
                "江山如此多娇，引无数英雄竞折腰"));
        list.add(new ZoneSameStyleBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594102803467&di=962dc079cde1058e83ffedc49d3b50b4&imgtype=0&src=http%3A%2F%2Fcdn2.image.apk.gfan.com%2Fasdf%2FPImages%2F2013%2F12%2F11%2F690419_2d3a79bc1-5ca0-45b8-bae8-9601d286f4e1.jpg",
                "江山如此多娇，引无数英雄竞折腰"));
        // Replaces the adapter's data with the list built here.
        adapter.setNewData(list);
        mBinding.recyclerView.addOnScrollListener(new SameStyleScrollListener(this));
        adapter.setOnItemClickListener(new SameStyleItemClickListener(this ));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消事件注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(Result eventBean) {
        // Only a failed Result with code 0 leads to a new successful Result being posted; every
        // other Result is ignored.
        if (!eventBean.success) {
            if(eventBean.code==0){
                EventBus.getDefault().post(new Result(true));
            }
        }
    }

    public class SameStyleAdapter extends BaseQuickAdapter<ZoneSameStyleBean,BaseViewHolder> {
        /**
         * Cleared on the first bind of position 0, so a later rebind of that position gets the
         * normal height unless isScreenOut is set.
         */
        public boolean firstItem = true;
        public SameStyleAdapter() {
            super(R.layout.zone_item_same_style, null);
        }

        @Override
        public void convert(BaseViewHolder holder, ZoneSameStyleBean item) {
            //设置布局高度
            if (firstItem && holder.getAdapterPosition() == 0) {
                firstItem = false;
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxItemHeight));
            } else {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            }
            // isScreenOut overrides the height chosen above, so a flagged item is always bound at
            // full-screen height.
            if (item.isScreenOut) {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxItemHeight));
            }
            ImageView imageView = holder.getView(R.id.iv_img);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide is bound to the host activity, so image loads follow the activity's lifecycle.
            Glide.with(ZoneSameStyleFragment.this.getActivity()).load(item.img).into(imageView);
            holder.setText(R.id.tv_title, item.title);
        }


    }
}
