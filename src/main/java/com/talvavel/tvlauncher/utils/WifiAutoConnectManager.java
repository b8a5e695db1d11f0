package com.talvavel.tvlauncher.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Wi-Fi work of the setup wizard on the WifiManager given to newInstance: switching Wi-Fi on,
 * scanning, the cipher of a scanned network, and the configurations to connect with.
 */
public class WifiAutoConnectManager {
    private static final int MIN_RSSI = -100;
    private static final int MAX_RSSI = -55;
    private static WifiManager wifiManager;

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    /**
     * Keeps manager for the static calls as well.
     */
    public static WifiAutoConnectManager newInstance(WifiManager manager) {
        wifiManager = manager;
        return new WifiAutoConnectManager();
    }

    public void openWifi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    public static boolean startStan() {
        return wifiManager.startScan();
    }

    public static List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    /**
     * The signal of rssi (dBm) on a scale of numLevels: 0 at -100 or below, numLevels - 1 at -55
     * or above, evenly between.
     */
    public static int getSignalNumsLevel(int rssi, int numLevels) {
        if (rssi <= MIN_RSSI) {
            return 0;
        } else if (rssi >= MAX_RSSI) {
            return numLevels - 1;
        }
        return (rssi - MIN_RSSI) * (numLevels - 1) / (MAX_RSSI - MIN_RSSI);
    }

    /**
     * The cipher of the scanned network ssid by its capabilities; INVALID when it is not in the
     * scan.
     */
    public static WifiCipherType getCipherType(String ssid) {
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (result.SSID != null && result.SSID.equals(ssid)) {
                    String capabilities = result.capabilities == null ? "" : result.capabilities;
                    if (capabilities.contains("WEP")) {
                        return WifiCipherType.WIFICIPHER_WEP;
                    } else if (capabilities.contains("PSK") || capabilities.contains("WPA")) {
                        return WifiCipherType.WIFICIPHER_WPA;
                    }
                    return WifiCipherType.WIFICIPHER_NOPASS;
                }
            }
        }
        return WifiCipherType.WIFICIPHER_INVALID;
    }

    /**
     * The saved configuration of ssid, or null.
     */
    public WifiConfiguration isExsits(String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (quoted(ssid).equals(config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * A configuration for ssid with password as the key of type; null for INVALID.
     */
    public WifiConfiguration createWifiInfo(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(ssid);
        switch (type) {
            case WIFICIPHER_NOPASS:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WIFICIPHER_WEP:
                config.wepKeys[0] = quoted(password);
                config.wepTxKeyIndex = 0;
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WIFICIPHER_WPA:
                config.preSharedKey = quoted(password);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                break;
            default:
                return null;
        }
        config.status = WifiConfiguration.Status.ENABLED;
        return config;
    }

    private static String quoted(String text) {
        return "\"" + text + "\"";
    }
}
