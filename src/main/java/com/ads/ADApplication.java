/*
 * Loads the sdk.properties asset into a process-wide table when the app starts, then initialises
 * SDKManager and AdManger with the application; getPropertie reads that table.
 */
package com.ads;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ADApplication extends Application {
    /**
     * Static, so getPropertie works without an instance; it is filled once in onCreate.
     */
    private static final Properties properties = new Properties();

    @Override
    public void onCreate() {
        super.onCreate();
        // If the asset is missing or unreadable, the error is only printed and the table stays
        // empty, yet both inits below still run.
        try (InputStream in = getAssets().open("sdk.properties")) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after loading, so settings are already readable here.
        SDKManager.initSDK(this);
        AdManger.initSDK(this);
    }

    public static String getPropertie(String key) {
        // Gives null for a key the asset lacks.
        return properties.getProperty(key);
    }
}
