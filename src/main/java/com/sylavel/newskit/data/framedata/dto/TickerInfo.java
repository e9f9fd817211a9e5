package com.sylavel.newskit.data.framedata.dto;

/**
 * The current value of one market ticker and the colour to show it in.
 */
public class TickerInfo {
    private final String value;
    private final String market;
    private final int color;

    public TickerInfo(String value, String market, int color) {
        this.value = value;
        this.market = market;
        this.color = color;
    }

    public String getValue() {
        return value;
    }

    public String getMarket() {
        return market;
    }

    public int getColor() {
        return color;
    }
}
