/*
 * Binds each AuthUser to a row showing their signature, nickname and avatar, skipping the row when
 * the data binding is missing.
 */
package com.lanlelia.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.databinding.ZoneItemCircleSensationBinding;
import com.lanlelia.login.bean.AuthUser;

import app.image.loader.GlideImageLoader;

import java.util.List;

public class ZoneCircleSensationAdapter extends BaseQuickAdapter<AuthUser, BaseDataBindingHolder<ZoneItemCircleSensationBinding>> {
    public ZoneCircleSensationAdapter(List<AuthUser> list) {
        super(R.layout.zone_item_circle_sensation, null);
    }

    @Override
    public void convert(BaseDataBindingHolder<ZoneItemCircleSensationBinding> holder, AuthUser item) {
        ZoneItemCircleSensationBinding binding = holder.getBinding();
        if (binding != null) {
            // Text is set straight from the user fields; this adapter sets no listeners, so clicks
            // are left to whoever owns it.
            binding.description.setText(item.personalSignature);
            binding.title.setText(item.nickName);
            GlideImageLoader.getInstance().loadForContextSized(getContext(), binding.avatar, item.avatar, R.drawable.temp);
        }
    }
}
