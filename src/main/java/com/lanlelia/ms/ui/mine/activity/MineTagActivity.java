/*
 * Screen for picking profile tags. Three preset groups (first, second and fourth layouts) are
 * filled from FormatUtil, and thirdTagLayout shows the chosen tags, which are kept in
 * selectedTags. initDataAndEvent loads earlier choices from the "name" extra, draws them in the
 * chosen area and marks each one in the group that lists it. It then gives this activity to a
 * separate click listener for each layout and for the title bar's done action. addTag and
 * removeTag keep the list and the chosen area in step, and each change posts a ChooseNumBean on
 * the default EventBus.
 */
package com.lanlelia.ms.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.commonlib.R;
import com.lanlelia.commonlib.bean.ChooseNumBean;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.view.LineBreakLayout;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.ms.databinding.ActivityMineTagBinding;
import com.lanlelia.ms.ui.mine.model.MineTagModel;

import app.util.AppHelper;
import app.config.FormatUtil;
import app.ui.util.ResourceUtils;
import app.mine.listener.MineTagSubmitClickListener;
import app.mine.listener.MineTagSelectListener;
import app.mine.listener.MineTagRemoveListener;
import app.mine.listener.MineTagRemoveListenerTwo;
import app.mine.listener.MineTagRemoveListenerThree;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MineTagActivity extends BaseMvvmActivity<MineTagModel, ActivityMineTagBinding> {
    /**
     * Chosen tags in the order they were added. addTag caps the list at 15, and every
     * ChooseNumBean posted in this class is built from it.
     */
    public ArrayList<String> selectedTags = new ArrayList<>();

    //从已选标签中移除，并移除已选区域中对应的标签视图
    public static void removeTag(MineTagActivity activity, String tag) {
        if (tag != null) {
            int i = 0;
            for (int index = 0; index < activity.selectedTags.size(); index++) {
                if (tag.equals(activity.selectedTags.get(index))) {
                    activity.selectedTags.remove(index);
                    // The event is posted before any view is touched, so listeners see the shorter
                    // list even if no matching view is found.
                    EventBus.getDefault().post(new ChooseNumBean(activity.selectedTags));
                    LineBreakLayout tagLayout = activity.mViewDataBinding.thirdTagLayout;
                    // Makes sure labelList exists before removeLabel may run against it.
                    if (tagLayout.labelList == null) {
                        tagLayout.labelList = new ArrayList<>();
                    }
                    for (; i < tagLayout.getChildCount(); i++) {
                        View child = tagLayout.getChildAt(i);
                        if (tag.equals((String) child.getTag())) {
                            tagLayout.removeView(child);
                            tagLayout.removeLabel(tag);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    //最多选择15个标签
    public static void addTag(MineTagActivity activity, String tag) {
        if (activity.selectedTags == null) {
            activity.selectedTags = new ArrayList<>();
        }
        if (activity.selectedTags.size() < 15) {
            activity.selectedTags.add(tag);
            EventBus.getDefault().post(new ChooseNumBean(activity.selectedTags));
            LineBreakLayout tagLayout = activity.mViewDataBinding.thirdTagLayout;
            if (tagLayout.labelList == null) {
                tagLayout.labelList = new ArrayList<>();
            }
            tagLayout.labelList.add(tag);
            TextView view = tagLayout.createLabelView(tag);
            view.setSelected(true);
            view.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_color_orange));
            tagLayout.labelList.add(tag);
            tagLayout.addView(view);
        }
    }

    @Override
    public void initDataAndEvent() {
        // Clearing first means the list reflects only the intent's tags, whatever it held before.
        selectedTags.clear();
        // The "name" extra carries tags chosen earlier. Without it the screen starts empty and
        // posts no event.
        if (getIntent().getStringArrayListExtra("name") != null){
            selectedTags.addAll(getIntent().getStringArrayListExtra("name"));
            EventBus.getDefault().post(new ChooseNumBean(selectedTags));
        }
        AuthUser user = AppHelper.getCurrentUser();
        mViewModel.tagUserLiveData.setValue(user);
        mViewDataBinding.titleBar.setTitle("标签");
        mViewDataBinding.titleBar.setRightText("完成");
        mViewDataBinding.titleBar.getRightTextView().setTextColor(ResourceUtils.resolveAttr(R.attr.colorTitle));
        mViewDataBinding.firstTagLayout.setLabels(FormatUtil.getFirstTags(), true);
        mViewDataBinding.secondTagLayout.setLabels(FormatUtil.getSecondTags(), true);
        mViewDataBinding.fourthTagLayout.setLabels(FormatUtil.getFourthTags(), true);
        //已选标签区域
        LineBreakLayout selectedLayout = mViewDataBinding.thirdTagLayout;
        if (selectedLayout.labelList == null) {
            selectedLayout.labelList = new ArrayList<>();
        }
        for (int i = 0; i < selectedTags.size(); i++) {
            String tag = selectedTags.get(i);
            selectedLayout.labelList.add(tag);
            TextView view = selectedLayout.createLabelView(tag);
            view.setSelected(true);
            selectedLayout.labelList.add(tag);
            view.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_color_orange));
            selectedLayout.addView(view);
        }
        //在各分组中标记已选标签
        for (int i =0;i < selectedTags.size();i++){
            if (FormatUtil.getFirstTags().contains(selectedTags.get(i))){
               mViewDataBinding.firstTagLayout.setLabelSelected(selectedTags.get(i), true);
            }else if (FormatUtil.getSecondTags().contains(selectedTags.get(i))){
                mViewDataBinding.secondTagLayout.setLabelSelected(selectedTags.get(i), true);
            }else if (FormatUtil.getFourthTags().contains(selectedTags.get(i))){
                mViewDataBinding.fourthTagLayout.setLabelSelected(selectedTags.get(i), true);
            }
        }
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());
        // The done action and each of the four layouts get their own listener, and each listener
        // is given this activity.
        mViewDataBinding.titleBar.getRightTextView().setOnClickListener(new MineTagSubmitClickListener(this));
        mViewDataBinding.thirdTagLayout.setItemOnclickCallBack(new MineTagSelectListener(this));
        mViewDataBinding.firstTagLayout.setItemOnclickCallBack(new MineTagRemoveListener(this));
        mViewDataBinding.secondTagLayout.setItemOnclickCallBack(new MineTagRemoveListenerTwo(this));
        mViewDataBinding.fourthTagLayout.setItemOnclickCallBack(new MineTagRemoveListenerThree(this));
    }


    @Override
    public Class<MineTagModel> onBindViewModel() {
        return MineTagModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mine_tag;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The four tag layouts are released after the superclass teardown.
        super.onDestroy();
        mViewDataBinding.thirdTagLayout.release();
        mViewDataBinding.secondTagLayout.release();
        mViewDataBinding.firstTagLayout.release();
        mViewDataBinding.fourthTagLayout.release();
    }

    /** The screen's view model, for the submit listener that saves the tags. */
    public static MineTagModel peekViewModel(MineTagActivity activity) {
        return activity.mViewModel;
    }

    /** The screen's view model, read again once the save has answered. */
    public static MineTagModel fetchViewModel(MineTagActivity activity) {
        return activity.mViewModel;
    }
}
