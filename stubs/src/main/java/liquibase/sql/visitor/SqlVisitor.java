// Stand-in for the host's SQL visitor: rewrites generated SQL before it runs.
package liquibase.sql.visitor;

import liquibase.database.Database;

public interface SqlVisitor {

    String modifySql(String sql, Database database);
}
