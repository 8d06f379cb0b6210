/*
 * Package-private holder for an app's name, image URL and package name. The constructor sets all
 * three and each has a getter. The fields are not final and are visible in the package.
 */
package com.elrerel.ufo.theme.go.locker.types;

class InHouseAdAppDetail {
    String appName,
            imageURL,
            packageName;

    public InHouseAdAppDetail(String appName, String imageURL, String packageName) {
        this.appName = appName;
        this.imageURL = imageURL;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPackageName() {
        return packageName;
    }
}
