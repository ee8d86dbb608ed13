// Stand-in for the host's diff command: compares the tables and columns of two databases, read through JDBC metadata.
package liquibase.command.core;

import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import com.datical.liquibase.ext.reports.FileSystemReportWriter;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandResultDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.helpers.ReferenceDatabaseConnectionStep;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.diff.DiffResult;
import liquibase.diff.ObjectDifferences;
import liquibase.exception.DatabaseException;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Column;
import liquibase.structure.core.Schema;
import liquibase.structure.core.Table;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.List;

/**
 * The database of --url is compared with the reference database of --reference-url; with reports on,
 * the HTML drift report is written (default name Drift-report-&lt;date&gt;.html).
 */
public class DiffCommandStep extends AbstractCommandStep {

    public static final CommandResultDefinition<DiffResult> DIFF_RESULT = new CommandResultDefinition<>("diffResult");

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"diff"}};
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return List.of(Database.class, ReferenceDatabaseConnectionStep.class, ReportCommandArguments.class);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        DatabaseSnapshot reference = snapshot((Database) scope.getDependency(ReferenceDatabaseConnectionStep.class));
        DatabaseSnapshot compared = snapshot((Database) scope.getDependency(Database.class));
        DiffResult diff = compare(reference, compared);
        resultsBuilder.addResult(DIFF_RESULT.getName(), diff);
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Drift report</title>"
                + "</head><body>\n<h1>Drift report</h1>\n");
        section(html, "Missing", diff.getMissingObjects());
        section(html, "Unexpected", diff.getUnexpectedObjects());
        section(html, "Changed", diff.getChangedObjects().entrySet());
        FileSystemReportWriter.writeReport(scope, "Drift-report-dd-MMM-yyyy-HHmmss", html.append("</body></html>\n"));
    }

    private static void section(StringBuilder html, String title, Collection<?> objects) {
        html.append("<h2>").append(title).append(" (").append(objects.size()).append(")</h2>\n<ul>\n");
        objects.forEach(o -> html.append("<li>").append(FileSystemReportWriter.escape(String.valueOf(o))).append("</li>\n"));
        html.append("</ul>\n");
    }

    /**
     * Objects only in the reference are missing, objects only in the compared database unexpected
     * (a column only when its table is in both); columns in both whose type or nullability differ
     * are changed.
     */
    static DiffResult compare(DatabaseSnapshot reference, DatabaseSnapshot compared) {
        DiffResult diff = new DiffResult(reference, compared);
        for (DatabaseObject object : reference.getObjects()) {
            DatabaseObject twin = compared.get(object);
            if (twin == null && inBoth(object, compared)) {
                diff.getMissingObjects().add(object);
            } else if (twin instanceof Column column) {
                ObjectDifferences differences = new ObjectDifferences();
                // Only type and nullability are compared here. Liquibase also compares other
                // column attributes, such as defaults and auto-increment.
                differences.compare("type", ((Column) object).getType(), column.getType());
                differences.compare("nullable", ((Column) object).isNullable(), column.isNullable());
                if (differences.hasDifferences()) {
                    diff.getChangedObjects().put(object, differences);
                }
            }
        }
        for (DatabaseObject object : compared.getObjects()) {
            if (reference.get(object) == null && inBoth(object, reference)) {
                diff.getUnexpectedObjects().add(object);
            }
        }
        return diff;
    }

    private static boolean inBoth(DatabaseObject object, DatabaseSnapshot other) {
        return !(object instanceof Column column) || other.get(column.getRelation()) != null;
    }

    /** The tables (other than the history tables) of the default schema, with their columns. */
    static DatabaseSnapshot snapshot(Database database) throws DatabaseException {
        DatabaseSnapshot snapshot = new DatabaseSnapshot(database);
        Schema schema = new Schema(database.getDefaultCatalogName(), database.getDefaultSchemaName());
        try {
            DatabaseMetaData metaData = ((JdbcConnection) database.getConnection()).getUnderlyingConnection().getMetaData();
            // Only the default schema's tables and their columns are read here. A Liquibase
            // snapshot also covers views, indexes, keys, sequences and other objects.
            try (ResultSet tables = metaData.getTables(schema.getCatalogName(), schema.getName(), "%", new String[]{"TABLE"})) {
                while (tables.next()) {
                    String name = tables.getString("TABLE_NAME");
                    if (!name.equalsIgnoreCase(database.getDatabaseChangeLogTableName())
                            && !name.equalsIgnoreCase(database.getDatabaseChangeLogLockTableName())) {
                        Table table = new Table(schema, name);
                        schema.addDatabaseObject(table);
                        snapshot.add(table);
                    }
                }
            }
            try (ResultSet columns = metaData.getColumns(schema.getCatalogName(), schema.getName(), "%", "%")) {
                while (columns.next()) {
                    Table table = snapshot.get(new Table(schema, columns.getString("TABLE_NAME")));
                    if (table != null) {
                        Column column = new Column(table, columns.getString("COLUMN_NAME"), type(columns),
                                columns.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls);
                        table.getColumns().add(column);
                        snapshot.add(column);
                    }
                }
            }
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
        return snapshot;
    }

    private static String type(ResultSet column) throws SQLException {
        String name = column.getString("TYPE_NAME");
        return switch (column.getInt("DATA_TYPE")) {
            case Types.CHAR, Types.VARCHAR, Types.NCHAR, Types.NVARCHAR, Types.BINARY, Types.VARBINARY ->
                    name + "(" + column.getInt("COLUMN_SIZE") + ")";
            case Types.DECIMAL, Types.NUMERIC -> name + "(" + column.getInt("COLUMN_SIZE") + ", " + column.getInt("DECIMAL_DIGITS") + ")";
            default -> name;
        };
    }
}
