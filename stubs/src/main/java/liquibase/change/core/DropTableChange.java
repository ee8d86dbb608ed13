// Stand-in for the host's dropTable change.
package liquibase.change.core;

import liquibase.change.Change;

/**
 * The name is fixed at construction, where the library's change uses setters.
 */
public class DropTableChange implements Change {

    private final String tableName;

    public DropTableChange(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}
