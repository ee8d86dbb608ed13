// Stand-in for the host's changelog-sync command: records every pending changeset in DATABASECHANGELOG without running it.
package liquibase.command.core;

import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import com.datical.liquibase.ext.reports.FileSystemReportWriter;
import liquibase.RuntimeEnvironment;
import liquibase.Scope;
import liquibase.changelog.ChangeLogHistoryService;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.changelog.ChangeLogIterator;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.changelog.filter.ChangeSetFilter;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.ChangeSetSelection;
import liquibase.database.Database;
import liquibase.exception.LiquibaseException;
import liquibase.logging.Logger;
import liquibase.report.UpdateReportParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChangelogSyncCommandStep extends AbstractCommandStep {

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"changelogSync"}};
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return List.of(Database.class, DatabaseChangeLog.class, ReportCommandArguments.class);
    }

    /** A further filter bounding the changesets to mark (after the context, label, dbms and ignore ones); none here. */
    protected ChangeSetFilter boundFilter(CommandScope scope, List<RanChangeSet> ran) throws LiquibaseException {
        return null;
    }

    /** How many pending changesets to mark at most. */
    protected int limit() {
        return Integer.MAX_VALUE;
    }

    /**
     * Pending changesets that pass the filters are recorded as MARK_RAN in file order, in one
     * transaction. No changeset listener is involved. The changesets left pending are the
     * "updateReport" result, and the HTML report is written when reports are on.
     */
    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        Database database = (Database) scope.getDependency(Database.class);
        DatabaseChangeLog changeLog = (DatabaseChangeLog) scope.getDependency(DatabaseChangeLog.class);
        ChangeLogParameters parameters = (ChangeLogParameters) scope.getDependency(ChangeLogParameters.class);
        Scope.child(Scope.Attr.database, database, () -> sync(scope, database, changeLog, parameters, resultsBuilder));
    }

    private void sync(CommandScope scope, Database database, DatabaseChangeLog changeLog, ChangeLogParameters parameters,
                      CommandResultsBuilder resultsBuilder) throws Exception {
        Logger log = Scope.getCurrentScope().getLog(getClass());
        ChangeLogHistoryService history = Scope.getCurrentScope().getSingleton(ChangeLogHistoryServiceFactory.class)
                .getChangeLogService(database);
        List<ChangeSetFilter> filters = ChangeSetSelection.filters(database, parameters);
        List<RanChangeSet> ran = List.of();
        List<ChangeSet> marked = new ArrayList<>();
        boolean success = false;
        // No database lock is taken here. The library's changelog-sync waits for the changelog
        // lock before marking changesets and releases it afterwards.
        try {
            history.init();
            ran = history.getRanChangeSets();
            List<RanChangeSet> ranBefore = ran;
            List<ChangeSetFilter> all = new ArrayList<>(filters);
            ChangeSetFilter bound = boundFilter(scope, ran);
            if (bound != null) {
                all.add(0, bound);
            }
            new ChangeLogIterator(changeLog, all.toArray(new ChangeSetFilter[0])).run((changeSet, visitedChangeLog, db) -> {
                if (marked.size() < limit() && ranBefore.stream().noneMatch(changeSet::isSameAs)) {
                    history.setExecType(changeSet, ChangeSet.ExecType.MARK_RAN);
                    marked.add(changeSet);
                    log.info("Marked changeset " + changeSet + " as ran");
                }
            }, new RuntimeEnvironment(database, parameters.getContexts(), parameters.getLabels()));
            database.commit();
            success = true;
            log.info(marked.size() + " changeset(s) marked as ran");
        } catch (Exception e) {
            database.rollback();
            marked.clear();
            throw e;
        } finally {
            history.reset();
            UpdateReportParameters report = ChangeSetSelection.report(changeLog, ran, filters, marked,
                    success ? "Not selected by " + String.join(" ", scope.getCommand().getName()) : "Operation failed");
            resultsBuilder.addResult("updateReport", report);
            FileSystemReportWriter.writeOperationReport(scope, success, Map.of("Marked as ran", marked), report);
        }
    }
}
