/*
 * Turns taps on the child views of a feed item into actions: opening the author's page, the item
 * menu, the share sheet, the post detail page for comments, or a like or collect request. Each
 * click first passes a 600 ms debounce kept in lastClickTime, which is shared by every item and
 * view this listener serves. Only an adapter of type ZoneVItemZoneAdapter is handled, and its item
 * at the tapped position is read as an MsPostDTO. Comment, like and collect need a logged-in user
 * and send the user to login otherwise.
 */
package zone.click;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.dialog.ZoneItemMenuBottomDialog;
import com.lanlelia.circle.dialog.ZoneShareBottomDialog;
import com.lanlelia.circle.http.ZoneCommonApiImpl;
import com.lanlelia.circle.ui.activity.ZoneDetailActivity;
import com.lanlelia.circle.ui.activity.ZonePersonalDetailsActivity;
import com.lanlelia.circle.vladapter.ZoneVItemZoneAdapter;
import com.lanlelia.commonlib.adapter.BaseVlayoutAdapter;
import com.lanlelia.login.utils.AppLoginUtils;

public class ZoneItemClickListener implements BaseVlayoutAdapter.ItemChildClickListener {
    /**
     * Built in the constructor from the activity and lifecycle owner, and used only for the like
     * and collect calls.
     */
    public ZoneCommonApiImpl api;
    public String sourceTag;
    public FragmentManager fragmentManager;
    public Activity activity;

    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click through,
     * since any current time minus 0 exceeds 600.
     */
    public long lastClickTime = 0;

    public ZoneItemClickListener(String sourceTag, Activity activity, LifecycleOwner viewLifecycleOwner, FragmentManager fragmentManager) {
        this.api = new ZoneCommonApiImpl(activity, viewLifecycleOwner);
        this.sourceTag = sourceTag;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onItemChildClick(BaseVlayoutAdapter adapter, View view, int position) {
        // Debounce example: a click at t=1000 is accepted, one at t=1400 is ignored (400 < 600),
        // and one at t=1600 is accepted; only accepted clicks move lastClickTime.
        if ((System.currentTimeMillis() - lastClickTime) >= 600) {
            lastClickTime = System.currentTimeMillis();
            // Any other adapter type is ignored, yet the click has already reset the debounce
            // timer above.
            if (adapter instanceof ZoneVItemZoneAdapter) {
                ZoneVItemZoneAdapter zoneVItemZoneAdapter = (ZoneVItemZoneAdapter) adapter;
                // The item is cast to MsPostDTO, so an item of another type at this position
                // throws ClassCastException.
                MsPostDTO msPostDTO = (MsPostDTO) zoneVItemZoneAdapter.getItem(position);
                if (view.getId() == R.id.iv_img) {
                    //跳转到个人中心
                    ZonePersonalDetailsActivity.start(view.getContext(), msPostDTO.user.id);
                } else if (view.getId() == R.id.iv_menu) {
                    //弹出底部菜单
                    ZoneItemMenuBottomDialog menuDialog = new ZoneItemMenuBottomDialog(msPostDTO);
                    menuDialog.show(fragmentManager, "ZoneMenuBottomDialog");
                } else if (view.getId() == R.id.iv_share || view.getId() == R.id.tv_share) {
                    //分享
                    Bundle bundle = new Bundle();
                    // The share dialog gets only this flag and the activity; no post data goes
                    // into its bundle.
                    bundle.putBoolean("isShowTopCard", false);
                    ZoneShareBottomDialog shareDialog = new ZoneShareBottomDialog(activity, bundle);
                    shareDialog.show(fragmentManager, "ZoneShareBottomDialog");
                } else if (view.getId() == R.id.iv_comment || view.getId() == R.id.tv_comment) {
                    //跳转到评论页
                    //只有类型为 0 时才响应评论点击
                    if (zoneVItemZoneAdapter.zoneType != 0) {
                        // Comment taps are dropped unless the adapter's zoneType is 0, and this
                        // check comes before the login check.
                        return;
                    }
                    //判断是否登录
                    if (!AppLoginUtils.isLogin()) {
                        // Without a login the user is sent to the login screen and this tap ends
                        // here.
                        AppLoginUtils.goToLogin();
                        return;
                    }
                    ZoneDetailActivity.start(this.activity, msPostDTO.post.id, true);
                } else if (view.getId() == R.id.iv_star || view.getId() == R.id.tv_star) {
                    //点赞
                    if (!AppLoginUtils.isLogin()) {
                        AppLoginUtils.goToLogin();
                        return;
                    }
                    // Like and collect both hand the whole DTO to the API object, and only after
                    // the login check passes.
                    api.likePost(msPostDTO, true);
                } else if (view.getId() == R.id.iv_collect || view.getId() == R.id.tv_collect) {
                    //收藏
                    if (!AppLoginUtils.isLogin()) {
                        //请先登录
                        AppLoginUtils.goToLogin();
                        return;
                    }
                    api.collectPost(msPostDTO, true);

                }
            }
        }

    }
}
