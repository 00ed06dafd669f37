/*
 * Carries one product category, either top or second level, linked to its parent through
 * parentTypeId. typeId has no setter, while the name, icon, parent and all flag can be set in
 * code, so an entry can also be built by hand.
 */
package com.ak.health.bean;

/**
 * 商品分类（一级、二级）；all marks the "全部" entry the app adds itself.
 */
public class CategoryBean {
    private String typeId;
    private String typeName;
    private String icon;
    private String parentTypeId;
    /**
     * This class has a setter for it but no getter, so nothing here reads it. It defaults to
     * false.
     */
    private boolean all;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getParentTypeId() {
        return parentTypeId;
    }

    public void setParentTypeId(String parentTypeId) {
        this.parentTypeId = parentTypeId;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
