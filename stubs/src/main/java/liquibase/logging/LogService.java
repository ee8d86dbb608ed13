// Stand-in for the host's log service interface: the scope uses the registered one with the highest priority.
package liquibase.logging;

public interface LogService {

    int getPriority();

    @SuppressWarnings("rawtypes")
    Logger getLog(Class clazz);
}
