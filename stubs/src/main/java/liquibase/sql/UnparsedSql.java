// Stand-in for the host's generated SQL text.
package liquibase.sql;

public class UnparsedSql implements Sql {

    private final String sql;

    public UnparsedSql(String sql) {
        this.sql = sql;
    }

    @Override
    public String toSql() {
        return sql;
    }

    @Override
    public String toString() {
        return sql;
    }
}
