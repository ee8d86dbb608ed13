// Stand-in for BigQuery: keeps user-defined functions and procedures, which H2 cannot run, in a table.
package com.ralvizo.stubs.bigquery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code CREATE [OR REPLACE] FUNCTION|PROCEDURE [IF NOT EXISTS]} stores the routine's DDL, type,
 * return type and definition in {@code BIGQUERY_STANDIN.ROUTINES}; {@code DROP FUNCTION|PROCEDURE}
 * removes it. {@code dataset.INFORMATION_SCHEMA.ROUTINES} reads that table.
 */
final class BigQueryRoutines {

    private static final String TABLE = BigQuerySql.META_SCHEMA + ".ROUTINES";
    private static final String ROUTINE_NAME = "((?:`[^`]+`|[\\w-]+)(?:\\s*\\.\\s*(?:`[^`]+`|[\\w-]+))*)";
    private static final Pattern CREATE = Pattern.compile("(?is)^\\s*CREATE\\s+(OR\\s+REPLACE\\s+)?(FUNCTION|PROCEDURE)\\s+"
            + "(IF\\s+NOT\\s+EXISTS\\s+)?" + ROUTINE_NAME + "\\s*(.*?)[\\s;]*$");
    private static final Pattern DROP = Pattern.compile("(?is)^\\s*DROP\\s+(FUNCTION|PROCEDURE)\\s+(IF\\s+EXISTS\\s+)?"
            + ROUTINE_NAME + "[\\s;]*$");
    private static final Pattern FUNCTION_TAIL = Pattern.compile("(?is)^\\s*(?:RETURNS\\s+(.+?)\\s+)?"
            + "(?:(?:NOT\\s+)?DETERMINISTIC\\s+)?(?:LANGUAGE\\s+(\\w+)\\s+)?(?:OPTIONS\\s*\\(.*?\\)\\s*)?AS\\s*(.*)$");
    private static final Pattern QUOTED_BODY = Pattern.compile("(?s)^[rR]?(\"\"\"|'''|\"|')(.*?)\\1");
    private static final Pattern PROCEDURE_BODY = Pattern.compile("(?is)\\bBEGIN\\b.*$");

    private BigQueryRoutines() {
    }

    /** Creates the replacement's schema, the routines table and the TABLES / VIEWS views if missing. */
    static void prepare(Connection h2, int catalogPrefixLength) throws SQLException {
        String catalog = "SUBSTRING(TABLE_CATALOG, " + (catalogPrefixLength + 1) + ") TABLE_CATALOG";
        try (Statement st = h2.createStatement()) {
            st.execute("CREATE SCHEMA IF NOT EXISTS " + BigQuerySql.META_SCHEMA);
            st.execute("CREATE TABLE IF NOT EXISTS " + TABLE + " (ROUTINE_CATALOG VARCHAR, "
                    + "ROUTINE_SCHEMA VARCHAR_IGNORECASE NOT NULL, ROUTINE_NAME VARCHAR_IGNORECASE NOT NULL, "
                    + "ROUTINE_TYPE VARCHAR NOT NULL, DATA_TYPE VARCHAR, ROUTINE_BODY VARCHAR, ROUTINE_DEFINITION VARCHAR, "
                    + "EXTERNAL_LANGUAGE VARCHAR, DDL VARCHAR, CREATED TIMESTAMP, LAST_ALTERED TIMESTAMP, "
                    + "PRIMARY KEY (ROUTINE_SCHEMA, ROUTINE_NAME))");
            // The TABLES view gives only these five columns, while BigQuery's
            // INFORMATION_SCHEMA.TABLES also has others, such as CREATION_TIME and DDL.
            st.execute("CREATE VIEW IF NOT EXISTS " + BigQuerySql.META_SCHEMA + ".TABLES AS SELECT " + catalog
                    + ", TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE, CASE TABLE_TYPE WHEN 'BASE TABLE' THEN 'YES' ELSE 'NO' END"
                    + " IS_INSERTABLE_INTO FROM INFORMATION_SCHEMA.TABLES");
            // USE_STANDARD_SQL is fixed at 'YES' here, while BigQuery reports 'NO' for a view
            // written in legacy SQL.
            st.execute("CREATE VIEW IF NOT EXISTS " + BigQuerySql.META_SCHEMA + ".VIEWS AS SELECT " + catalog
                    + ", TABLE_SCHEMA, TABLE_NAME, VIEW_DEFINITION, 'NONE' CHECK_OPTION, 'YES' USE_STANDARD_SQL"
                    + " FROM INFORMATION_SCHEMA.VIEWS");
        }
    }

    static boolean isRoutineStatement(String sql) {
        return CREATE.matcher(sql).matches() || DROP.matcher(sql).matches();
    }

