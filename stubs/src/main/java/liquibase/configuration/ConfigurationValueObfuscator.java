// Stand-in for the host's value obfuscator: how a secret setting is shown.
package liquibase.configuration;

public interface ConfigurationValueObfuscator<T> {

    ConfigurationValueObfuscator<String> STANDARD = value -> value == null ? null : "*****";

    T obfuscate(T value);
}
