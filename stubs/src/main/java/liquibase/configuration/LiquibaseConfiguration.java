// Stand-in for the host's configuration service: settings from scope values, system properties and environment variables.
package liquibase.configuration;

import liquibase.Scope;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Looks each key up in the current scope, then in system properties, then in environment variables
 * (key "liquibase.platform.apiUrl" is read as LIQUIBASE_PLATFORM_API_URL); within one source the
 * keys are tried in the order given. Definitions register here when built.
 */
public class LiquibaseConfiguration {

    private final List<ConfigurationDefinition<?>> definitions = new ArrayList<>();

    public <T> ConfiguredValue<T> getCurrentConfiguredValue(ConfigurationValueConverter<T> converter,
                                                            ConfigurationValueObfuscator<T> obfuscator,
                                                            String... keys) {
        List<Function<String, ProvidedValue>> sources = List.of(
                key -> provided(key, Scope.getCurrentScope().get(key, Object.class), "Scoped value '" + key + "'"),
                key -> provided(key, System.getProperty(key), "System property '" + key + "'"),
                key -> provided(key, System.getenv(toEnvironmentName(key)),
                        "Environment variable '" + toEnvironmentName(key) + "'"));
        for (Function<String, ProvidedValue> source : sources) {
            for (String key : keys) {
                ProvidedValue found = key == null ? null : source.apply(key);
                if (found != null) {
                    return new ConfiguredValue<>(converter.convert(found.getValue()), found, false, obfuscator);
                }
            }
        }
        return new ConfiguredValue<>(null, null, false, obfuscator);
    }

    private static ProvidedValue provided(String key, Object value, String description) {
        return value == null ? null : new ProvidedValue(key, value, description);
    }

    /** liquibase.platform.outputMode becomes LIQUIBASE_PLATFORM_OUTPUT_MODE. */
    public static String toEnvironmentName(String key) {
        return key.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("[.-]", "_").toUpperCase(Locale.ROOT);
    }

    synchronized void register(ConfigurationDefinition<?> definition) {
        definitions.add(definition);
    }

    /** Every definition, after loading the registered configuration classes (their static blocks build them). */
    public List<ConfigurationDefinition<?>> getRegisteredDefinitions() {
        Scope.getCurrentScope().getServiceLocator().findInstances(AutoloadedConfigurations.class);
        synchronized (this) {
            return new ArrayList<>(definitions);
        }
    }
}
