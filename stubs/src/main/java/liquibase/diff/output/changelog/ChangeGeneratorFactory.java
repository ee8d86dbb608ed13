// Stand-in for the host's change generator factory: the changes that bring a compared database in line with the reference.
package liquibase.diff.output.changelog;

import liquibase.change.Change;
import liquibase.change.core.AddColumnChange;
import liquibase.change.core.CreateTableChange;
import liquibase.change.core.DropColumnChange;
import liquibase.change.core.DropTableChange;
import liquibase.change.core.ModifyDataTypeChange;
import liquibase.database.Database;
import liquibase.diff.ObjectDifferences;
import liquibase.diff.output.DiffOutputControl;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Column;
import liquibase.structure.core.Table;

public class ChangeGeneratorFactory {

    private static final ChangeGeneratorFactory INSTANCE = new ChangeGeneratorFactory();

    public static ChangeGeneratorFactory getInstance() {
        return INSTANCE;
    }

    /** Creates a table (with its columns) or a column found only in the reference; none for other types. */
    public Change[] fixMissing(DatabaseObject missing, DiffOutputControl control, Database reference, Database target) {
        if (missing instanceof Table table) {
            CreateTableChange change = new CreateTableChange();
            change.setSchemaName(table.getSchema() == null ? null : table.getSchema().getName());
            change.setTableName(table.getName());
            change.getColumns().addAll(table.getColumns());
            return new Change[]{change};
        }
        // Only tables and columns get changes here; Liquibase's registered generators also cover
        // indexes, views and other objects.
        return missing instanceof Column column ? new Change[]{new AddColumnChange(column)} : new Change[0];
    }

    /** Drops a table or a column found only in the compared database. */
    public Change[] fixUnexpected(DatabaseObject unexpected, DiffOutputControl control, Database reference, Database target) {
        if (unexpected instanceof Table table) {
            return new Change[]{new DropTableChange(table.getName())};
        }
        return unexpected instanceof Column column ? new Change[]{new DropColumnChange(column)} : new Change[0];
    }

    /** Gives a changed column the reference's type and nullability. */
    public Change[] fixChanged(DatabaseObject changed, ObjectDifferences differences, DiffOutputControl control,
                               Database reference, Database target) {
        return changed instanceof Column column ? new Change[]{new ModifyDataTypeChange(column)} : new Change[0];
    }
}
