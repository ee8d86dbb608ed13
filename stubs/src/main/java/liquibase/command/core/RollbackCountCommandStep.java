// Stand-in for the host's rollback-count command: undoes the last N ran changesets with their "--rollback" SQL.
package liquibase.command.core;

import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import com.datical.liquibase.ext.reports.FileSystemReportWriter;
import liquibase.Scope;
import liquibase.changelog.ChangeLogHistoryService;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.changelog.visitor.DefaultChangeExecListener;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.exception.CommandExecutionException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.report.UpdateReportParameters;
import liquibase.statement.core.RawParameterizedSqlStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RollbackCountCommandStep extends AbstractCommandStep {

    public static final CommandArgumentDefinition<Integer> COUNT_ARG =
            new CommandArgumentDefinition<>("count", Integer.class).required().description("Number of changesets to roll back");

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"rollbackCount"}};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(COUNT_ARG);
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return List.of(Database.class, DatabaseChangeLog.class, ReportCommandArguments.class);
    }

    /**
     * The last N history rows, newest first: each one's rollback SQL runs through the executor, the
     * row leaves the history, and the transaction commits; the first failure stops the command.
     * The "updateReport" result is empty (nothing is pending), and the HTML report is written when
     * reports are on.
     */
    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        Database database = (Database) scope.getDependency(Database.class);
        DatabaseChangeLog changeLog = (DatabaseChangeLog) scope.getDependency(DatabaseChangeLog.class);
        DefaultChangeExecListener listener = ChangeSetRunSupport.listener(resultsBuilder);
        Scope.child(Scope.Attr.database, database, () -> rollback(scope, database, changeLog, listener, resultsBuilder));
    }

    private void rollback(CommandScope scope, Database database, DatabaseChangeLog changeLog,
                          DefaultChangeExecListener listener, CommandResultsBuilder resultsBuilder) throws Exception {
        ChangeLogHistoryService history = Scope.getCurrentScope().getSingleton(ChangeLogHistoryServiceFactory.class)
                .getChangeLogService(database);
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        AtomicBoolean createdHistoryTable = new AtomicBoolean();
        boolean success = false;
        // This stub takes no DATABASECHANGELOGLOCK lock. Public Liquibase waits for that lock and
        // holds it for the whole rollback.
        try {
            history.init();
            List<RanChangeSet> ran = new ArrayList<>(history.getRanChangeSets());
            Collections.reverse(ran);
            for (RanChangeSet row : ran.subList(0, Math.min(scope.getArgumentValue(COUNT_ARG), ran.size()))) {
                ChangeSet changeSet = changeLog.getChangeSet(row);
                if (changeSet == null) {
                    throw new CommandExecutionException("Changeset " + row + " is not in the changelog");
                }
                listener.willRollback(changeSet, changeLog, database);
                long start = System.currentTimeMillis();
                try {
                    if (changeSet.getRollbackStatements().isEmpty()) {
                        throw new CommandExecutionException("No --rollback SQL for changeset " + changeSet);
                    }
                    for (String sql : changeSet.getRollbackStatements()) {
                        executor.execute(new RawParameterizedSqlStatement(sql));
                    }
                    history.removeFromHistory(changeSet);
                    database.commit();
                    changeSet.setExecutionMilliseconds(System.currentTimeMillis() - start);
                } catch (Exception e) {
                    changeSet.setExecutionMilliseconds(System.currentTimeMillis() - start);
                    database.rollback();
                    changeSet.setErrorMsg(e.getMessage());
                    listener.rollbackFailed(changeSet, changeLog, database, e);
                    ChangeSetRunSupport.recordHistory(changeSet, database, "fail", scope, createdHistoryTable);
                    throw new CommandExecutionException("Rollback failed for changeset " + changeSet + ": " + e.getMessage());
                }
                Scope.getCurrentScope().getLog(getClass()).info("Rolled back changeset " + changeSet);
                listener.rolledBack(changeSet, changeLog, database);
                ChangeSetRunSupport.recordHistory(changeSet, database, "success", scope, createdHistoryTable);
            }
            success = true;
        } finally {
            history.reset();
            UpdateReportParameters report = new UpdateReportParameters();
            resultsBuilder.addResult("updateReport", report);
            FileSystemReportWriter.writeOperationReport(scope, success, Map.of("Rolled back",
                    listener.getRolledBackChangeSets(), "Rollback failed", listener.getFailedRollbackChangeSets()), report);
        }
    }
}
