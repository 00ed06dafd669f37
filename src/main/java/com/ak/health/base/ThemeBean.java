/*
 * Holds three levels of theme values, each with background, font and icon strings, and supplies a
 * partly filled default.
 */
package com.ak.health.base;

public class ThemeBean {
    public OneLevelBean one_level;
    public TwoLevelBean two_level;
    public ThreeLevelBean three_level;

    /**
     * The default sets only the level-one background and the level-two background and font, as hex
     * colour strings; three_level and every other field stay null.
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
