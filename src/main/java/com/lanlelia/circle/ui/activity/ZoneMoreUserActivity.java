/*
 * Lists the users carried in a MsSearchDTO handed over through the launching Intent, and opens a
 * user's details screen when a row is tapped. start puts the DTO under the "data" extra.
 * initDataAndEvent reads it back and binds its authUsers list to a vertical RecyclerView through
 * an inline BaseQuickAdapter. It then routes item clicks to onItemClick, which finds the tapped
 * AuthUser by position and passes its id on to ZonePersonalDetailsActivity.start.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.databinding.ZoneActivityMoreUserBinding;
import com.lanlelia.circle.viewmodel.ZoneMoreUserViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.login.bean.AuthUser;

import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;

public class ZoneMoreUserActivity extends BaseMvvmActivity<ZoneMoreUserViewModel, ZoneActivityMoreUserBinding> {
    public MsSearchDTO searchDto;
    public BaseQuickAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_more_user;
    }

    public static void start(Context context, MsSearchDTO item) {
        Intent starter = new Intent(context, ZoneMoreUserActivity.class);
        // The "data" key must match the getSerializableExtra call in initDataAndEvent, or the
        // screen receives nothing.
        starter.putExtra("data", item);
        context.startActivity(starter);
    }

    @Override
    public void initDataAndEvent() {
        // Requires a launch through start, because the adapter below reads searchDto.authUsers
        // straight away.
        searchDto = (MsSearchDTO) getIntent().getSerializableExtra("data");
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(view -> finish());
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is stored in the field inside the setAdapter call so the click listener
        // below is attached to this same instance.
        mViewDataBinding.recyclerView.setAdapter(adapter = new BaseQuickAdapter<AuthUser, BaseViewHolder>(R.layout.zone_item_more_user, searchDto.authUsers) {
            @Override
            public void convert(BaseViewHolder holder, AuthUser data) {
                holder.setText(R.id.tv_name, data.nickName);
                // For example, level 5 is shown as "LV.5".
                holder.setText(R.id.tv_level, "LV." + data.level);
                holder.setText(R.id.tv_sign, data.personalSignature);
                holder.setText(R.id.tv_age, FormatUtil.formatAge(data.birthday));

                // Sex values other than 0, 1 or 2 set no image, so the view keeps whatever it
                // already shows.
                if (data.sex == 0) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.icon_gender_male);
                } else if (data.sex == 1) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.icon_gender_male);
                } else if (data.sex == 2) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.icon_gender_female);
                }
                // default_useravatar is passed along with the avatar value as the fallback
                // drawable.
                GlideImageLoader.getInstance().loadForContextSized(mContext, (ImageView) holder.getView(R.id.iv_avatar), data.avatar, R.drawable.default_useravatar);
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<ZoneMoreUserViewModel> onBindViewModel() {
        return ZoneMoreUserViewModel.class;

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, which is searchDto.authUsers, so the cast to
        // AuthUser holds.
        ZonePersonalDetailsActivity.start(mContext, ((AuthUser) adapter.getData().get(position)).id);
    }


}
