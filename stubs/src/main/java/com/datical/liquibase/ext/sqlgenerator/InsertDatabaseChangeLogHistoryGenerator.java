// Stand-in for the host's commercial DATABASECHANGELOGHISTORY insert generator: the row as an InsertStatement.
package com.datical.liquibase.ext.sqlgenerator;

import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryEntry;
import com.datical.liquibase.ext.statement.InsertDatabaseChangeLogHistoryStatement;
import liquibase.database.Database;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.AbstractSqlGenerator;
import liquibase.sqlgenerator.SqlGeneratorChain;
import liquibase.statement.SqlStatement;
import liquibase.statement.core.InsertStatement;

import java.sql.Timestamp;
import java.util.Date;

/** The insert's values are written by the best InsertGenerator for the database. */
public class InsertDatabaseChangeLogHistoryGenerator extends AbstractSqlGenerator<InsertDatabaseChangeLogHistoryStatement> {

    @Override
    public boolean generates(SqlStatement statement) {
        return statement instanceof InsertDatabaseChangeLogHistoryStatement;
    }

    @Override
    public Sql[] generateSql(InsertDatabaseChangeLogHistoryStatement statement, Database database,
                             SqlGeneratorChain<InsertDatabaseChangeLogHistoryStatement> sqlGeneratorChain) {
        DatabaseChangeLogHistoryEntry e = statement.getEntry();
        InsertStatement insert = new InsertStatement(statement.getCatalogName(), statement.getSchemaName(), statement.getTableName())
                .addColumnValue("ID", e.getId()).addColumnValue("AUTHOR", e.getAuthor())
                .addColumnValue("FILENAME", e.getFilename()).addColumnValue("COMMAND", e.getCommand())
                .addColumnValue("INTERNAL_COMMAND", e.getInternalCommand()).addColumnValue("ARGUMENTS", e.getArguments())
                .addColumnValue("OUTCOME", e.getOutcome()).addColumnValue("START", timestamp(e.getStart()))
                .addColumnValue(database.escapeColumnName("END"), timestamp(e.getEnd())).addColumnValue("TAG", e.getTag())
                .addColumnValue("CONTEXTS", e.getContexts()).addColumnValue("LABELS", e.getLabels())
                .addColumnValue("MD5SUM", e.getMd5Sum()).addColumnValue("DESCRIPTION", e.getDescription())
                .addColumnValue("COMMENTS", e.getComments()).addColumnValue("DEPLOYMENT_ID", e.getDeploymentId())
                .addColumnValue("EXECUTEDSQL", getExecutedSql(e)).addColumnValue("LIQUIBASEVERSION", e.getLiquibaseVersion())
                .addColumnValue("HOSTNAME", e.getHostname()).addColumnValue("SYSTEMUSER", e.getSystemUser())
                .addColumnValue("INTERFACE", e.getIinterface()).addColumnValue("EXTENSIONS", e.getExtensions());
        return SqlGeneratorChain.generate(insert, database);
    }

    /** The EXECUTEDSQL value. */
    protected Object getExecutedSql(DatabaseChangeLogHistoryEntry entry) {
        return entry.getExecutedSql();
    }

    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }
}
