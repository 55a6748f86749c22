package com.telrerix.bean;

/**
 * A player's avatar URL and name, sent as JSON text in extraInfo.
 */
public class PlayerExtraInfoBean {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
