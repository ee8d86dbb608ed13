// Stand-in for the host's history service factory: one service per database.
package liquibase.changelog;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.exception.UnexpectedLiquibaseException;

import java.util.IdentityHashMap;
import java.util.Map;

public class ChangeLogHistoryServiceFactory {

    private final Map<Database, ChangeLogHistoryService> services = new IdentityHashMap<>();

    /**
     * The registered service (META-INF/services/liquibase.changelog.ChangeLogHistoryService) with
     * the highest priority among those that support the database; kept for later calls.
     */
    public synchronized ChangeLogHistoryService getChangeLogService(Database database) {
        ChangeLogHistoryService service = services.get(database);
        if (service == null) {
            service = Scope.getCurrentScope().getServiceLocator().findBest(ChangeLogHistoryService.class,
                    s -> s.supports(database) ? s.getPriority() : -1);
            if (service == null) {
                throw new UnexpectedLiquibaseException("No history service for " + database, null);
            }
            service.setDatabase(database);
            services.put(database, service);
        }
        return service;
    }

    /** Forgets the service of a database that is closed. */
    public synchronized void clearService(Database database) {
        services.remove(database);
    }
}
