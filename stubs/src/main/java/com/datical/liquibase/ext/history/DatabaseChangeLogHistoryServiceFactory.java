// Stand-in for the host's commercial history-of-changes service factory: one service per database.
package com.datical.liquibase.ext.history;

import liquibase.Scope;
import liquibase.database.Database;

import java.util.IdentityHashMap;
import java.util.Map;

public class DatabaseChangeLogHistoryServiceFactory {

    private final Map<Database, DatabaseChangeLogHistoryService> services = new IdentityHashMap<>();

    /** The registered service with the highest priority for the database; kept for later calls. */
    public synchronized DatabaseChangeLogHistoryService getService(Database database) {
        return services.computeIfAbsent(database, db -> Scope.getCurrentScope().getServiceLocator()
                .findBest(DatabaseChangeLogHistoryService.class, s -> s.getPriority(db)));
    }

    /** Forgets the service of a database that is closed. */
    public synchronized void clearService(Database database) {
        services.remove(database);
    }
}
