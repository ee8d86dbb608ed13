// Stand-in for the host's executor service: one executor per name and database.
package liquibase.executor;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.exception.UnexpectedLiquibaseException;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class ExecutorService {

    private final Map<Database, Map<String, Executor>> executors = new IdentityHashMap<>();

    /**
     * The registered Executor (META-INF/services/liquibase.executor.Executor) with that name and the
     * highest priority among those that support the database; kept for later calls.
     */
    public synchronized Executor getExecutor(String name, Database database) {
        Map<String, Executor> byName = executors.computeIfAbsent(database, db -> new HashMap<>());
        Executor executor = byName.get(name);
        if (executor == null) {
            executor = Scope.getCurrentScope().getServiceLocator().findBest(Executor.class,
                    e -> name.equals(e.getName()) && e.supports(database) ? e.getPriority() : -1);
            if (executor == null) {
                throw new UnexpectedLiquibaseException("No executor '" + name + "' for " + database, null);
            }
            executor.setDatabase(database);
            byName.put(name, executor);
        }
        return executor;
    }

    /** Forgets the executors of a database that is closed. */
    public synchronized void clearExecutors(Database database) {
        executors.remove(database);
    }
}
