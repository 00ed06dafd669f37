/*
 * Describes one entry of the share grid: the label shown, a drawable resource id for its icon, and
 * the ShareSDK platform name that BottomSharePopup passes to ShareHelper when the entry is tapped.
 */
package com.ak.health.ui.share;

import com.ak.librarybase.bean.BaseBean;

public class ShareListBean extends BaseBean {

    private String name;

    private int iconInt;

    private String type;

    public ShareListBean(){

    }

    public ShareListBean(String name,int icon,String type){
        this.name = name;
        this.iconInt = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconInt() {
        return iconInt;
    }

    public void setIconInt(int iconInt) {
        this.iconInt = iconInt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
