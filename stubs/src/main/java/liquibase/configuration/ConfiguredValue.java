// Stand-in for the host's configured value: the resolved value, its source and whether it is the default.
package liquibase.configuration;

public class ConfiguredValue<T> {

    private final T value;
    private final ProvidedValue providedValue;
    private final boolean defaultValueUsed;
    private final ConfigurationValueObfuscator<T> obfuscator;

    public ConfiguredValue(T value, ProvidedValue providedValue, boolean defaultValueUsed,
                           ConfigurationValueObfuscator<T> obfuscator) {
        this.value = value;
        this.providedValue = providedValue;
        this.defaultValueUsed = defaultValueUsed;
        this.obfuscator = obfuscator;
    }

    public static <T> ConfiguredValue<T> ofDefault(String key, T defaultValue, ConfigurationValueObfuscator<T> obfuscator) {
        return new ConfiguredValue<>(defaultValue, new ProvidedValue(key, defaultValue, "Default value"), true, obfuscator);
    }

    public T getValue() {
        return value;
    }

    /** The value as it may be shown: obfuscated when the setting has an obfuscator. */
    public T getValueObfuscated() {
        return obfuscator == null ? value : obfuscator.obfuscate(value);
    }

    public boolean found() {
        return providedValue != null;
    }

    public boolean wasDefaultValueUsed() {
        return defaultValueUsed;
    }

    public ProvidedValue getProvidedValue() {
        return providedValue;
    }
}
