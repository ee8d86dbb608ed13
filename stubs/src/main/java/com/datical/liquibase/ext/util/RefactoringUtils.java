// Stand-in for the host's commercial change helpers: validation of a change on a database it may not support.
package com.datical.liquibase.ext.util;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.change.ChangeFactory;
import liquibase.database.Database;
import liquibase.exception.ValidationErrors;

public final class RefactoringUtils {

    private RefactoringUtils() {
    }

    /** An error when the change does not support the database, else no errors. */
    public static ValidationErrors createValidationErrors(Database database, Change change) {
        ValidationErrors errors = new ValidationErrors();
        if (!change.supports(database)) {
            String name = Scope.getCurrentScope().getSingleton(ChangeFactory.class).getChangeMetaData(change).getName();
            errors.addError(name + " is not supported on " + database.getShortName());
        }
        return errors;
    }
}
