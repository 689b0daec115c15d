/*
 * Declares one method that returns a configuration object of type V_2.
 */
package app.callbacks;

import F.V_2;

public interface ConfigProvider<T> {
    V_2 getConfig();
}
