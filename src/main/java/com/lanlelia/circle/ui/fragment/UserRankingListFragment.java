/*
 * Shows one ranking list: the top three entries go into a header view above the list, and the rest
 * appear as rows in UserRankingListAdapter. rankType and timeType come from the arguments.
 * UserRankingListViewModel publishes two LiveData lists: headerObserver uses the top list to end
 * the refresh indicators, fill the header and toggle the empty view. listObserver replaces the
 * rows when pageIndex is 1 and appends them otherwise. Refresh and load-more are handed to
 * RankingRefreshListener, and autoRefresh at the end of setup starts the first load.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lanlelia.circle.R;
import com.lanlelia.circle.adapter.UserRankingListAdapter;
import com.lanlelia.circle.bean.MsRankBean;
import com.lanlelia.circle.databinding.FragmentUserRankingListBinding;
import com.lanlelia.circle.databinding.ItemUserRankingListHeaderBinding;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.circle.viewmodel.UserRankingListViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.common.StringUtils;

import app.zone.ui.RankingRefreshListener;
import app.image.loader.GlideImageLoader;

import java.util.List;

public class UserRankingListFragment extends BaseMvvmFragment<UserRankingListViewModel, FragmentUserRankingListBinding> {
    /**
     * These header views are looked up once in initDataAndEvent, and fillTopThree fills them using
     * the list index.
     */
    public QMUIRadiusImageView2 firstAvatar, secondAvatar, thirdAvatar; // 第一、二、三名的头像
    public TextView firstLevel, secondLevel, thirdLevel; // 第一、二、三名的LV等级
    public TextView firstTitle, secondTitle, thirdTitle; // 第一、二、三名的昵称
    public TextView firstRank, secondRank, thirdRank; // 第一、二、三名的数额
    public LinearLayout leftLayout, rightLayout; // 第二名和第三名的布局
    public UserRankingListAdapter adapter;
    /**
     * Read by listObserver to choose between replacing and appending rows. This class never
     * changes it.
     */
    public int pageIndex = 1;
    public String rankType;
    public static UserRankingListFragment newInstance(String rankType, String timeType) {
        Bundle bundle = new Bundle();
        bundle.putString("rankType",rankType);
        bundle.putString("timeType",timeType);
        UserRankingListFragment fragment = new UserRankingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int onBindLayout() {
        return R.layout.fragment_user_ranking_list;
    }

    public String timeType;
    public View headerView;

    @Override
    public void initDataAndEvent() {
        timeType = getArguments().getString("timeType");
        rankType = getArguments().getString("rankType");
        // The adapter starts with no data; rows arrive through listObserver.
        adapter = new UserRankingListAdapter(null,rankType);
        ItemUserRankingListHeaderBinding binding = ItemUserRankingListHeaderBinding.inflate(getLayoutInflater());
        headerView = binding.getRoot();
        // The header stays hidden until fillTopThree gets at least one entry, so an empty ranking
        // shows no podium.
        headerView.setVisibility(View.GONE);
        firstAvatar = headerView.findViewById(R.id.iv_avatar);
        secondAvatar = headerView.findViewById(R.id.iv_avatar2);
        thirdAvatar = headerView.findViewById(R.id.iv_avatar3);
        firstLevel = headerView.findViewById(R.id.tv_level);
        secondLevel = headerView.findViewById(R.id.tv_level2);
        thirdLevel = headerView.findViewById(R.id.tv_level3);
        firstRank = headerView.findViewById(R.id.tv_rank);
        secondRank = headerView.findViewById(R.id.tv_rank2);
        thirdRank = headerView.findViewById(R.id.tv_rank3);
        firstTitle = headerView.findViewById(R.id.tv_title);
        secondTitle = headerView.findViewById(R.id.tv_title2);
        thirdTitle = headerView.findViewById(R.id.tv_title3);
        leftLayout = headerView.findViewById(R.id.ll_left);
        rightLayout = headerView.findViewById(R.id.ll_right);
        // For rankType "1" and "2" the amount labels are hidden; fillTopThree checks the same two
        // values and leaves their text unset.
        if (rankType.equals("1")){
            firstRank.setVisibility(View.GONE);
            secondRank.setVisibility(View.GONE);
            thirdRank.setVisibility(View.GONE);
        }else if (rankType.equals("2")){
            firstRank.setVisibility(View.GONE);
            secondRank.setVisibility(View.GONE);
            thirdRank.setVisibility(View.GONE);
        }

        // With rankType "1" an avatar opens the post detail using the post id from the buy record.
        // With any other type it opens the owner's personal page. The entry is read from
        // topRankingLiveData at click time.
        firstAvatar.setOnClickListener(v -> {
            if (rankType.equals("1")){
                ZoneDetailActivity.start(getActivity(),(long) mViewModel.topRankingLiveData.getValue().get(0).getPostBuyRecordDO().getPostId(),false);
            }else {
                ZonePersonalDetailsActivity.start(getActivity(),mViewModel.topRankingLiveData.getValue().get(0).getOwnerUser().getId());
            }
        });
        secondAvatar.setOnClickListener(v -> {
            // The second and third avatars do nothing when the top list has fewer entries than
            // their place.
            if (mViewModel.topRankingLiveData.getValue().size() < 2) return;
            if (rankType.equals("1")){
                ZoneDetailActivity.start(getActivity(),(long) mViewModel.topRankingLiveData.getValue().get(1).getPostBuyRecordDO().getPostId(),false);
            }else {
                ZonePersonalDetailsActivity.start(getActivity(),mViewModel.topRankingLiveData.getValue().get(1).getOwnerUser().getId());
            }
        });
        thirdAvatar.setOnClickListener(v -> {
            if (mViewModel.topRankingLiveData.getValue().size() < 3) return;
            if (rankType.equals("1")){
                ZoneDetailActivity.start(getActivity(),(long) mViewModel.topRankingLiveData.getValue().get(2).getPostBuyRecordDO().getPostId(),false);
            }else {
                ZonePersonalDetailsActivity.start(getActivity(),mViewModel.topRankingLiveData.getValue().get(2).getOwnerUser().getId());
            }
        });
        // The header is fixed at 280dp, converted to pixels.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StringUtils.dpToPx(280.0F)));
        adapter.addHeaderView(headerView);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        bindEmptyView(mBinding.emptyView, mBinding.recyclerView);
        // Auto load-more is off, so the next page is requested only when the user pulls up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new RankingRefreshListener(this));
        // 关闭条目变更动画
        if (mBinding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ZonePersonalDetailsActivity.start(view.getContext(), null);
        });
        // Called last, once the adapter, empty view and listener are in place, so the first
        // refresh has something to fill.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        mViewModel.otherRankingLiveData.observe(getViewLifecycleOwner(), listObserver);
        mViewModel.topRankingLiveData.observe(getViewLifecycleOwner(), headerObserver);
    }

    /**
     * pageIndex 1 means a fresh load, so setList replaces the rows. Any other value appends
     * through addData.
     */
    public Observer<List<MsRankBean>> listObserver = list -> {
        if (pageIndex == 1)
            adapter.setList(list);
        else
            adapter.addData(list);
    };
    public Observer<List<MsRankBean>> headerObserver = list -> {

        // The top list ends both refresh and load-more, so a request that only updates the other
        // rows does not end the indicators here.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        fillTopThree(list);
        // The empty view depends on the top list being empty, not on the adapter rows.
        if ( list.size() == 0){
            showEmptyView(getString(R.string.zone_no_data_more), null);
        }else{
            hideEmptyView();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Walks at most the first three entries: index 0 shows the header, and indexes 1 and 2 show
     * the left and right layouts. A list of two leaves the third slot hidden. Any exception is
     * printed, and fields set before it stay filled.
     */
    public final void fillTopThree(List<MsRankBean> list) {
        try {
            // 前三名填充到头部
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    headerView.setVisibility(View.VISIBLE);
                    MsRankBean rank = list.get(0);
                    firstLevel.setText("LV." + rank.ownerUser.level);
                    if (!rankType.equals("1") && !rankType.equals("2")){
                        firstRank.setText(rank.ownerUser.amount+"");
                    }

                    firstTitle.setText(rank.ownerUser.nickName);
                    GlideImageLoader.getInstance().loadActivity(getActivity(), firstAvatar, rank.ownerUser.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
                } else if (i == 1) {
                    MsRankBean rank = list.get(1);
                    leftLayout.setVisibility(View.VISIBLE);
                    secondLevel.setText("LV." + rank.ownerUser.level);
                    if (!rankType.equals("1") && !rankType.equals("2")){
                        secondRank.setText(rank.ownerUser.amount+"");
                    }
                    secondTitle.setText(rank.ownerUser.nickName);
                    GlideImageLoader.getInstance().loadActivity(getActivity(), secondAvatar, rank.ownerUser.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
                } else if (i == 2) {
                    MsRankBean rank = list.get(2);
                    rightLayout.setVisibility(View.VISIBLE);
                    if (!rankType.equals("1") && !rankType.equals("2")){
                        thirdRank.setText(rank.ownerUser.amount+"");
                    }
                    thirdTitle.setText(rank.ownerUser.nickName);
                    thirdLevel.setText("LV." + rank.ownerUser.level);
                    GlideImageLoader.getInstance().loadActivity(getActivity(), thirdAvatar, rank.ownerUser.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public Class<UserRankingListViewModel> onBindViewModel() {
        return UserRankingListViewModel.class;
    }
    @Override
    public void commonNetworkErrorListener(Throwable e) {
        super.commonNetworkErrorListener(e);

        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.setNoMoreData(true);
        if (adapter.getData().size() == 0){
            showEmptyView(getString(R.string.zone_no_data_more), null);
        }else{
            hideEmptyView();
        }
    }
}
