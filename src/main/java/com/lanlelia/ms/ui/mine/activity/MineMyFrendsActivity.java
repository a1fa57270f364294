/*
 * Lists the user's friends in a vertical RecyclerView. initDataAndEvent gives the title bar
 * right-hand text in the theme's colorTitle and makes sure the model's friends list exists. It
 * then fills that list with a sample FriendItem and hands the same list to a MineFriendsAdapter,
 * which is kept in the public friendsAdapter field. The back image goes to
 * MyFriendsBackClickListener, which receives this activity.
 */
package com.lanlelia.ms.ui.mine.activity;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlelia.commonlib.mvvm.BaseMvvmActivity;
import com.lanlelia.ms.R;
import com.lanlelia.ms.databinding.ActivityFriendsBinding;
import com.lanlelia.ms.ui.mine.adapter.MineFriendsAdapter;
import com.lanlelia.ms.ui.mine.model.MineFriendsModel;

import app.ui.util.ResourceUtils;
import app.mine.listener.MyFriendsBackClickListener;
import app.base.main.ui.mine.bean.FriendItem;

public class MineMyFrendsActivity extends BaseMvvmActivity<MineFriendsModel, ActivityFriendsBinding> {

    public MineFriendsAdapter friendsAdapter;

    @Override
    public void initDataAndEvent() {
        mViewDataBinding.titleBar.setRightText("明细");
        mViewDataBinding.titleBar.getRightTextView().setTextColor(ResourceUtils.resolveAttr(R.attr.colorTitle));
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(MineMyFrendsActivity.this));
        // The list is created only when the model has none. An existing list keeps its entries and
        // gets the new ones appended after them.
        if (mViewModel.friends == null) {
            mViewModel.friends = new ObservableArrayList<>();
        }
        // The list is filled with the same placeholder entry several times
        FriendItem f = new FriendItem();
        f.name = "摄影师1";
        f.updateTime = "2020/7/15";
        f.createTime = "2020/7/15";
        // Every add stores a reference to the one object f, so nine rows share its fields;
        // changing f.name would change all nine.
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        mViewModel.friends.add(f);
        this.friendsAdapter = new MineFriendsAdapter(MineMyFrendsActivity.this, mViewModel.friends);
        mViewDataBinding.recyclerView.setAdapter(this.friendsAdapter);
        mViewDataBinding.titleBar.setTitle("我的好友");
        mViewDataBinding.titleBar.getLeftImageView().setOnClickListener(new MyFriendsBackClickListener(MineMyFrendsActivity.this));
    }

    @Override
    public Class<MineFriendsModel> onBindViewModel() {
        return MineFriendsModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_friends;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

}
