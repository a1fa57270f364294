/*
 * Base fragment that builds its view from a data binding layout and connects it to a ViewModel
 * plus shared loading, network error and skeleton handling. onCreateView inflates the layout,
 * creates the fragment-scoped ViewModel and binds it as a layout variable, registers the loading
 * and error observers, calls initDataAndEvent and then the required initViewObservable, and
 * returns the binding root as the fragment's view. Each step reads fields set by earlier ones, so
 * the order must stay. The UI observers and the binding follow the view lifecycle, while the
 * ViewModel observes the fragment's own lifecycle.
 */
package com.lanlelia.commonlib.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.base.BaseFragment;
import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

import app.flag.Toggle;
import app.config.FormatUtil;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeleton;
import com.ethanhua.skeleton.RecycleSkeletonBuilder;

public abstract class BaseMvvmFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseFragment {
    public VM mViewModel;
    /**
     * Created in onCreateView; its root is the view this fragment returns.
     */
    public V mBinding;
    /**
     * BR id from onBindVariableId under which mViewModel is set on the binding.
     */
    public int viewModelId;

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract @LayoutRes
    int onBindLayout();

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
    public abstract void initViewObservable();

    /**
     * Optional hook, empty by default, run after the base observers are registered and before
     * initViewObservable.
     */
    public void initDataAndEvent() {
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with the activity's inflater, with no parent and attachToParent false, since
        // the fragment framework attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), onBindLayout(), null, false);
        initViewModel();
        initBaseViewObservable();
        initDataAndEvent();
        initViewObservable();
        return mBinding.getRoot();
    }

    // 创建ViewModel并绑定到DataBinding
    private void initViewModel() {
        mViewModel = createViewModel();
        viewModelId = onBindVariableId();
        // Only setVariable is guarded; setLifecycleOwner below uses mBinding directly, so
        // onBindLayout must produce a binding.
        if (mBinding != null) {
            mBinding.setVariable(viewModelId, mViewModel);
        }
        // Ties the ViewModel to the fragment lifecycle; when the view is re-created the same
        // instance is added again, which LifecycleRegistry ignores for an observer it already
        // holds.
        getLifecycle().addObserver(mViewModel);
        // Uses the view lifecycle, so layout LiveData stops updating once the view is destroyed
        // even while the fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

    }

    public VM createViewModel() {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // and the factory only runs when none exists yet.
        return new ViewModelProvider(BaseMvvmFragment.this, onBindViewModelFactory()).get(onBindViewModel());
    }

    // 注册加载框和网络错误的观察者
    public void initBaseViewObservable() {
        //msg需要展示加载框的事件注册
        mViewModel.getUIChangeLiveData().getShowLoadViewEvent().observe(getViewLifecycleOwner(), new Observer<Toggle>() {
            @Override
            public void onChanged(Toggle toggle) {
                // Enabled shows loading, replacing a null label with the default please-wait
                // string stored back on the toggle; disabled dismisses it.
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
        mViewModel.getUIChangeLiveData().getNetworkErrorEvent().observe(getViewLifecycleOwner(), new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                commonNetworkErrorListener(throwable);
            }
        });

    }

    /*通用的网络错误弹出处理*/
    public void commonNetworkErrorListener(Throwable throwable) {
        // The error always goes to FormatUtil.handleError; the network error view replaces the
        // list only for parsed code 1002 when contentListView is a RecyclerView whose adapter
        // holds zero items.
        FormatUtil.handleError(getActivity(),throwable);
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
     * Most recent skeleton from any show method; hideSkeleton hides it and clears it, so extra
     * hide calls are harmless.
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
        RecycleSkeletonBuilder skeletonBuilder2 = new RecycleSkeletonBuilder(recyclerView);
        skeletonBuilder2.adapter = adapter;
        skeletonBuilder2.shimmer = true;
        skeletonBuilder2.angle = 0;
        skeletonBuilder2.reverse = false;
        skeletonBuilder2.duration = 1200;
        // Fixed settings: five placeholder rows of layoutId, shimmer on, angle 0, not reversed.
        skeletonBuilder2.count = 5;
        skeletonBuilder2.shimmerColor(R.color.ms_skeleton_color_shimmer);
        skeletonBuilder2.layoutId = layoutId;
        mSkeletonScreen = skeletonBuilder2.build();
    }

    /**
     * Same as the three-argument version, but every animation setting comes from the caller.
     */
    public void showRecycleSkeleton(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutId, boolean shimmer, int angle, boolean reverse, int duration, int count, int shimmerColor) {
        RecycleSkeletonBuilder skeletonBuilder2 = new RecycleSkeletonBuilder(recyclerView);
        skeletonBuilder2.adapter = adapter;
        skeletonBuilder2.shimmer = shimmer;
        skeletonBuilder2.angle = angle;
        skeletonBuilder2.reverse = reverse;
        skeletonBuilder2.duration = duration;
        skeletonBuilder2.count = count;
        // Here shimmerColor is a color resource id, resolved to a color value through the
        // RecyclerView's context and stored in color.
        skeletonBuilder2.color = ContextCompat.getColor(skeletonBuilder2.recyclerView.getContext(), shimmerColor);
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
