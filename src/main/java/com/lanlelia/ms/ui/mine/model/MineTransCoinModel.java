/*
 * View model with no state or behaviour beyond BaseViewModel.
 */
package com.lanlelia.ms.ui.mine.model;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class MineTransCoinModel extends BaseViewModel {
}
