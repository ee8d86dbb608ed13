// Stand-in for the host's configuration definition: a typed key with aliases, default, description, hidden flag and obfuscator.
package liquibase.configuration;

import liquibase.Scope;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationDefinition<T> {

    private final String key;
    private final Class<T> type;
    private final List<String> aliasKeys;
    private final T defaultValue;
    private final String description;
    private final boolean hidden;
    private final ConfigurationValueObfuscator<T> obfuscator;

    private ConfigurationDefinition(Building<T> building) {
        this.key = building.key;
        this.type = building.type;
        this.aliasKeys = List.copyOf(building.aliasKeys);
        this.defaultValue = building.defaultValue;
        this.description = building.description;
        this.hidden = building.hidden;
        this.obfuscator = building.obfuscator;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHidden() {
        return hidden;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    /** The value under the key or, failing that, an alias; the default when none is set. */
    public ConfiguredValue<T> getCurrentConfiguredValue() {
        List<String> keys = new ArrayList<>();
        keys.add(key);
        keys.addAll(aliasKeys);
        ConfiguredValue<T> value = Scope.getCurrentScope().getSingleton(LiquibaseConfiguration.class)
                .getCurrentConfiguredValue(ConfigurationValueConverter.forType(type), obfuscator,
                        keys.toArray(new String[0]));
        if (value.found() || defaultValue == null) {
            return value;
        }
        return ConfiguredValue.ofDefault(key, defaultValue, obfuscator);
    }

    public T getCurrentValue() {
        return getCurrentConfiguredValue().getValue();
    }

    public static class Builder {

        private final String keyPrefix;

        public Builder(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        public <T> Building<T> define(String key, Class<T> type) {
            return new Building<>(keyPrefix + "." + key, type);
        }
    }

    public static class Building<T> {

        private final String key;
        private final Class<T> type;
        private final List<String> aliasKeys = new ArrayList<>();
        private T defaultValue;
        private String description;
        private boolean hidden;
        private ConfigurationValueObfuscator<T> obfuscator;

        private Building(String key, Class<T> type) {
            this.key = key;
            this.type = type;
        }

        public Building<T> addAliasKey(String alias) {
            aliasKeys.add(alias);
            return this;
        }

        public Building<T> setDescription(String description) {
            this.description = description;
            return this;
        }

        public Building<T> setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Building<T> setValueObfuscator(ConfigurationValueObfuscator<T> obfuscator) {
            this.obfuscator = obfuscator;
            return this;
        }

        public Building<T> setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public ConfigurationDefinition<T> build() {
            ConfigurationDefinition<T> definition = new ConfigurationDefinition<>(this);
            Scope.getCurrentScope().getSingleton(LiquibaseConfiguration.class).register(definition);
            return definition;
        }
    }
}
