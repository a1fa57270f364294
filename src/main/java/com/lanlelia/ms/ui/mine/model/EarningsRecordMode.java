/*
 * Holds a LiveData of EarningsRecordBean lists beside a separate ObservableArrayList of the same
 * beans; neither is filled or linked inside this class.
 */
package com.lanlelia.ms.ui.mine.model;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;
import com.lanlelia.ms.ui.mine.bean.EarningsRecordBean;

public class EarningsRecordMode extends BaseViewModel {
    public MutableLiveData<ObservableArrayList<EarningsRecordBean>> recordsLiveData = new MutableLiveData<>();
    public ObservableArrayList<EarningsRecordBean> records = new ObservableArrayList<>();
}
