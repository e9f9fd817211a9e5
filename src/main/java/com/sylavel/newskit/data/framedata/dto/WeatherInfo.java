/*
 * An immutable holder of three strings for one place's weather: location, temperature and
 * condition. Each is set once in the constructor and exposed through a getter.
 */
package com.sylavel.newskit.data.framedata.dto;

/**
 * The current weather at one location.
 */
public class WeatherInfo {
    private final String location;
    private final String temperature;
    private final String condition;

    public WeatherInfo(String location, String temperature, String condition) {
        this.location = location;
        this.temperature = temperature;
        this.condition = condition;
    }

    public String getLocation() {
        return location;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getCondition() {
        return condition;
    }
}
