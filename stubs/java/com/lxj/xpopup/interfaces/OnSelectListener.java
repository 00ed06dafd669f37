package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's list-select listener (XPopup is served by no registry). */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
