/*
 * Shows the user's profile header and a three-column menu grid. Most taps first check login and
 * send logged-out users to the login screen. refreshUserInfo fills the header from AppHelper's
 * current user, or from fixed placeholders when nobody is logged in. It runs once during setup and
 * again each time the view model's authUserLiveData emits, which happens after a pull-to-refresh
 * calls fetchAuthUser. A FlagState event with pageNum 2 or 6 calls the view model's onResume.
 */
package com.lanlelia.ms.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.commonlib.ui.MSWebViewActivity;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.FragmentMineNewBinding;
import com.lanlelia.ms.ui.mine.activity.MineCollectionActivity;
import com.lanlelia.ms.ui.mine.activity.MineInviteActivity;
import com.lanlelia.ms.ui.mine.activity.MineMyBuyActivty;
import com.lanlelia.ms.ui.mine.activity.MineMyPurseActivity;
import com.lanlelia.ms.ui.mine.activity.MineRelationshipActivity;
import com.lanlelia.ms.ui.mine.activity.MineSettingActivity;
import com.lanlelia.ms.ui.mine.activity.MineShareActivity;
import com.lanlelia.ms.ui.mine.activity.MineTaskActivity;
import com.lanlelia.ms.ui.mine.adapter.MineMenuListAdapter;
import com.lanlelia.ms.ui.mine.model.MineViewModel;

import app.util.AppHelper;
import app.model.FlagState;
import app.config.FormatUtil;
import app.config.ServerUrls;
import app.image.loader.GlideImageLoader;
import e.n.d.q.mine.MineEditInfoClickListener;
import e.n.d.q.mine.MineShareDialogClickListener;
import e.n.d.q.mine.MineSettingClickListener;
import e.n.d.q.mine.MinePurseClickListener;
import e.n.d.q.mine.MineLevelClickListener;
import e.n.d.q.mine.MineUsageGuideClickListener;
import e.n.d.q.mine.MineZoneClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The refresh layout's refresh listener is this object, so onRefresh() below runs on a pull and
 * re-fetches the user.
 */
public class MineFragment extends BaseMvvmFragment<MineViewModel, FragmentMineNewBinding> implements OnRefreshListener {
	public MineMenuListAdapter menuAdapter;

	@Override
	public Class<MineViewModel> onBindViewModel() {
		return MineViewModel.class;
	}

	@Override
	public ViewModelProvider.Factory onBindViewModelFactory() {
		return new ViewModelProvider.NewInstanceFactory();
	}

	@Override
	public int onBindLayout() {
		return R.layout.fragment_mine_new;
	}

	@Override
	public int onBindVariableId() {
		return 0;
	}

