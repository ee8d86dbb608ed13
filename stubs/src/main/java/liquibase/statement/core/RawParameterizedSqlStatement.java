// Stand-in for the host's raw SQL statement with JDBC parameters.
package liquibase.statement.core;

import liquibase.statement.SqlStatement;

import java.util.List;

public class RawParameterizedSqlStatement implements SqlStatement {

    private final String sql;
    private final List<Object> parameters;

    public RawParameterizedSqlStatement(String sql, Object... parameters) {
        this.sql = sql;
        this.parameters = java.util.Arrays.asList(parameters);
    }

    public String getSql() {
        return sql;
    }

    public List<Object> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return sql;
    }
}
