/*
 * Holds a flag, a name and a limit, all final and set once by the constructor.
 */
package app.ads.config;

public final class ConfigOptions {
    public final boolean enabled;
    public final String name;
    public final int limit;

    public ConfigOptions(boolean enabled, String name, int limit) {
        this.enabled = enabled;
        this.name = name;
        this.limit = limit;
    }
}
