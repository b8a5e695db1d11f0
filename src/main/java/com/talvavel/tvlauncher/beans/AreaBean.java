package com.talvavel.tvlauncher.beans;

/**
 * One time zone of R.xml.time_zone_list: its id, its name, and whether it is the device's zone.
 */
public class AreaBean {
    private String id;
    private String name;
    private boolean localArea;

    public AreaBean(String id, String name, boolean localArea) {
        this.id = id;
        this.name = name;
        this.localArea = localArea;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isLocalArea() {
        return localArea;
    }
}
