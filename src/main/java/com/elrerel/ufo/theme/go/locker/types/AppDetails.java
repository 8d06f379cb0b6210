/*
 * Mutable holder for one app entry's text fields, filled from JSON by the download task and read
 * by the list adapter.
 */
package com.elrerel.ufo.theme.go.locker.types;

public class AppDetails {
    /**
     * The fields are package-private and stay null until their setter is called.
     */
    String appName,
            packageName,
            iconImageName,
            price,
            desc;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconImageName(String iconImageName) {
        this.iconImageName = iconImageName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
