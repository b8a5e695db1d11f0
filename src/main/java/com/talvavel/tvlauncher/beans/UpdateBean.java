/*
 * Holds one update entry's app name, version name and version code, all as plain strings filled
 * through the setters.
 */
package com.talvavel.tvlauncher.beans;

/**
 * One APP entry of an update XML, as SaxHelper reads it.
 */
public class UpdateBean {
    private String name;
    private String version_name;
    /**
     * Kept as text, so comparing codes as numbers needs parsing by the caller.
     */
    private String version_code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
