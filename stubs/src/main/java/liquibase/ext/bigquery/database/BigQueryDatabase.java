// Stand-in for the host's BigQuery dialect (only what the plug-ins call).
package liquibase.ext.bigquery.database;

import liquibase.database.AbstractJdbcDatabase;
import liquibase.database.DatabaseConnection;
import liquibase.database.jvm.JdbcConnection;

import java.sql.SQLException;
import java.util.Locale;

/**
 * Chosen for connections whose product name is "Google BigQuery". The connection it keeps carries
 * the URL from {@link #resolveUrl}; the default schema comes from {@link #resolveSchema}.
 */
public class BigQueryDatabase extends AbstractJdbcDatabase {

    public static final String PRODUCT_NAME = "Google BigQuery";

    private String connectionSchemaName;
    private String defaultSchemaName;

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isCorrectDatabaseImplementation(DatabaseConnection connection) {
        try {
            return connection instanceof JdbcConnection && PRODUCT_NAME.equals(
                    ((JdbcConnection) connection).getUnderlyingConnection().getMetaData().getDatabaseProductName());
        } catch (SQLException e) {
            return false;
        }
    }

    @Override
    public void setConnection(DatabaseConnection connection) {
        if (!(connection instanceof JdbcConnection)) {
            super.setConnection(connection);
            return;
        }
        JdbcConnection jdbc = (JdbcConnection) connection;
        connectionSchemaName = urlSetting(jdbc.getURL(), "defaultdataset");
        super.setConnection(new JdbcConnection(jdbc.getUnderlyingConnection(), resolveUrl(jdbc)));
        defaultSchemaName = resolveSchema(jdbc);
    }

    @Override
    public String getShortName() {
        return "bigquery";
    }

    @Override
    public String getDefaultSchemaName() {
        return defaultSchemaName;
    }

    /** The dataset named by the URL's DefaultDataset setting, or null. */
    public String getConnectionSchemaName() {
        return connectionSchemaName;
    }

    /** The URL without its settings (they may carry credentials): up to the first ';', '?' or '&'. */
    protected String resolveUrl(JdbcConnection jdbcConn) {
        String url = jdbcConn.getURL();
        return url == null ? null : url.split("[;?&]")[0];
    }

    /** The schema the JDBC connection is in. */
    protected String resolveSchema(JdbcConnection jdbcConn) {
        try {
            return jdbcConn.getUnderlyingConnection().getSchema();
        } catch (SQLException e) {
            return connectionSchemaName;
        }
    }

    private static String urlSetting(String url, String key) {
        for (String part : url == null ? new String[0] : url.split("[;?&]")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().toLowerCase(Locale.ROOT).equals(key)) {
                return part.substring(eq + 1).trim();
            }
        }
        return null;
    }
}
