package com.talvavel.tvlauncher.utils;

import java.io.File;

public class FileUtil {

    /**
     * Deletes the file at path. A missing path is left alone.
     */
    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
