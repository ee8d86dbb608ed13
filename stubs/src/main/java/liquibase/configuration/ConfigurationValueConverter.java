// Stand-in for the host's value converter: turns a provided value (often text) into the setting's type.
package liquibase.configuration;

public interface ConfigurationValueConverter<T> {

    ConfigurationValueConverter<String> STRING = value -> value == null ? null : value.toString();

    T convert(Object value);

    /** String, Boolean ("true"/"false") and Integer; anything else must already have the type. */
    @SuppressWarnings("unchecked")
    static <T> ConfigurationValueConverter<T> forType(Class<T> type) {
        return value -> {
            if (value == null || type.isInstance(value)) {
                return type.cast(value);
            }
            String text = value.toString().trim();
            if (type == String.class) {
                return (T) value.toString();
            }
            if (type == Integer.class) {
                return (T) Integer.valueOf(text);
            }
            if (type == Boolean.class && (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))) {
                return (T) Boolean.valueOf(text);
            }
            throw new IllegalArgumentException("'" + text + "' is not a valid " + type.getSimpleName());
        };
    }
}
