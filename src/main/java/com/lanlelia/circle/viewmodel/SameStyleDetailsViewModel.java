/*
 * Adds nothing to BaseViewModel; its constructor does no work.
 */
package com.lanlelia.circle.viewmodel;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class SameStyleDetailsViewModel extends BaseViewModel {

    public SameStyleDetailsViewModel() {

    }
}
