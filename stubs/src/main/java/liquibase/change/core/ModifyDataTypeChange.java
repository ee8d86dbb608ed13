// Stand-in for the host's modifyDataType change: gives a column the type and nullability it should have.
package liquibase.change.core;

import liquibase.change.Change;
import liquibase.structure.core.Column;

public class ModifyDataTypeChange implements Change {

    private final Column column;

    public ModifyDataTypeChange(Column column) {
        this.column = column;
    }

    public Column getColumn() {
        return column;
    }
}
