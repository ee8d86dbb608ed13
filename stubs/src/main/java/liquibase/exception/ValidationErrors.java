// Stand-in for the host's validation result: the error messages a change or changeset collects.
package liquibase.exception;

import liquibase.database.Database;

import java.util.ArrayList;
import java.util.List;

public class ValidationErrors {

    private final List<String> errorMessages = new ArrayList<>();

    public void addError(String message) {
        errorMessages.add(message);
    }

    public boolean hasErrors() {
        return !errorMessages.isEmpty();
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    /** A set value is an error on the databases named, or on every database when none is named. */
    @SafeVarargs
    public final void checkDisallowedField(String field, Object value, Database database,
                                           Class<? extends Database>... disallowedOn) {
        if (value == null) {
            return;
        }
        boolean disallowed = disallowedOn.length == 0;
        for (Class<? extends Database> type : disallowedOn) {
            disallowed |= type.isInstance(database);
        }
        if (disallowed) {
            addError(field + " is not allowed on " + (database == null ? "this database" : database.getShortName()));
        }
    }
}
