/*
 * Shows one user's profile page: a header of user fields, follow, gift and edit buttons, an image
 * banner and a two-tab pager. initDataAndEvent reads the user id from the arguments, wires the
 * buttons and toolbar, and asks the view model to load details; initViewObservable then fills the
 * views from the followState, userDetail and bannerList LiveData. The first userDetail delivered
 * after initDataAndEvent builds the child fragments and the pager. Later deliveries, from
 * pull-to-refresh or EventBus events, update only the header. The fragment is registered on
 * EventBus in initDataAndEvent and unregistered in onDestroy, and it posts the loaded detail and a
 * BackEvent to the bus.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AuthUserDetailDto;
import com.lanlelia.circle.bean.MineInfoEditChangeEventBean;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.databinding.ZoneActivityPersonalDetailsBindingImpl;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneSendGiftDialog;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.viewmodel.ZonePersonalDetailsViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.utils.AppLoginUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.StringUtils;
import app.util.AppHelper;
import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;
import app.ui.util.ResourceUtils;
import com.app.zone.event.BackEvent;
import app.model.FlagState;
import app.zone.ui.BannerImageLoader;
import app.zone.ui.MineEditInfoClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZonePersonalDetailsFragment extends BaseMvvmFragment<ZonePersonalDetailsViewModel, ZoneActivityPersonalDetailsBindingImpl>
        implements OnRefreshListener {

    /**
     * 用户id
     */
    public long userId;

    /**
     * Backs the pager's page count and titles, so it stays empty until the first detail arrives
     * and setupTabs runs.
     */
    public List<String> tabTitles = new ArrayList<>(2);
    /**
     * 标签页适配器
     */
    public PersonalPagerAdapter pagerAdapter;

    /**
     * Both pages are created in the userDetail observer, and PersonalPagerAdapter hands them out
     * by position.
     */
    public ZonePersonalDataFragment personalDataFragment;
    public ZoneMainFragment mainFragment;

    public ZoneCommonApiImpl commonApi;

    /**
     * Most recent detail from the view model, which is null before the first load; the menu_more
     * handler reads it.
     */
    public AuthUserDetailDto userDetail;

    /**
     * Guards the one-time build of the tabs and child fragments inside the userDetail observer.
     */
    public boolean dataLoaded = false;

    /**
     * The cast unboxes id, so a null id throws NullPointerException; the value is stored under
     * "id", which initDataAndEvent reads back.
     */
    public static ZonePersonalDetailsFragment newInstance(Long id) {
        Bundle bundle = new Bundle();
        ZonePersonalDetailsFragment fragment = new ZonePersonalDetailsFragment();
        bundle.putLong("id", (long) id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDataAndEvent() {
        // Reset here so that the first detail delivered after this call builds the tabs again.
        dataLoaded = false;
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        commonApi = new ZoneCommonApiImpl(getContext(), this);
        Bundle arguments = getArguments();
        // Missing key yields 0; without any arguments bundle this line throws, so the fragment
        // must come from newInstance.
        userId = arguments.getLong("id", 0L);

        // Only pull-to-refresh is enabled, and it reaches onRefresh, which reloads the details.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);

        // Starts the button in the unfollowed style until the view model reports otherwise.
        mViewModel.followState.setValue(false);

        // Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true);
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar);
        mBinding.toolbar.setTitle("");
        mBinding.toolbar.setNavigationIcon(R.drawable.ef_title_view_back_white);

        // Making the toolbar the support action bar is what hosts the menu inflated in
        // onCreateOptionsMenu.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar);
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            // The toolbar's back arrow does not pop anything itself; it posts a BackEvent for a
            // subscriber to handle.
            EventBus.getDefault().post(new BackEvent());
        });

        mBinding.banner.setAdapter(new BannerImageLoader(this));
        // Sending a gift requires login; a logged-out user is sent to the login screen and no
        // dialog opens.
        mBinding.giftButton.setOnClickListener(v -> {
            if (!AppLoginUtils.isLogin()) {
                AppLoginUtils.goToLogin();
                return;
            }
            new ZoneSendGiftDialog(userId).show(getActivity().getSupportFragmentManager(), "ZoneSendGiftDialog");
        });

        mBinding.followButton.setOnClickListener(this::onFollowClick);

        mBinding.editButton.setOnClickListener(new MineEditInfoClickListener(this));

        // The current user's id is unboxed here. On the user's own profile only the edit button
        // shows; on anyone else's, follow and chat show instead.
        if (AppHelper.getCurrentUser().id.longValue() == userId) {
            mBinding.followButton.setVisibility(View.GONE);
            mBinding.chatButton.setVisibility(View.GONE);
            mBinding.editButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.followButton.setVisibility(View.VISIBLE);
            mBinding.chatButton.setVisibility(View.VISIBLE);
            mBinding.editButton.setVisibility(View.GONE);
        }
        // The result arrives asynchronously through the userDetail LiveData observed in
        // initViewObservable.
        mViewModel.loadDetail(userId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner started by this refresh is stopped in the userDetail observer once the data
        // arrives.
        mViewModel.loadDetail(userId);
    }

    /**
     * Child 0 of the TabLayout is the strip holding the tab views, so the divider is drawn between
     * the tabs. The pages use the child fragment manager because they are nested in this fragment.
     * Item 1, the second tab, is selected first.
     */
    public final void setupTabs() {
        LinearLayout linearLayout = (LinearLayout) mBinding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(),
                R.drawable.shape_tablayout_center_line));
        linearLayout.setDividerPadding(StringUtils.dp2px(8.0F));

        pagerAdapter = new PersonalPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(1);
    }

    /**
     * Builds a post holding a fresh AuthUser that has only the viewed user's id and sends it as a
     * follow request; login is required first.
     */
    public void onFollowClick(View v) {
        if (!AppLoginUtils.isLogin()) {
            AppLoginUtils.goToLogin();
            return;
        }
        MsPostDTO postDTO = new MsPostDTO();
        AuthUser authUser = new AuthUser();
        authUser.id = userId;
        postDTO.user = authUser;
        commonApi.followUser(postDTO);
    }


    @Override
    public Class<ZonePersonalDetailsViewModel> onBindViewModel() {
        return ZonePersonalDetailsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void initViewObservable() {
        // The followed style appears only when the user is logged in; a logged-out user always
        // sees the add-attention style.
        mViewModel.followState.observe(this, isFollow -> {
            if (isFollow && AppLoginUtils.isLogin()) {
                mBinding.followButton.setBackgroundColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
                mBinding.followButton.setText("已关注");
            } else {
                mBinding.followButton.setBackgroundColor(ResourceUtils.resolveAttr(R.attr.colorPrimary));
                mBinding.followButton.setText(getString(R.string.zone_person_add_attention));
            }
        });
        mViewModel.userDetail.observe(this, authUserDetailDto -> {
            // Stops the pull-to-refresh spinner started by onRefresh or autoRefresh.
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }
            userDetail = authUserDetailDto;
            // Shares the loaded detail with any other EventBus subscribers before the views are
            // filled.
            EventBus.getDefault().post(userDetail);
            AuthUser authUser = authUserDetailDto.getAuthUser();

            mBinding.nicknameText.setText(authUser.getNickName());
            mBinding.fansCountText.setText("" + authUser.getFansSize());
            mBinding.followCountText.setText("" + authUser.getFollowSize());
            mBinding.birthdayText.setText(FormatUtil.formatDate(authUser.getBirthday()));
            mBinding.signatureText.setText(authUser.getPersonalSignature());
            // Sex 1 and sex 0 both load the male icon and 2 loads the female icon; any other value
            // leaves the icon as it was.
            if (1 == authUser.getSex().intValue()) {
                GlideImageLoader.getInstance().loadForContext(getContext(), mBinding.genderIcon, R.drawable.icon_gender_male);
            } else if (2 == authUser.getSex().intValue()) {
                GlideImageLoader.getInstance().loadForContext(getContext(), mBinding.genderIcon, R.drawable.icon_gender_female);
            } else if (authUser.getSex().intValue() == 0) {
                GlideImageLoader.getInstance().loadForContext(getContext(), mBinding.genderIcon, R.drawable.icon_gender_male);
            }
            mBinding.levelText.setText("LV." + authUser.getLevel());

            // After the first delivery only the header changes, so the post count in the tab title
            // keeps its first-load value.
            if (dataLoaded)
                return;
            dataLoaded = true;
            // An existing data fragment is updated in place, while the main fragment is created
            // again each time this block runs.
            if (personalDataFragment == null)
                personalDataFragment = ZonePersonalDataFragment.newInstance(authUserDetailDto);
            else
                personalDataFragment.setUserDetails(authUserDetailDto);
            mainFragment = ZoneMainFragment.newInstance("wode", userId);

            tabTitles.clear();
            tabTitles.add(getResources().getString(R.string.zone_personal_data));
            // The post total is formatted into the second title, e.g. a total of 12 is passed as
            // the string "12".
            tabTitles.add(getString(R.string.zone_person_portray, String.valueOf(authUserDetailDto.getPostTotal())));
            setupTabs();
        });
        mViewModel.bannerList.observe(this, imgList -> {
            // Autoplay needs at least two images, using a 1000 ms page change and a 4000 ms
            // interval; zero or one image turns it off.
            if (imgList.size() > 1) {
                mBinding.banner.setPageChangeDuration(1000);
                mBinding.banner.setAutoPlayInterval(4000);
                mBinding.banner.setAutoPlayAble(true);
            } else {
                mBinding.banner.setAutoPlayAble(false);
            }
            // Three empty captions are passed whatever the number of images.
            mBinding.banner.setData(imgList, Arrays.asList("", "", ""));

        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_activity_personal_details;
    }

    @Override
    public int onBindVariableId() {
        return 4;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.zone_menu_personal_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * 检查菜单的状态
     *
     * @param menu:更新后的菜单
     */
    @Override
    public void onPrepareOptionsMenu(
            @NonNull Menu menu) {

        // The "more" menu is hidden on the user's own profile, matching the buttons hidden in
        // initDataAndEvent.
        if (AppHelper.getCurrentUser().id.longValue() == userId)
            menu.findItem(R.id.menu_more).setVisible(false);
        else
            menu.findItem(R.id.menu_more).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowTopCard", false);
            ZoneShareBottomDialog dialog = new ZoneShareBottomDialog(getActivity(), bundle);
            dialog.show(getParentFragmentManager(), "ZoneShareBottomDialog");
        } else if (item.getItemId() == R.id.menu_more) {
            MsPostDTO postDTO = new MsPostDTO();

            // The loaded detail is used only when it belongs to this userId, and it brings its
            // follow and black flags; otherwise only a bare user with the id is sent.
            if (userDetail != null && userDetail.authUser.id.equals(userId)) {
                postDTO.user = userDetail.authUser;
                postDTO.follow = userDetail.follow;
                postDTO.black = userDetail.black;
            } else {
                AuthUser authUser = new AuthUser();
                authUser.id = userId;
                postDTO.user = authUser;
            }
            ZoneItemMenuBottomDialog dialog = new ZoneItemMenuBottomDialog(postDTO);
            dialog.show(getParentFragmentManager(), "ZoneMenuBottomDialog");
        }
        // The superclass result is returned even when a menu item was handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page count follows tabTitles. Position 0 is the data fragment and every other position is
     * the main fragment. Only the visible page is resumed.
     */
    public class PersonalPagerAdapter extends FragmentPagerAdapter {
        public PersonalPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return personalDataFragment;
            return mainFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MineInfoEditChangeEventBean eventBean) {
        // A changeStatus of 1 calls autoRefresh, which runs onRefresh and reloads the details;
        // other values are ignored.
        if (eventBean == null)
            return;
        if (eventBean.changeStatus == 1)
            mBinding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FlagState eventBean) {
        // Reloads only when the event names this fragment's user and pageNum is 2 or 5; any other
        // pageNum is ignored.
        if (eventBean.pageNum == 2) {
            if (userId == eventBean.userId.longValue()) {
                mViewModel.loadDetail(userId);
            }


        } else if (eventBean.pageNum == 5) {
            if (userId == eventBean.userId.longValue()) {
                mViewModel.loadDetail(userId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initDataAndEvent.
        EventBus.getDefault().unregister(this);
    }

}
