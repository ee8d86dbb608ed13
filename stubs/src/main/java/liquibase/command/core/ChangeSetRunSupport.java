// Stand-in for the host's shared update/rollback plumbing: contributed listeners and the history-of-changes rows.
package liquibase.command.core;

import com.datical.liquibase.ext.command.helpers.ChangeExecListenerContributor;
import com.datical.liquibase.ext.config.DatabaseChangelogHistoryConfiguration;
import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryService;
import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryServiceFactory;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.visitor.ChangeExecListener;
import liquibase.changelog.visitor.DefaultChangeExecListener;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.exception.LiquibaseException;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

final class ChangeSetRunSupport {

    private ChangeSetRunSupport() {
    }

    /**
     * The default listener passing every call on to the contributed listeners, highest priority
     * first; it is the "defaultChangeExecListener" result and the ChangeExecListener dependency.
     */
    static DefaultChangeExecListener listener(CommandResultsBuilder resultsBuilder) {
        CommandScope scope = resultsBuilder.getCommandScope();
        List<ChangeExecListener> contributed = Scope.getCurrentScope().getServiceLocator()
                .findInstances(ChangeExecListenerContributor.class).stream()
                .sorted(Comparator.comparingInt(ChangeExecListenerContributor::getPriority).reversed())
                .flatMap(c -> c.getListeners(scope).stream()).toList();
        DefaultChangeExecListener listener = new DefaultChangeExecListener(contributed);
        resultsBuilder.addResult("defaultChangeExecListener", listener);
        scope.provideDependency(ChangeExecListener.class, listener);
        return listener;
    }

    /** With liquibase.databaseChangelogHistory.enabled, one row through the service chosen for the database. */
    static void recordHistory(ChangeSet changeSet, Database database, String outcome, CommandScope scope,
                              AtomicBoolean createdTable) throws LiquibaseException {
        if (Boolean.TRUE.equals(DatabaseChangelogHistoryConfiguration.ENABLED.getCurrentValue())) {
            DatabaseChangeLogHistoryService service = Scope.getCurrentScope()
                    .getSingleton(DatabaseChangeLogHistoryServiceFactory.class).getService(database);
            service.insertHistoryEntry(changeSet, database, outcome, scope, createdTable);
            database.commit();
        }
    }
}
