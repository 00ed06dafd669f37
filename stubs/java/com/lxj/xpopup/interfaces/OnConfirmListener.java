package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's confirm listener (XPopup is served by no registry). */
public interface OnConfirmListener {
    void onConfirm();
}
