// Stand-in for the host's BigQuery snapshot helpers: routine DDL names reduced to what a changelog writes.
package liquibase.ext.bigquery.snapshot;

import java.util.regex.Pattern;

public final class BigQuerySnapshotUtils {

    private BigQuerySnapshotUtils() {
    }

    /** {@code `project.ds.name`} becomes {@code `ds.name`}. */
    public static String stripCatalogReferences(String ddl, String catalogName) {
        if (ddl == null || catalogName == null || catalogName.isEmpty()) {
            return ddl;
        }
        String catalog = Pattern.quote(catalogName);
        return ddl.replaceAll("`" + catalog + "\\.", "`");
    }

    /** {@code `ds.name`} becomes {@code name}. */
    public static String stripSchemaFromObjectName(String ddl, String schemaName) {
        if (ddl == null || schemaName == null || schemaName.isEmpty()) {
            return ddl;
        }
        String schema = Pattern.quote(schemaName);
        return ddl.replaceAll("`" + schema + "\\.([^`.]+)`", "$1");
    }
}
