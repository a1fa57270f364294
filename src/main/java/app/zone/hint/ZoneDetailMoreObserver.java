/*
 * Observes the join or leave result for a circle. On code 0 it asks the view model to refresh the
 * circle detail, then flips the activity's joined flag and restyles tvJoin to offer the opposite
 * action. Any other code only shows the server message as a toast and leaves the state unchanged.
 */
package app.zone.hint;

import androidx.lifecycle.Observer;

import com.lanlelia.circle.R;
import com.lanlelia.circle.ui.activity.ZoneDetailMoreActivity;
import com.lanlelia.circle.viewmodel.ZoneDetailMoreViewModel;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import com.blankj.utilcode.util.ToastUtils;
import app.config.FormatUtil;
import app.ui.util.ResourceUtils;

/**
 * ZoneDetailMore 监听
 */
public class ZoneDetailMoreObserver implements Observer {

    public final ZoneDetailMoreActivity activity;

    public ZoneDetailMoreObserver(ZoneDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Only code 0 counts as success. The joined flag is then flipped locally instead of being
        // read from the response.
        if (response.code == 0) {
            //刷新详情
            ((ZoneDetailMoreViewModel) ZoneDetailMoreActivity.viewModelOf(activity)).refreshDetail(String.valueOf(activity.circleId),false);

            // The user was a member, so this response ended the membership. The button goes back
            // to the join label with orange text.
            if (activity.joined) { //退出
                activity.joined = false;
                activity.mViewDataBinding.tvJoin.setText(FormatUtil.getString(R.string.zone_detail_describe_jion));
                activity.setButtonColor(activity.mViewDataBinding.tvJoin, R.attr.attr_textcolor);
                activity.mViewDataBinding.tvJoin.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_color_orange));
            } else { //加入
                // The user has just joined, so the button now offers exit in gray text.
                activity.joined = true;
                activity.mViewDataBinding.tvJoin.setText(FormatUtil.getString(R.string.zone_detail_describe_exit));
                activity.setButtonColor(activity.mViewDataBinding.tvJoin, R.attr.attr_textcolor_gray);
                activity.mViewDataBinding.tvJoin.setTextColor(ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray));
            }
        }else {
            ToastUtils.showShort(response.msg);
        }
    }
}