    /** Runs a routine statement (see {@link #isRoutineStatement}) against the routines table. */
    static void execute(Connection h2, String projectId, String sql) throws SQLException {
        Matcher drop = DROP.matcher(sql);
        if (drop.matches()) {
            String[] path = path(h2, drop.group(3));
            String type = drop.group(1).toUpperCase(Locale.ROOT);
            try (PreparedStatement ps = h2.prepareStatement("DELETE FROM " + TABLE
                    + " WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ? AND ROUTINE_TYPE = ?")) {
                bind(ps, path[0], path[1], type);
                if (ps.executeUpdate() == 0 && drop.group(2) == null) {
                    throw new SQLException("Not found: " + type + " " + projectId + "." + path[0] + "." + path[1]);
                }
            }
            return;
        }
        Matcher create = CREATE.matcher(sql);
        if (!create.matches()) {
            throw new SQLException("Not a routine statement: " + sql);
        }
        String type = create.group(2).toUpperCase(Locale.ROOT);
        String[] path = path(h2, create.group(4));
        if (!exists(h2, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?", path[0])) {
            throw new SQLException("Not found: Dataset " + projectId + ":" + path[0]);
        }
        if (exists(h2, "SELECT COUNT(*) FROM " + TABLE + " WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ?", path)) {
            if (create.group(3) != null) {
                return;
            }
            if (create.group(1) == null) {
                throw new SQLException("Already Exists: " + type + " " + projectId + "." + path[0] + "." + path[1]);
            }
            try (PreparedStatement ps = h2.prepareStatement("DELETE FROM " + TABLE
                    + " WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ?")) {
                bind(ps, path[0], path[1]);
                ps.executeUpdate();
            }
        }
        // The routine body is stored without being parsed or checked, so a definition that
        // BigQuery would reject at creation is accepted here.
        store(h2, projectId, type, path, create.group(5));
    }

    private static void store(Connection h2, String projectId, String type, String[] path, String rest)
            throws SQLException {
        String dataType = null;
        String language = null;
        String definition = null;
        int params = rest.startsWith("(") ? closingParen(rest, 0) + 1 : 0;
        String tail = rest.substring(params);
        if (type.equals("PROCEDURE")) {
            Matcher body = PROCEDURE_BODY.matcher(tail);
            definition = body.find() ? body.group() : null;
        } else {
            Matcher parts = FUNCTION_TAIL.matcher(tail);
            if (parts.matches()) {
                dataType = parts.group(1);
                language = parts.group(2);
                definition = functionDefinition(parts.group(3).trim());
            }
        }
        String ddl = "CREATE " + type + " `" + projectId + "." + path[0] + "." + path[1] + "`" + rest;
        try (PreparedStatement ps = h2.prepareStatement("INSERT INTO " + TABLE + " (ROUTINE_CATALOG, ROUTINE_SCHEMA, "
                + "ROUTINE_NAME, ROUTINE_TYPE, DATA_TYPE, ROUTINE_BODY, ROUTINE_DEFINITION, EXTERNAL_LANGUAGE, DDL, "
                + "CREATED, LAST_ALTERED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)")) {
            bind(ps, projectId, path[0], path[1], type, dataType, language == null ? "SQL" : "EXTERNAL",
                    definition, language, ddl);
            ps.executeUpdate();
        }
    }

    /** {@code (expr)} gives {@code expr}; a (raw, triple) quoted body gives its text. */
    private static String functionDefinition(String body) {
        if (body.startsWith("(")) {
            return body.substring(1, closingParen(body, 0)).trim();
        }
        Matcher quoted = QUOTED_BODY.matcher(body);
        return quoted.find() ? quoted.group(2) : body;
    }

    private static int closingParen(String text, int open) {
        int depth = 0;
        for (int i = open; i < text.length(); i++) {
            char c = text.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth == 0) {
                return i;
            }
        }
        return text.length();
    }

    /** {@code [project.]dataset.name}, backticked or not; without a dataset the current one is used. */
    private static String[] path(Connection h2, String name) throws SQLException {
        List<String> parts = List.of(name.replace("`", "").replaceAll("\\s", "").split("\\."));
        String routine = parts.get(parts.size() - 1);
        // Only the last two name parts are kept, so a project part is dropped and the routine is
        // filed under the caller's projectId, while BigQuery would create it in the named project.
        return new String[] {parts.size() > 1 ? parts.get(parts.size() - 2) : h2.getSchema(), routine};
    }

    private static boolean exists(Connection h2, String sql, String... values) throws SQLException {
        try (PreparedStatement ps = h2.prepareStatement(sql)) {
            bind(ps, (Object[]) values);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        }
    }

    private static void bind(PreparedStatement ps, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
    }
}
