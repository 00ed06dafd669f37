/*
 * Has nothing to fetch: load switches the page straight to its main state and sets the fixed 关于我们
 * title.
 */
package com.ak.health.ui.mine.vm;

import com.ak.health.ui.mine.listener.AboutListener;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;

public class AboutViewModel extends CommonViewModel<AboutListener> {


    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("关于我们");
    }

}
