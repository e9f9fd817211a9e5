// Stand-in for Brightcove's com.brightcove.player.analytics.Analytics: holds the account; sends nothing.
package com.brightcove.player.analytics;

public class Analytics {

    private String account;

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
