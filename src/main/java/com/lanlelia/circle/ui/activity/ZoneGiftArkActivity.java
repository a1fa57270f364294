/*
 * Shows the gifts passed in the "list" extra in a five-column grid, with their summed counts in
 * tvNum. start puts an ArrayList of MsGiftDO in as a Serializable extra, and initDataAndEvent
 * reads it back, feeds it to a BaseQuickAdapter whose convert binds each cell, and adds up each
 * sendReceiveCount.
 */
package com.lanlelia.circle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsGiftDO;
import com.lanlelia.circle.databinding.ZoneActivityGiftArkBinding;
import com.lanlelia.circle.viewmodel.ZoneGiftArkViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;

import java.util.ArrayList;

/**
 * 礼物方舟页
 */
public class ZoneGiftArkActivity extends BaseMvvmActivity<ZoneGiftArkViewModel, ZoneActivityGiftArkBinding> {

    public BaseQuickAdapter giftAdapter;

    public static void start(Context context, ArrayList<MsGiftDO> data) {
        Intent intent = new Intent(context, ZoneGiftArkActivity.class);
        intent.putExtra("list",data);
        context.startActivity(intent);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.zone_activity_gift_ark;
    }

    @Override
    public void initDataAndEvent() {
        super.initDataAndEvent();

        mViewDataBinding.actionBar.getLeftImageView().setOnClickListener(v -> finish());

        // Five columns. The cell width below uses the same divisor: if ScreenUtils.getScreenWidth() returned 1080 and
        // SizeUtils.dp2px(32.0F) returned 96, each cell would be 196 wide.
        mViewDataBinding.rcyList.setLayoutManager(new GridLayoutManager(mContext, 5));
        giftAdapter = new BaseQuickAdapter(R.layout.zone_item_gift_ark, null) {
            @Override
            public void convert(BaseViewHolder helper, Object itemData) {
                // The icon is looked up in FormatUtil.getGiftIcons() with the gift id parsed as an
                // int, so an id whose text is not a whole number throws NumberFormatException.
                MsGiftDO model = (MsGiftDO) itemData;
                GlideImageLoader.getInstance().loadForContextSized(mContext, (ImageView) helper.getView(R.id.iv_image),
                        FormatUtil.getGiftIcons().get(Integer.parseInt(model.id.toString())), 0);
                // Recomputed and set on each bind, so every cell gets a fifth of the screen width
                // minus 32dp.
                int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0F)) / 5;
                helper.itemView.getLayoutParams().width = width;
                // A count of 12 shows as "×12".
                helper.setText(R.id.tv_num,"×"+model.sendReceiveCount);
            }
        };
        mViewDataBinding.rcyList.setAdapter(giftAdapter);

        ArrayList<MsGiftDO> msGiftDOS = (ArrayList<MsGiftDO>) getIntent().getSerializableExtra("list");

        // With no extra the grid stays empty and tvNum keeps its layout text.
        if(msGiftDOS!=null){
            giftAdapter.addData(msGiftDOS);
            // Counts of 3, 5 and 12 give 20, shown as "20".
            int sumNum = 0;
            for (int i = 0; i < msGiftDOS.size(); i++) {
                int a = msGiftDOS.get(i).sendReceiveCount;
                sumNum = sumNum + a;
            }
            mViewDataBinding.tvNum.setText(sumNum+"");
        }
    }

    @Override
    public Class<ZoneGiftArkViewModel> onBindViewModel() {
        return ZoneGiftArkViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
