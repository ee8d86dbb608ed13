// Stand-in for the host's diff-changelog command: the diff, with its fixes written as a formatted-SQL changelog.
package liquibase.command.core;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.database.Database;
import liquibase.diff.DiffResult;
import liquibase.diff.output.DiffOutputControl;
import liquibase.diff.output.changelog.ChangeGeneratorFactory;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** One changeset per change: creates for missing objects, drops for unexpected ones, alters for changed ones. */
public class DiffChangelogCommandStep extends DiffCommandStep {

    public static final CommandArgumentDefinition<String> CHANGELOG_FILE_ARG =
            new CommandArgumentDefinition<>("changelogFile", String.class).required()
                    .description("Formatted-SQL changelog to write the fixes to");

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"diffChangelog"}};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(CHANGELOG_FILE_ARG);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        super.run(resultsBuilder);
        DiffResult diff = (DiffResult) resultsBuilder.getResult(DIFF_RESULT.getName());
        Database reference = diff.getReferenceSnapshot().getDatabase();
        Database target = diff.getComparisonSnapshot().getDatabase();
        ChangeGeneratorFactory generators = ChangeGeneratorFactory.getInstance();
        DiffOutputControl control = new DiffOutputControl();
        List<Change> changes = new ArrayList<>();
        diff.getMissingObjects().forEach(o -> changes.addAll(List.of(generators.fixMissing(o, control, reference, target))));
        diff.getUnexpectedObjects().forEach(o -> changes.addAll(List.of(generators.fixUnexpected(o, control, reference, target))));
        diff.getChangedObjects().forEach((o, d) -> changes.addAll(List.of(generators.fixChanged(o, d, control, reference, target))));
        StringBuilder changelog = new StringBuilder("-- liquibase formatted sql\n");
        String id = Long.toString(System.currentTimeMillis());
        for (int i = 0; i < changes.size(); i++) {
            changelog.append("\n-- changeset diff-changelog:").append(id).append('-').append(i + 1).append('\n');
            for (Sql sql : SqlGeneratorFactory.getInstance().generateSql(changes.get(i), target)) {
                changelog.append(sql.toSql()).append(";\n");
            }
        }
        String file = resultsBuilder.getCommandScope().getArgumentValue(CHANGELOG_FILE_ARG);
        // This always writes formatted SQL and replaces any existing file. The library picks the
        // changelog format from the file extension and appends new changesets to a changelog file
        // that already exists.
        Files.writeString(Path.of(file), changelog);
        Scope.getCurrentScope().getUI().sendMessage(changes.size() + " changesets written to " + file);
    }
}
