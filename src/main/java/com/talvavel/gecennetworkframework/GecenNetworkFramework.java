package com.talvavel.gecennetworkframework;

/**
 * Settings of the network framework: LogUtils logs only while enableLog is on.
 */
public class GecenNetworkFramework {
    public static boolean enableLog = false;
}
