/*
 * Supplies the BigQuery change listener to a command: it reads the command's Database dependency
 * and returns a new BigQueryChangeExecListener for a BigQueryDatabase, or an empty list for any
 * other database.
 */
package com.ralvizo.ext.bigquery.listener;

import com.datical.liquibase.ext.command.helpers.ChangeExecListenerContributor;

import java.util.Collections;
import java.util.List;

import liquibase.changelog.visitor.ChangeExecListener;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.ext.bigquery.database.BigQueryDatabase;

public class BigQueryChangeExecListenerContributor implements ChangeExecListenerContributor {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public List<ChangeExecListener> getListeners(CommandScope commandScope) {
        Database database = (Database) commandScope.getDependency(Database.class);
        if (!(database instanceof BigQueryDatabase)) {
            return Collections.emptyList();
        }
        // Each call makes a new listener, so its willRun baseline is never shared with a listener
        // from another call.
        return List.of(new BigQueryChangeExecListener());
    }
}
