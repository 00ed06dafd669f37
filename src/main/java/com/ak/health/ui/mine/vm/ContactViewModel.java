/*
 * Sets up the contact-us page: load() switches the UI state to the main page and sets the title.
 */
package com.ak.health.ui.mine.vm;

import com.ak.health.ui.mine.listener.ContactListener;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;

public class ContactViewModel extends CommonViewModel<ContactListener> {

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("联系我们");
    }
}