	@Override
	public void initDataAndEvent() {
		// Paired with unregister(this) in onDestroy, not onDestroyView. The registration spans the
		// fragment's whole life, including times when the view is gone.
		EventBus.getDefault().register(this);
		mBinding.setViewModel(mViewModel);
		// This first fill happens before any fetch; later fills come from the observer in
		// initViewObservable.
		refreshUserInfo();

		// The click handler below calls getMineMenuList() again and indexes it by position, so a
		// tap maps to the right entry only while both calls return entries in the same order.
		menuAdapter = new MineMenuListAdapter(getContext(), FormatUtil.getMineMenuList());
		mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
		DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_item_decoration));
		mBinding.recyclerView.setAdapter(menuAdapter);

		// Load-more is turned off, so only the pull-down gesture triggers onRefresh.
		mBinding.refreshLayout.setEnableLoadMore(false);
		mBinding.transactionLayout.setOnClickListener(new MineEditInfoClickListener(this));
		mBinding.inviteLayout.setOnClickListener(new MineShareDialogClickListener(this));
		mBinding.buddyLayout.setOnClickListener(new MineSettingClickListener(this));
		mBinding.earningsLayout.setOnClickListener(new MinePurseClickListener(this));
		mBinding.settingsIcon.setOnClickListener(new MineLevelClickListener(this));
		// The follow and fans texts open the relationship screen with first argument 0, and the
		// diamond and user-id texts open it with 1; each one sends a logged-out user to login
		// instead.
		mBinding.followCountText.setOnClickListener(v -> {
			if (AppLoginUtils.isLogin()) {
				MineRelationshipActivity.start(getActivity(), 0, 0);
			} else {
				AppLoginUtils.goToLogin();
			}
		});
		mBinding.fansCountText.setOnClickListener(v -> {
			if (AppLoginUtils.isLogin()) {
				MineRelationshipActivity.start(getActivity(), 0, 0);
			} else {
				AppLoginUtils.goToLogin();
			}
		});
		mBinding.diamondLabelText.setOnClickListener(v -> {
			if (AppLoginUtils.isLogin()) {
				MineRelationshipActivity.start(getActivity(), 1, 0);
			} else {
				AppLoginUtils.goToLogin();
			}
		});
		mBinding.userIdText.setOnClickListener(v -> {
			if (AppLoginUtils.isLogin()) {
				MineRelationshipActivity.start(getActivity(), 1, 0);
			} else {
				AppLoginUtils.goToLogin();
			}
		});
		mBinding.walletLayout.setOnClickListener(new MineUsageGuideClickListener(this));
		mBinding.avatarImage.setOnClickListener(new MineZoneClickListener(this));
		// The listener is this fragment's own onRefresh, which calls fetchAuthUser; the answer
		// comes back through the authUserLiveData observer.
		mBinding.refreshLayout.setOnRefreshListener(this);
		// A tap on the name does nothing when the user is logged in; only a logged-out user is
		// sent to login.
		mBinding.statText1.setOnClickListener(v -> {
			if (!AppLoginUtils.isLogin()) {
				AppLoginUtils.goToLogin();
			}
		});

		menuAdapter.setItemClickListener((adapter, position) -> {
			// Type 3, and any type without a case, does nothing. Types 6 and 7 open without a
			// login check, and every other listed type needs login.
			switch (FormatUtil.getMineMenuList().get(position).type) {
				case 0:
					if (AppLoginUtils.isLogin()) {
						MineMyPurseActivity.start(getContext());
					} else {
						AppLoginUtils.goToLogin();
					}
					break;
				case 1:
					if (AppLoginUtils.isLogin()) {
						Intent intent = new Intent(getContext(), MineCollectionActivity.class);
						getContext().startActivity(intent);
					} else {
						AppLoginUtils.goToLogin();
					}
					break;
				case 2:
					if (AppLoginUtils.isLogin()) {
						Intent intent = new Intent(getContext(), MineMyBuyActivty.class);
						getContext().startActivity(intent);
					} else {
						AppLoginUtils.goToLogin();
					}
					break;
				case 4:
					if (AppLoginUtils.isLogin()) {
						Intent intent = new Intent(getContext(), MineShareActivity.class);
						getContext().startActivity(intent);
					} else {
						AppLoginUtils.goToLogin();
					}
					break;
				case 5:
					if (AppLoginUtils.isLogin()) {
						Intent intent = new Intent(getContext(), MineTaskActivity.class);
						getContext().startActivity(intent);
					} else {
						AppLoginUtils.goToLogin();
					}
					break;
				case 6:
					MSWebViewActivity.launch(getContext(), ServerUrls.helpUrl, "使用说明");
					break;
				case 7:
					Intent intent = new Intent(getContext(), MineSettingActivity.class);
					getContext().startActivity(intent);
					break;
				case 8:
					if (AppLoginUtils.isLogin()) {
						MineInviteActivity.start(getActivity());
					} else {
						AppLoginUtils.goToLogin();
					}
					break;
			}
		});
	}

	public final void refreshUserInfo() {
		if (AppLoginUtils.isLogin()) {
			AuthUser user = AppHelper.getCurrentUser();
			mBinding.statText1.setText(user.nickName);
			mBinding.statText2.setText("LV." + user.level);
			// fansCountText is given followSize and userIdText is given fansSize.
			mBinding.fansCountText.setText(String.valueOf(user.followSize));
			mBinding.userIdText.setText(String.valueOf(user.fansSize));
			// Sex 0 and 1 both use the default background and 2 uses the female one; any other
			// value keeps whatever background the view already had.
			if(user.sex == 0){
				mBinding.backgroundImage.setBackgroundResource(R.drawable.bg_mine_default);
			}else if (user.sex == 1){
				mBinding.backgroundImage.setBackgroundResource(R.drawable.bg_mine_default);
			}else if (user.sex == 2){
				mBinding.backgroundImage.setBackgroundResource(R.drawable.bg_mine_female);
			}
			// nicknameText shows the birthday formatted by FormatUtil; the nickname itself goes to
			// statText1 above.
			mBinding.nicknameText.setText(FormatUtil.formatBirthday(user.birthday));

			// erro_icon is passed for both drawable arguments of the loader call.
			GlideImageLoader.getInstance().loadActivity(getActivity(), mBinding.avatarImage, user.avatar,R.drawable.erro_icon,R.drawable.erro_icon);
			AppHelper.setVipBadge(user.getVipInfo(), mBinding.vipIcon);
		} else {
			// Every view the logged-in branch writes is reset here, so logging out leaves no
			// values from the previous user on screen.
			mBinding.statText1.setText("请登录");
			mBinding.statText2.setText("LV.0");
			mBinding.fansCountText.setText("0");
			mBinding.userIdText.setText("0");
			mBinding.backgroundImage.setBackgroundResource(R.drawable.bg_mine_default);
			mBinding.nicknameText.setText("0");
			mBinding.vipIcon.setVisibility(View.GONE);
			GlideImageLoader.getInstance().loadActivity(getActivity(), mBinding.avatarImage, "",R.drawable.erro_icon,R.drawable.erro_icon);
		}
	}

	@Override
	public void initViewObservable() {
		// Every emission ends both the refresh and load-more states before it redraws the header,
		// so a pull is closed whatever the fetched user contains.
		mViewModel.authUserLiveData.observe(this, authUser -> {
			mBinding.refreshLayout.finishRefresh();
			mBinding.refreshLayout.finishLoadMore();
			refreshUserInfo();
		});
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		mViewModel.fetchAuthUser();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshEvent(FlagState event) {
		// Only these two pageNum values reach the view model, and any other value is ignored; with
		// ThreadMode.MAIN the call runs on the main thread.
		if (event.pageNum == 2 || event.pageNum == 6) {
			mViewModel.onResume();
		}
	}
}
