// Stand-in for the host's SQL generator base class: priorities and "supports every database".
package liquibase.sqlgenerator;

import liquibase.database.Database;
import liquibase.statement.SqlStatement;

public abstract class AbstractSqlGenerator<T extends SqlStatement> implements SqlGenerator<T> {

    public static final int PRIORITY_DEFAULT = 1;
    public static final int PRIORITY_DATABASE = 5;

    @Override
    public int getPriority() {
        return PRIORITY_DEFAULT;
    }

    @Override
    public boolean supports(T statement, Database database) {
        return true;
    }
}
