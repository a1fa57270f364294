/*
 * Adds nothing to BaseViewModel; the constructor does nothing.
 */
package com.lanlelia.circle.viewmodel;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class ZoneIntimateListViewModel extends BaseViewModel {

    public ZoneIntimateListViewModel() {

    }
}
