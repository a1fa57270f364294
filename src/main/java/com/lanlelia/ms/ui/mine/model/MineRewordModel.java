/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.lanlelia.ms.ui.mine.model;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class MineRewordModel extends BaseViewModel {
}
