// Stand-in for the host's update report parameters (only the changeset part).
package liquibase.report;

public class UpdateReportParameters {

    private final ChangesetInfo changesetInfo = new ChangesetInfo();

    public ChangesetInfo getChangesetInfo() {
        return changesetInfo;
    }
}
