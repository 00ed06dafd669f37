package com.tencent.liteav.demo.beauty.model;

/** Stand-in for the beauty demo's tab of settings (demo code no registry serves); the app only receives it. */
public class TabInfo {
}
