// Stand-in for the host's mark-next-changeset-ran command: records the next pending changeset in DATABASECHANGELOG without running it.
package liquibase.command.core;

public class MarkNextChangesetRanCommandStep extends ChangelogSyncCommandStep {

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"markNextChangesetRan"}};
    }

    @Override
    protected int limit() {
        return 1;
    }
}
