/*
 * Models a three-tier colour theme, each tier holding background, font and icon strings in public
 * fields, and supplies a fallback theme through a static factory.
 */
package com.tencent.qcloud.xiaozhibo.common.base;

public class ThemeBean {

    /**
     * Fills only the first and second tiers. three_level, one_level's font and every icon stay
     * null, so readers must null-check them.
     */
    public static ThemeBean getDefault() {
        ThemeBean themeBean = new ThemeBean();
        themeBean.one_level = new OneLevelBean();
        themeBean.one_level.background = "#F6F6F6";
        themeBean.two_level = new TwoLevelBean();
        themeBean.two_level.background = "#EFEFF2";
        themeBean.two_level.font = "#909398";

        return themeBean;
    }

    public ThreeLevelBean three_level;
    public TwoLevelBean two_level;
    public OneLevelBean one_level;


    public static class OneLevelBean {
        public String background;
        public String font;
        public String icon;
    }

    public static class TwoLevelBean {
        public String background;
        public String font;
        public String icon;
    }

    public static class ThreeLevelBean {
        public String background;
        public String font;
        public String icon;
    }
}
