// Stand-in for the host's dropColumn change: drops one column.
package liquibase.change.core;

import liquibase.change.Change;
import liquibase.structure.core.Column;

public class DropColumnChange implements Change {

    private final Column column;

    public DropColumnChange(Column column) {
        this.column = column;
    }

    public Column getColumn() {
        return column;
    }
}
