/*
 * Hosts the four bottom tabs. onCreate builds the navigation graph in code around a custom
 * fragment navigator, ties tab selection to NavController navigation and the status bar, runs the
 * update check and may show the agreement dialog. Tab selection and reselection share currentPage
 * and lastPageSwitchTime, so a quick second tap on the active tab posts a refresh ItemInfo over
 * EventBus. onResume may open a recommended-follow screen once per user. The sticky
 * BannerOriginBean that SplashActivity posts is received here, and on Wi-Fi its video URL goes to
 * a background task. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lanlelia.ms;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlelia.circle.bean.BannerOriginBean;
import com.lanlelia.circle.bean.RecommendAttentionBean;
import com.lanlelia.circle.dialog.ZoneAgreementDialog;
import com.lanlelia.circle.http.ZoneApkUpdateApiImpl;
import com.lanlelia.circle.ui.activity.RecommendAttentionActivity;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.utils.AppLoginUtils;
import com.lanlelia.ms.navigator.FixFragmentNavigator;
import com.lanlelia.ms.ui.discover.DiscoverFragment;
import com.lanlelia.ms.ui.mine.MineFragment;
import com.lanlelia.ms.ui.video.VideoFragment;
import com.lanlelia.ms.ui.zone.AppZoneFragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.api.ApiManager;
import app.model.ItemInfo;
import app.network.retrofit.ObservableSchedulerAdapter;
import app.ui.util.StatusBarUtil;
import app.util.AppHelper;
import main.listener.UrlStreamTask;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.blankj.utilcode.util.Utils;

public class MainActivity extends BaseActivity {

    public NavController navController;
    public BottomNavigationView bottomNavView;
    public ZoneApkUpdateApiImpl apkUpdateApi;
    /**
     * Time of the back press that last showed the exit toast; a second press within 3000 ms of it
     * sends the task to the background.
     */
    public long lastBackPressTime;
    /**
     * Reference time for double-tap detection in recordPageSwitch. It is reset to 0 on every tab
     * change and pushed 2500 ms into the future after a refresh, so taps in that span give a
     * negative difference.
     */
    public long lastPageSwitchTime = 0L;
    /**
     * Key of the visible tab, one of PAGE_VIDEO, PAGE_FIND, PAGE_ZONE or PAGE_MINE; it starts at
     * PAGE_VIDEO to match the graph's start destination.
     */
    public String currentPage = "PAGE_VIDEO";

    @Override
    public void onBackPressed() {
        // Fragments on the activity's own back stack are popped first; the double-press exit
        // applies only when that stack is empty.
        int backstackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backstackCount != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                ToastUtils.showShort("再按一次返回键回到桌面");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // moveTaskToBack does not finish the activity, so the task keeps its current tab
                // when brought back.
                moveTaskToBack(true);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.e("onConfigurationChanged");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registering here, before the rest of setup, lets a BannerOriginBean already posted as
        // sticky by the splash screen be delivered to receiveMessage.
        EventBus.getDefault().register(this);

        apkUpdateApi = new ZoneApkUpdateApiImpl(this, this);

        bottomNavView = findViewById(R.id.nav_view);
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        navController = NavHostFragment.findNavController(navHostFragment);
        // The custom navigator gets the host fragment's child FragmentManager and container id, so
        // it adds fragments in the same place the host would.
        FragmentNavigator fragmentNavigator = new FixFragmentNavigator(this, navHostFragment.getChildFragmentManager(), navHostFragment.getId());
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // 往NavController中添加自定义的Navigator
        navigatorProvider.addNavigator(fragmentNavigator);

        // Every destination below comes from fragmentNavigator.createDestination(), which binds it
        // to that navigator, so all tab switches run through FixFragmentNavigator.
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));

        // Destination ids are the same as the bottom menu item ids, so the selection listener can
        // pass menuItem.getItemId() straight to navigate.
        FragmentNavigator.Destination destinationVideo = fragmentNavigator.createDestination();
        destinationVideo.setId(R.id.fragment_home_video);
        destinationVideo.setClassName(VideoFragment.class.getCanonicalName());
        destinationVideo.setLabel(getResources().getString(R.string.txt_bottom_navigation_home_video));
        navGraph.addDestination(destinationVideo);

        FragmentNavigator.Destination destinationDiscover = fragmentNavigator.createDestination();
        destinationDiscover.setId(R.id.fragment_home_discover);
        destinationDiscover.setClassName(DiscoverFragment.class.getCanonicalName());
        destinationDiscover.setLabel(getResources().getString(R.string.txt_bottom_navigation_home_discover));
        navGraph.addDestination(destinationDiscover);

        FragmentNavigator.Destination destinationDouyin = fragmentNavigator.createDestination();
        destinationDouyin.setId(R.id.fragment_home_circle);
        destinationDouyin.setClassName(AppZoneFragment.class.getCanonicalName());
        destinationDouyin.setLabel(getResources().getString(R.string.title_zone));
        navGraph.addDestination(destinationDouyin);

        FragmentNavigator.Destination destinationPerson = fragmentNavigator.createDestination();
        destinationPerson.setId(R.id.fragment_home_person);
        destinationPerson.setClassName(MineFragment.class.getCanonicalName());
        destinationPerson.setLabel(getResources().getString(R.string.txt_bottom_navigation_home_person));
        navGraph.addDestination(destinationPerson);

        // Video is the start destination, which matches the initial value of currentPage.
        navGraph.setStartDestination(R.id.fragment_home_video);
        navController.setGraph(navGraph);

        // Each tab's item view is found by its menu item id under the navigation view's first
        // child. The listeners return true, which consumes the long press so the item's default
        // long-press handling does not run.
        bottomNavView.getChildAt(0).findViewById(R.id.fragment_home_video).setOnLongClickListener(MainActivity::blockLongClickVideoTab);
        bottomNavView.getChildAt(0).findViewById(R.id.fragment_home_discover).setOnLongClickListener(MainActivity::blockLongClickDiscoverTab);
        bottomNavView.getChildAt(0).findViewById(R.id.fragment_home_circle).setOnLongClickListener(MainActivity::blockLongClickZoneTab);
        bottomNavView.getChildAt(0).findViewById(R.id.fragment_home_person).setOnLongClickListener(MainActivity::blockLongClickMineTab);

        // Runs when a different tab is picked. It navigates, sets dark status-bar mode and records
        // the new page key. It then zeroes lastPageSwitchTime so the next reselect starts a fresh
        // double-tap window. Returning true marks the item as selected.
        bottomNavView.setOnNavigationItemSelectedListener(menuItem -> {
            navController.navigate(menuItem.getItemId());

            if (menuItem.getItemId() == R.id.fragment_home_person) {
                StatusBarUtil.setStatusBarDarkMode(MainActivity.this);
                currentPage = "PAGE_MINE";
            } else if (menuItem.getItemId() == R.id.fragment_home_circle) {
                StatusBarUtil.setStatusBarDarkMode(MainActivity.this);
                currentPage = "PAGE_ZONE";
            } else if (menuItem.getItemId() == R.id.fragment_home_discover) {
                StatusBarUtil.setStatusBarDarkMode(MainActivity.this);
                currentPage = "PAGE_FIND";
            } else if (menuItem.getItemId() == R.id.fragment_home_video) {
                StatusBarUtil.setStatusBarDarkMode(MainActivity.this);
                currentPage = "PAGE_VIDEO";
            }
            lastPageSwitchTime = 0;
            return true;
        });

        // Runs only when the tab that is already selected is tapped again; each tab maps to its
        // page key for recordPageSwitch.
        bottomNavView.setOnNavigationItemReselectedListener(item -> {
            if (item.getItemId() == R.id.fragment_home_person) {
                recordPageSwitch("PAGE_MINE");
            } else if (item.getItemId() == R.id.fragment_home_circle) {
                recordPageSwitch("PAGE_ZONE");
            } else if (item.getItemId() == R.id.fragment_home_discover) {
                recordPageSwitch("PAGE_FIND");
            } else if (item.getItemId() == R.id.fragment_home_video) {
                recordPageSwitch("PAGE_VIDEO");
            }
        });

        apkUpdateApi.checkUpdate(false);
        // The agreement dialog shows while the value stored under agreement_dialog is an empty
        // string, which SPUtils also returns when the key is absent.
        String topicBarrage = SPUtils.getInstance().getString("agreement_dialog");
        if (topicBarrage.equals("")) {
            FragmentManager fm = getSupportFragmentManager();
            ZoneAgreementDialog dialog = ZoneAgreementDialog.newInstance(false);
            dialog.show(fm, "showAgreementDialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only applies to a logged-in user who follows at most 5 accounts. The USERID+id flag is
        // written right after the request is subscribed, whatever its outcome, so the request runs
        // once per user id in these preferences.
        if (AppLoginUtils.isLogin()) {
            AuthUser user = AppHelper.getCurrentUser();
            if(user.followSize<=5) {
                String key = "USERID" + user.id;
                boolean isFirst = SPUtils.getInstance().getBoolean(key, false);
                if (!isFirst) {
                    // Success goes to handleRecommendResponse; errors are only logged.
                    Disposable disposable = ApiManager.getInstance().api.getRecommendedFollowerList()
                            .compose(new ObservableSchedulerAdapter<>())
                            .subscribe(this::handleRecommendResponse, throwable -> LogUtils.e(throwable), Functions.EMPTY_ACTION);
                    Objects.requireNonNull(disposable, "disposable is null");
                    new CompositeDisposable(disposable);
                    SPUtils.getInstance().put(key, true);
                }
            }
        }
    }

    /**
     * Double-tap detector for the active tab. After a tab change lastPageSwitchTime is 0, so a
     * reselect at time T gives delt = T and only records T. A second reselect at T+200 gives delt
     * 200: that is under 300 and on the same page, so ItemInfo(0, page) is posted and the
     * reference becomes T+2700. Taps before T+2700 give a negative delt, match neither branch and
     * change nothing.
     */
    public final void recordPageSwitch(String page) {
        // 300ms内重复点击当前页签时发送刷新事件
        long currentTime = System.currentTimeMillis();
        long delt = currentTime - lastPageSwitchTime;
        //给时间差设置一个上限
        if (delt > 0 && delt < 300 && page.equals(currentPage)) {
            lastPageSwitchTime = currentTime + 2500;
            EventBus.getDefault().post(new ItemInfo(0, page));
        } else if (delt == currentTime || delt > 0) {
            lastPageSwitchTime = System.currentTimeMillis();
        }
    }

    /**
     * Opens the recommended-follow screen only when the request succeeded and returned a non-empty
     * list; a failed response just logs its message.
     */
    public void handleRecommendResponse(BaseResponse response) throws Throwable {
        if (response.isSuccess()) {
            if (response.data != null && ((List) response.data).size() > 0) {
                RecommendAttentionActivity.start(this, new RecommendAttentionBean((List) response.data));
            }
        } else {
            LogUtils.e(response.msg);
        }
    }

    /**
     * Sticky subscription delivered on the main thread, so a banner posted before this activity
     * registered still arrives. Only video banners (resType 1) are handled, and only while the
     * active network is Wi-Fi; their URL is then passed to UrlStreamTask on the IO thread pool.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveMessage(BannerOriginBean originBean) {
        if (originBean != null) {
            if (originBean.adBannerDO.resType == 1) {
                String url = originBean.adBannerDO.resUrl;
                boolean isWifi = false;
                // Uses the application's ConnectivityManager; a null manager or no active network
                // leaves isWifi false, so nothing is started.
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    isWifi = activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
                if (isWifi) {
                    ThreadUtils.executeByIo(new UrlStreamTask(this, null, url));
                }
            }
        }
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentView(this, null);
    }

    // 拦截底部页签的长按事件
    public static boolean blockLongClickVideoTab(View v) {
        return true;
    }

    public static boolean blockLongClickDiscoverTab(View v) {
        return true;
    }

    public static boolean blockLongClickZoneTab(View v) {
        return true;
    }

    public static boolean blockLongClickMineTab(View v) {
        return true;
    }
}
