// Stand-in for the host's collecting visitor.
package liquibase.changelog.visitor;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.database.Database;

import java.util.ArrayList;
import java.util.List;

public class ListVisitor implements ChangeSetVisitor {

    private final List<ChangeSet> seenChangeSets = new ArrayList<>();

    @Override
    public void visit(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database) {
        seenChangeSets.add(changeSet);
    }

    public List<ChangeSet> getSeenChangeSets() {
        return seenChangeSets;
    }
}
