package com.ralvizo.ext.storedlogic;

import java.util.concurrent.atomic.AtomicInteger;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.exception.DatabaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.statement.core.RawParameterizedSqlStatement;

/** A BigQuery database over the jdbc:bigquery: replacement, a new project for each call. */
public final class BigQueryTestDatabase {

    /**
     * Every open gets its own ProjectId, so a database never starts with objects created by an
     * earlier call.
     */
    private static final AtomicInteger PROJECTS = new AtomicInteger();

    private BigQueryTestDatabase() {
    }

    /** Opened through the host's database factory; SQL statements given are run on it. */
    public static Database open(String... sql) throws DatabaseException {
        // The ProjectIds run stored-logic-1, stored-logic-2 and so on, and ds becomes the default
        // schema.
        Database database = Scope.getCurrentScope().getSingleton(DatabaseFactory.class).openDatabase(
                "jdbc:bigquery://localhost;ProjectId=stored-logic-" + PROJECTS.incrementAndGet() + ";DefaultDataset=ds", null, null);
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        // The statements run in the order given. With none given, an empty database is returned.
        for (String statement : sql) {
            executor.execute(new RawParameterizedSqlStatement(statement));
        }
        return database;
    }
}
