package com.ralvizo.ext.bigquery.database;

import java.util.Locale;

import liquibase.database.jvm.JdbcConnection;
import liquibase.ext.bigquery.database.BigQueryDatabase;

/**
 * Dialect for BigQuery connections that keeps the configured schema and carries the project id
 * over into the resolved URL.
 */
public class CommercialBigQueryDatabase extends BigQueryDatabase {

    private static final String PROJECT_ID_PARAM = "projectid=";

    @Override
    public int getPriority() {
        return 515;
    }

    protected String resolveSchema(JdbcConnection jdbcConn) {
        return this.getConnectionSchemaName();
    }

    /**
     * Takes the URL resolved by the parent and re-appends the project id from the original URL
     * in {@code ProjectId=} form. The project id key is matched case-insensitively.
     */
    @Override
    protected String resolveUrl(JdbcConnection jdbcConn) {
        String originalUrl = jdbcConn.getURL();
        String sanitized = super.resolveUrl(jdbcConn);
        if (originalUrl != null && sanitized != null) {
            String lowerUrl = originalUrl.toLowerCase(java.util.Locale.ROOT);
            if (lowerUrl.contains(PROJECT_ID_PARAM)) {
                int idx = lowerUrl.indexOf(PROJECT_ID_PARAM) + PROJECT_ID_PARAM.length();
                // The id runs up to the next '&', ';' or '?', so "ProjectID=my-proj;OAuthType=0"
                // yields "my-proj"; the original casing of the value is kept.
                String projectId = originalUrl.substring(idx).split("[&;?]")[0];
                sanitized = sanitized + ";ProjectId=" + projectId;
            }
        }
        return sanitized;
    }
}
