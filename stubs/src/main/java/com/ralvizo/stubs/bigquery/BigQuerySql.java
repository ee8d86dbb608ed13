// Stand-in for BigQuery: translates the BigQuery SQL the project and the host send into H2 SQL.
package com.ralvizo.stubs.bigquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.h2.util.ParserUtil;

/**
 * One pass over the text rewrites literals, backtick paths, BigQuery types and
 * {@code dataset.INFORMATION_SCHEMA.X} reads; a few anchored regexes then fix statement heads.
 */
final class BigQuerySql {

    /** Schema of the replacement's own objects: the INFORMATION_SCHEMA views and the routines table. */
    static final String META_SCHEMA = "BIGQUERY_STANDIN";

    /**
     * Types missing here, such as GEOGRAPHY, JSON, ARRAY<...> and STRUCT<...>, pass through
     * unchanged. BigQuery accepts them, but H2 may not.
     */
    private static final Map<String, String> TYPES = Map.of(
            "STRING", "VARCHAR", "INT64", "BIGINT", "FLOAT64", "DOUBLE PRECISION", "BOOL", "BOOLEAN",
            "BYTES", "VARBINARY", "DATETIME", "TIMESTAMP");
    /** Without precision, BigQuery's decimal types have a fixed one; H2's default scale would be 0. */
    private static final Map<String, String> DECIMALS = Map.of(
            "NUMERIC", "NUMERIC(38, 9)", "DECIMAL", "NUMERIC(38, 9)",
            "BIGNUMERIC", "NUMERIC(76, 38)", "BIGDECIMAL", "NUMERIC(76, 38)");
    /** The views offered as {@code dataset.INFORMATION_SCHEMA.<view>} and their dataset column. */
    static final Map<String, String> INFO_VIEWS = Map.of(
            "TABLES", "TABLE_SCHEMA", "VIEWS", "TABLE_SCHEMA", "ROUTINES", "ROUTINE_SCHEMA");

    private static final String NAME = "((?:\"[^\"]*\"|[\\w$]+)(?:\\.(?:\"[^\"]*\"|[\\w$]+))*)";
    private static final Pattern CREATE_OR_REPLACE_TABLE =
            Pattern.compile("(?is)^(\\s*)CREATE\\s+OR\\s+REPLACE\\s+TABLE\\s+" + NAME);
    private static final Pattern MERGE_WITHOUT_INTO = Pattern.compile("(?is)^(\\s*)MERGE\\s+(?!INTO\\b)");
    private static final Pattern INSERT_WITHOUT_INTO = Pattern.compile("(?is)^(\\s*)INSERT\\s+(?!INTO\\b)");
    private static final Pattern DELETE_WITHOUT_FROM = Pattern.compile("(?is)^(\\s*)DELETE\\s+(?!FROM\\b)");

    private BigQuerySql() {
    }

    static String toH2(String sql) {
        StringBuilder out = new StringBuilder(sql.length() + 16);
        int i = 0;
        int n = sql.length();
        while (i < n) {
            char c = sql.charAt(i);
            boolean rawPrefix = (c == 'r' || c == 'R') && i + 1 < n && isQuote(sql.charAt(i + 1))
                    && (i == 0 || !isWordChar(sql.charAt(i - 1)));
            if (rawPrefix || c == '\'' || (c == '"' && sql.startsWith("\"\"\"", i))) {
                i = readString(sql, rawPrefix ? i + 1 : i, rawPrefix, out);
            } else if (c == '"') {
                int end = sql.indexOf('"', i + 1);
                end = end < 0 ? n : end + 1;
                out.append(sql, i, end);
                i = end;
            } else if (c == '`') {
                i = readPath(sql, i, out);
            } else if (c == '#' || sql.startsWith("--", i)) {
                int end = sql.indexOf('\n', i);
                end = end < 0 ? n : end;
                out.append("--").append(sql, c == '#' ? i + 1 : i + 2, end);
                i = end;
            } else if (sql.startsWith("/*", i)) {
                int end = sql.indexOf("*/", i + 2);
                end = end < 0 ? n : end + 2;
                out.append(sql, i, end);
                i = end;
            } else if (Character.isLetter(c) || c == '_') {
                int end = i;
                while (end < n && isWordChar(sql.charAt(end))) {
                    end++;
                }
                out.append(mapWord(sql, i, end));
                i = end;
            } else {
                out.append(c);
                i++;
            }
        }
        return fixStatementHead(out.toString());
    }

