// Stand-in for the host's SQL generator: turns one kind of statement into SQL for a database.
package liquibase.sqlgenerator;

import liquibase.database.Database;
import liquibase.sql.Sql;
import liquibase.statement.SqlStatement;

public interface SqlGenerator<T extends SqlStatement> {

    int getPriority();

    /** Whether this generator is written for statements of this kind. */
    boolean generates(SqlStatement statement);

    boolean supports(T statement, Database database);

    Sql[] generateSql(T statement, Database database, SqlGeneratorChain<T> sqlGeneratorChain);
}
