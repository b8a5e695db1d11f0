package com.talvavel.tvlauncher.utils;

import android.support.v4.content.FileProvider;

/**
 * The launcher's FileProvider (authority getPackageName() + ".myFileProvider"): content URIs for
 * the imported wallpaper and the images found under /storage.
 */
public class MyFileProvider extends FileProvider {
}
