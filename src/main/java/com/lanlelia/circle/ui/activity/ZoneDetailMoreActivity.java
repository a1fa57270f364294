/*
 * Shows one circle's avatar, name, description, counts and a join or exit button. initDataAndEvent
 * requests the detail for the "circleId" extra and observes two view model streams: detail
 * responses go to onCircleLoaded and then bindCircle, while option results go to
 * ZoneDetailMoreObserver, which reaches the view model through viewModelOf. The join button calls
 * submitAction, and each destroy posts a sticky CircleAddEvent.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.circle.databinding.ActivityZoneDetailMoreBinding;
import com.lanlelia.circle.event.CircleAddEvent;
import com.lanlelia.circle.viewmodel.ZoneDetailMoreViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.zone.hint.ZoneDetailMoreObserver;
import app.image.loader.GlideImageLoader;
import app.ui.util.ResourceUtils;
import app.config.FormatUtil;

import org.greenrobot.eventbus.EventBus;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class ZoneDetailMoreActivity extends BaseMvvmActivity<ZoneDetailMoreViewModel, ActivityZoneDetailMoreBinding> {
    public Long circleId;
    /**
     * Set by bindCircle from isAttention; it stays false until a detail with isAttention 1 is
     * bound.
     */
    public boolean joined = false;

    public static void start(Context context, Long circleId) {
        Intent intent = new Intent(context, ZoneDetailMoreActivity.class);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    /** The page's view model, for the join result observer. */
    public static ZoneDetailMoreViewModel viewModelOf(ZoneDetailMoreActivity activity) {
        return activity.mViewModel;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_zone_detail_more;
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        // A missing extra gives 0, requested as "0".
        Long id = getIntent().getLongExtra("circleId", 0L);
        circleId = id;

        mViewModel.refreshDetail(String.valueOf(id), true);
        mViewModel.detailLiveData.observe(this, this::onCircleLoaded);
        mViewModel.optionLiveData.observe(this, new ZoneDetailMoreObserver(this));

        mViewDataBinding.btnCancel.setOnClickListener(v -> finish());
    }

    @Override
    public Class<ZoneDetailMoreViewModel> onBindViewModel() {
        return ZoneDetailMoreViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on each destroy, whether or not the join state changed; being sticky, it also
        // reaches subscribers that register after this screen has gone.
        EventBus.getDefault().postSticky(new CircleAddEvent(true));
    }

    public void onCircleLoaded(BaseResponse<MsCircleDTO> response) {
        // On failure nothing is bound and response.msg is passed to ToastUtils.showShort.
        if (response.isSuccess()) {
            bindCircle(response.data);
        } else {
            ToastUtils.showShort(response.msg);
        }
    }

    /**
     * red is an attribute id, resolved to a colour here. The button background must be an
     * QMUIRoundButtonDrawable, or the cast throws ClassCastException.
     */
    public final void setButtonColor(QMUIRoundButton btn, int red) {
        QMUIRoundButtonDrawable drawable = (QMUIRoundButtonDrawable) btn.getBackground();
        drawable.setBgData(ColorStateList.valueOf(ResourceUtils.resolveAttr(red)));
    }

    public final void bindCircle(MsCircleDTO circleDTO) {
        // The avatar is used only when circleDO exists and StringUtils.isSpace rejects it. Otherwise an empty url
        // goes to the loader, with R.drawable.temp passed for both drawable arguments.
        String circleUrl = "";
        if (circleDTO.circleDO != null && !StringUtils.isSpace(circleDTO.circleDO.circleAvatar)) {
            circleUrl = circleDTO.circleDO.circleAvatar;
        }

        GlideImageLoader.getInstance().loadContextWithFlags(mContext, mViewDataBinding.ivHead, circleUrl, R.drawable.temp, R.drawable.temp, true);
        // Without circleDO only the avatar is loaded; name, texts and counts keep their layout
        // values and the join button is neither shown nor given a listener.
        if (circleDTO.circleDO == null) {
            return;
        }
        mViewDataBinding.tvName.setText(circleDTO.circleDO.circleName);
        mViewDataBinding.tvContent.setText(circleDTO.circleDO.circleDesc);
        // The member text ends in ", " so the post count set in tvTiezi follows it after a comma.
        mViewDataBinding.tvPeople.setText(getString(R.string.zone_detail_num, String.valueOf(circleDTO.circleDO.memberTotal)) + ", ");
        mViewDataBinding.tvTiezi.setText(getString(R.string.zone_detail_tieze, String.valueOf(circleDTO.circleDO.total)));

        // isAttention 1 sets joined and shows the exit label in gray; 0 clears joined and shows
        // the join label with orange text; any other value leaves joined, label and colours as
        // they were, though the button is still shown below.
        if (circleDTO.circleDO.isAttention == 1) {
            joined = true;
            mViewDataBinding.btnJoin.setText(FormatUtil.getStringRes(R.string.zone_detail_describe_exit));
            setButtonColor(mViewDataBinding.btnJoin, R.attr.attr_textcolor_gray);
            mViewDataBinding.btnJoin.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
        } else if (circleDTO.circleDO.isAttention == 0) {
            joined = false;
            mViewDataBinding.btnJoin.setText(FormatUtil.getStringRes(R.string.zone_detail_describe_jion));
            setButtonColor(mViewDataBinding.btnJoin, R.attr.attr_textcolor);
            mViewDataBinding.btnJoin.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_color_orange));
        }

        mViewDataBinding.btnJoin.setVisibility(View.VISIBLE);
        // The same call is made whether joined or not; joined is not read here.
        mViewDataBinding.btnJoin.setOnClickListener(v -> {
            mViewModel.submitAction(String.valueOf(circleId));
        });
    }
}
