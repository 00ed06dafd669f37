/*
 * Start screen view model: load sets the page state to the main page and sets the screen title.
 */
package com.ak.health.ui;

import com.ak.health.net.ApiRepository;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;

public class StartViewModel extends CommonViewModel<StartListener> {

    private ApiRepository apiRepository = new ApiRepository();

    public void load(){
        uiState.setValue(UIStatePage.MainPage);
        setTitle("启动界面");
    }
}
