/*
 * Holds ConfigOptions, which default to (false, null, 3), plus a provider that starts null.
 */
package app.ads;

import app.ads.config.ConfigOptions;

public final class ConfigHolder {

    public ConfigOptions options;
    public d.c.d.q.f_2 provider;

    public ConfigHolder() {
        options = new ConfigOptions(false, null, 3);
    }

}
