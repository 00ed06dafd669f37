package com.tencent.liteav.demo.beauty.model;

/** Stand-in for the beauty demo's panel settings (demo code no registry serves): the panel's background colour. */
public class BeautyInfo {
    private String beautyBg = "#00000000";

    public String getBeautyBg() {
        return beautyBg;
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
