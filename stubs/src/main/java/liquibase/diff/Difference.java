// Stand-in for the host's difference: one field whose value differs between the two databases.
package liquibase.diff;

public class Difference {

    private final String field;
    private final Object referenceValue;
    private final Object comparedValue;

    public Difference(String field, Object referenceValue, Object comparedValue) {
        this.field = field;
        this.referenceValue = referenceValue;
        this.comparedValue = comparedValue;
    }

    public String getField() {
        return field;
    }

    public Object getReferenceValue() {
        return referenceValue;
    }

    public Object getComparedValue() {
        return comparedValue;
    }

    @Override
    public String toString() {
        return field + ": " + referenceValue + " -> " + comparedValue;
    }
}
