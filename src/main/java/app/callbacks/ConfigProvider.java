package app.callbacks;

import app.config.ConfigValues;

/**
 * T is not used by getConfig.
 */
public interface ConfigProvider<T> {
    ConfigValues getConfig();
}
