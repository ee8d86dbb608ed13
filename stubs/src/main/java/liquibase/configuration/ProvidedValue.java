// Stand-in for the host's provided value: which key supplied a setting, and from where.
package liquibase.configuration;

public class ProvidedValue {

    private final String actualKey;
    private final Object value;
    private final String sourceDescription;

    public ProvidedValue(String actualKey, Object value, String sourceDescription) {
        this.actualKey = actualKey;
        this.value = value;
        this.sourceDescription = sourceDescription;
    }

    public String getActualKey() {
        return actualKey;
    }

    public Object getValue() {
        return value;
    }

    public String getSourceDescription() {
        return sourceDescription;
    }
}
