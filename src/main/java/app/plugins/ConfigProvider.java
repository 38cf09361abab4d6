/*
 * Single-method interface through which a component supplies its Config.
 */
package app.plugins;

import config.Config;

public interface ConfigProvider {
    Config getConfig();
}
