package com.welretia.sdk;

import java.util.Properties;

/**
 * The channel settings that the game supplies.
 */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    /**
     * Null for an absent key.
     */
    public String getString(String key) {
        return properties.getProperty(key);
    }

    /**
     * False for an absent key.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(properties.getProperty(key));
    }
}