    private static String fixStatementHead(String sql) {
        var replace = CREATE_OR_REPLACE_TABLE.matcher(sql);
        if (replace.find()) {
            // This gives two statements. If the CREATE fails, the old table is already dropped,
            // unlike BigQuery's single CREATE OR REPLACE.
            return replace.replaceFirst("$1DROP TABLE IF EXISTS $2; CREATE TABLE $2");
        }
        sql = MERGE_WITHOUT_INTO.matcher(sql).replaceFirst("$1MERGE INTO ");
        sql = INSERT_WITHOUT_INTO.matcher(sql).replaceFirst("$1INSERT INTO ");
        return DELETE_WITHOUT_FROM.matcher(sql).replaceFirst("$1DELETE FROM ");
    }

    /** Maps a BigQuery type name to H2's; words that are part of a dotted path are left alone. */
    private static String mapWord(String sql, int start, int end) {
        String word = sql.substring(start, end);
        boolean inPath = (start > 0 && sql.charAt(start - 1) == '.') || (end < sql.length() && sql.charAt(end) == '.');
        if (inPath) {
            return word;
        }
        String upper = word.toUpperCase(Locale.ROOT);
        if (DECIMALS.containsKey(upper)) {
            int next = end;
            while (next < sql.length() && Character.isWhitespace(sql.charAt(next))) {
                next++;
            }
            return next < sql.length() && sql.charAt(next) == '(' ? "NUMERIC" : DECIMALS.get(upper);
        }
        return TYPES.getOrDefault(upper, word);
    }

    /**
     * Reads a BigQuery string literal (quote at {@code start}; single, double or triple quoted) and
     * writes it as a standard SQL literal. In a raw literal a backslash stays and keeps the next
     * character; otherwise it escapes it. A doubled quote is read as one quote.
     */
    private static int readString(String sql, int start, boolean raw, StringBuilder out) {
        char quote = sql.charAt(start);
        String triple = String.valueOf(quote).repeat(3);
        boolean isTriple = sql.startsWith(triple, start);
        int i = start + (isTriple ? 3 : 1);
        StringBuilder value = new StringBuilder();
        while (i < sql.length()) {
            char c = sql.charAt(i);
            if (c == '\\' && i + 1 < sql.length()) {
                char next = sql.charAt(i + 1);
                value.append(raw ? "\\" + next : String.valueOf(unescape(next)));
                i += 2;
            } else if (isTriple ? sql.startsWith(triple, i) : c == quote) {
                if (!isTriple && i + 1 < sql.length() && sql.charAt(i + 1) == quote) {
                    value.append(quote);
                    i += 2;
                    continue;
                }
                i += isTriple ? 3 : 1;
                break;
            } else {
                value.append(c);
                i++;
            }
        }
        out.append('\'').append(value.toString().replace("'", "''")).append('\'');
        return i;
    }

    private static char unescape(char c) {
        return switch (c) {
            case 'n' -> '\n';
            case 't' -> '\t';
            case 'r' -> '\r';
            case 'b' -> '\b';
            case 'f' -> '\f';
            default -> c;
        };
    }

    /**
     * Reads backtick-quoted names joined by dots ({@code `p.ds.t`}, {@code `ds`.`t`}) as one path.
     * A project part is dropped; {@code ds.INFORMATION_SCHEMA.<view>} becomes a filtered read of
     * the replacement's view.
     */
    private static int readPath(String sql, int start, StringBuilder out) {
        List<String> parts = new ArrayList<>();
        int i = start;
        while (i < sql.length() && sql.charAt(i) == '`') {
            int end = sql.indexOf('`', i + 1);
            end = end < 0 ? sql.length() : end;
            parts.addAll(List.of(sql.substring(i + 1, end).split("\\.")));
            i = end + 1;
            if (!sql.startsWith(".`", i)) {
                break;
            }
            i++;
        }
        int size = parts.size();
        if (size >= 3 && "INFORMATION_SCHEMA".equalsIgnoreCase(parts.get(size - 2))
                && INFO_VIEWS.containsKey(parts.get(size - 1).toUpperCase(Locale.ROOT))) {
            String view = parts.get(size - 1).toUpperCase(Locale.ROOT);
            out.append("(SELECT * FROM ").append(META_SCHEMA).append('.').append(view)
                    .append(" WHERE ").append(INFO_VIEWS.get(view)).append(" = '")
                    .append(parts.get(size - 3).replace("'", "''")).append("')");
            return Math.min(i, sql.length());
        }
        List<String> kept = size == 3 ? parts.subList(1, 3) : parts;
        for (int k = 0; k < kept.size(); k++) {
            out.append(k > 0 ? "." : "").append(identifier(kept.get(k)));
        }
        return Math.min(i, sql.length());
    }

    /** An identifier as H2 reads it: bare when it can be (so it matches case-insensitively), quoted otherwise. */
    static String identifier(String name) {
        return ParserUtil.isSimpleIdentifier(name, false, false) ? name : '"' + name.replace("\"", "\"\"") + '"';
    }

    private static boolean isQuote(char c) {
        return c == '\'' || c == '"';
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }
}
