// Stand-in for the host's database-type filter: a changeset with "dbms:" runs only on those databases.
package liquibase.changelog.filter;

import liquibase.changelog.ChangeSet;
import liquibase.database.Database;

import java.util.Arrays;

public class DbmsChangeSetFilter implements ChangeSetFilter {

    private final Database database;

    public DbmsChangeSetFilter(Database database) {
        this.database = database;
    }

    @Override
    public boolean accepts(ChangeSet changeSet) {
        // No "!" negation or "all"/"none" here, unlike Liquibase.
        return changeSet.getDbms() == null
                || Arrays.stream(changeSet.getDbms().split(",")).anyMatch(d -> d.trim().equalsIgnoreCase(database.getShortName()));
    }
}
