// Stand-in for the host's object differences: the differing fields of one object found in both databases.
package liquibase.diff;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObjectDifferences {

    private final List<Difference> differences = new ArrayList<>();

    /** Records the field when the two values differ. */
    public void compare(String field, Object referenceValue, Object comparedValue) {
        if (!Objects.equals(referenceValue, comparedValue)) {
            differences.add(new Difference(field, referenceValue, comparedValue));
        }
    }

    public List<Difference> getDifferences() {
        return differences;
    }

    public boolean hasDifferences() {
        return !differences.isEmpty();
    }

    @Override
    public String toString() {
        return differences.toString();
    }
}
