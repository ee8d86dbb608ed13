// Stand-in for the host's changeset: one "--changeset author:id" block of a formatted-SQL changelog.
package liquibase.changelog;

import liquibase.ChecksumVersion;
import liquibase.ContextExpression;
import liquibase.Labels;
import com.datical.liquibase.ext.storedlogic.function.change.CreateFunctionChange;
import liquibase.change.Change;
import liquibase.change.CheckSum;
import liquibase.change.core.CreateProcedureChange;
import liquibase.change.core.CreateTableChange;
import liquibase.change.core.CreateViewChange;
import liquibase.change.core.RawSQLChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeSet {

    public enum ExecType {
        EXECUTED("EXECUTED", false), FAILED("FAILED", false), SKIPPED("SKIPPED", false),
        RERAN("RERAN", true), MARK_RAN("MARK_RAN", false);

        public final String value;
        public final boolean ranBefore;

        ExecType(String value, boolean ranBefore) {
            this.value = value;
            this.ranBefore = ranBefore;
        }
    }

    public enum RunStatus { NOT_RAN, ALREADY_RAN }

    private static final Pattern CREATE = Pattern.compile("(?is)^\\s*CREATE\\s+(?:OR\\s+REPLACE\\s+)?(?:TEMP(?:ORARY)?\\s+)?"
            + "(TABLE|VIEW|FUNCTION|PROCEDURE)\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?(`[^`]+`(?:\\.`[^`]+`)*|[\\w$.-]+)");

    private final String id;
    private final String author;
    private final String filePath;
    private final String sql;
    private final String rollbackSql;
    private final String comments;
    private final ContextExpression contexts;
    private final Labels labels;
    private final String dbms;
    private final String tag;
    private String errorMsg;
    private long executionMilliseconds;

    public ChangeSet(String id, String author, String filePath, String sql, String rollbackSql, String comments,
                     ContextExpression contexts, Labels labels, String dbms, String tag) {
        this.id = id;
        this.author = author;
        this.filePath = filePath;
        this.sql = sql;
        this.rollbackSql = rollbackSql;
        this.comments = comments;
        this.contexts = contexts;
        this.labels = labels;
        this.dbms = dbms;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getStoredFilePath() {
        return filePath;
    }

    public String getDescription() {
        return "sql";
    }

    public String getComments() {
        return comments;
    }

    public ContextExpression getContexts() {
        return contexts;
    }

    public Labels getLabels() {
        return labels;
    }

    public String buildFullContext() {
        return contexts.isEmpty() ? null : contexts.toString();
    }

    public String buildFullLabels() {
        return labels.isEmpty() ? null : labels.toString();
    }

    /** Database short names this changeset is limited to; null for all. */
    public String getDbms() {
        return dbms;
    }

    /** The tag this changeset's run gives the database; null for none. */
    public String getTag() {
        return tag;
    }

    public String getSql() {
        return sql;
    }

    /** The "--rollback" SQL; null when the changeset has none. */
    public String getRollbackSql() {
        return rollbackSql;
    }

    /** The SQL split into statements at ";" ending a line. */
    public List<String> getSqlStatements() {
        return statements(sql);
    }

    /** The "--rollback" SQL split into statements like the SQL; empty when there is none. */
    public List<String> getRollbackStatements() {
        return rollbackSql == null ? List.of() : statements(rollbackSql);
    }

    private static List<String> statements(String text) {
        return Arrays.stream(text.split(";\\s*(\\r?\\n|$)")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    /**
     * One change per statement: CREATE [OR REPLACE] TABLE, VIEW, FUNCTION or PROCEDURE name the
     * object they create (a "ds.name" path gives the schema); anything else is a plain SQL change.
     */
    public List<Change> getChanges() {
        // Gives one typed change per statement, while Liquibase's formatted-SQL parser gives a
        // changeset a single raw SQL change that holds all of its SQL.
        List<Change> changes = new ArrayList<>();
        for (String statement : getSqlStatements()) {
            Matcher m = CREATE.matcher(statement);
            if (!m.find()) {
                changes.add(new RawSQLChange(statement));
                continue;
            }
            String[] path = m.group(2).replace("`", "").split("\\.");
            String name = path[path.length - 1];
            String schema = path.length > 1 ? path[path.length - 2] : null;
            switch (m.group(1).toUpperCase(Locale.ROOT)) {
                case "TABLE" -> {
                    CreateTableChange change = new CreateTableChange();
                    change.setSchemaName(schema);
                    change.setTableName(name);
                    changes.add(change);
                }
                case "VIEW" -> {
                    CreateViewChange change = new CreateViewChange();
                    change.setSchemaName(schema);
                    change.setViewName(name);
                    changes.add(change);
                }
                default -> {
                    CreateProcedureChange change = m.group(1).equalsIgnoreCase("FUNCTION") ? new CreateFunctionChange() : new CreateProcedureChange();
                    if (change instanceof CreateFunctionChange function) {
                        function.setFunctionName(name);
                    } else {
                        change.setProcedureName(name);
                    }
                    change.setSchemaName(schema);
                    change.setProcedureText(statement);
                    changes.add(change);
                }
            }
        }
        return changes;
    }

    public CheckSum generateCheckSum(ChecksumVersion version) {
        // Hashes only the raw SQL text, while Liquibase derives a changeset's checksum from its
        // changes, so values from this stub need not equal those Liquibase stores.
        return CheckSum.compute(sql, version);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public long getExecutionMilliseconds() {
        return executionMilliseconds;
    }

    public void setExecutionMilliseconds(long executionMilliseconds) {
        this.executionMilliseconds = executionMilliseconds;
    }

    /** Same changeset as a history row: same id, author and (normalised) changelog path. */
    public boolean isSameAs(RanChangeSet ran) {
        return id.equals(ran.getId()) && author.equals(ran.getAuthor())
                && DatabaseChangeLog.normalizePath(filePath).equals(DatabaseChangeLog.normalizePath(ran.getChangeLog()));
    }

    public String toString(boolean includeMd5Sum) {
        return toString() + (includeMd5Sum ? "::(Checksum: " + generateCheckSum(ChecksumVersion.latest()) + ")" : "");
    }

    @Override
    public String toString() {
        return filePath + "::" + id + "::" + author;
    }
}
