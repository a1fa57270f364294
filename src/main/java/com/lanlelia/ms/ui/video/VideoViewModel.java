/*
 * Empty view model that VideoFragment names as its view model type.
 */
package com.lanlelia.ms.ui.video;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class VideoViewModel extends BaseViewModel {
}
