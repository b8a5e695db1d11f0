/*
 * Wraps Android Log at debug, info and error levels under one fixed tag, and writes nothing unless
 * the framework's static enableLog flag is set.
 */
package com.talvavel.gecennetworkframework.utils;

import android.util.Log;

import com.talvavel.gecennetworkframework.GecenNetworkFramework;

/**
 * Log 工具类
 */
public class LogUtils {

    private final static String TAG = "GecenNetworkFramework";

    public static void d(String content){
        // The flag is read on every call, so changing it takes effect at once.
        if (!GecenNetworkFramework.enableLog){
            return;
        }
        Log.d(TAG, content);
    }

    public static void i(String content){
        if (!GecenNetworkFramework.enableLog){
            return;
        }
        Log.i(TAG, content);
    }

    public static void e(String content){
        if (!GecenNetworkFramework.enableLog){
            return;
        }
        Log.e(TAG, content);
    }
}
