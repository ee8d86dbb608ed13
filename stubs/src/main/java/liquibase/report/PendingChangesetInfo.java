// Stand-in for the host's report line of a changeset that did not run, with the reason.
package liquibase.report;

public record PendingChangesetInfo(String getReason, String getChangesetId, String getChangesetAuthor,
                                   String getChangelogFile, String getComment, String getContexts, String getLabels) {
}
