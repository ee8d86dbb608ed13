// Stand-in for the host's command argument definition.
package liquibase.command;

import liquibase.configuration.ConfigurationValueObfuscator;

/**
 * Options are set on the definition itself; in Liquibase a builder from CommandBuilder sets them
 * and then registers the argument.
 */
public class CommandArgumentDefinition<T> {

    private final String name;
    private final Class<T> dataType;
    private String description;
    private boolean required;
    private boolean hidden;
    private T defaultValue;
    private ConfigurationValueObfuscator<T> valueObfuscator;

    public CommandArgumentDefinition(String name, Class<T> dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public CommandArgumentDefinition<T> description(String description) {
        this.description = description;
        return this;
    }

    public CommandArgumentDefinition<T> required() {
        this.required = true;
        return this;
    }

    public CommandArgumentDefinition<T> hidden() {
        this.hidden = true;
        return this;
    }

    public CommandArgumentDefinition<T> defaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public CommandArgumentDefinition<T> setValueObfuscator(ConfigurationValueObfuscator<T> valueObfuscator) {
        this.valueObfuscator = valueObfuscator;
        return this;
    }

    public String getName() {
        return name;
    }

    public Class<T> getDataType() {
        return dataType;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean getHidden() {
        return hidden;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public ConfigurationValueObfuscator<T> getValueObfuscator() {
        return valueObfuscator;
    }
}
