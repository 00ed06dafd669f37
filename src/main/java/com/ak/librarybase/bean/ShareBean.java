package com.ak.librarybase.bean;

import android.graphics.Bitmap;

/**
 * What a share shows: title, text, link and picture (icon URL or bitmap).
 */
public class ShareBean {
    public String title;
    public String desc;
    public String url;
    public String icon;
    public Bitmap bitmap;
}
