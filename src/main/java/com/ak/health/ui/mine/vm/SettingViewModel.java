/*
 * Sets up the settings page: load() switches the UI state to the main page and sets the title.
 */
package com.ak.health.ui.mine.vm;

import com.ak.health.ui.mine.listener.SettingListener;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;

public class SettingViewModel extends CommonViewModel<SettingListener> {

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("设置");
    }

}
