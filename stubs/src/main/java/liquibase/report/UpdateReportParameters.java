// Stand-in for the host's update report parameters (only the changeset part: the changesets that did not run).
package liquibase.report;

public class UpdateReportParameters {

    private final ChangesetInfo changesetInfo = new ChangesetInfo();

    public ChangesetInfo getChangesetInfo() {
        return changesetInfo;
    }

    @Override
    public String toString() {
        return "pending " + changesetInfo.getPendingChangesetInfoList().size();
    }
}
