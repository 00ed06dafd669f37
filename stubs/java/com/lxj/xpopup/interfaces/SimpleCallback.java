package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's popup callback (XPopup is served by no registry): told when a popup closes. */
public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
