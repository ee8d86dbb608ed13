// Stand-in for the host's change: one refactoring a changeset applies.
package liquibase.change;

import liquibase.database.Database;
import liquibase.exception.ValidationErrors;

public interface Change {

    default boolean supports(Database database) {
        return true;
    }

    default ValidationErrors validate(Database database) {
        return new ValidationErrors();
    }
}
