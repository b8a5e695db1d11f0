/*
 * Holds a shared base URL constant for the network framework.
 */
package com.talvavel.gecennetworkframework.utils;

/**
 * 常量
 */
public interface Constants {

    String BaseURL = "http://api.vendor.example/";

}
