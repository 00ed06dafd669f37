/*
 * Static helpers that link content URIs and file paths for media. getFileSize reads the size
 * through the content resolver on Android Q and later, and from a plain file before that;
 * SdkPlatformUtils decides which branch runs. getPathFromUri reads a URI's DATA column, and
 * getImageContentUri turns an image path into a media store URI, reusing a matching row or
 * inserting a new one. Every query closes its cursor in a finally block.
 */
package com.ak.health.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;

public class AndroidQFileUtils {

    /**
     * 获取文件大小
     *
     * @param cxt
     * @param uriPath 文件uri路径
     * @return
     */
    public static long getFileSize(Context cxt, String uriPath) {
        long result = 0;
        // Null or empty input returns 0 without touching the resolver.
        if (TextUtils.isEmpty(uriPath)) {
            return result;
        }
        // On Q and later the string is parsed as a content URI and its size comes from the
        // OpenableColumns.SIZE column of the first row; a null cursor or no row leaves 0.
        if (SdkPlatformUtils.checkedAndroidQ()) {
            Uri photoUri = Uri.parse(uriPath);
            ContentResolver contentResolver = cxt.getContentResolver();
            Cursor cursor = contentResolver.query(photoUri, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } else {
            //使用uri获取的路径,所以直接使用文件
            File file = new File(uriPath);
            // Before Q the string is a file system path, and a missing file gives 0.
            if (file.exists()) {
                result = file.length();
            }
        }
        return result;

    }

    /**
     * @param cxt
     * @param uriPath
     * @return
     */
    public static String getPathFromUri(Context cxt, String uriPath) {
        // Stays an empty string when the query gives no cursor or no row.
        String result="";
        Cursor cursor = cxt.getContentResolver().query(Uri.parse(uriPath), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    /**
     * 获取uri路径
     * @param context
     * @param imageFile
     * @return
     */
    public static Uri getImageContentUri(Context context,String imageFile) {
        Cursor cursor =null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                    new String[] { imageFile }, null);

            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                return Uri.parse("content://media/external/images/media/"+id);
            } else {
                // With no matching row, an existing file gets a new row holding just its path and
                // insert returns that row's URI; a missing file gives null.
                File file = new File(imageFile);
                if (file.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, imageFile);
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
                } else {
                    return null;
                }
            }
        }catch (Exception e){
            // Any exception while querying or inserting yields null, so callers must handle a null
            // URI.
            return null;
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
    }
}
