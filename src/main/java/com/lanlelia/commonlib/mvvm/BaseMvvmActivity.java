/*
 * Base activity that links a data binding layout to a ViewModel and to shared loading, network
 * error and skeleton placeholder handling. onCreate runs a fixed order: inflate the layout and set
 * it as content, create the ViewModel through the subclass's factory and bind it as a layout
 * variable, subscribe to the ViewModel's loading and error events, then call the hooks
 * initDataAndEvent and initViewObservable. Each step reads fields set by the earlier ones, so
 * reordering leaves mViewModel or mViewDataBinding null when used. The skeleton helpers store what
 * they build in mSkeletonScreen so hideSkeleton can remove it.
 */
package com.lanlelia.commonlib.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.base.BaseActivity;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.flag.Toggle;
import app.config.FormatUtil;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeleton;
import com.ethanhua.skeleton.RecycleSkeletonBuilder;

public abstract class BaseMvvmActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseActivity {
    /**
     * Set by initViewModel from the activity-scoped ViewModelProvider and null until onCreate
     * reaches that step.
     */
    public VM mViewModel;
    public V mViewDataBinding;
    /**
     * The BR id under which mViewModel was set on the binding; it stays 0 if the binding was null.
     */
    public int viewModelId;

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract @LayoutRes
    int getContentLayoutId();

    /**
     * 初始化根布局 {@link ViewDataBinding#setVariable(int, Object)} 中的 BR
     * 比如：return BR.viewModel;
     */
    public abstract int onBindVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract Class<VM> onBindViewModel();

    /**
     * 绑定viewModel的Factory
     *
     * @return Factory
     */
    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    /**
     * 注册观察者事件
     */
    public void initViewObservable() {
    }

    /**
     * 获取dataBinding
     */
    public V getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Subclass hook, empty by default, called after the base observers are registered and before
     * initViewObservable.
     */
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding();
        initViewModel();
        initBaseViewObservable();
        initDataAndEvent();
        initViewObservable();
    }

    // 创建DataBinding
    public void initViewDataBinding() {
        // Inflates with no parent and attachToParent false, then makes the binding root the whole
        // content view.
        mViewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), null, false);
        setContentView(mViewDataBinding.getRoot());
    }

    public void initViewModel() {
        mViewModel = createViewModel();
        // initViewDataBinding must run first: only setVariable is guarded here, and
        // setLifecycleOwner below uses mViewDataBinding without a check.
        if (mViewDataBinding != null) {
            viewModelId = onBindVariableId();
            mViewDataBinding.setVariable(viewModelId, mViewModel);
        }
        // addObserver takes a LifecycleObserver, so BaseViewModel must be one to receive this
        // activity's lifecycle events.
        getLifecycle().addObserver(mViewModel);
        // Lets LiveData used in the layout expressions update views while this activity is active.
        mViewDataBinding.setLifecycleOwner(this);
    }

    public VM createViewModel() {
        // A provider scoped to this activity returns the same instance for this class across
        // configuration changes and uses the factory only when none exists yet.
        return new ViewModelProvider(BaseMvvmActivity.this, onBindViewModelFactory()).get(onBindViewModel());
    }

    // 注册加载框和网络错误的观察者
    public void initBaseViewObservable() {
        //msg需要展示加载框的事件注册
        mViewModel.getUIChangeLiveData().getShowLoadViewEvent().observe(this, new Observer<Toggle>() {
            @Override
            public void onChanged(Toggle toggle) {
                // An enabled toggle shows the loading view; a null label is replaced by the
                // default please-wait string, written back into the toggle, and a disabled toggle
                // dismisses the loading view.
                if (toggle.enabled) {
                    if (toggle.label == null) {
                        toggle.label = FormatUtil.getString(R.string.common_text_please_wait);
                    }
                    showLoading(toggle.label);
                } else {
                    dismissLoading();
                }
            }
        });
        //msg 网络错误的时候事件
        mViewModel.getUIChangeLiveData().getNetworkErrorEvent().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                commonNetworkErrorListener(throwable);
            }
        });

    }

    /*通用的网络错误弹出处理*/
    public void commonNetworkErrorListener(Throwable throwable) {
        // Every error goes to FormatUtil.handleError first; then, only for parsed code 1002 with a
        // RecyclerView content list whose adapter has zero items, the network error view is shown,
        // so a list that already shows items keeps them.
        FormatUtil.handleError(BaseMvvmActivity.this,throwable);
        if(FormatUtil.parseException(throwable).code== 1002){
            if(contentListView!=null&&contentListView instanceof RecyclerView){
                RecyclerView.Adapter adapter = ((RecyclerView) contentListView).getAdapter();
                if(adapter!=null&&adapter.getItemCount()==0){
                    showNetError();
                }
            }
        }
    }

    /**
     * Last skeleton built by either show method; hideSkeleton hides it and resets it to null, so a
     * second call does nothing.
     */
    public SkeletonScreen mSkeletonScreen;

    public void showViewSkeleton(View targetView, int layoutId) {
        ViewSkeleton.Builder skeletonBuilder = new ViewSkeleton.Builder(targetView);
        skeletonBuilder.layoutId = layoutId;
        skeletonBuilder.duration = 1200;
        skeletonBuilder.angle = 0;
        mSkeletonScreen = skeletonBuilder.build();
    }

    public void showRecycleSkeleton(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutId) {
        // Builds a shimmering placeholder of five rows of layoutId in the RecyclerView, keeping
        // the given adapter in the builder, with angle 0 and no reversal.
        RecycleSkeletonBuilder skeletonBuilder2 = new RecycleSkeletonBuilder(recyclerView);
        skeletonBuilder2.adapter = adapter;
        skeletonBuilder2.shimmer = true;
        skeletonBuilder2.angle = 0;
        skeletonBuilder2.reverse = false;
        skeletonBuilder2.duration = 1200;
        skeletonBuilder2.count = 5;
        skeletonBuilder2.shimmerColor(R.color.ms_skeleton_color_shimmer);
        skeletonBuilder2.layoutId = layoutId;
        mSkeletonScreen = skeletonBuilder2.build();
    }

    public void hideSkeleton() {
        if (mSkeletonScreen != null) {
            mSkeletonScreen.hide();
            mSkeletonScreen = null;
        }
    }
}
