// Stand-in for the host's addColumn change: adds one column to a table.
package liquibase.change.core;

import liquibase.change.Change;
import liquibase.structure.core.Column;

public class AddColumnChange implements Change {

    private final Column column;

    /**
     * One column here; the host's change holds a list of columns.
     */
    public AddColumnChange(Column column) {
        this.column = column;
    }

    public Column getColumn() {
        return column;
    }
}
