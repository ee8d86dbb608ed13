// Stand-in for BigQuery: a jdbc:bigquery: JDBC driver over one in-memory H2 database per project id.
package com.ralvizo.stubs.bigquery;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Accepts {@code jdbc:bigquery://host[:port];ProjectId=p;DefaultDataset=ds} (keys in any case,
 * separated by {@code ;}, {@code ?} or {@code &}). The project's H2 database lives for the JVM; the
 * default dataset is created if missing and becomes the connection's schema.
 */
public class BigQueryDriver implements Driver {

    static final String PREFIX = "jdbc:bigquery:";
    /** H2 database name is this plus the project id, so it cannot clash with other in-memory databases. */
    static final String H2_NAME_PREFIX = "bigquery_";

    static {
        try {
            DriverManager.registerDriver(new BigQueryDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Map<String, String> settings = settings(url, info);
        String projectId = settings.get("projectid");
        if (projectId == null || !projectId.matches("[\\w-]+")) {
            throw new SQLException("ProjectId missing or invalid in " + url);
        }
        String dataset = settings.get("defaultdataset");
        if (dataset != null && !dataset.matches("\\w+")) {
            throw new SQLException("DefaultDataset invalid in " + url);
        }
        // Unlike the real BigQuery driver, no credentials are read and nothing leaves the JVM.
        // Each project's H2 database is created on first connect and kept until the JVM exits.
        Connection h2 = new org.h2.Driver().connect("jdbc:h2:mem:" + H2_NAME_PREFIX + projectId
                + ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", new Properties());
        try {
            BigQueryRoutines.prepare(h2, H2_NAME_PREFIX.length());
            if (dataset != null) {
                try (Statement st = h2.createStatement()) {
                    st.execute("CREATE SCHEMA IF NOT EXISTS " + BigQuerySql.identifier(dataset));
                    st.execute("SET SCHEMA " + BigQuerySql.identifier(dataset));
                }
            }
        } catch (SQLException e) {
            h2.close();
            throw e;
        }
        return BigQueryJdbc.connection(h2, url, projectId);
    }

    /** The URL's key=value settings, keys lower-cased; connection properties fill in what the URL lacks. */
    static Map<String, String> settings(String url, Properties info) {
        Map<String, String> settings = new HashMap<>();
        if (info != null) {
            info.stringPropertyNames().forEach(k -> settings.put(k.toLowerCase(Locale.ROOT), info.getProperty(k)));
        }
        for (String part : url.substring(PREFIX.length()).split("[;?&]")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                settings.put(part.substring(0, eq).trim().toLowerCase(Locale.ROOT), part.substring(eq + 1).trim());
            }
        }
        return settings;
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("No parent logger");
    }
}
