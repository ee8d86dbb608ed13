// Stand-in for the host's changelog walk: hands every changeset that passes all filters to a visitor.
package liquibase.changelog;

import liquibase.RuntimeEnvironment;
import liquibase.changelog.filter.ChangeSetFilter;
import liquibase.changelog.visitor.ChangeSetVisitor;
import liquibase.exception.LiquibaseException;

import java.util.List;

public class ChangeLogIterator {

    private final DatabaseChangeLog changeLog;
    private final List<ChangeSetFilter> filters;

    public ChangeLogIterator(DatabaseChangeLog changeLog, ChangeSetFilter... filters) {
        this.changeLog = changeLog;
        this.filters = List.of(filters);
    }

    public void run(ChangeSetVisitor visitor, RuntimeEnvironment env) throws LiquibaseException {
        // Always walks in file order; Liquibase reverses the list for visitors whose direction is
        // REVERSE.
        for (ChangeSet changeSet : changeLog.getChangeSets()) {
            if (filters.stream().allMatch(filter -> filter.accepts(changeSet))) {
                visitor.visit(changeSet, changeLog, env.getTargetDatabase());
            }
        }
    }
}
