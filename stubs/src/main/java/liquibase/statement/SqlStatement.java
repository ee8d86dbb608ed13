// Stand-in for the host's SQL statement marker.
package liquibase.statement;

public interface SqlStatement {
}
