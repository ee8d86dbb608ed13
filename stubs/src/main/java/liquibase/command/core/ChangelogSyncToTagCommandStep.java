// Stand-in for the host's changelog-sync-to-tag command (so far only its tag argument).
package liquibase.command.core;

import liquibase.command.CommandArgumentDefinition;

public class ChangelogSyncToTagCommandStep {

    public static final CommandArgumentDefinition<String> TAG_ARG =
            new CommandArgumentDefinition<>("tag", String.class).required().description("Tag to sync up to");
}
