/*
 * Adds int fields minAndroidVersion, minAndroidTabletVersion and index to DrawerItem, each bound
 * by Gson to the JSON key of the same name.
 */
package com.wellarex.nypost.models;

import com.google.gson.annotations.SerializedName;

public class NewDrawerItem extends DrawerItem {

    @SerializedName("minAndroidVersion")
    public int minAndroidVersion;
    @SerializedName("minAndroidTabletVersion")
    public int minAndroidTabletVersion;
    @SerializedName("index")
    public int index;
}
