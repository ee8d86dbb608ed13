// Stand-in for the host's changelog-sync-to-tag command: changelog-sync up to and including the changeset carrying the tag.
package liquibase.command.core;

import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.changelog.filter.ChangeSetFilter;
import liquibase.changelog.filter.UpToTagChangeSetFilter;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandScope;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;

import java.util.List;

public class ChangelogSyncToTagCommandStep extends ChangelogSyncCommandStep {

    public static final CommandArgumentDefinition<String> TAG_ARG =
            new CommandArgumentDefinition<>("tag", String.class).required().description("Tag to sync up to");

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"changelogSyncToTag"}};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(TAG_ARG);
    }

    /** The tag must be on a changeset of the changelog or a row of the history. */
    @Override
    protected ChangeSetFilter boundFilter(CommandScope scope, List<RanChangeSet> ran) throws LiquibaseException {
        String tag = scope.getArgumentValue(TAG_ARG);
        DatabaseChangeLog changeLog = (DatabaseChangeLog) scope.getDependency(DatabaseChangeLog.class);
        if (changeLog.getChangeSets().stream().noneMatch(cs -> tag.equals(cs.getTag()))
                && ran.stream().noneMatch(r -> tag.equals(r.getTag()))) {
            throw new CommandExecutionException("Tag '" + tag + "' is on no changeset of the changelog or the history");
        }
        return new UpToTagChangeSetFilter(tag, ran);
    }
}
