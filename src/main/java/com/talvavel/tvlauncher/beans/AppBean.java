package com.talvavel.tvlauncher.beans;

import android.graphics.drawable.Drawable;

/**
 * One app as the launcher lists it: icon, label, package, and the extra fields that AppListBiz
 * fills (APK path or activity class name, and the activity class name).
 */
public class AppBean {
    private Drawable icon;
    private String name;
    private String packageName;
    private String dataDir;
    private String activityName;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
