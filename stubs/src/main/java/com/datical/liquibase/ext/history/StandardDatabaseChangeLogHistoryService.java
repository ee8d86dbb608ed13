// Stand-in for the host's commercial history-of-changes service: one DATABASECHANGELOGHISTORY row per event, written at once.
package com.datical.liquibase.ext.history;

import com.datical.liquibase.ext.config.DatabaseChangelogHistoryConfiguration;
import com.datical.liquibase.ext.statement.InsertDatabaseChangeLogHistoryStatement;
import liquibase.ChecksumVersion;
import liquibase.Liquibase;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.datatype.DataTypeFactory;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.statement.core.RawParameterizedSqlStatement;

import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicBoolean;

public class StandardDatabaseChangeLogHistoryService implements DatabaseChangeLogHistoryService {

    @Override
    public int getPriority(Database database) {
        return 1;
    }

    /** Creates the table when createdTable is not set and the table is missing, then inserts the row. */
    @Override
    public void insertHistoryEntry(ChangeSet changeSet, Database database, String outcome, CommandScope commandScope,
                                   AtomicBoolean createdTable) throws LiquibaseException {
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        String table = DatabaseChangelogHistoryConfiguration.getTableName(database);
        if (!createdTable.get() && !historyTableExists(database)) {
            String text = type("VARCHAR(255)", database);
            String clob = type("CLOB", database);
            String time = type("TIMESTAMP", database);
            executor.execute(new RawParameterizedSqlStatement("CREATE TABLE "
                    + database.escapeTableName(database.getLiquibaseCatalogName(), database.getLiquibaseSchemaName(), table)
                    + " (ID " + text + ", AUTHOR " + text + ", FILENAME " + text + ", COMMAND " + text
                    + ", INTERNAL_COMMAND " + text + ", ARGUMENTS " + clob + ", OUTCOME " + text + ", START " + time
                    + ", " + database.escapeColumnName("END") + " " + time + ", TAG " + text + ", CONTEXTS " + text
                    + ", LABELS " + text + ", MD5SUM " + text + ", DESCRIPTION " + text + ", COMMENTS " + text
                    + ", DEPLOYMENT_ID " + text + ", EXECUTEDSQL " + clob + ", LIQUIBASEVERSION " + text
                    + ", HOSTNAME " + text + ", SYSTEMUSER " + text + ", INTERFACE " + text + ", EXTENSIONS " + clob + ")"));
        }
        createdTable.set(true);
        executor.execute(new InsertDatabaseChangeLogHistoryStatement(database.getLiquibaseCatalogName(),
                database.getLiquibaseSchemaName(), table, buildEntry(changeSet, outcome, commandScope, database)));
    }

    private static String type(String description, Database database) {
        return DataTypeFactory.getInstance().fromDescription(description, database).toDatabaseDataType(database).toString();
    }

    public boolean historyTableExists(Database database) throws DatabaseException {
        try (ResultSet rs = ((JdbcConnection) database.getConnection()).getUnderlyingConnection().getMetaData().getTables(
                database.getLiquibaseCatalogName(), database.getLiquibaseSchemaName(),
                DatabaseChangelogHistoryConfiguration.getTableName(database), null)) {
            return rs.next();
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * The row for a changeset event of this command: EXECUTEDSQL is the rollback SQL for rollback
     * commands, else the changeset's SQL; START is END less the changeset's run time.
     */
    public DatabaseChangeLogHistoryEntry buildEntry(ChangeSet changeSet, String outcome, CommandScope commandScope,
                                                    Database database) {
        DatabaseChangeLogHistoryEntry e = new DatabaseChangeLogHistoryEntry();
        String command = String.join(" ", commandScope.getCommand().getName());
        e.command = command;
        e.internalCommand = command;
        StringJoiner arguments = new StringJoiner(", ");
        for (CommandArgumentDefinition<?> argument : commandScope.getCommand().getArguments().values()) {
            Object value = commandScope.getConfiguredValue(argument).getValueObfuscated();
            if (value != null) {
                arguments.add(argument.getName() + "=" + value);
            }
        }
        e.arguments = arguments.toString();
        e.outcome = outcome;
        e.end = new Date();
        e.deploymentId = Scope.getCurrentScope().getDeploymentId();
        e.liquibaseVersion = Liquibase.getBuildVersion();
        e.systemUser = System.getProperty("user.name");
        e.iinterface = "CLI";
        try {
            e.hostname = InetAddress.getLocalHost().getHostName();
        } catch (Exception ignored) {
            e.hostname = "unknown";
        }
        if (changeSet != null) {
            e.id = changeSet.getId();
            e.author = changeSet.getAuthor();
            e.filename = changeSet.getFilePath();
            e.start = new Date(e.end.getTime() - Math.max(0, changeSet.getExecutionMilliseconds()));
            e.tag = changeSet.getTag();
            e.contexts = changeSet.buildFullContext();
            e.labels = changeSet.buildFullLabels();
            e.md5Sum = changeSet.generateCheckSum(ChecksumVersion.latest()).toString();
            e.description = changeSet.getDescription();
            e.comments = changeSet.getComments();
            e.executedSql = command.startsWith("rollback") ? changeSet.getRollbackSql() : changeSet.getSql();
        }
        return e;
    }
}
