/*
 * Empty view model; all behaviour comes from BaseViewModel.
 */
package com.lanlelia.circle.viewmodel;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class ZoneSameStyleViewModel extends BaseViewModel {
}
