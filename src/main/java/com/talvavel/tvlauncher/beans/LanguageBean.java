package com.talvavel.tvlauncher.beans;

/**
 * One language of R.xml.language_list: language code, name, country, and whether it is the
 * device's language.
 */
public class LanguageBean {
    private String id;
    private String name;
    private String country;
    private boolean localLanguage;

    public LanguageBean(String id, String name, String country, boolean localLanguage) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.localLanguage = localLanguage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public boolean isLocalLanguage() {
        return localLanguage;
    }
}
