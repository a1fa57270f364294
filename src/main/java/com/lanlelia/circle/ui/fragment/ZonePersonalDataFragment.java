/*
 * Shows a fixed profile page built from one AuthUserDetailDto. The value comes from
 * setUserDetails, or else from the "userDetails" argument stored by newInstance; a value set
 * directly wins. initDataAndEvent stacks vlayout adapters in a fixed order (info, divider,
 * account, divider, tags, divider, gifts, divider) and hands the stack to a DelegateAdapter.
 * Nothing is observed, so the page reflects the details present when the view is built.
 */
package com.lanlelia.circle.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.AuthUserDetailDto;
import com.lanlelia.circle.bean.MsGiftDO;
import com.lanlelia.circle.databinding.ZoneFragmentPersonalDataBinding;
import com.lanlelia.circle.viewmodel.ZonePersonalDataViewModel;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalAccountAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalGiftAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalInfoAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalLineAdapter;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalTagAdapter;
import com.lanlelia.commonlib.mvvm.BaseMvvmFragment;
import com.lanlelia.login.bean.AuthUser;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.LinkedList;

@SuppressWarnings("ALL")
public class ZonePersonalDataFragment extends BaseMvvmFragment<ZonePersonalDataViewModel, ZoneFragmentPersonalDataBinding> {
    public DelegateAdapter delegateAdapter;
    public LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    public VirtualLayoutManager layoutManager;
    public AuthUserDetailDto userDetails;

    public static ZonePersonalDataFragment newInstance(AuthUserDetailDto userDetails) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userDetails",userDetails);
        ZonePersonalDataFragment zonePersonalDataFragment = new ZonePersonalDataFragment();
        zonePersonalDataFragment.setArguments(bundle);
        return zonePersonalDataFragment;
    }


    /**
     * Takes effect only if called before initDataAndEvent, which reads the field once.
     */
    public void setUserDetails(AuthUserDetailDto userDetails) {
       this.userDetails = userDetails;
    }

    @Override
    public void initDataAndEvent() {
        layoutManager = new VirtualLayoutManager(getActivity());
        // 创建委派适配器
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.recyclerView.setAdapter(delegateAdapter);
        // The argument is read only when no value was set directly. A missing argument leaves
        // userDetails null, and the authUser access below then throws.
        if (userDetails == null) {
            userDetails = (AuthUserDetailDto) getArguments().getSerializable("userDetails");
        }
        // Clearing keeps a second call, such as one after the view is recreated, from appending a
        // duplicate set of sections.
        adapters.clear();

        ArrayList<String> vItemPersonalLineData = new ArrayList<>();
        // A single empty string gives the divider adapter exactly one row.
        vItemPersonalLineData.add("");
        ZoneVItemPersonalLineAdapter vPersonalLineAdapter = new ZoneVItemPersonalLineAdapter(vItemPersonalLineData);

        ArrayList<AuthUser> vItemPersonalInfoData = new ArrayList<>();
        // The info, account and tag adapters all read this same one-element list holding authUser.
        vItemPersonalInfoData.add(userDetails.authUser);
        ZoneVItemPersonalInfoAdapter vItemPersonalInfoAdapter = new ZoneVItemPersonalInfoAdapter(new LinearLayoutHelper(), vItemPersonalInfoData);
        adapters.add(vItemPersonalInfoAdapter);
        // The same divider adapter instance is added after every section, so one object fills four
        // positions in the stack.
        adapters.add(vPersonalLineAdapter);
        ZoneVItemPersonalAccountAdapter vItemPersonalAccountAdapter = new ZoneVItemPersonalAccountAdapter(new LinearLayoutHelper(), vItemPersonalInfoData);
        adapters.add(vItemPersonalAccountAdapter);
        adapters.add(vPersonalLineAdapter);
        ZoneVItemPersonalTagAdapter vItemPersonalTagAdapter = new ZoneVItemPersonalTagAdapter(new LinearLayoutHelper(), vItemPersonalInfoData);
        adapters.add(vItemPersonalTagAdapter);
        adapters.add(vPersonalLineAdapter);

        ArrayList<ArrayList<MsGiftDO>> vItemPersonalGiftData = new ArrayList<>();
        // All gifts are copied into one inner list, so the gift adapter gets a single row carrying
        // every gift. A null giftsList makes addAll throw NullPointerException.
        ArrayList<MsGiftDO> msGiftDOArrayList = new ArrayList<>();
        msGiftDOArrayList.addAll(userDetails.giftsList);
        vItemPersonalGiftData.add(msGiftDOArrayList);
        ZoneVItemPersonalGiftAdapter vItemPersonalGiftAdapter = new ZoneVItemPersonalGiftAdapter(new LinearLayoutHelper(), vItemPersonalGiftData);
        adapters.add(vItemPersonalGiftAdapter);
        adapters.add(vPersonalLineAdapter);

        // setAdapters replaces any adapters the DelegateAdapter already held with this ordered
        // stack.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }


    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.zone_fragment_personal_data;
    }

    @Override
    public Class<ZonePersonalDataViewModel> onBindViewModel() {
        return ZonePersonalDataViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * Left empty because the page has no LiveData to watch.
     */
    @Override
    public void initViewObservable() {

    }
}
