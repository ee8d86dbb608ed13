// Stand-in for the host's change factory: registered changes (META-INF/services/liquibase.change.Change) by name.
package liquibase.change;

import liquibase.Scope;
import liquibase.exception.UnexpectedLiquibaseException;

public class ChangeFactory {

    /** The change's @DatabaseChange (on its class or inherited). */
    public ChangeMetaData getChangeMetaData(Change change) {
        DatabaseChange annotation = change.getClass().getAnnotation(DatabaseChange.class);
        if (annotation == null) {
            throw new UnexpectedLiquibaseException("No @DatabaseChange on " + change.getClass().getName(), null);
        }
        return new ChangeMetaData(annotation.name());
    }

    /** A new instance of the registered change with that name and the highest priority, or null. */
    public Change create(String name) {
        return Scope.getCurrentScope().getServiceLocator().findBest(Change.class, change -> {
            DatabaseChange annotation = change.getClass().getAnnotation(DatabaseChange.class);
            return annotation != null && annotation.name().equals(name) ? annotation.priority() : -1;
        });
    }
}
