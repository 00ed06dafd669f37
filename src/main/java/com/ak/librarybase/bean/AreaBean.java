package com.ak.librarybase.bean;

/**
 * A province, city or district; areaId is the parentId of its children.
 */
public class AreaBean {
    private String id;
    private String areaId;
    private String label;

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getLabel() {
        return label;
    }
}
