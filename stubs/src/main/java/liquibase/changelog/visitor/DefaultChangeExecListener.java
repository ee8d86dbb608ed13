// Stand-in for the host's default listener: keeps the deployed, failed and rolled-back changesets and passes every call on.
package liquibase.changelog.visitor;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.database.Database;

import java.util.ArrayList;
import java.util.List;

public class DefaultChangeExecListener implements ChangeExecListener {

    private final List<ChangeExecListener> listeners;
    private final List<ChangeSet> deployed = new ArrayList<>();
    private final List<ChangeSet> failed = new ArrayList<>();
    private final List<ChangeSet> rolledBack = new ArrayList<>();
    private final List<ChangeSet> failedRollback = new ArrayList<>();

    public DefaultChangeExecListener(List<ChangeExecListener> listeners) {
        this.listeners = listeners;
    }

    public List<ChangeSet> getDeployedChangeSets() {
        return deployed;
    }

    public List<ChangeSet> getFailedChangeSets() {
        return failed;
    }

    public List<ChangeSet> getRolledBackChangeSets() {
        return rolledBack;
    }

    public List<ChangeSet> getFailedRollbackChangeSets() {
        return failedRollback;
    }

    @Override
    public void willRun(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, ChangeSet.RunStatus runStatus) {
        listeners.forEach(l -> l.willRun(changeSet, changeLog, database, runStatus));
    }

    @Override
    public void ran(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, ChangeSet.ExecType execType) {
        if (execType == ChangeSet.ExecType.EXECUTED || execType == ChangeSet.ExecType.RERAN) {
            deployed.add(changeSet);
        }
        listeners.forEach(l -> l.ran(changeSet, changeLog, database, execType));
    }

    @Override
    public void runFailed(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, Exception exception) {
        failed.add(changeSet);
        listeners.forEach(l -> l.runFailed(changeSet, changeLog, database, exception));
    }

    @Override
    public void willRollback(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database) {
        listeners.forEach(l -> l.willRollback(changeSet, changeLog, database));
    }

    @Override
    public void rolledBack(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database) {
        rolledBack.add(changeSet);
        listeners.forEach(l -> l.rolledBack(changeSet, changeLog, database));
    }

    @Override
    public void rollbackFailed(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, Exception exception) {
        failedRollback.add(changeSet);
        listeners.forEach(l -> l.rollbackFailed(changeSet, changeLog, database, exception));
    }

    @Override
    public String toString() {
        return "deployed " + deployed.size() + ", failed " + failed.size() + ", rolled back " + rolledBack.size();
    }
}
