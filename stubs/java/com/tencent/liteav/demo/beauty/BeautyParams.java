package com.tencent.liteav.demo.beauty;

/**
 * Stand-in for the beauty demo's default settings (demo code no registry serves): the levels an
 * anchor starts with.
 */
public class BeautyParams {
    public int mBeautyStyle = 0;
    public int mBeautyLevel = 4;
    public int mWhiteLevel = 1;
    public int mRuddyLevel = 0;
    public int mBigEyeLevel = 0;
    public int mFaceSlimLevel = 0;
}
