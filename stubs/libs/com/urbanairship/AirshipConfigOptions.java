// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions: the app key read from
// assets/airshipconfig.properties when the app ships one.
package com.urbanairship;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class AirshipConfigOptions {

    public final String appKey;

    private AirshipConfigOptions(String appKey) {
        this.appKey = appKey;
    }

    static AirshipConfigOptions fromAssets(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("airshipconfig.properties")) {
            properties.load(in);
        } catch (Exception e) {
            Logger.debug("No airshipconfig.properties: %s", e.getMessage());
        }
        // Only the appKey and productionAppKey properties are read here, with appKey preferred.
        // The real Airship config also reads developmentAppKey and picks between the keys by
        // inProduction, among many other settings.
        return new AirshipConfigOptions(properties.getProperty("appKey", properties.getProperty("productionAppKey")));
    }
}
