// Stand-in for the host's dbms lists: comma-separated database short names, "!name" excludes, "all" matches any.
package liquibase.database;

import liquibase.exception.ValidationErrors;

public final class DatabaseList {

    private DatabaseList() {
    }

    /** An error for each entry that is not a name (optionally after "!"). */
    public static void validateDefinitions(String definition, ValidationErrors errors) {
        for (String entry : definition.split(",", -1)) {
            if (!entry.trim().matches("!?\\w+")) {
                errors.addError("Invalid dbms entry '" + entry.trim() + "' in '" + definition + "'");
            }
        }
    }

    /** Whether the list names the database; an empty list gives returnValueIfEmpty, a list of exclusions only matches the rest. */
    public static boolean definitionMatches(String definition, Database database, boolean returnValueIfEmpty) {
        if (definition == null || definition.isBlank()) {
            return returnValueIfEmpty;
        }
        boolean onlyExclusions = true;
        for (String entry : definition.split(",")) {
            String name = entry.trim();
            if (name.startsWith("!")) {
                if (name.substring(1).equalsIgnoreCase(database.getShortName())) {
                    return false;
                }
            } else if (name.equalsIgnoreCase("all") || name.equalsIgnoreCase(database.getShortName())) {
                return true;
            } else {
                onlyExclusions = false;
            }
        }
        return onlyExclusions;
    }
}
