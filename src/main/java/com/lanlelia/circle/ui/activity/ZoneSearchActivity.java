/*
 * Runs the search page: a classify fragment fills the container at start, and a result fragment is
 * added over it on the first keyboard search and reused for later searches. The result fragment
 * reference doubles as page state, because clearing the box or pressing back removes that fragment
 * and nulls the field, so the next search builds a new one. Search text can also arrive as a
 * posted JsonHolder event, which fills the box and reopens the keyboard. EventBus registration
 * starts in initDataAndEvent and ends in onDestroy.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneActivitySearchBinding;
import app.model.JsonHolder;
import app.zone.hint.SearchTextWatcher;
import com.lanlelia.circle.ui.fragment.ZoneSearchClassifyFragment;
import com.lanlelia.circle.ui.fragment.ZoneSearchResultFragment;
import com.lanlelia.circle.viewmodel.ZoneSearchViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//搜索页面
public class ZoneSearchActivity extends BaseMvvmActivity<ZoneSearchViewModel, ZoneActivitySearchBinding> {

    /**
     * Set at the end of initDataAndEvent; the clear and back handlers check it before touching the
     * result fragment.
     */
    public ZoneSearchClassifyFragment classifyFragment;
    /**
     * Null while no result is shown; non-null means a result fragment was added to fl_container
     * after the classify one.
     */
    public ZoneSearchResultFragment resultFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, ZoneSearchActivity.class);
        context.startActivity(starter);
    }

    /** The page's binding, for the search box watcher. */
    public static ZoneActivitySearchBinding getViewBinding(ZoneSearchActivity activity) {
        return activity.mViewDataBinding;
    }

    /** The page's binding, for the search box watcher. */
    public static ZoneActivitySearchBinding getDataBinding(ZoneSearchActivity activity) {
        return activity.mViewDataBinding;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_search;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void historySearchReceiver(JsonHolder msg) {
        if(msg != null){
            mViewDataBinding.etContent.setText(msg.json);
            mViewDataBinding.etContent.setSelection(mViewDataBinding.etContent.getText().length());
            KeyboardUtils.showSoftInput(mViewDataBinding.etContent);
        }
    }
    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();
        // Paired with the unregister in onDestroy, so JsonHolder events reach the page for its
        // whole life.
        EventBus.getDefault().register(this);
        //设置状态栏顶部布局
        ImmersionBar immersionBar = ImmersionBar.with(this);
        LinearLayout searchLayout = mViewDataBinding.llSearch;
        if (searchLayout != null) {
            immersionBar.titleBar(searchLayout);
        }
        //取消
        mViewDataBinding.tvCancel.setOnClickListener(v -> finish());
        //搜索
        mViewDataBinding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key is consumed; returning false leaves other editor
            // actions to their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mViewDataBinding.etContent);
                // The first search creates the result fragment with the query as its argument;
                // later searches reuse it through search() instead of stacking another fragment in
                // the container.
                if (resultFragment == null) {
                    resultFragment = ZoneSearchResultFragment.newInstance(mViewDataBinding.etContent.getText().toString());
                    FragmentUtils.add(getSupportFragmentManager(), resultFragment, R.id.fl_container);
                } else {
                    resultFragment.search(mViewDataBinding.etContent.getText().toString());
                }
                return true;
            }
            return false;
        });

        //设置监听
        mViewDataBinding.etContent.addTextChangedListener(new SearchTextWatcher(this));
        //清除内容
        mViewDataBinding.ivClear.setOnClickListener(v -> {
            mViewDataBinding.etContent.setText("");
            //优先结果页->分类页
            if (classifyFragment != null) {
                // Only the result fragment is removed, so the classify fragment beneath it shows
                // again; nulling the field makes the next search add a fresh result fragment.
                if (resultFragment != null) {
                    FragmentUtils.remove(resultFragment);
                    resultFragment = null;
                }
            }
        });
        //显示搜索分类
        classifyFragment = new ZoneSearchClassifyFragment();
        FragmentUtils.add(getSupportFragmentManager(), classifyFragment, R.id.fl_container);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //优先退出搜索结果页
        if (classifyFragment != null && resultFragment != null) {
            // With a result showing, back behaves like the clear button and returns to the
            // classify view; a second back then leaves the page.
            mViewDataBinding.ivClear.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Class<ZoneSearchViewModel> onBindViewModel() {
        return ZoneSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
