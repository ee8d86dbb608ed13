// Stand-in for the host's diff result: objects missing from, unexpected in, or changed in the compared database.
package liquibase.diff;

import liquibase.snapshot.DatabaseSnapshot;
import liquibase.structure.DatabaseObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DiffResult {

    private final DatabaseSnapshot referenceSnapshot;
    private final DatabaseSnapshot comparisonSnapshot;
    private final Set<DatabaseObject> missingObjects = new LinkedHashSet<>();
    private final Set<DatabaseObject> unexpectedObjects = new LinkedHashSet<>();
    private final Map<DatabaseObject, ObjectDifferences> changedObjects = new LinkedHashMap<>();

    public DiffResult(DatabaseSnapshot referenceSnapshot, DatabaseSnapshot comparisonSnapshot) {
        this.referenceSnapshot = referenceSnapshot;
        this.comparisonSnapshot = comparisonSnapshot;
    }

    public DatabaseSnapshot getReferenceSnapshot() {
        return referenceSnapshot;
    }

    public DatabaseSnapshot getComparisonSnapshot() {
        return comparisonSnapshot;
    }

    /** In the reference database only. */
    public Set<DatabaseObject> getMissingObjects() {
        return missingObjects;
    }

    /** In the compared database only. */
    public Set<DatabaseObject> getUnexpectedObjects() {
        return unexpectedObjects;
    }

    /** In both, with differing fields; keyed by the reference database's object. */
    public Map<DatabaseObject, ObjectDifferences> getChangedObjects() {
        return changedObjects;
    }

    public boolean areEqual() {
        return missingObjects.isEmpty() && unexpectedObjects.isEmpty() && changedObjects.isEmpty();
    }

    @Override
    public String toString() {
        return areEqual() ? "no differences"
                : "missing " + missingObjects + ", unexpected " + unexpectedObjects + ", changed " + changedObjects;
    }
}
