/*
 * Serializable drawer entry of public string fields plus a nullable Boolean collapsible flag.
 */
package com.wellarex.nypost.models;

import java.io.Serializable;

public class DrawerItem implements Serializable {

    public String group;
    public String id;
    public String screenId;
    public String name;
    public Boolean collapsible;
    public String theater;
}
