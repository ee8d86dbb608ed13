// Stand-in for the host's update command: runs each pending changeset's SQL and records it in DATABASECHANGELOG.
package liquibase.command.core;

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
import liquibase.changelog.visitor.DefaultChangeExecListener;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.ChangeSetSelection;
import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import com.datical.liquibase.ext.reports.FileSystemReportWriter;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.logging.Logger;
import liquibase.logging.mdc.MdcManager;
import liquibase.logging.mdc.customobjects.UpdateSummary;
import liquibase.report.UpdateReportParameters;
import liquibase.statement.core.RawParameterizedSqlStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class UpdateCommandStep extends AbstractCommandStep {

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"update"}};
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return List.of(Database.class, DatabaseChangeLog.class, ReportCommandArguments.class);
    }

    /**
     * Changesets that pass the context, label and dbms filters and are not in the history run in
     * file order, each in its own transaction; the first failure stops the update. The listener is
     * the "defaultChangeExecListener" result and the ChangeExecListener dependency; it passes every
     * call on to the contributed listeners. One "rowsAffected" counter stays in scope for the run.
     * The changesets that did not run are the "updateReport" result (after a failure: "Update
     * operation failed"), and the HTML report is written when reports are on.
     */
    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        Database database = (Database) scope.getDependency(Database.class);
        DatabaseChangeLog changeLog = (DatabaseChangeLog) scope.getDependency(DatabaseChangeLog.class);
        ChangeLogParameters parameters = (ChangeLogParameters) scope.getDependency(ChangeLogParameters.class);
        DefaultChangeExecListener listener = ChangeSetRunSupport.listener(resultsBuilder);
        Scope.child(Map.of(Scope.Attr.database.name(), database, "rowsAffected", new AtomicInteger()),
                () -> update(database, changeLog, parameters, listener, resultsBuilder));
    }

    private void update(Database database, DatabaseChangeLog changeLog, ChangeLogParameters parameters,
                        DefaultChangeExecListener listener, CommandResultsBuilder resultsBuilder) throws Exception {
        Logger log = Scope.getCurrentScope().getLog(getClass());
        MdcManager mdc = Scope.getCurrentScope().getMdcManager();
        ChangeLogHistoryService history = Scope.getCurrentScope().getSingleton(ChangeLogHistoryServiceFactory.class)
                .getChangeLogService(database);
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        int[] counts = new int[3];
        List<ChangeSetFilter> filters = ChangeSetSelection.filters(database, parameters);
        List<RanChangeSet> ran = List.of();
        boolean success = false;
        AtomicBoolean createdHistoryTable = new AtomicBoolean();
        // This stub takes no DATABASECHANGELOGLOCK lock. Public Liquibase waits for that lock and
        // holds it for the whole update.
        try {
            history.init();
            ran = history.getRanChangeSets();
            List<RanChangeSet> ranBefore = ran;
            ChangeLogIterator iterator = new ChangeLogIterator(changeLog, filters.toArray(new ChangeSetFilter[0]));
            iterator.run((changeSet, visitedChangeLog, visitedDatabase) -> {
                // A match here compares only id, author and path, so the stub skips every
                // changeset already in the history. Public Liquibase also checks stored checksums
                // and fails on a mismatch, and it reruns runAlways and changed runOnChange
                // changesets.
                if (ranBefore.stream().anyMatch(changeSet::isSameAs)) {
                    counts[1]++;
                    return;
                }
                runChangeSet(changeSet, changeLog, database, executor, history, listener, log, mdc,
                        resultsBuilder.getCommandScope(), createdHistoryTable);
                counts[2]++;
            }, new RuntimeEnvironment(database, parameters.getContexts(), parameters.getLabels()));
            success = true;
        } finally {
            counts[0] = (int) changeLog.getChangeSets().stream()
                    .filter(changeSet -> !filters.stream().allMatch(filter -> filter.accepts(changeSet))).count();
            history.reset();
            List<ChangeSet> handled = new ArrayList<>(listener.getDeployedChangeSets());
            handled.addAll(listener.getFailedChangeSets());
            UpdateReportParameters report = ChangeSetSelection.report(changeLog, ran, filters, handled, "Update operation failed");
            resultsBuilder.addResult("updateReport", report);
            FileSystemReportWriter.writeOperationReport(resultsBuilder.getCommandScope(), success,
                    Map.of("Deployed", listener.getDeployedChangeSets(), "Failed", listener.getFailedChangeSets()), report);
            int failed = listener.getFailedChangeSets().size();
            Map<String, Integer> skipped = new LinkedHashMap<>();
            skipped.put("filtered", counts[0]);
            UpdateSummary summary = new UpdateSummary(counts[2], counts[1], failed, skipped);
            mdc.put("updateSummary", summary);
            resultsBuilder.addResult("updateSummary", summary);
            log.info("UPDATE SUMMARY: run " + counts[2] + ", previously run " + counts[1] + ", failed " + failed
                    + ", filtered out " + counts[0]);
            mdc.remove("updateSummary");
        }
        log.info("Update command completed successfully.");
    }

    private void runChangeSet(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, Executor executor,
                              ChangeLogHistoryService history, DefaultChangeExecListener listener, Logger log,
                              MdcManager mdc, CommandScope scope, AtomicBoolean createdHistoryTable) throws LiquibaseException {
        mdc.put("changesetId", changeSet.getId());
        mdc.put("changesetAuthor", changeSet.getAuthor());
        mdc.put("changesetFilepath", changeSet.getFilePath());
        listener.willRun(changeSet, changeLog, database, ChangeSet.RunStatus.NOT_RAN);
        long start = System.currentTimeMillis();
        try {
            try {
                for (String sql : changeSet.getSqlStatements()) {
                    executor.execute(new RawParameterizedSqlStatement(sql));
                }
                history.setExecType(changeSet, ChangeSet.ExecType.EXECUTED);
                database.commit();
            } catch (Exception e) {
                changeSet.setExecutionMilliseconds(System.currentTimeMillis() - start);
                database.rollback();
                changeSet.setErrorMsg(e.getMessage());
                mdc.put("changesetOutcome", "failed");
                log.severe("ChangeSet " + changeSet + " failed: " + e.getMessage(), e);
                listener.runFailed(changeSet, changeLog, database, e);
                ChangeSetRunSupport.recordHistory(changeSet, database, "fail", scope, createdHistoryTable);
                throw new CommandExecutionException("Migration failed for changeset " + changeSet + ": " + e.getMessage());
            }
            changeSet.setExecutionMilliseconds(System.currentTimeMillis() - start);
            mdc.put("changesetOutcome", "executed");
            log.info("ChangeSet " + changeSet + " ran successfully in " + changeSet.getExecutionMilliseconds() + "ms");
            listener.ran(changeSet, changeLog, database, ChangeSet.ExecType.EXECUTED);
            ChangeSetRunSupport.recordHistory(changeSet, database, "success", scope, createdHistoryTable);
        } finally {
            for (String key : List.of("changesetId", "changesetAuthor", "changesetFilepath", "changesetOutcome")) {
                mdc.remove(key);
            }
        }
    }
}
