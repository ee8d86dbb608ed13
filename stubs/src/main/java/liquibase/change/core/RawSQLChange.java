// Stand-in for the host's sql change: a statement given as plain SQL.
package liquibase.change.core;

import liquibase.change.Change;

public class RawSQLChange implements Change {

    private final String sql;

    public RawSQLChange(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
