/*
 * Shows a vertical list of images below a header image, filled from a fixed list built in code
 * rather than from the bound view model. initDataAndEvent() first runs the base setup and sets the
 * layout manager. It then builds the adapter from the list, and finally inflates a header, loads
 * its image and adds it to the adapter. The back icon finishes the activity, and load-more on the
 * refresh layout is switched off.
 */
package com.lanlelia.circle.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.circle.R;
import com.lanlelia.circle.adapter.SameStyleDetailsAdapter;
import com.lanlelia.circle.databinding.ActivitySameStyleDetailsBinding;
import com.lanlelia.circle.viewmodel.SameStyleDetailsViewModel;
import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;

import app.image.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SameStyleDetailsActivity extends BaseMvvmActivity<SameStyleDetailsViewModel, ActivitySameStyleDetailsBinding> {

    public SameStyleDetailsAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_same_style_details;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<SameStyleDetailsViewModel> onBindViewModel() {
        return SameStyleDetailsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public void initDataAndEvent() {
        // Runs the base class setup before this screen's own wiring.
        super.initDataAndEvent();

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Seven entries. The last three are the same address, so the same image appears three
        // times in a row.
        List<String> demoList = new ArrayList<>();
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114816662&di=60316cf3ee8bb3a79503654e52b13c00&imgtype=0&src=http%3A%2F%2Ft9.baidu.com%2Fit%2Fu%3D2495377395%2C1013354399%26fm%3D193");
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114820553&di=19682fe0e7e259298c095a32bf193dbb&imgtype=0&src=http%3A%2F%2Fimg3.imgtn.bdimg.com%2Fit%2Fu%3D1551319158%2C1227065352%26fm%3D214%26gp%3D0.jpg");
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114816661&di=e09212d23232f6fa932f9db96b599633&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F29%2F20151029152856_KwYyx.jpeg");
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114816659&di=6e9e3b3134d0bffde0371d5a5e18ae68&imgtype=0&src=http%3A%2F%2Fi4.bbswater.fd.zol-img.com.cn%2Ft_s1200x5000%2Fg5%2FM00%2F02%2F0F%2FChMkJ1fSOQCIaRJ8AAOQXfeovoEAAVJAgB1Y4gAA5B1414.jpg");
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114816657&di=88eff68f92f0932a88779a5e1d8b1107&imgtype=0&src=http%3A%2F%2Fpic27.nipic.com%2F20130222%2F8786105_092004697151_2.jpg");
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114816657&di=88eff68f92f0932a88779a5e1d8b1107&imgtype=0&src=http%3A%2F%2Fpic27.nipic.com%2F20130222%2F8786105_092004697151_2.jpg");
        demoList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1594114816657&di=88eff68f92f0932a88779a5e1d8b1107&imgtype=0&src=http%3A%2F%2Fpic27.nipic.com%2F20130222%2F8786105_092004697151_2.jpg");
        adapter = new SameStyleDetailsAdapter(demoList);
        mViewDataBinding.recyclerView.setAdapter(adapter);

       // Passing the RecyclerView as parent with attachToRoot false gives the header layout params
       // for that parent. The adapter, not the inflater, decides where the header is placed.
       View headerView =  LayoutInflater.from(this).inflate(R.layout.view_same_style_details_header,mViewDataBinding.recyclerView,false);
        ImageView imageView = headerView.findViewById(R.id.iv_image);
        GlideImageLoader.getInstance().loadActivity(this,imageView,"https://bkimg.cdn.bcebos.com/pic/b21c8701a18b87d6fbdaa716070828381f30fd1b?x-bce-process=image/watermark,g_7,image_d2F0ZXIvYmFpa2U4MA==,xp_5,yp_5",0);
        // Through BaseQuickAdapter's header support, the header comes before the seven data rows
        // even though the adapter is already attached to the RecyclerView.
        adapter.addHeaderView(headerView);
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(v -> finish());

        // The list is complete once built here, so there is no further page to load.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
    }
}
