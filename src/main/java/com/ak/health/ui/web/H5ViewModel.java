/*
 * View model for a web page screen: load sets the title, then switches the UI state to the main
 * page.
 */
package com.ak.health.ui.web;

import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.common.UIStatePage;

public class H5ViewModel extends BaseViewModel {

    public H5ViewModel() {
    }
    public void load(String title) {
        setTitle(title);
        uiState.setValue(UIStatePage.MainPage);
    }
}
