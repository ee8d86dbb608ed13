// Stand-in for the host's formatted-SQL changelog parser: "--changeset author:id" blocks with optional "--rollback" lines.
package liquibase.parser;

import liquibase.ContextExpression;
import liquibase.Labels;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.exception.LiquibaseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A changeset header may carry attributes: {@code context:a,b labels:x dbms:h2 tag:v1}. Lines
 * "--comment: text" give its comment; other "--" lines are left out of the SQL.
 */
public class FormattedSqlChangeLogParser {

    private static final Pattern CHANGESET = Pattern.compile("--\\s*changeset\\s+([^:\\s]+):(\\S+)(.*)", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+):(\\S+)");
    private static final Pattern ROLLBACK = Pattern.compile("--\\s*rollback\\s?(.*)", Pattern.CASE_INSENSITIVE);
    private static final Pattern COMMENT = Pattern.compile("--\\s*comment:?\\s?(.*)", Pattern.CASE_INSENSITIVE);

    public DatabaseChangeLog parse(String path) throws LiquibaseException {
        List<String> lines;
        try {
            lines = Files.readAllLines(Path.of(path));
        } catch (IOException e) {
            throw new LiquibaseException("Cannot read changelog '" + path + "': " + e.getMessage(), e);
        }
        List<ChangeSet> changeSets = new ArrayList<>();
        Matcher header = null;
        StringBuilder sql = new StringBuilder();
        StringBuilder rollback = new StringBuilder();
        StringBuilder comments = new StringBuilder();
        // Every line is read without requiring the "--liquibase formatted sql" first line that
        // Liquibase needs before it treats a file as formatted SQL.
        for (String line : lines) {
            String trimmed = line.trim();
            Matcher m;
            if ((m = CHANGESET.matcher(trimmed)).matches()) {
                add(changeSets, path, header, sql, rollback, comments);
                header = m;
            } else if (header != null && (m = ROLLBACK.matcher(trimmed)).matches()) {
                rollback.append(m.group(1)).append('\n');
            } else if (header != null && (m = COMMENT.matcher(trimmed)).matches()) {
                comments.append(m.group(1));
            } else if (header != null && !trimmed.startsWith("--")) {
                sql.append(line).append('\n');
            }
        }
        add(changeSets, path, header, sql, rollback, comments);
        return new DatabaseChangeLog(path, changeSets);
    }

    private static void add(List<ChangeSet> changeSets, String path, Matcher header,
                            StringBuilder sql, StringBuilder rollback, StringBuilder comments) {
        if (header == null) {
            return;
        }
        Map<String, String> attributes = new HashMap<>();
        Matcher a = ATTRIBUTE.matcher(header.group(3));
        while (a.find()) {
            attributes.put(a.group(1).toLowerCase(), a.group(2));
        }
        String contexts = attributes.getOrDefault("context", attributes.get("contexts"));
        // The changeset's SQL stays one text here, whereas Liquibase splits it on its end
        // delimiter, ';' by default, unless splitStatements:false is given.
        changeSets.add(new ChangeSet(header.group(2), header.group(1), path, sql.toString().trim(),
                rollback.length() == 0 ? null : rollback.toString().trim(),
                comments.length() == 0 ? null : comments.toString(),
                new ContextExpression(contexts), new Labels(attributes.get("labels")),
                attributes.get("dbms"), attributes.get("tag")));
        sql.setLength(0);
        rollback.setLength(0);
        comments.setLength(0);
    }
}
