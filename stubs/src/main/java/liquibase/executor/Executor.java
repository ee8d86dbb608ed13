// Stand-in for the host's SQL executor. ExecutorService picks one by name, supports() and priority.
package liquibase.executor;

import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.statement.SqlStatement;

import java.util.List;
import java.util.Map;

public interface Executor {

    String getName();

    int getPriority();

    boolean supports(Database database);

    void setDatabase(Database database);

    void execute(SqlStatement sql) throws DatabaseException;

    List<Map<String, ?>> queryForList(SqlStatement sql) throws DatabaseException;
}
