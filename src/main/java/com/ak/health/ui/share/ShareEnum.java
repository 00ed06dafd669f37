/*
 * Maps share modes to fixed integer codes and back. typeOfValue scans every constant and falls
 * back to IMAGE for an unmatched code, so 5 gives IMAGE rather than null.
 */
package com.ak.health.ui.share;

public enum ShareEnum {

    /**
     * 图片类型
     */
    IMAGE(1),

    /**
     * 链接类型
     */
    TITLE_IMG(2),

    /**
     * 对话框分享
     */
    SHARE_CHAT(3);

    private int value;

    ShareEnum(int i) {
        value = i;
    }

    public int getValue() {
        return value;
    }

    /**
     * 根据 value 获取枚举类型
     */
    public static ShareEnum typeOfValue(int value) {
        for (ShareEnum color : values()) {
            if (color.getValue() == value) {
                return color;
            }
        }
        return IMAGE;
    }

}
