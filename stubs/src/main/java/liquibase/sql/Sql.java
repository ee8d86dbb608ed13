// Stand-in for the host's generated SQL: one statement's text.
package liquibase.sql;

public interface Sql {

    String toSql();
}
