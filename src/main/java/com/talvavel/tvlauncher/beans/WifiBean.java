/*
 * Carries one scanned network's display data to the Wi-Fi list: SSID, capability text, a signal
 * level and the drawable resource of its icon, all set through setters.
 */
package com.talvavel.tvlauncher.beans;

/**
 * One scanned Wi-Fi network: its SSID, capabilities, signal level and signal icon.
 */
public class WifiBean {
    private String wifiName;
    private String capabilities;
    /**
     * Level exactly as the caller computed it; no range is checked here.
     */
    private int level;
    private int resId;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
