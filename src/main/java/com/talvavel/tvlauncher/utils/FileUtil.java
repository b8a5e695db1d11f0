package com.talvavel.tvlauncher.utils;

import java.io.File;

public class FileUtil {

    /**
     * Deletes the file at path, or a folder with all it holds. A missing path is left alone.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getPath());
                }
            }
        }
        file.delete();
    }
}
