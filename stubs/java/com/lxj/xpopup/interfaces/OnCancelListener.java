package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's cancel listener (XPopup is served by no registry). */
public interface OnCancelListener {
    void onCancel();
}
