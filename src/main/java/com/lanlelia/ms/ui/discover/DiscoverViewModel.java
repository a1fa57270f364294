/*
 * Holds no state; DiscoverFragment names it as its view model class.
 */
package com.lanlelia.ms.ui.discover;

import com.lanlelia.commonlib.mvvm.viewmodel.BaseViewModel;

public class DiscoverViewModel extends BaseViewModel {
	public DiscoverViewModel(){
		super();
	}
}
