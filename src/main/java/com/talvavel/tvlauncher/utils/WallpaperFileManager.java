/*
 * Supplies lists of wallpaper image locations as strings and copies files. loadLocalPhoto returns
 * URIs for drawables bundled with the app, plus at most one custom image from a fixed data
 * directory. loadUsbPhoto returns file paths of images known to the MediaStore, leaving out the
 * path held in backgroundPath. copyFile copies one file byte for byte. The order of each list is
 * set entirely by the code below.
 */
package com.talvavel.tvlauncher.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.talvavel.tvlauncher.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class WallpaperFileManager {
    /**
     * Absolute path of background.png in the Pictures folder of external storage, computed once
     * when the class loads. loadUsbPhoto skips any MediaStore row whose path equals this string
     * exactly.
     */
    public final static String backgroundPath = Environment.getExternalStorageDirectory().getPath() + "/Pictures/background.png";

    /**
     * 加载本地相册中的图片
     */
    public static List<String> loadLocalPhoto(Context context) {
        List<String> data = new ArrayList<>();
        Resources resources = context.getResources();
        Uri uri_icon_usb_bg = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.icon_usb_bg) + "/"
                + resources.getResourceTypeName(R.drawable.icon_usb_bg) + "/"
                + resources.getResourceEntryName(R.drawable.icon_usb_bg));
        Uri uri_wallpaper_00_new = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_00_new) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_00_new) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_00_new));
        Uri uri_wallpaper_01 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_01) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_01) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_01));
        Uri uri_wallpaper_02 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_02) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_02) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_02));
        Uri uri_wallpaper_03 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_03) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_03) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_03));
        Uri uri_wallpaper_04 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_04) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_04) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_04));
        Uri uri_wallpaper_05 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_05) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_05) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_05));
        Uri uri_wallpaper_06 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_06) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_06) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_06));
        Uri uri_wallpaper_07 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_07) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_07) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_07));
        Uri uri_wallpaper_08 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_08) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_08) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_08));
        Uri uri_wallpaper_09 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_09) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_09) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_09));
        Uri uri_wallpaper_10 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_10) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_10) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_10));
        Uri uri_wallpaper_11 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_11) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_11) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_11));
        Uri uri_wallpaper_12 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_12) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_12) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_12));
        Uri uri_wallpaper_13 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_13) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_13) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_13));
        Uri uri_wallpaper_14 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_14) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_14) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_14));
        Uri uri_wallpaper_15 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_15) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_15) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_15));
        Uri uri_wallpaper_16 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_16) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_16) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_16));
        Uri uri_wallpaper_17 = Uri.parse("android.resource://" + resources.getResourcePackageName(R.drawable.wallpaper_17) + "/"
                + resources.getResourceTypeName(R.drawable.wallpaper_17) + "/"
                + resources.getResourceEntryName(R.drawable.wallpaper_17));
        // The order of adding fixes list positions: icon_usb_bg is index 0, wallpaper_00_new is
        // index 1, and wallpaper_01 to wallpaper_17 are indexes 2 to 18. That gives 19 bundled
        // entries.
        data.add(uri_icon_usb_bg.toString());
        data.add(uri_wallpaper_00_new.toString());
        data.add(uri_wallpaper_01.toString());
        data.add(uri_wallpaper_02.toString());
        data.add(uri_wallpaper_03.toString());
        data.add(uri_wallpaper_04.toString());
        data.add(uri_wallpaper_05.toString());
        data.add(uri_wallpaper_06.toString());
        data.add(uri_wallpaper_07.toString());
        data.add(uri_wallpaper_08.toString());
        data.add(uri_wallpaper_09.toString());
        data.add(uri_wallpaper_10.toString());
        data.add(uri_wallpaper_11.toString());
        data.add(uri_wallpaper_12.toString());
        data.add(uri_wallpaper_13.toString());
        data.add(uri_wallpaper_14.toString());
        data.add(uri_wallpaper_15.toString());
        data.add(uri_wallpaper_16.toString());
        data.add(uri_wallpaper_17.toString());
        // Custom wallpaper candidates in a fixed data directory. The extensions are checked as
        // jpg, then png, then jpeg, and only the first file that exists is appended, at index 19.
        // If none exists, the list keeps its 19 entries.
        File file_jpg = new File("/data/data/com.tuning.store/wp.jpg");
        File file_png = new File("/data/data/com.tuning.store/wp.png");
        File file_jpeg = new File("/data/data/com.tuning.store/wp.jpeg");
        if (file_jpg.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = MyFileProvider.getUriForFile(context, context.getPackageName() + ".myFileProvider", file_jpg);
            } else {
                uri = Uri.fromFile(file_jpg);
            }
            data.add(uri.toString());
        } else if (file_png.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = MyFileProvider.getUriForFile(context, context.getPackageName() + ".myFileProvider", file_png);
            } else {
                uri = Uri.fromFile(file_png);
            }
            data.add(uri.toString());
        } else if (file_jpeg.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = MyFileProvider.getUriForFile(context, context.getPackageName() + ".myFileProvider", file_jpeg);
            } else {
                uri = Uri.fromFile(file_jpeg);
            }
            data.add(uri.toString());
        }
        return data;
    }

    /**
     * 加载U盘中的图片
     */
    public static List<String> loadUsbPhoto(Context context) {
        List<String> data = new ArrayList<>();
        Resources resources = context.getResources();
        final String dataColumn = MediaStore.Files.FileColumns.DATA;
        String[] projection = {dataColumn};
        // Queries every image row in the external MediaStore, with only the DATA column (the file
        // path) and no filter or sort order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // Any exception inside, including one from a null cursor returned by query, is swallowed,
        // and the paths gathered so far are returned.
        try {
            // Walks the cursor from the last row to the first, so paths come out in reverse of the
            // provider's order. An empty cursor leaves the list empty.
            if (cursor.moveToLast()) {
                do {
                    // TextUtils.equals accepts a null path without throwing. Such a row does not
                    // match backgroundPath, so it is added as null.
                    if (!TextUtils.equals(cursor.getString(0), backgroundPath)) {
                        data.add(cursor.getString(0));
                    }
                } while (cursor.moveToPrevious());
            }
            cursor.close();
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Copies oldPath to newPath, creating or overwriting the target. Both streams are closed by
     * try-with-resources. Failures are printed and swallowed, so callers get no signal and the
     * target may be left partly written.
     */
    public static void copyFile(String oldPath, String newPath) {
        try (FileInputStream fileInputStream = new FileInputStream(oldPath);
             FileOutputStream fileOutputStream = new FileOutputStream(newPath)) {
            int byteRead = 0;
            byte[] buffer = new byte[1024];
            // read returns the count actually filled, or -1 at the end. Writing only byteRead
            // bytes keeps the last partial chunk exact; for example, 2500 bytes are written as
            // 1024, 1024 and 452.
            while ((byteRead = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            // These explicit close calls run before the automatic ones, and closing an already
            // closed stream again has no effect.
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
